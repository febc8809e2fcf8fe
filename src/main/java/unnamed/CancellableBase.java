/*
 * Declares a contract to process a result against a CoroutineFrame and to convert a value.
 */
package unnamed;

public interface CancellableBase {
    Object process(CoroutineFrame frame, Object result);

    Object convert(Object value);
}
