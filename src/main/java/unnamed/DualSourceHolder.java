/*
 * Combines two data sources into one PatternHolder, built once in the constructor.
 */
package unnamed;

public final class DualSourceHolder {
    public final PatternHolder combined;

    public DualSourceHolder(DataSource leftSource, DataSource rightSource) {
        this.combined = new PatternHolder(leftSource, rightSource);
    }
}
