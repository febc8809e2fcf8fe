package unnamed;

/**
 * Gives a value a score; comparators built on it sort higher scores first (for example codecs
 * ranked by name or by how well they handle a format).
 */
public interface ScoreProvider {
    int getScore(Object t);
}
