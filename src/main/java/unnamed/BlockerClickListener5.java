/*
 * Click listener that forwards a tap to the owning PrintViewFragment's openFreeTrialVideo, passing
 * along the blocker binding and the dynamic blocker data it was built with.
 */
package unnamed;

import android.view.View;

import com.et.reader.activities.databinding.EpaperFreeTrialBlockerBinding;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public final class BlockerClickListener5 implements View.OnClickListener {

    /**
     * Picks a branch in onClick, but both branches make the same openFreeTrialVideo call, so the
     * tap behaves the same for any value.
     */
    public final int mode;
    public final PrintViewFragment owner;
    public final EpaperFreeTrialBlockerBinding fragment;
    public final DynamicBlockerData blockerData;

    public BlockerClickListener5(PrintViewFragment printViewFragment, EpaperFreeTrialBlockerBinding activity, DynamicBlockerData dynamicBlockerData, int i) {
        this.mode = i;
        this.owner = printViewFragment;
        this.fragment = activity;
        this.blockerData = dynamicBlockerData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PrintViewFragment printViewFragment = this.owner;
                PrintViewFragment.Companion companion = PrintViewFragment.Companion;
                printViewFragment.openFreeTrialVideo(this.fragment, this.blockerData);
                return;
            default:
                PrintViewFragment printViewFragment2 = this.owner;
                PrintViewFragment.Companion companion2 = PrintViewFragment.Companion;
                printViewFragment2.openFreeTrialVideo(this.fragment, this.blockerData);
                return;
        }
    }
}
