/*
 * Three directions with the fixed numbers 0, 1 and 2, which getNumber returns as the NumberedEnum
 * value.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum Direction implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2);

    public final int number;

    Direction(final int number) {
        this.number = number;
    }

@Override
public final int getNumber() {
    return this.number;
}}
