package unnamed;

import android.view.ViewGroup;

import com.et.reader.activities.databinding.LayoutRemoveAdsBinding;
import com.et.reader.util.Utils;

/**
 * Runs after the current layout pass. Kind 21 sizes the remove-ads box of a RemoveAdsItem: 300
 * (the default) keeps the layout's own width, 0 stretches it to the parent, any other value is
 * taken as dp.
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PostAction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        RemoveAdsItem item = (RemoveAdsItem) owner;
        LayoutRemoveAdsBinding binding = (LayoutRemoveAdsBinding) payload;
        if (item.maxHeight != 300f) {
            ViewGroup.LayoutParams layoutParams = binding.llRemoveAd.getLayoutParams();
            layoutParams.width = item.maxHeight == 0f ? ViewGroup.LayoutParams.MATCH_PARENT : Utils.convertDpToPixelInt(item.maxHeight, binding.getRoot().getContext());
            binding.llRemoveAd.setLayoutParams(layoutParams);
        }
    }
}
