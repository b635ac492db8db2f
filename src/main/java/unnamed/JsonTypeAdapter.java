package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class JsonTypeAdapter<T> {

    /**
     * Writes one JSON value (an array, object, string, number, boolean or null) for {@code value}.
     *
     * @param value the Java object to write. May be null.
     */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON tree.
     *
     * @param value the Java object to convert. May be {@code null}.
     * @return the converted JSON tree.
     */
    public final JsonElement toJsonTree(T value) {
        // IOException from write is rethrown as the unchecked JsonIOException, so callers of
        // toJsonTree need no throws clause.
        try {
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            // The tree is whatever single value write produced in this writer.
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Returns a new type adapter that is null-safe.
     */
    public final JsonTypeAdapter<T> nullSafe() {
        // Each call builds a new wrapper around this adapter; this adapter itself is left
        // unchanged.
        return new NullSafeTypeAdapter<>(this);
    }

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a
     * Java object. Returns the converted object.
     *
     * @return the converted Java object. May be null.
     */
    public abstract T read(JsonReader in) throws IOException;
}
