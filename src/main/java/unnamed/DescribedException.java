package unnamed;

/**
 * Unchecked exception whose message describes the offending object (prefix + its toString()).
 */
public final class DescribedException extends RuntimeException {

    public DescribedException(String message) {
        super(message);
    }
}
