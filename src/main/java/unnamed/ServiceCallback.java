/*
 * An empty class; ServiceImpl stores an instance in its callback field.
 */
package unnamed;

public class ServiceCallback {
}
