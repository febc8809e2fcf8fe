/*
 * Coalesces settle requests for a bottom sheet or a side sheet behavior. Each call records the
 * latest target state and posts the shared runnable on the next animation frame only if it is not
 * already posted. The constructor chosen fixes kind and the runnable type, and settleTo casts both
 * to match.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleHelper {
    public int targetState;

    /**
     * Stays true after posting, so later calls only overwrite targetState until the flag is
     * cleared elsewhere. The posted runnable then sees the newest state.
     */
    public boolean isPosted;

    // 0 for a bottom sheet, 1 for a side sheet
    public final int kind;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior;

    public final Runnable settleRunnable;

    public SheetSettleHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new MultiTaskRunnable2(this, 4);
    }

    public final void settleTo(int state) {
        int kind = this.kind;
        Runnable runnable = this.settleRunnable;
        androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference viewRef = bottomSheetBehavior.W;
                // With no reference, or a cleared one, the request is dropped and targetState
                // keeps its old value.
                if (viewRef != null && viewRef.get() != null) {
                    this.targetState = state;
                    // Two calls within one frame, for example with 3 and then 4, post once, and
                    // the runnable sees 4.
                    if (!this.isPosted) {
                        ((View) bottomSheetBehavior.W.get()).postOnAnimation((MultiTaskRunnable2) runnable);
                        this.isPosted = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference viewRef = sideSheetBehavior.p;
                // Same coalescing as the bottom-sheet branch, applied to the side sheet's
                // reference and the TaskRunnable2.
                if (viewRef != null && viewRef.get() != null) {
                    this.targetState = state;
                    if (!this.isPosted) {
                        ((View) sideSheetBehavior.p.get()).postOnAnimation((TaskRunnable2) runnable);
                        this.isPosted = true;
                    }
                }
                return;
            }
        }
    }

    public SheetSettleHelper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new TaskRunnable2(this, 9);
    }
}
