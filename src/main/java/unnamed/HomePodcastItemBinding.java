/*
 * Binds a podcast home-item layout: setVariable stores the headline, subtitle, duration or
 * show-layout value, sets one dirty bit for it and requests a rebind, and executeBindings later
 * snapshots and clears the bits and pushes only the changed values into the views. The constructor
 * fetches the views from the root by slot index, clears their tags and calls invalidateAll, so the
 * first pass writes every view. Every read and write of the dirty bits inside this class happens
 * under this object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class HomePodcastItemBinding extends DataBindingBase2  {

    /**
     * Maps view ids that are not bound to slots in the bindings array; these two take slots 5 and
     * 6, after the bound views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInnerContainer, 5);
        sViewsWithIds.put(R.id.prime_widget_logo, 6);
    }
    public final LinearLayout llHeadLine;
    public final MontserratBoldTextView podcastHeadline;
    public final MontserratRegularTextView rightDuration;
    public final MontserratSemiBoldTextView subTitle;
    public Boolean mShowLayout;
    public String mDuration;
    public String mHeadline;
    public String mSubtitle;

    public HomePodcastItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 0 to 4 for the bound views and 5 to 6 for the id-mapped views
        // listed above.
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomePodcastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ConstraintLayout clInnerContainer = (ConstraintLayout) bindings[5];
        AppCompatImageView primeWidgetLogo = (AppCompatImageView) bindings[6];
        View clContainer = (ConstraintLayout) bindings[0];
        clContainer.setTag(null);
        this.llHeadLine =  (LinearLayout) bindings[4];
        this.llHeadLine.setTag(null);
        this.podcastHeadline =  (MontserratBoldTextView) bindings[1];
        this.podcastHeadline.setTag(null);
        this.rightDuration =  (MontserratRegularTextView) bindings[2];
        this.rightDuration.setTag(null);
        this.subTitle =  (MontserratSemiBoldTextView) bindings[3];
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes (0x14, 0x11,
                // 0x18, 0x12), so a full invalidation rewrites all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setVariable or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id sets its own bit (showLayout 0x4, duration 0x8, headline 0x1,
        // subtitle 0x2); an unknown id changes nothing and returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (576 == variableId) {
            this.mShowLayout = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(576);
            super.requestRebind();
        }
        else if (692 == variableId) {
            this.mDuration = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(692);
            super.requestRebind();
        }
        else if (220 == variableId) {
            this.mHeadline = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(220);
            super.requestRebind();
        }
        else if (90 == variableId) {
            this.mSubtitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(90);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setVariable arriving while the views update sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = mHeadline;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean showLayout = mShowLayout;
        java.lang.String duration = mDuration;
        int showLayoutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {
        boolean showLayoutBoolean = ViewDataBinding2.safeUnbox(showLayout);
        if ((dirtyFlags & 0x14L) != 0) {
            dirtyFlags |= showLayoutBoolean ? 0x40L : 0x20L;
        }
        // read showLayout ? View.VISIBLE : View.GONE, null counts as false
        showLayoutViewVISIBLEViewGONE = ((showLayoutBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Visibility is rewritten when showLayout changed or on full invalidation, since mask
            // 0x14 covers 0x4 and 0x10. Example: after setVariable(576, true) the bits are 0x4, so
            // only llHeadLine changes, to VISIBLE.
            if ((dirtyFlags & 0x14L) != 0) {
                this.llHeadLine.setVisibility(showLayoutViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Each text view is written when its own bit or the full-invalidation bit is set:
                // 0x11 for headline, 0x18 for duration, 0x12 for subtitle.
                TextStyleUtils.setLazyText(this.podcastHeadline, headline);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                TextStyleUtils.setLazyText(this.rightDuration, duration);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                TextStyleUtils.setLazyText(this.subTitle, subtitle);
            }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): showLayout
        flag 3 (0x8L): duration
        flag 4 (0x10L): null
        flag 5 (0x20L): showLayout is false
        flag 6 (0x40L): showLayout is true
    flag mapping end*/
}
