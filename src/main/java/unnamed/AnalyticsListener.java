/*
 * Marker interface that adds nothing to the function delegate it extends.
 */
package unnamed;

public interface AnalyticsListener extends FunctionDelegate {
}
