package unnamed;

import com.google.android.gms.internal.ads.zzbvx;

/**
 * Turns one ads request into an AdResponseFuture.
 */
public interface AdLoaderFactory2 {
    AdResponseFuture create(zzbvx request);
}
