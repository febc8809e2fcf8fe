/*
 * Observes a value stream and routes each new value to one of six update routines on the gift
 * subscription helper. The routine is chosen by the index given at construction, so one class
 * serves several observers.
 */
package unnamed;

import com.et.reader.gifting.model.helper.GiftSubscriptionHelper;
import com.et.reader.gifting.model.pojo.GiftSubscriptionData;

public final class GiftObserver implements ChangeObserver {
    public final int index;
    public final GiftSubscriptionHelper helper;

    public GiftObserver(GiftSubscriptionHelper giftSubscriptionHelper, int i) {
        this.index = i;
        this.helper = giftSubscriptionHelper;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each index expects its own value type: 0, 2 and 3 a Boolean, 1 an Integer and 4
        // bottom-sheet data. Any other index, such as 5, treats the value as a Boolean loading
        // state. A value of the wrong type fails the cast.
        switch (this.index) {
            case 0:
                GiftSubscriptionHelper.applyVisibility(this.helper, (Boolean) obj);
                return;
            case 1:
                GiftSubscriptionHelper.applyStoryCount(this.helper, (Integer) obj);
                return;
            case 2:
                GiftSubscriptionHelper.applyProgressState(this.helper, (Boolean) obj);
                return;
            case 3:
                GiftSubscriptionHelper.applyFlag(this.helper, (Boolean) obj);
                return;
            case 4:
                GiftSubscriptionHelper.updateGiftLimitExhausted(this.helper, (GiftSubscriptionData.GiftBottomSheetData) obj);
                return;
            default:
                GiftSubscriptionHelper.applyLoadingState(this.helper, (Boolean) obj);
                return;
        }
    }
}
