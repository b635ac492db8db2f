/*
 * An empty class; ServiceImpl stores an instance in its monitor field.
 */
package unnamed;

public class ServiceMonitor {
}
