/*
 * An empty class; ServiceImpl stores an instance in its settings field.
 */
package unnamed;

public class ServiceSettings {
}
