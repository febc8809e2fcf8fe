/*
 * Runs one of two calls on the holder's client with the stored Context and returns the result as
 * it comes back. A kind of 0 selects zzg, and any other value selects zzf.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final int kind;
    public final ConfigHolder2 holder;
    public final Context context;

    public ContextCallable(ConfigHolder2 configHolder2, Context context, int i) {
        this.kind = i;
        this.holder = configHolder2;
        this.context = context;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i == 0) {
            return this.holder.client.zzg(this.context);
        }
        return this.holder.client.zzf(this.context);
    }
}
