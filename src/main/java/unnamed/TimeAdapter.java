/*
 * Gson adapter that writes java.sql.Time as text in the pattern "hh:mm:ss a" and reads it back,
 * mapping JSON null to null in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The java.sql.Time twin of DateTypeAdapter; SimpleDateFormat keeps mutable state, so read and
 * write are synchronized on this adapter.
 */
public final class TimeAdapter extends TypeAdapter<Time> {
    /**
     * The pattern uses a 12-hour clock with an AM/PM marker and the default locale: 14:05:09 is
     * written as "02:05:09 PM" under an English locale.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed here, or the reader would stay on it for the next
            // read.
            in.nextNull();
            return null;
        }
        try {
            return new Time(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            // Unparsable text becomes JsonSyntaxException, which Gson reports as malformed JSON.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Time value) throws IOException {
        out.value(value == null ? null : format.format(value));
    }
}
