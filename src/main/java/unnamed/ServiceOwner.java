/*
 * An empty class; ServiceImpl stores an instance in its owner field.
 */
package unnamed;

public class ServiceOwner {
}
