package unnamed;

import android.view.View;

import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

/**
 * Click listener of the print view's video paywall (its start and close buttons). Both kinds make
 * the same call, as in the trial blocker's BlockerClickListener5 and the paywall sheet's
 * VideoBlockerClickListener: the portrait video is opened with the paywall binding and blocker
 * data captured at construction.
 */
public final class PaywallVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final PrintViewFragment owner;
    public final BottomSheetVideoPaywallBinding paywallConfig;
    public final DynamicBlockerData blockerData;

    public PaywallVideoClickListener(PrintViewFragment printViewFragment, BottomSheetVideoPaywallBinding paywallConfig, DynamicBlockerData dynamicBlockerData, int kind) {
        this.kind = kind;
        this.owner = printViewFragment;
        this.paywallConfig = paywallConfig;
        this.blockerData = dynamicBlockerData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.openPaywallVideo(this.paywallConfig, this.blockerData);
                return;
            default:
                this.owner.openPaywallVideo(this.paywallConfig, this.blockerData);
                return;
        }
    }
}
