/*
 * Cancels whatever pending object was attached when a dialog is cancelled, with cancelKind
 * choosing how target is cast and cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    /**
     * 0 means a JavaScript alert or confirm result and 1 a JavaScript prompt result; any other
     * value takes the default branch.
     */
    public final int cancelKind;
    public final Object target;

    public DialogCancelListener2(Object obj, int i) {
        this.cancelKind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.cancelKind) {
            case 0:
                ((JsResult) this.target).cancel();
                return;
            case 1:
                ((JsPromptResult) this.target).cancel();
                return;
            default:
                // Only this branch checks target for null.
                zzm overlay = (zzm) this.target;
                if (overlay != null) {
                    overlay.zzb();
                    return;
                }
                return;
        }
    }
}
