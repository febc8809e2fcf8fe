/*
 * Click listener that passes its stored blocker data to the stored view's startFreeTrialFlow when
 * the view is clicked.
 */
package unnamed;

import android.view.View;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

// On click, starts the free trial flow on the presenter with the blocker data.
public final class BlockerClickListener3 implements View.OnClickListener {
    /**
     * Only selects a branch in onClick, and every value, 0 or any other, reaches the same
     * startFreeTrialFlow call.
     */
    public final int kind;
    public final StickyNudgeView presenter;
    public final DynamicBlockerData blockerData;

    public BlockerClickListener3(StickyNudgeView stickyNudgeView, DynamicBlockerData dynamicBlockerData, int i) {
        this.kind = i;
        this.presenter = stickyNudgeView;
        this.blockerData = dynamicBlockerData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DynamicBlockerData blockerData = this.blockerData;
        StickyNudgeView presenter = this.presenter;
        // The data and view are read from the fields at click time, so the values given to the
        // constructor are used.
        switch (i) {
            case 0:
                presenter.startFreeTrialFlow(blockerData);
                return;
            default:
                presenter.startFreeTrialFlow(blockerData);
                return;
        }
    }
}
