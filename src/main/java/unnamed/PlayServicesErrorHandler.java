/*
 * Continues a Task whose result is an Integer code. Any code other than 402 passes the original
 * task through unchanged, while 402 resends the stored intent through Interactor.sendToService
 * with the stored context and flag, returning that call's chained result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class PlayServicesErrorHandler implements TaskContinuation
{
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    @Override
    public final Object then(final Task task) {
        if (((Integer)task.getResult()) != 402) return task;
        return Interactor.sendToService(context, intent, flag).g(new SwitchingExecutor(1), new ErrorMapper(16));
    }

    public PlayServicesErrorHandler(final Context currContext, final Intent currIntent, final boolean currBool) {
        context = currContext;
        intent = currIntent;
        flag = currBool;
    }
}
