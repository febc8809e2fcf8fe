/*
 * Zero-argument action on a verification bottom sheet. Mode 0 records a closed event and dismisses
 * the sheet; any other mode starts the SMS retriever for the sheet's activity.
 */
package unnamed;

import com.et.reader.fragments.VerificationBottomSheet;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationAction implements Function0 {
    public final int mode;
    public final VerificationBottomSheet sheet;

    public VerificationAction(VerificationBottomSheet bottomSheet, int i) {
        this.mode = i;
        this.sheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                VerificationBottomSheet.trackEvent("closed");
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                // Returns Unit at once, and the retriever's result arrives later through the
                // success and failure listeners added below.
                Task task = SmsRetriever.getClient(this.sheet.requireActivity()).startSmsRetriever();
                task.getClass();
                SnapshotLock callback = new SnapshotLock(15);
                // The success listener wraps a SnapshotLock callback, while the failure listener
                // is a separate DispatchingCallback2.
                task.addOnSuccessListener(new MultiTypeDispatcher(callback)).addOnFailureListener(new DispatchingCallback2(22));
                return Unit.INSTANCE;
        }
    }
}
