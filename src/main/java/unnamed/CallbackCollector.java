/*
 * Node that forwards each SemanticsScope passed to setCallback to the Function1 given at
 * construction, once per call and with no other work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackCollector extends BaseNode implements ToggleListener {
    public final Function1 action;

    public CallbackCollector(Function1 action) {
        super();
        this.action = action;
    }

    @Override
    public final void setCallback(SemanticsScope semanticsListeners) {
        this.action.invoke(semanticsListeners);
    }
}
