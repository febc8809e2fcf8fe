package unnamed;

/**
 * Empty base of shared default-instance holders.
 */
public abstract class BaseDefaultHolder {
}
