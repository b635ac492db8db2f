/*
 * An empty class; ServiceBundle stores an instance in its providerSF field.
 */
package unnamed;

public class ProviderSF {
}
