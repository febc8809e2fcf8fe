package unnamed;

/**
 * Base of key types (NamedKey); declares no members of its own.
 */
public abstract class BaseKey {
    public BaseKey() {
    }
}
