/*
 * Checks the Gson adapters for Calendar, java.sql Date and Time, and JsonElement trees. roundTrip
 * writes a value to a tree, prints it and reads the text back, so one helper covers writing and
 * reading for each adapter. The tests also cover the factories' refusal of other types, errors on
 * malformed text, number text kept as written, and null handling with and without nullSafe.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Date;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class JsonTypeAdapterTest {

    private static JsonReader in(String json) {
        return new JsonReader(new StringReader(json));
    }

    /**
     * Builds a new reader from the printed tree so the read side parses real JSON text.
     */
    private static <T> T roundTrip(TypeAdapter<T> adapter, T value) throws IOException {
        return adapter.read(in(adapter.toJsonTree(value).toString()));
    }

    @Test
    public void calendarDateAndTimeAreWrittenAndReadBack() throws IOException {
        // Calendar months count from zero, so January is written as month 0.
        Calendar calendar = new GregorianCalendar(2020, Calendar.JANUARY, 5, 13, 45, 10);
        assertEquals("{\"year\":2020,\"month\":0,\"dayOfMonth\":5,\"hourOfDay\":13,\"minute\":45,\"second\":10}",
                new CalendarTypeAdapter().toJsonTree(calendar).toString());
        assertEquals(calendar, roundTrip(new CalendarTypeAdapter(), calendar));

        Gson gson = new Gson();
        TypeAdapter<Date> dates = DateTypeAdapter.FACTORY.create(gson, TypeToken.get(Date.class));
        Date date = Date.valueOf("2020-01-05");
        assertEquals(date, roundTrip(dates, date));
        // A factory returns null for a type it does not handle, so Gson can try the next factory.
        assertNull(DateTypeAdapter.FACTORY.create(gson, TypeToken.get(Time.class)));

        TypeAdapter<Time> times = new TimeTypeAdapterFactory().create(gson, TypeToken.get(Time.class));
        Time time = Time.valueOf("13:45:10");
        assertEquals(time, roundTrip(times, time));
        assertNull(new TimeTypeAdapterFactory().create(gson, TypeToken.get(Date.class)));

        // Text that cannot be parsed as a date or time is reported as JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> dates.read(in("\"not a date\"")));
        assertThrows(JsonSyntaxException.class, () -> times.read(in("\"25 o'clock\"")));
    }

    @Test
    public void treeIsReadAndWrittenWithNumbersAsInTheSource() throws IOException {
        // 2.50 and 1e3 must come back out exactly as written, not as 2.5 or 1000.
        String json = "{\"a\":[1,2.50,1e3,\"s\",true,null],\"b\":{}}";
        JsonElementTypeAdapter adapter = new JsonElementTypeAdapter();
        JsonElement tree = adapter.read(in(json));
        StringWriter text = new StringWriter();
        adapter.write(new JsonWriter(text), tree);
        assertEquals(json, text.toString());
        // Turning a tree into a tree gives an equal tree.
        assertEquals(tree, adapter.toJsonTree(tree));
    }

    @Test
    public void nullSafePassesNullThrough() throws IOException {
        TypeAdapter<JsonElement> adapter = new JsonElementTypeAdapter();
        // Without nullSafe a JSON null is read as JsonNull.INSTANCE; with it the result is Java
        // null, while other input reads as before.
        assertEquals(JsonNull.INSTANCE, adapter.read(in("null")));
        assertNull(adapter.nullSafe().read(in("null")));
        assertEquals("[1]", adapter.nullSafe().read(in("[1]")).toString());
        // Writing a null through nullSafe gives JsonNull instead of calling the calendar adapter.
        assertEquals(JsonNull.INSTANCE, new CalendarTypeAdapter().nullSafe().toJsonTree(null));
    }
}
