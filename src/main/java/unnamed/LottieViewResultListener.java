/*
 * Delivers the outcome of a Lottie composition load to a LottieAnimationView that is held only
 * weakly, so a pending load does not keep the view alive. The type given at construction picks the
 * role, and if the view has been collected by the time the result arrives, the result is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieViewResultListener implements LottieResultCallback {
    public final int type;
    public final WeakReference viewReference;

    public LottieViewResultListener(LottieAnimationView lottieAnimationView, int n) {
        this.type = n;
        // Both branches store the same weak reference; the type matters only in onResult.
        switch (n) {
            case 1:
                this.viewReference = new WeakReference<>(lottieAnimationView);
                return;
            default:
                this.viewReference = new WeakReference<>(lottieAnimationView);
                return;
        }
    }

    // Type 0 handles a load failure, any other type applies a loaded composition
    @Override
    public final void onResult(Object object) {
        int type = this.type;
        Reference reference = this.viewReference;
        switch (type) {
            case 0: {
                Throwable error = (Throwable)object;
                LottieAnimationView lottieAnimationView = (LottieAnimationView)reference.get();
                if (lottieAnimationView == null) {
                    return;
                }
                // A nonzero fallback image resource is shown in place of the failed animation; 0
                // means none was set.
                int fallbackResource = lottieAnimationView.fallbackResource;
                if (fallbackResource != 0) {
                    lottieAnimationView.setImageResource(fallbackResource);
                }
                LottieResultCallback failureListener = lottieAnimationView.failureListener;
                (failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : failureListener).onResult(error);
                return;
            }
            default: {
                hi7 composition = (hi7)object;
                LottieAnimationView lottieAnimationView = (LottieAnimationView)reference.get();
                if (lottieAnimationView == null) {
                    return;
                }
                lottieAnimationView.setComposition(composition);
                return;
            }
        }
    }
}
