/*
 * An empty class; SharedDeps stores an instance in its event field.
 */
package unnamed;

public class ProviderEv {
}
