/*
 * An empty class; ServiceImpl stores an instance in its renderer field.
 */
package unnamed;

public class ServiceRenderer {
}
