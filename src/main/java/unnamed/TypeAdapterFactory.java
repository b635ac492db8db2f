package unnamed;

/**
 * Gives the adapter for a type, or null when this factory does not handle it.
 */
public interface TypeAdapterFactory {
    <T> JsonTypeAdapter<T> create(GsonBuilderHost gson, TypeToken<T> type);
}
