/*
 * An empty class; ServiceImpl stores an instance in its registry field.
 */
package unnamed;

public class ServiceRegistry {
}
