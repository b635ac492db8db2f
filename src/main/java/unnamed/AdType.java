/*
 * Empty class with no state; AppComponents holds one in adType.
 */
package unnamed;

public class AdType {
}
