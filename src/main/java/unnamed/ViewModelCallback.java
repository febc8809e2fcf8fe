/*
 * No-argument callback that acts on the RatingSettingsHolder currently in the holder's live data.
 * Kind 0 calls handleAction; any other kind clears the pending action and schedules it. If the
 * live data holds null, either kind does nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int kind;
    public final DispatchHolder holder;

    public ViewModelCallback(DispatchHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DispatchHolder dispatchHolder = this.holder;
        switch (kind) {
            case 0: {
                RatingSettingsHolder settings = (RatingSettingsHolder) ((SettableLiveData) dispatchHolder.liveData).getValue();
                if (settings != null) {
                    settings.handleAction();
                }
                return Unit.INSTANCE;
            }
            default: {
                RatingSettingsHolder settings2 = (RatingSettingsHolder) ((SettableLiveData) dispatchHolder.liveData).getValue();
                if (settings2 != null) {
                    Function0 function0 = settings2.pendingAction;
                    // The pending action is cleared before it is scheduled, so a second invocation
                    // finds null and each assigned action is scheduled at most once.
                    settings2.pendingAction = null;
                    if (function0 != null) {
                        // The action runs on the settings holder's executor, wrapped in a
                        // FunctionRunnable, not on the calling thread.
                        settings2.executor.execute(new FunctionRunnable(4, function0));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
