/*
 * A ResourceState that holds the given data, with the parent's other arguments fixed at 8, null
 * and false.
 */
package unnamed;

public final class SingleValueState extends ResourceState {
    public SingleValueState(Object data) {
        super(8, data, null, false);
    }
}
