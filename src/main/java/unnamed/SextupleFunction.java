/*
 * Six-argument function returning an Object, extending FunctionDelegate.
 */
package unnamed;

public interface SextupleFunction extends FunctionDelegate {
    public abstract Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
