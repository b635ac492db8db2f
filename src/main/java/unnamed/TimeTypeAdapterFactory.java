package unnamed;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> JsonTypeAdapter<T> create(GsonBuilderHost gson, TypeToken<T> type) {
        if (type.rawType == Time.class) {
            return (JsonTypeAdapter<T>) new TimeAdapter();
        } else {
            return null;
        }
    }
}
