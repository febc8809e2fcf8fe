/*
 * One dismiss listener class serves several screens. The constructor pairs a target object with an
 * int kind. onDismiss switches on that kind, casts the target to the type for that kind and runs
 * that screen's cleanup. The caller must pass a target of the type the kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Window;

import com.et.markets.traderecos.views.VideoBottomSheet;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment;
import in.til.ui.subscription.view.fragments.VideoPlayerDialogFragment;



public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kinds 2 to 5 have their own cases. Every other value, including 0, 1 and negatives,
        // falls to the default and treats the target as a VideoPlayerDialogFragment.
        switch (this.kind) {
            case 2:
                NewUserProfileFragment newUserProfileFragment = (NewUserProfileFragment) this.target;
                Window window = newUserProfileFragment.dialogWindow;
                if (window != null) {
                    // Flag 2 is cleared only when the fragment holds a window. A null window skips
                    // this step without error.
                    window.clearFlags(2);
                }
                CountDownTimer countDownTimer = newUserProfileFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The field is nulled after cancelling, so the fragment keeps no reference to a
                // stopped timer. This happens even when the field was already null.
                newUserProfileFragment.countDownTimer = null;
                break;
            case 3:
                NudgeVideoPlayerDialogFragment.Companion companion = NudgeVideoPlayerDialogFragment.Companion;
                ((NudgeVideoPlayerDialogFragment) this.target).stopPlayer();
                break;
            case 4:
                ((ScreenerManageFilterScreen) this.target).filterAdapter = null;
                break;
            case 5:
                ((VideoBottomSheet) this.target).releasePlayer();
                break;
            default:
                ((VideoPlayerDialogFragment) this.target).stopPlayer();
                break;
        }
    }
}
