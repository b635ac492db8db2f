/*
 * Serializes a Calendar for Gson as a JSON object of six integer fields keyed by the constants
 * below, and reads such an object back into a GregorianCalendar. JSON null maps to a null Calendar
 * in both directions. Milliseconds and time zone are not written, so a round trip keeps only the
 * fields down to the second, read back in the reader's default zone.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Converts a {@link java.util.Calendar} to and from a JSON object holding its
 * date and time fields.
 */
public final class CalendarTypeAdapter extends TypeAdapter<Calendar> {
  public static final String YEAR = "year";
  public static final String MONTH = "month";
  public static final String DAY_OF_MONTH = "dayOfMonth";
  public static final String HOUR_OF_DAY = "hourOfDay";
  public static final String MINUTE = "minute";
  public static final String SECOND = "second";

  @Override public Calendar read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // Fields absent from the object stay 0, so a missing month means the first month, because
    // Calendar months count from 0.
    int year = 0;
    int month = 0;
    int dayOfMonth = 0;
    int hourOfDay = 0;
    int minute = 0;
    int second = 0;

    in.beginObject();
    while (in.peek() != JsonToken.END_OBJECT) {
      String name = in.nextName();
      // The value is read as an int before the name is checked. An unknown key is therefore
      // consumed and ignored, but a non-numeric value under any key makes nextInt throw.
      int value = in.nextInt();


      if (YEAR.equals(name)) {
        year = value;
      } else if (MONTH.equals(name)) {
        month = value;
      } else if (DAY_OF_MONTH.equals(name)) {
        dayOfMonth = value;
      } else if (HOUR_OF_DAY.equals(name)) {
        hourOfDay = value;
      } else if (MINUTE.equals(name)) {
        minute = value;
      } else if (SECOND.equals(name)) {
        second = value;
      }
    }
    in.endObject();

    // Values are passed on unchecked, and a default lenient GregorianCalendar rolls over
    // out-of-range ones. For example, month 12 becomes month 0 of the following year.
    return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
  }

  @Override public void write(JsonWriter out, Calendar calendar) throws IOException {
    if (calendar == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    out.name(YEAR);
    out.value(calendar.get(Calendar.YEAR));
    out.name(MONTH);
    out.value(calendar.get(Calendar.MONTH));
    out.name(DAY_OF_MONTH);
    out.value(calendar.get(Calendar.DAY_OF_MONTH));
    out.name(HOUR_OF_DAY);
    out.value(calendar.get(Calendar.HOUR_OF_DAY));
    out.name(MINUTE);
    out.value(calendar.get(Calendar.MINUTE));
    out.name(SECOND);
    out.value(calendar.get(Calendar.SECOND));
    out.endObject();
  }
}
