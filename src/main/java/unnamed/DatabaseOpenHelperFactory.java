package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/**
 * Implementation of {@link Transformer7} that creates a {@link FrameworkOpenHelper} using the
 * no backup directory; as an {@link OnCompleteListener} it cancels the held future.
 */
public final class DatabaseOpenHelperFactory implements OnCompleteListener, Transformer7 {

    /**
     * Holds a Context for transform or a ScheduledFuture for onComplete; the other use throws
     * ClassCastException.
     */
    public final Object value;

    public DatabaseOpenHelperFactory(Object value) {
        this.value = value;
    }

    @Override
    public Result transform(Source2 source2) {
        Context context = (Context) this.value;

        String name = (String) source2.name;
        OpenCallback callback = (OpenCallback) source2.callback;

        // A null or empty name is rejected via throwIllegalArgument; the null return is reached
        // only if that call returns.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, callback, true, true);
        }
        ThrowHelper.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    /**
     * cancel(false) lets a run already in progress finish and stops only a pending one. The task
     * outcome is ignored.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.value).cancel(false);
    }
}
