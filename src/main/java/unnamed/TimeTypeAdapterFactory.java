/*
 * Gives Gson a new TimeAdapter for java.sql.Time and returns null for any other type, so Gson
 * moves on to its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Exact class match, so subclasses of Time get null.
        if (type.getRawType() == Time.class) {
            return (TypeAdapter<T>) new TimeAdapter();
        } else {
            return null;
        }
    }
}
