package unnamed;

/**
 * Audience condition: matches() tells whether the current session satisfies it.
 */
public interface ContractMarker {
    boolean matches();
}
