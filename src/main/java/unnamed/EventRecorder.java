/*
 * An empty public class; its body declares no members at all.
 */
package unnamed;

public class EventRecorder {
}
