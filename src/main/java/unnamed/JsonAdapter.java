package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Base for adapters that consume one value from a JsonReader.
 */
public abstract class JsonAdapter {
  public abstract void consume(JsonReader in) throws IOException;

  /**
   * Static and mutable; it holds null until some caller assigns it.
   */
  public static JsonAdapter instance;
}
