/*
 * Reports the fields that were absent during deserialization and keeps their names for callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * This exception is thrown when some properties were not initialized during deserialization of the object.
 */
public final class MissingFieldsException extends kotlinx.serialization.SerializationException {
    public final List missingFields;

    /**
     * With exactly one name, the message is singular. For example, ["id"] and "User" give "Field
     * 'id' is required for type with serial name 'User', but it was missing". Any other count,
     * empty included, uses the plural form.
     */
    public MissingFieldsException(ArrayList arrayList, String str) {
        super(arrayList.size() == 1 ? "Field '" + ((String) arrayList.get(0)) + "' is required for type with serial name '" + str + "', but it was missing" : "Fields " + arrayList + " are required for type with serial name '" + str + "', but they were missing", null);
        this.missingFields = arrayList;
    }

    /**
     * Takes the message and the cause as given instead of building them from the list.
     */
    public MissingFieldsException(List list, String str, MissingFieldsException missingFieldsException) {
        super(str, missingFieldsException);
        this.missingFields = list;
    }
}
