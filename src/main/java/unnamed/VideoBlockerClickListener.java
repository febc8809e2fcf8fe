/*
 * Click listener for the paywall video blocker sheet. For option 0 and for every other option it
 * calls the sheet's playPortraitVideo with the binding and blocker data captured at construction.
 */
package unnamed;

import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding;

import android.view.View;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

public final class VideoBlockerClickListener implements View.OnClickListener {
    public final DynamicBlockerData blockerData;
    public final BottomSheetVideoPaywallBinding callback;
    public final int option;
    public final PaywallVideoBlockerBottomSheet sheet;

    /**
     * The binding is stored in the field named callback and goes first to playPortraitVideo, with
     * the blocker data second.
     */
    public VideoBlockerClickListener(PaywallVideoBlockerBottomSheet paywallVideoBlockerBottomSheet, BottomSheetVideoPaywallBinding paywallBlockerCallback, DynamicBlockerData dynamicBlockerData, int i) {
        this.option = i;
        this.sheet = paywallVideoBlockerBottomSheet;
        this.callback = paywallBlockerCallback;
        this.blockerData = dynamicBlockerData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        // The captured values are read into locals without null checks, so a null sheet throws on
        // click.
        DynamicBlockerData dynamicBlockerData = this.blockerData;
        BottomSheetVideoPaywallBinding paywallConfig = this.callback;
        PaywallVideoBlockerBottomSheet paywallVideoBlockerBottomSheet = this.sheet;
        switch (i) {
            case 0:
                PaywallVideoBlockerBottomSheet.Companion companion = PaywallVideoBlockerBottomSheet.Companion;
                paywallVideoBlockerBottomSheet.playPortraitVideo(paywallConfig, dynamicBlockerData);
                return;
            default:
                PaywallVideoBlockerBottomSheet.Companion companion2 = PaywallVideoBlockerBottomSheet.Companion;
                paywallVideoBlockerBottomSheet.playPortraitVideo(paywallConfig, dynamicBlockerData);
                return;
        }
    }
}
