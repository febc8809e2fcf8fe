/*
 * Converts a Calendar to and from a JSON object with six integer fields: year, month, dayOfMonth,
 * hourOfDay, minute and second. write reads each field with Calendar.get, and read rebuilds a
 * GregorianCalendar from whichever of those names it finds. Time zone, milliseconds and era are
 * not written, so a round trip keeps only these six values. A JSON null maps to a null Calendar in
 * both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter<Calendar> {
    @Override
    public void write(JsonWriter writer, Calendar value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();

        writer.name("year");
        writer.value(value.get(Calendar.YEAR));

        writer.name("month");
        // Calendar.MONTH is zero-based, so March is written as 2; read passes the number unchanged
        // to the GregorianCalendar constructor, which uses the same base.
        writer.value(value.get(Calendar.MONTH));

        writer.name("dayOfMonth");
        writer.value(value.get(Calendar.DAY_OF_MONTH));

        writer.name("hourOfDay");
        writer.value(value.get(Calendar.HOUR_OF_DAY));

        writer.name("minute");
        writer.value(value.get(Calendar.MINUTE));

        writer.name("second");
        writer.value(value.get(Calendar.SECOND));

        writer.endObject();
    }

    @Override
    public Calendar read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // A field missing from the object stays 0, so an object with only a year reads as January,
        // day 0, which the lenient calendar rolls back to the last day of the previous year.
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;

        reader.beginObject();
        while (reader.peek() != JsonToken.END_OBJECT) {
            String name = reader.nextName();
            // The value is read as an int before its name is checked, so even an unrecognised name
            // must carry a value nextInt can read, or the read throws.
            int value = reader.nextInt();

            switch (name) {
                case "year":
                    year = value;
                    break;
                case "month":
                    month = value;
                    break;
                case "dayOfMonth":
                    dayOfMonth = value;
                    break;
                case "hourOfDay":
                    hourOfDay = value;
                    break;
                case "minute":
                    minute = value;
                    break;
                case "second":
                    second = value;
                    break;
            }
        }
        reader.endObject();

        // The constructor places these fields in the default time zone, not the zone the writing
        // side used.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }
}
