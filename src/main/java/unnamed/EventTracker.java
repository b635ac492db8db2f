/*
 * An empty public class whose body is empty of any members.
 */
package unnamed;

public class EventTracker {
}
