/*
 * Data binding for a subscription onboarding card with a header, a description and a 16:9 image.
 * setData stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set, it reads
 * the model's image URL, header and description and writes them to the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.models.SubscriptionOnBoardingData;

public final class SubscriptionBindingImpl extends DataBindingBase2 {
    public SubscriptionOnBoardingData subscriptionData;
    public final MontserratRegularTextView descriptionView;
    public final MontserratBoldTextView headerView;
    public final AppCompatImageView imageView;

    public long dirtyFlags;
    public static final int defaultFlags = 0;

    public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Four bound views: index 0 is the ConstraintLayout root, 1 the header, 2 the description
        // and 3 the image.
        Object objArray[] = ViewDataBinding2.mapBindings(bindingComponent, root, 4, null, null);
        this.descriptionView = (MontserratRegularTextView) objArray[2];
        this.headerView = (MontserratBoldTextView) objArray[1];
        this.imageView = (AppCompatImageView) objArray[3];
        // All bits are set until invalidateAll below narrows the mask to 0x2.
        this.dirtyFlags = -1L;
        this.descriptionView.setTag(null);
        this.headerView.setTag(null);
        this.imageView.setTag(null);

        ConstraintLayout viewRoot = (ConstraintLayout) objArray[0];
        viewRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object bindingRef, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object rawValue) {
        // Only variable id 102 is bound. Any other id returns false.
        if(102 == variableId)
            this.setData((SubscriptionOnBoardingData) rawValue);
        else
            return false;

        return true;
    }

    public final void setData(SubscriptionOnBoardingData subscriptionData) {
        this.subscriptionData = subscriptionData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Clearing the bits under the lock means a setData call during binding schedules a
            // fresh pass.
            this.dirtyFlags = 0L;
        }

        String imageUrl = null;
        String header = null;
        String desc = null;
        SubscriptionOnBoardingData data = this.subscriptionData;
        // A null model leaves all three strings null, so the views are written with null text and
        // a null image URL.
        if((flags & 3L) != 0L && data != null) {
            imageUrl = data.getImageUrl();
            header = data.getHeader();
            desc = data.getDesc();
        }

        // Mask 3 covers both a data change and full invalidation.
        if((flags & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.descriptionView, desc);
            TextStyleUtils.setLazyText(this.headerView, header);
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
    }
}
