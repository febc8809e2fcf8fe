/*
 * Numbered operations for the Firebase JSON encoder. getNumber returns each constant's given
 * number, not its ordinal, so reordering constants keeps the numbers.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum StringTableOperation implements NumberedEnum {
    NONE(0),

    INTERNAL_TO_CLASS_ID(1),

    DESC_TO_CLASS_ID(2);

    public final int number;

    StringTableOperation(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
