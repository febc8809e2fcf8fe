package unnamed;

/**
 * Marker interface of headers of encoded payloads; declares no members.
 */
public interface PayloadHeader {
}
