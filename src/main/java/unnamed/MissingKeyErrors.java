package unnamed;

/** Thrown by the saved-state getters when a key has no value of the expected type. */
public final class MissingKeyErrors {

    private MissingKeyErrors() {
    }

    public static void missingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
