package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes null through as JSON null both ways; everything else goes to the wrapped adapter.
 */
final class NullSafeTypeAdapter<T> extends JsonTypeAdapter<T> {
    public final JsonTypeAdapter<T> delegate;

    NullSafeTypeAdapter(JsonTypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }
}
