/*
 * An empty class; SharedDeps stores an instance in its listener field.
 */
package unnamed;

public class ListenerHolder {
}
