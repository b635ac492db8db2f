package unnamed;

/**
 * Names a type by its raw class, for TypeAdapterFactory lookups.
 */
public class TypeToken<T> {
    public final Class<? super T> rawType;

    public TypeToken(Class<? super T> rawType) {
        this.rawType = rawType;
    }
}
