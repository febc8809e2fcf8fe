/*
 * Result callback that acts only when type is 14, calling onAdClicked on the AdListener it
 * receives; any other type ignores the result.
 */
package unnamed;



import android.content.Context;
import android.os.Looper;



public final class FlagSupplier implements ResultCallback5 {
    public final int type;

    /**
     * The context is not kept; this constructor always gives type 5.
     */
    public FlagSupplier(Context context) {
        this.type = 5;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public FlagSupplier(int type) {
        this.type = type;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.type) {
            case 14:
                ((com.google.android.gms.ads.AdListener) obj).onAdClicked();
                return;
        }
    }

}
