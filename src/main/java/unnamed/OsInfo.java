/*
 * An empty class; ServiceBundle keeps an instance in its osInfo field.
 */
package unnamed;

public class OsInfo {
}
