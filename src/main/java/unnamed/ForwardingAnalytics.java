/*
 * Adapts a d0i to the irf type by forwarding each overridden method to the wrapped delegate with
 * the same arguments. Return values come back from the delegate unchanged. The wrapper keeps no
 * state of its own beyond the delegate reference, so any caching or side effects belong to the d0i
 * it was given.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends irf {
    /**
     * Set once in the constructor and never checked for null, so a null delegate fails only when
     * the first call is forwarded.
     */
    public final d0i delegate;

    public ForwardingAnalytics(d0i delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String str, Bundle bundle, String str2) {
        this.delegate.a(str, bundle, str2);
    }

    @Override
    public final void b(Bundle bundle) {
        this.delegate.b(bundle);
    }

    @Override
    public final void c(String str) {
        this.delegate.c(str);
    }

    @Override
    public final Map d(String str, String str2, boolean z) {
        return this.delegate.d(str, str2, z);
    }

    @Override
    public final void e(String str, Bundle bundle, String str2) {
        this.delegate.e(str, bundle, str2);
    }

    @Override
    public final List n(String str, String str2) {
        return this.delegate.n(str, str2);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzk();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzl();
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzn(str);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzr(str);
    }
}
