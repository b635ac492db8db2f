/*
 * A single method, value(), that returns an untyped Object.
 */
package unnamed;

public interface ValueSource {
    Object value();
}
