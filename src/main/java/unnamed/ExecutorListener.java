/*
 * Memberless listener interface, so implementing it adds no methods to satisfy.
 */
package unnamed;

public interface ExecutorListener {
}
