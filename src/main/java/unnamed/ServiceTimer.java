/*
 * An empty class; ServiceImpl stores an instance in its timer field.
 */
package unnamed;

public class ServiceTimer {
}
