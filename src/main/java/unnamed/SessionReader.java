package unnamed;

/**
 * Marker role of Processor; no member of it is called through this type.
 */
public interface SessionReader {
}
