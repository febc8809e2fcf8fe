/*
 * Data binding for a gainers card whose layout contains a header, an exchange toggle group, a
 * gainers list with a progress bar, a view-all container, a divider and a shadow view. mapBindings
 * fills an 11-slot array. The constructor keeps eight of the views as fields and clears the tags
 * on the root and the title. A single bound string, variable id 773, is shown in the title text.
 * It uses the same two-bit dirty scheme as the other bindings: bit 1 for the text and bit 2 for a
 * full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;

public final class GainersCardBinding extends DataBindingBase2 {
    /**
     * Maps nine view ids to slots 2 through 10. The root RelativeLayout (slot 0) and the title
     * text (slot 1) have no entry here.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout gainersLayout;
    public final ProgressBar gainersProgressBar;
    public final MontserratBoldTextView headerTitle;
    public final View shadowView;
    public final MontserratSemiBoldTextView titleText;
    public final NseBseCompoundButtonNew nseBseGroup;
    public final View divider;
    public final LinearLayout viewAllContainer;
    public String text;
    public long dirtyFlags;

    public GainersCardBinding(
            DataBindingComponent paramDataBindingComponent,
            View paramView) {
        super(paramView,0, paramDataBindingComponent);
        // Eleven slots are requested: 0 is the root, 1 is the title, and 2 to 10 follow the
        // VIEW_IDS order.
        Object[] arrayOfObject =
                ViewDataBinding2.mapBindings(
                        paramDataBindingComponent, paramView, 11, null, VIEW_IDS);
        // The card view and the header RelativeLayout are read from their slots but are not stored
        // as fields.
        CardView cardView = (CardView) arrayOfObject[2];
        View view1 = (View) arrayOfObject[9];
        ProgressBar progressBar = (ProgressBar) arrayOfObject[7];
        MontserratBoldTextView montserratBoldTextView =
                (MontserratBoldTextView) arrayOfObject[4];
        LinearLayout linearLayout1 = (LinearLayout) arrayOfObject[6];
        RelativeLayout relativeLayout = (RelativeLayout) arrayOfObject[3];
        NseBseCompoundButtonNew nseBseCompoundButtonNew =
                (NseBseCompoundButtonNew) arrayOfObject[5];
        View view2 = (View) arrayOfObject[10];
        LinearLayout linearLayout2 = (LinearLayout) arrayOfObject[8];
        MontserratSemiBoldTextView montserratSemiBoldTextView =
                (MontserratSemiBoldTextView) arrayOfObject[1];
        divider = view1;
        gainersProgressBar = progressBar;
        headerTitle = montserratBoldTextView;
        gainersLayout = linearLayout1;
        nseBseGroup = nseBseCompoundButtonNew;
        shadowView = view2;
        viewAllContainer = linearLayout2;
        titleText = montserratSemiBoldTextView;
        // -1 marks every bit dirty until invalidateAll narrows the flags to 2.
        dirtyFlags = -1L;
        RelativeLayout rootLayout = (RelativeLayout) arrayOfObject[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 fires on either the text bit (1) or the invalidate bit (2). For example, flags 1
        // after setVariable gives 1 & 3 = 1, so the title text is updated.
        if ((l & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten with 2 rather than ORed, which is still picked up by mask
            // 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Only variable 773 is handled. The text is stored before the dirty bit is set, so the
        // rebind that follows reads the new value.
        if (773 == paramInt) {
            this.text = (String) paramObject;
            synchronized (this) {
                // The dirty bit is set under the same lock that executeBindings uses to take and
                // clear the flags.
                this.dirtyFlags = (this.dirtyFlags | 0x1L);
            }
            notifyPropertyChanged(773);
            super.requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 2);
        VIEW_IDS.put(R.id.ll_header, 3);
        VIEW_IDS.put(R.id.header, 4);
        VIEW_IDS.put(R.id.nse_bse_group, 5);
        VIEW_IDS.put(R.id.ll_gainers, 6);
        VIEW_IDS.put(R.id.gainers_progress_bar, 7);
        VIEW_IDS.put(R.id.view_all_container, 8);
        VIEW_IDS.put(R.id.divider, 9);
        VIEW_IDS.put(R.id.shadow, 10);
    }
}
