/*
 * An empty class; ServiceBundle stores an instance in its settings field.
 */
package unnamed;

public class Settings {
}
