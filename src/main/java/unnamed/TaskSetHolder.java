/*
 * ShimmerValueHolder built over a Set that notifies its listeners with ListenerAction 17 when its
 * task completes.
 */
package unnamed;

import java.util.Set;

public final
class TaskSetHolder extends ShimmerValueHolder
        implements TaskCallback {

    public TaskSetHolder(
            final Set queue)
    {
        super(queue);
    }


    @Override
    public final void onComplete() {
        notifyListeners(new ListenerAction(
                17));
    }
}
