package unnamed;

import android.content.Context;

/**
 * Provider of the application context held by an AdContext. getContext() and provideContext()
 * are the same accessor; the context must be set, or Checks.checkNotNull throws.
 */
public final class ContextProvider2 implements Provider2 {
    public final AdContext holder;

    public ContextProvider2(AdContext holder) {
        this.holder = holder;
    }

    public final Context getContext() {
        Context context = this.holder.applicationContext;
        Checks.checkNotNull(context);
        return context;
    }

    public final Context provideContext() {
        return getContext();
    }

    @Override
    public final Object get() {
        return getContext();
    }
}
