/*
 * An empty class declaring no fields, methods or supertype.
 */
package unnamed;

public class TypeAdapterBase {
}
