/*
 * Data binding for a home nudge card. It maps the inflated layout's views, holds a HomeNudge and
 * pushes its title, description and call-to-action text into three text views, hiding each view
 * whose string is empty. setHomeNudge and invalidateAll set bits in dirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears those bits, and it updates the
 * views only when bit 1 or bit 2 was set. setVariable accepts only variable id 102.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.HomeNudge;

public final class HomeNudgeBinding extends DataBindingBase2 {

    /**
     * Maps the renew image's view id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public HomeNudge homeNudge;
    public final MontserratSemiBoldTextView titleView;
    public final MontserratRegularTextView descriptionView;
    public final MontserratBoldTextView ctaView;
    /**
     * Bit 1 marks a new HomeNudge and bit 2 a full invalidation. Bits 4 to 128 are set in
     * executeBindings, and only on its local copy.
     */
    public long dirtyFlags;

    public HomeNudgeBinding(DataBindingComponent dataBindingcomponent, View view) {
        super(view, 0, dataBindingcomponent);
        // Five slots: 0 is the root layout, 1 to 3 are the bold, regular and semi-bold text views,
        // and 4 is the renew image.
        Object bindings[] = ViewDataBinding2.mapBindings(dataBindingcomponent, view, 5, null, sViewsWithIds);
        MontserratSemiBoldTextView semiBoldText = (MontserratSemiBoldTextView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView renewImage = (AppCompatImageView) bindings[4];
        MontserratRegularTextView regularText = (MontserratRegularTextView) bindings[2];
        MontserratBoldTextView boldText = (MontserratBoldTextView) bindings[1];
        titleView = semiBoldText;
        descriptionView = regularText;
        ctaView = boldText;
        // Starts with every bit set. invalidateAll at the end of the constructor then replaces
        // this with 2, so the first executeBindings pass applies the nudge.
        dirtyFlags = -1L;
        titleView.setTag(null);
        rootLayout.setTag(null);
        descriptionView.setTag(null);
        ctaView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setHomeNudge(HomeNudge homenudge) {
        homeNudge = homenudge;
        synchronized (this)
        {
            // Bit 1 alone is enough for executeBindings to reread all three strings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        String title = null;
        String description;
        String ctaText;
        boolean titleEmpty;
        boolean descriptionEmpty;
        boolean ctaEmpty;
        int titleVisibility;
        int descriptionVisibility;
        int ctaVisibility = 0;
        // The flags are snapshotted and cleared under the lock, so a setHomeNudge that races with
        // this pass sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeNudge homenudge = homeNudge;
        // The mask 3 tests bit 1 or bit 2. When neither is set, the locals get defaults and no
        // view is touched.
        if ((l & 3L) != 0L) {

            if (homenudge != null) {
                title = homenudge.getTitle();
                description = homenudge.getDescription();
                ctaText = homenudge.getCtaText();
            } else {
                ctaText = null;
                description = null;
            }
            titleEmpty = TextUtils.isEmpty(title);
            descriptionEmpty = TextUtils.isEmpty(description);
            ctaEmpty = TextUtils.isEmpty(ctaText);
            if ((l & 3L) != 0L) {
                if (titleEmpty) {
                    l |= 32L;
                } else {
                    l |= 16L;
                }
            }
            if ((l & 3L) != 0L) {
                if (descriptionEmpty) {
                    l |= 8L;
                } else {
                    l |= 4L;
                }
            }
            if ((l & 3L) != 0L) {
                if (ctaEmpty) {
                    l |= 128L;
                } else {
                    l |= 64L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. A null or empty string therefore hides its
            // view, and a null nudge hides all three.
            titleVisibility = titleEmpty ? 8 : 0;
            descriptionVisibility = descriptionEmpty ? 8 : 0;
            if (ctaEmpty) {
                ctaVisibility = 8;
            }
        } else {
            titleVisibility = 0;
            descriptionVisibility = 0;
            ctaText = null;
            description = null;
        }
        // Visibility and text are applied only in the same case that computed them, when bit 1 or
        // bit 2 was set.
        if ((l & 3L) != 0L) {
            titleView.setVisibility(ctaVisibility);
            TextStyleUtils.setLazyText(titleView, ctaText);
            descriptionView.setVisibility(descriptionVisibility);
            TextStyleUtils.setLazyText(descriptionView, description);
            ctaView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(ctaView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            return l != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // makes executeBindings rebind everything from the current homeNudge.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
    	// No observable fields are bound, so field changes never trigger a rebind.
    	boolean changed = false;
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = false;
        // For any other id the method returns false, leaving that variable to other bindings.
        if (102 != i)
            return handled;
        setHomeNudge((HomeNudge) obj);
        handled = true;
        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imRenew, 4);
    }
}
