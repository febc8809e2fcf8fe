package unnamed;

/**
 * The value of a LengthPrefixedValue; only its toString is used.
 */
public interface ValueEntry {
}
