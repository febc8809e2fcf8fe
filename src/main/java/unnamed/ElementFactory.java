package unnamed;

/**
 * Factory role of ErrorThrower (never instantiated): fail(obj) signals that obj has the wrong
 * type by throwing a cast exception.
 */
public interface ElementFactory {
    Object fail(Object obj);
}
