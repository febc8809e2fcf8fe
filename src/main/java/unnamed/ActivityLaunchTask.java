package unnamed;

import com.et.reader.activities.ETActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body the home tab launches in the activity's scope once its view is created; the
 * kind selects the step. Kind 8 (TabbedFragment.onCreateView) offers the bottom-tab tooltip over
 * the home tab, which ETActivity.showBottomTabToolTip shows only when home is the content and
 * no tooltip is up.
 */
public final class ActivityLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ETActivity activity;

    public ActivityLaunchTask(ETActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityLaunchTask(activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityLaunchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            default:
                activity.showBottomTabToolTip();
                return Unit.INSTANCE;
        }
    }
}
