package unnamed;

/**
 * Config values held by ConfigHolder14; no members are used.
 */
public interface ConfigValues {
}
