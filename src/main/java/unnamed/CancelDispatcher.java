/*
 * Routes a dialog cancel to one of several owners, chosen by the kind number passed with the
 * target at construction. The target must be of the type its kind casts to, or onCancel throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.et.markets.traderecos.views.VideoBottomSheet;
import com.et.reader.activities.ETActivity;
import com.login.nativesso.activity.UploadProfilePicActivity;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public CancelDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Activity activity = (ETActivity) this.target;
                // Throws NullPointerException on a null dialog before the dialog is dismissed and
                // the activity finished.
                dialogInterface.getClass();
                dialogInterface.dismiss();
                activity.finish();
                return;
            case 1:
                ((VideoBottomSheetFragment) this.target).dismissSheet();
                return;
            case 2:
                UploadProfilePicActivity.a((UploadProfilePicActivity) this.target, dialogInterface);
                return;
            case 3:
                UploadProfilePicActivity.c((Activity) this.target, dialogInterface);
                return;
            case 4:
                ((WebDialog) this.target).cancel();
                return;
            // Any kind other than 0 to 4 lands here. dismissRequested makes repeated cancels tear
            // down only once: the player is released, the shared playback speed is reset to 1.0,
            // an empty result is posted to the parent fragment manager under
            // tr_video_bottom_sheet_dismissed, and the sheet is dismissed.
            default:
                VideoBottomSheet videoBottomSheet = (VideoBottomSheet) this.target;
                if (videoBottomSheet.dismissRequested) {
                    return;
                }
                videoBottomSheet.dismissRequested = true;
                videoBottomSheet.releasePlayer();
                PlayerRegistry.INSTANCE.getSettings().playbackSpeed = "1.0";
                videoBottomSheet.getParentFragmentManager().setFragmentResult("tr_video_bottom_sheet_dismissed", new Bundle());
                videoBottomSheet.dismiss();
                return;
        }
    }
}
