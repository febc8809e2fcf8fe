package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.facebook.internal.CallbackManagerImpl;

import kotlin.jvm.internal.Ref;

/**
 * Result callback of a share dialog started through the activity-result registry (SocialShareHelper,
 * "facebook-dialog-request-" + requestCode, ResultContract(4)): the result code and intent go to a
 * fresh CallbackManagerImpl under the dialog's request code, then the one-shot launcher held in
 * the shared ref is unregistered and cleared.
 */
public final class DialogResultCallback implements ActivityResultCallback {
    public final int requestCode;
    public final Ref.ObjectRef launcher;
    public final int kind;

    public DialogResultCallback(int requestCode, Ref.ObjectRef launcher, int kind) {
        this.requestCode = requestCode;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        new CallbackManagerImpl().onActivityResult(this.requestCode, activityResult.getResultCode(), activityResult.getData());
        ActivityResultLauncher current = (ActivityResultLauncher) this.launcher.element;
        if (current != null) {
            synchronized (current) {
                current.unregister();
                this.launcher.element = null;
            }
        }
    }
}
