/*
 * Data binding for an ad banner layout. The constructor maps the inflated views into fields,
 * setShowAd stores a new flag value and marks bit 0x1 dirty, and executeBindings later uses the
 * dirty bits to hide or show adImageView. dirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, so each read or change of it happens under the instance lock. setVariable
 * routes variable id 286 to setShowAd and accepts id 66 without storing it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class AdBannerBinding extends DataBindingBase2  {

    /**
     * Maps the three view ids that carry no binding expression to their slots in the array that
     * mapBindings returns; slot 0 is the root and slot 1 is adImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView adImageView;
    public final LinearLayout parentDfpLayout;
    public final LinearLayout removeAdLayout;

    public Boolean showAd;
    public long dirtyFlags;

    static {
        AdBannerBinding.sViewsWithIds.put(R.id.advertisement_lable, 2);
        AdBannerBinding.sViewsWithIds.put(R.id.llRemoveAd, 3);
        AdBannerBinding.sViewsWithIds.put(R.id.llParentDfp, 4);
    }

    public AdBannerBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // Five slots: index 0 is the root LinearLayout, 1 is the image, and 2 to 4 come from
        // sViewsWithIds.
        Object[] objArray = DataBindingBase2.mapBindings(bindingComponent, view, 5, null, AdBannerBinding.sViewsWithIds);
        MontserratRegularTextView advertisementLabel = (MontserratRegularTextView) objArray[2];

        this.dirtyFlags = -1;
        this.adImageView = (ImageView) objArray[1];
        // The image and root tags are cleared once mapBindings has run.
        this.adImageView.setTag(null);
        this.parentDfpLayout = (LinearLayout) objArray[4];
        this.removeAdLayout = (LinearLayout) objArray[3];
        ((LinearLayout) objArray[0]).setTag(null);
        this.setRootTag(view);
        // Replaces the -1 above with 0x4 and requests a rebind, so the first executeBindings
        // applies the current showAd, which is null until setShowAd runs.
        this.invalidateAll();
    }

    public final void setShowAd(Boolean ShowAd) {
        this.showAd = ShowAd;

        synchronized (this) {
            // Bit 0x1 marks showAd as changed; the OR keeps any pending 0x4 full-invalidate bit.
            this.dirtyFlags |= 0x1L;
        }

        // 286 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter call during binding
            // sets new bits for the next pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean ShowAd = this.showAd;

        // Either the showAd bit 0x1 or the full-invalidate bit 0x4 triggers a visibility update;
        // after setShowAd alone, 0x1 & 0x5 = 0x1.
        long dirtyFlags = localDirtyFlags & 0x5L;
        int showView;
        if (dirtyFlags != 0L) {
            boolean samsungAds = safeUnbox(ShowAd);
            if (dirtyFlags != 0L) {
                localDirtyFlags |= samsungAds ? 16L : 8L;
            }

            // A true showAd hides the image with GONE; false shows it with VISIBLE.
            showView = samsungAds ? View.GONE : View.VISIBLE;
        }
        else {
            showView = 0;
        }

        if ((localDirtyFlags & 0x5L) != 0L) {
            this.adImageView.setVisibility(showView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Returns true for ids 286 and 66 and false for any other id; a value of the wrong type for
     * either id throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (286 == variableId) {
            this.setShowAd((Boolean) value);
            return handled;
        }

        if (66 == variableId) {
            ArticleShowPaywallHandler articleShowPaywallHandler = (ArticleShowPaywallHandler) value;
            return handled;
        }
        handled = false;
        return handled;
    }
}
