/*
 * An empty public class; it holds no state and no behaviour.
 */
package unnamed;

public class Delegate {
}
