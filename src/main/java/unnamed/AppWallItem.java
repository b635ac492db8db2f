/*
 * Empty class with no members; an instance holds nothing.
 */
package unnamed;

public class AppWallItem {
}
