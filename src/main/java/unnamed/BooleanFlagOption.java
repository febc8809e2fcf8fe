/*
 * Bundle-serializable boolean option that tells an unset value apart from an explicit true or
 * false.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BooleanFlagOption extends Option {
    public static final String FIELD_HAS_VALUE;
    public static final String FIELD_VALUE;

    public final boolean hasValue;

    public final boolean value;

    static {
        int i = TimeUtils.FORMAT_VERSION;
        // Base-36 formatting of 1 and 2 gives the keys "1" and "2".
        FIELD_HAS_VALUE = Integer.toString(1, 36);
        FIELD_VALUE = Integer.toString(2, 36);
    }

    /**
     * The no-argument form is the unset option. It is not equal to new BooleanFlagOption(false),
     * because hasValue differs.
     */
    public BooleanFlagOption() {
        this.hasValue = false;
        this.value = false;
    }

    @Override
    public final boolean hasValue() {
        return this.hasValue;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle1 = new Bundle();
        Bundle bundle = bundle1;
        // Type code 3 is written under the shared Option.FIELD_TYPE key next to both fields,
        // including value when hasValue is false.
        bundle.putInt(Option.FIELD_TYPE, 3);
        bundle.putBoolean(FIELD_HAS_VALUE, this.hasValue);
        bundle.putBoolean(FIELD_VALUE, this.value);
        return bundle1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanFlagOption) {
            BooleanFlagOption booleanFlagOption = (BooleanFlagOption) obj;
            return this.value == booleanFlagOption.value && this.hasValue == booleanFlagOption.hasValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.hasValue), Boolean.valueOf(this.value));
    }

    public BooleanFlagOption(boolean value) {
        this.hasValue = true;
        this.value = value;
    }
}
