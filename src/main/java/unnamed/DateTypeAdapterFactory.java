package unnamed;

import java.sql.Date;

public final class DateTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> JsonTypeAdapter<T> create(GsonBuilderHost gson, TypeToken<T> type) {
        return type.rawType == Date.class ? (JsonTypeAdapter<T>) new DateTypeAdapter() : null;
    }
}
