/*
 * Encodes a three-state boolean with the fixed numbers TRUE 0, FALSE 1 and NULL 2, which getNumber
 * returns for NumberedEnum.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum NullableBoolean implements NumberedEnum {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final int number;

    NullableBoolean(final int number) {
        this.number = number;
    }

@Override
public final int getNumber() {
    return this.number;
}}
