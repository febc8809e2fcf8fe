/*
 * Final subclass of StateWrapperBase that passes its WrappedState straight to the base.
 */
package unnamed;

public final class ViewStateWrapper extends StateWrapperBase {
    public ViewStateWrapper(WrappedState state) {
        super(state);
    }
}
