/*
 * Binds a crypto markets widget layout to three variables: two logo image URLs and a divider type.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * property observers and asks for a rebind. executeBindings later takes and clears those bits,
 * shows or hides seven divider views according to the type, and passes both URLs to the dark-aware
 * image adapter for widgetLogo. invalidateAll sets a single bit that both update branches test, so
 * the constructor's call to it forces a full first pass.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewCryptoMarketsWidgetBindingImpl extends ViewCryptoMarketsWidgetBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id are mapped to fixed slots of the bindings array: header, market_time and
     * hScrollView take slots 9 to 11, after slots 0 to 8, which the constructor casts and untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.market_time, 10);
        sViewsWithIds.put(R.id.hScrollView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView2 and mboundView3, shown only when type is DIVIDER_TOP.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Together with mboundView7 and mboundView8, shown for SECTION_DIVIDER,
     * VIEW_ALL_SECTION_DIVIDER or DIVIDER_BOTTOM.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ViewCryptoMarketsWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 used below; the
        // count must cover the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewCryptoMarketsWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the base class expects: slot 5 becomes divider, slot 4
        // widgetLogo, and slots 9 to 11 the id-mapped views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tag each found view carried in the inflated layout.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.widgetLogo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings pass sets every visibility and loads the logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone lies in both masks that executeBindings
                // tests, 0xc and 0xb, so it stands for every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter bit or the invalidate bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter; the cast throws ClassCastException for a
        // value of the wrong type. Unknown ids return false and change nothing.
        if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (302 == variableId) {
            setImageUrlDark((String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // The lock guards only the flag update, matching the locked snapshot and clear in
        // executeBindings; bit 0x1 lets the logo branch run.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setImageUrlDark(@Nullable String ImageUrlDark) {
        this.mImageUrlDark = ImageUrlDark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits in one locked step, so a setter that runs after
            // this leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String imageUrlDark = mImageUrlDark;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        boolean typeDividerTop = false;
        boolean typeNull = false;
        boolean typeSectionDivider = false;
        boolean typeViewAllSectionDivider = false;
        boolean typeAnySectionDivider = false;
        boolean typeDividerBottom = false;
        boolean showBottomDividers = false;
        int topDividersVisibility = 0;
        int dividerVisibility = 0;
        int bottomDividersVisibility = 0;

        // 0xc is the type bit 0x4 or the invalidate bit 0x8; the visibility work runs only when
        // one of them is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // read type == DIVIDER_TOP
            typeDividerTop = (type) == (com.et.reader.models.PrimeHomeListingDivider.DIVIDER_TOP);
            // read type == null
            typeNull = (type) == (null);
            // read type == SECTION_DIVIDER
            typeSectionDivider = (type) == (com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER);
            // Bits set on the local copy record which side of each test was taken; later blocks
            // read them to decide whether further comparisons are needed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (typeDividerTop) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (typeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (typeSectionDivider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // DIVIDER_TOP shows views 1 to 3, and a null type shows divider and nothing else.
            topDividersVisibility = typeDividerTop ? android.view.View.VISIBLE : android.view.View.GONE;
            dividerVisibility = typeNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the view-all check is only read when the type is not a section divider
        if ((dirtyFlags & 0x400L) != 0) {
            typeViewAllSectionDivider = (type) == (com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Example: for VIEW_ALL_SECTION_DIVIDER, typeSectionDivider is false, so 0x400 was set
            // and the view-all read returned true; this sets 0x2000, the DIVIDER_BOTTOM read is
            // skipped, and the bottom views become visible.
            typeAnySectionDivider = typeSectionDivider ? true : typeViewAllSectionDivider;
            if ((dirtyFlags & 0xcL) != 0) {
                if (typeAnySectionDivider) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // the bottom check is only read when the type is no kind of section divider
        if ((dirtyFlags & 0x1000L) != 0) {
            typeDividerBottom = (type) == (com.et.reader.models.PrimeHomeListingDivider.DIVIDER_BOTTOM);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Any non-null type other than the four checked leaves all seven views and divider
            // GONE.
            showBottomDividers = typeAnySectionDivider ? true : typeDividerBottom;
            if ((dirtyFlags & 0xcL) != 0) {
                if (showBottomDividers) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            bottomDividersVisibility = showBottomDividers ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            divider.setVisibility(dividerVisibility);
            mboundView1.setVisibility(topDividersVisibility);
            mboundView2.setVisibility(topDividersVisibility);
            mboundView3.setVisibility(topDividersVisibility);
            mboundView6.setVisibility(bottomDividersVisibility);
            mboundView7.setVisibility(bottomDividersVisibility);
            mboundView8.setVisibility(bottomDividersVisibility);
        }
        // 0xb covers imageUrl, imageUrlDark and the invalidate bit, so a change of type alone does
        // not reload the logo.
        if ((dirtyFlags & 0xbL) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindDarkImageWithoutPlaceholder(this.widgetLogo, imageUrl, imageUrlDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): imageUrlDark
        flag 2 (0x4L): type
        flag 3 (0x8L): null
        flag 4 (0x10L): bottom dividers hidden
        flag 5 (0x20L): bottom dividers shown
        flag 6 (0x40L): type != DIVIDER_TOP
        flag 7 (0x80L): type == DIVIDER_TOP
        flag 8 (0x100L): type != null
        flag 9 (0x200L): type == null
        flag 10 (0x400L): type != SECTION_DIVIDER
        flag 11 (0x800L): type == SECTION_DIVIDER
        flag 12 (0x1000L): type is neither SECTION_DIVIDER nor VIEW_ALL_SECTION_DIVIDER
        flag 13 (0x2000L): type is SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER
    flag mapping end*/
}
