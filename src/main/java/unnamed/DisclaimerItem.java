/*
 * A list item view that inflates disclaimer_item_view. bind passes the top-divider flag to the
 * layout binding and fills the text from the shared FeedConfigRepository disclaimer.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.DisclaimerItemViewBinding;

public final class DisclaimerItem extends BaseItemView {
    public boolean showTopDivider;

    public DisclaimerItem(Context context) {
        super(context);
        // Defaults to true. bind() passes this flag to the binding's setShowTopDivider.
        this.showTopDivider = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.disclaimer_item_view;
    }

    public final boolean getShowTopDivider() {
        return this.showTopDivider;
    }

    /**
     * The new value takes effect only at the next bind call. A view that is already bound keeps
     * its current divider state.
     */
    public final void setShowTopDivider(boolean z) {
        this.showTopDivider = z;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        // The holder's binding must be a DisclaimerItemViewBinding, or this cast throws
        // ClassCastException.
        DisclaimerItemViewBinding disclaimerItemViewBinding = (DisclaimerItemViewBinding) holder.binding;
        disclaimerItemViewBinding.setShowTopDivider(this.showTopDivider);
        disclaimerItemViewBinding.disclaimerText.setText(FeedConfigRepository.shared.getDataDisclaimerText());
    }
}
