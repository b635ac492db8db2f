/*
 * An empty class; ServiceBundle stores an instance in its providerWA field.
 */
package unnamed;

public class ProviderWA {
}
