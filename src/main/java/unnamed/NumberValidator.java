/*
 * requireFinite returns normally for every finite double and throws IllegalArgumentException
 * naming the value for NaN or either infinity.
 */
package unnamed;

/**
 * Rejects NaN and infinite values, which JSON cannot represent.
 */
public final class NumberValidator {
    /**
     * Private, so only the static check is used.
     */
    private NumberValidator() {
    }

    public static void requireFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
