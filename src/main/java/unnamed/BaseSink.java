package unnamed;

/**
 * Marker base of sink types; declares no members.
 */
public interface BaseSink {
}
