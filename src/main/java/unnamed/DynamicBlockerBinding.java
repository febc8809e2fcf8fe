/*
 * Data binding for a blocker card: a top image, and header, subheader and CTA text from a
 * DynamicBlockerData, plus a headline line whose visibility a hide flag controls. Each setter
 * stores its value, sets one dirty bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Bit 0x10 marks a full refresh and is part of every mask, so invalidateAll
 * redraws everything.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public final class DynamicBlockerBinding extends DataBindingBase2 {
    /**
     * Views that carry an id but no binding expression, mapped to their slots 6 and 7 in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MontserratBoldTextView blockerCtaTv;
    public final MontserratSemiBoldTextView blockerHeaderTv;
    public final MontserratMediumTextView blockerSubheaderTv;
    public final AppCompatImageView blockerTopImg;
    public DynamicBlockerData mBlockerData;
    public String mImageUrl;
    /**
     * Pending changes: 0x1 headline, 0x2 image URL, 0x4 blocker data, 0x8 hide flag, 0x10 full
     * refresh; read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public SpannableString mHeadline;
    public Boolean mHideSection;

    public final MontserratRegularTextView primeTvMantra;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_section, 6);
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 7);
    }

    public DynamicBlockerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are collected: slot 0 is the root layout, 1 to 5 the bound views, and 6 and
        // 7 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DynamicBlockerBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        super(root, 0, bindingComponent);

        this.primeTvMantra = (MontserratRegularTextView) bindings[5];
        this.blockerTopImg = (AppCompatImageView) bindings[1];
        LinearLayout bottomSection = (LinearLayout) bindings[6];
        this.blockerCtaTv = (MontserratBoldTextView) bindings[4];
        this.blockerHeaderTv = (MontserratSemiBoldTextView) bindings[2];
        this.blockerSubheaderTv = (MontserratMediumTextView) bindings[3];
        AppCompatImageView primeWidgetStoryEtPrimeLogo = (AppCompatImageView) bindings[7];

        // Overwritten at once by invalidateAll below, which leaves only the full-refresh bit set.
        mDirtyFlags = -1L;

        // Clears the layout-time binding tags now that each view is held in a field.
        this.primeTvMantra.setTag(null);
        this.blockerTopImg.setTag(null);
        this.blockerCtaTv.setTag(null);
        this.blockerHeaderTv.setTag(null);
        this.blockerSubheaderTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setBlockerData(final DynamicBlockerData BlockerData) {
        this.mBlockerData = BlockerData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 40 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Taking and zeroing the flags in one locked step means a setter that runs during the bind
        // adds its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SpannableString headline = mHeadline;
        String imageUrl = mImageUrl;
        DynamicBlockerData blockerCta = mBlockerData;
        Boolean hideSection = mHideSection;
        int hideSectionViewGONEViewVISIBLE = 0;
        String blockerHeaderHeader = null;
        String blockerSubheaderSubHeader = null;
        String blockerCtaCtaText = null;

        // Header, subheader and CTA text are read only when blocker data or a full refresh is
        // pending; with null data all three stay null and are passed on as null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (blockerCta != null) {
                blockerHeaderHeader = blockerCta.getHeader();
                blockerSubheaderSubHeader = blockerCta.getSubHeader();
                blockerCtaCtaText = blockerCta.getCtaText();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A true hide flag maps to GONE and false to VISIBLE; the Boolean goes through
            // safeUnbox rather than direct unboxing.
            boolean safeUnboxHideSection = DataBindingBase2.safeUnbox(hideSection);

            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxHideSection) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            hideSectionViewGONEViewVISIBLE = safeUnboxHideSection ? View.GONE : View.VISIBLE;
        }

        // Example: setHeadline then setImageUrl before a rebind leave flags 0x3, so the headline
        // text (mask 0x11) and the image (mask 0x12) update while the CTA texts (0x14) and
        // visibility (0x18) are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primeTvMantra, headline);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.primeTvMantra.setVisibility(hideSectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            UiHelpers.loadImage16x9(this.blockerTopImg, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextStyleUtils.setLazyText(this.blockerCtaTv, blockerCtaCtaText);
            TextStyleUtils.setLazyText(this.blockerHeaderTv, blockerHeaderHeader);
            TextStyleUtils.setLazyText(this.blockerSubheaderTv, blockerSubheaderSubHeader);
        }
    }

    public final void setImageUrl(final String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public final void setHideSection(final Boolean HideSection) {
        this.mHideSection = HideSection;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    public final void setHeadline(final SpannableString Headline) {
        this.mHeadline = Headline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any setter or invalidation has not yet been applied by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-refresh bit alone selects every view update in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        if (643 == variableId) {
            setHeadline((SpannableString) variable);
        } else if (41 == variableId) {
            setImageUrl((String) variable);
        } else if (40 == variableId) {
            setBlockerData((DynamicBlockerData) variable);
        } else if (321 == variableId) {
            setHideSection((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }
}
