package unnamed;

/**
 * Common type of objects that give access to a (protocol) message. No caller reads any member
 * through this type; it only groups the implementers.
 */
public interface MessageAccessor {
}
