/*
 * An empty class; ServiceImpl stores an instance in its loader field.
 */
package unnamed;

public class ServiceLoader {
}
