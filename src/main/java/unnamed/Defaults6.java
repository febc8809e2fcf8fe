/*
 * Exposes SelectionConfig.DEFAULT as a constant shared by implementing types.
 */
package unnamed;

public interface Defaults6 {
   SelectionConfig DEFAULT_CONFIG = SelectionConfig.DEFAULT;
}
