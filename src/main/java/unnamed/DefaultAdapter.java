/*
 * Concrete subclass that adds nothing, so it behaves exactly like TypeAdapterBase.
 */
package unnamed;

public class DefaultAdapter extends TypeAdapterBase {
}
