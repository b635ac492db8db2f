/*
 * An empty class; ServiceImpl stores an instance in its logger field.
 */
package unnamed;

public class ServiceLogger {
}
