/*
 * Gson adapter that turns java.sql.Date into strings in the pattern "MMM d, yyyy" and back,
 * mapping JSON null and Java null to each other in both directions. Both read and write are
 * synchronized because they share one SimpleDateFormat, which is not thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new DateTypeAdapterFactory();
    /**
     * Built with the default locale, so parsing month abbreviations depends on the device locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // Parsing gives a java.util.Date, whose millisecond time is wrapped in a
            // java.sql.Date; text that does not parse is rethrown as JsonSyntaxException.
            return new Date(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        out.value(value == null ? null : format.format(value));
    }
}
