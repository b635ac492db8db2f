/*
 * An empty class declaring no fields, methods or supertypes.
 */
package unnamed;

public class ModuleHolder {
}
