package unnamed;

/**
 * Marker for the items an annotated string's ranges carry (string annotations, link annotations;
 * the Compose text Annotation marker, which this Compose version does not publish).
 */
public interface DataProvider {
}
