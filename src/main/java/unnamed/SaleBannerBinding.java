/*
 * Data binding for a sale banner layout. A static table assigns view ids to slots in the array
 * built by mapBindings, and those views are handed to the base binding. The only variable is the
 * Boolean visible (id 300), which shows btnSubsribe and hides captionText, or the reverse.
 * dirtyFlags bit 0 marks a visible change and bit 1 a full invalidate. executeBindings takes and
 * clears both under the object's lock before applying visibilities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class SaleBannerBinding extends VideoCardBinding {
    /**
     * Each number is the index in the array returned by mapBindings where that view is placed.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.expandedContainer, 3);
        sparseIntArray.put(R.id.clMainData, 4);
        sparseIntArray.put(R.id.tvHeader, 5);
        sparseIntArray.put(R.id.tvSaleText, 6);
        sparseIntArray.put(R.id.videoContainer, 7);
        sparseIntArray.put(R.id.disclaimerVideoPlayer, 8);
        sparseIntArray.put(R.id.btnWatchHowItWorks, 9);
        sparseIntArray.put(R.id.iconPlay, 10);
        sparseIntArray.put(R.id.tvCtaText, 11);
        sparseIntArray.put(R.id.ivVideoThumb, 12);
        sparseIntArray.put(R.id.collapsedContainer, 13);
        sparseIntArray.put(R.id.tvSaleTextCollapsed, 14);
        sparseIntArray.put(R.id.btnSubscribeCollapsed, 15);
    }

    public SaleBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the array length, covering slots 0 through 15.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
    }

    // Views are looked up once and handed to the base binding
    private SaleBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MontserratBoldTextView) bindings[2], (MontserratBoldTextView) bindings[15], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (PlayerView) bindings[8], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[12], (MontserratBoldTextView) bindings[5], (MontserratSemiBoldTextView) bindings[6], (MontserratSemiBoldTextView) bindings[14], (MontserratRegularTextView) bindings[1], (FrameLayout) bindings[7], (ConstraintLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll replaces it with 2.
        this.dirtyFlags = -1L;
        this.btnSubsribe.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.relMainContainer.setTag((Object) null);
        setRootTag(view);
        // Requests the first rebind so the initial visible value, including null, is applied.
        invalidateAll();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Synchronized because executeBindings reads and clears dirtyFlags under the same
            // lock.
            this.dirtyFlags |= 1;
        }
        // 300 is the same id that setVariable accepts.
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are taken and cleared together, so a change arriving mid-bind sets fresh
            // bits and causes another pass.
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        // Bits 0 and 1 both lead to a rebind; after invalidateAll, j is 2, so a null visible is
        // unboxed to false.
        long j2 = j & 3;
        if (j2 != 0) {
            boolean safeUnbox = ViewDataBinding2.safeUnbox(bool);
            if (j2 != 0) {
                j |= safeUnbox ? 40 : 20;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: visible true gives btnSubsribe GONE and
            // captionText VISIBLE, and false or null gives the reverse.
            i = safeUnbox ? 8 : 0;
            i2 = safeUnbox ? 0 : 8;
        } else {
            i = 0;
            i2 = 0;
        }
        if ((j & 3) != 0) {
            this.btnSubsribe.setVisibility(i);
            this.captionText.setVisibility(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 300 is accepted; a non-Boolean value for it throws ClassCastException
        // at the cast.
        if (300 != i) {
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }
}
