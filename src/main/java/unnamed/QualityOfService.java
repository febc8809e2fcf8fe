package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

/**
 * Three delivery modes whose numbers 0, 1 and 2 match declaration order. getNumber exposes that
 * number so Firebase's JSON encoding writes the number instead of the name.
 */
public enum QualityOfService implements NumberedEnum {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    QualityOfService(int value) {
        this.value = value;
    }
}
