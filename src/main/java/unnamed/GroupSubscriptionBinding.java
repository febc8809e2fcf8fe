/*
 * Binds a group subscription model to a card that shows a sponsor line, a subheader and a brand
 * image. The constructor locates the six views and calls invalidateAll, and setGroupSubscription
 * stores the model and sets dirty bit 1. executeBindings takes and clears the dirty bits under the
 * lock and, if bit 1 or 2 was set, pushes the model's three values to the views. A null model
 * still triggers that update, but with null values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.prime.GroupSubscription;

public final class GroupSubscriptionBinding extends DataBindingBase2 {
    /**
     * Places the divider and shadow views, found by ID, in slots 4 and 5 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    public GroupSubscription mGroupSubscription;
    public long mDirtyFlags;

    public final ImageView brandImage;
    public final MontserratRegularTextView sponsoredByText;
    public final FaustinaRegularTextView subHeaderText;
    public final View divider;
    public final View shadow;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.shadow, 5);
    }

    public GroupSubscriptionBinding(DataBindingComponent root, View mapped) {
        super(mapped, 0, root);
        // Six slots: 0 is the root LinearLayout, 1 the sponsor text, 2 the brand image, 3 the
        // subheader, 4 the divider and 5 the shadow.
        Object[] boundResources = mapBindings(root, mapped, 6,
            null, sViewsWithIds);
        this.brandImage = (ImageView) boundResources[2];
        this.divider = (View) boundResources[4];
        this.sponsoredByText = (MontserratRegularTextView) boundResources[1];
        this.subHeaderText = (FaustinaRegularTextView) boundResources[3];
        this.shadow = (View) boundResources[5];
        // Starts with every bit set, and invalidateAll below then replaces this with 2.
        long f = -1;
        this.mDirtyFlags = f;
        this.brandImage.setTag(null);
        this.sponsoredByText.setTag(null);
        this.subHeaderText.setTag(null);
        ((LinearLayout) boundResources[0]).setTag(null);
        setRootTag(mapped);
        invalidateAll();
    }

    public final void setGroupSubscription(GroupSubscription value) {
        this.mGroupSubscription = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing in one locked step means a model set during binding leaves bit 1
        // for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupSubscription subscription = this.mGroupSubscription;
        // Mask 3 keeps bits 1 and 2. After invalidateAll, flags is 2, so dirty is 2 and the views
        // refresh even though the model is unchanged.
        long dirty = flags & 3L;
        String sponsoredBy = null;
        String subHeader = null;
        String brandImageUrl = null;
        if (dirty != 0 && subscription != null) {
            sponsoredBy = subscription.getSponsoredBy();
            subHeader = subscription.getSubHeader();
            brandImageUrl = subscription.getBrandImageUrl();
        }
        if (dirty != 0) {
            UiHelpers.loadImage16x9(this.brandImage, brandImageUrl);
            TextStyleUtils.setLazyText(this.sponsoredByText, sponsoredBy);
            TextStyleUtils.setLazyText(this.subHeaderText, subHeader);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object target, int value) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // 209 is the same ID setGroupSubscription notifies with, and any other ID is refused.
        if (209 == id) {
            setGroupSubscription((GroupSubscription) value);
            return true;
        }
        return false;
    }

}
