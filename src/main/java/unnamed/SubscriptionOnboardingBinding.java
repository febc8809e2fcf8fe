/*
 * Binds one SubscriptionOnBoardingData to a header, a description and an image. Setting the data
 * or calling invalidateAll marks a dirty bit and requests a rebind. executeBindings then reads
 * header, desc and imageUrl and pushes them to the views, loading the image through Glide with a
 * white placeholder. Both bits lead to the same full refresh.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.models.SubscriptionOnBoardingData;

public final class SubscriptionOnboardingBinding extends DataBindingBase2 {

    public static final int DEFAULT_ID = 0;

    public final AppCompatImageView imageView;

    public final MontserratRegularTextView descriptionView;

    public final MontserratBoldTextView headerView;

    public SubscriptionOnBoardingData subscriptionData;

    /**
     * Bit 0x1 is the data and 0x2 is a full rebind; every pass tests both together under mask 0x3.
     */
    public long dirtyFlags;

    public SubscriptionOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Maps four views: index 0 is the root layout, 1 the header, 2 the description and 3 the
        // image.
        Object[] tmpBindings =  DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null);

        this.descriptionView =  (MontserratRegularTextView) tmpBindings[2];

        this.headerView =  (MontserratBoldTextView) tmpBindings[1];

        this.imageView =  (AppCompatImageView) tmpBindings[3];

        // Starts with every bit set; invalidateAll then sets the mask to 0x2 and schedules the
        // first pass.
        this.dirtyFlags = -1L;
        this.descriptionView.setTag(null);
        this.headerView.setTag(null);

        ((ConstraintLayout) tmpBindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 102 is accepted; any other id returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setSubscriptionData((SubscriptionOnBoardingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the data first, then sets the bit under the lock, notifies property 102 and requests
     * a rebind, so the pass that follows sees the new data.
     */
    public final void setSubscriptionData(SubscriptionOnBoardingData subscriptionData) {
        this.subscriptionData = subscriptionData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask while holding the lock means a setter that races with this pass
            // sets the bit again and causes another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String subscriptionDataImageUrl = null;
        java.lang.String subscriptionDataHeader = null;
        SubscriptionOnBoardingData subscriptionData = this.subscriptionData;
        java.lang.String subscriptionDataDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, all three values stay null, so both texts are set to null and
                // the image request has a null model.
                if (subscriptionData != null) {
                    // read subscriptionData.imageUrl
                    subscriptionDataImageUrl = subscriptionData.getImageUrl();
                    // read subscriptionData.header
                    subscriptionDataHeader = subscriptionData.getHeader();
                    // read subscriptionData.desc
                    subscriptionDataDesc = subscriptionData.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextStyleUtils.setLazyText(this.descriptionView, subscriptionDataDesc);
            TextStyleUtils.setLazyText(this.headerView, subscriptionDataHeader);
            AppCompatImageView imageView = this.imageView;
            // the white placeholder is shown while loading and on error
            Drawable placeholder = DrawableHelper.getDrawable(imageView.getContext(), R.drawable.placeholder_white);
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the image is
            // not scaled to the view. AUTOMATIC lets Glide choose what to cache on disk.
            RequestOptions requestOptions = RequestOptions.placeholderOf(placeholder).error(placeholder).override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(imageView.getContext());
            // The options are set as defaults on the request manager for this context, not on this
            // one request, so they also apply to later loads through that manager.
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(subscriptionDataImageUrl).into(imageView);
        }
    }
}
