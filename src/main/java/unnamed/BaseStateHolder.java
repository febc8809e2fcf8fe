/*
 * Abstract base that joins the StateSource and StateSink interfaces and adds no state or behavior
 * of its own.
 */
package unnamed;

public abstract class BaseStateHolder implements StateSource, StateSink {
    public BaseStateHolder() {
    }
}
