package unnamed;

/**
 * Returns the DataPage for the given int. Implementations decide which values are valid.
 */
public interface CardSource {
    DataPage get(int i);
}
