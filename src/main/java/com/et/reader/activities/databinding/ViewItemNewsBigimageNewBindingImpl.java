/*
 * Backs the big-image news item binding: six setters each store a value, set one bit in
 * mDirtyFlags and request a rebind, and executeBindings turns the dirty values into view state.
 * Headline, headline time and image URL each drive their own view's content plus its visibility,
 * which is hidden when the value is empty or null. The divider type picks which of the three
 * divider views, the item divider and the view-all label are visible, and the markets-theme flag
 * picks the container background. Every view write is guarded by a mask that pairs its value bit
 * with the invalidate-all bit 0x40.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.PrimeHomeListingDivider;
import com.google.android.material.card.MaterialCardView;

public class ViewItemNewsBigimageNewBindingImpl extends ViewItemNewsBigimageNewBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag, at indices 9 to 14 of the mapped array.
     * executeBindings writes none of them, and the constructor does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_lb_title, 9);
        sViewsWithIds.put(R.id.lb_gif, 10);
        sViewsWithIds.put(R.id.lbLabelLive, 11);
        sViewsWithIds.put(R.id.header_container, 12);
        sViewsWithIds.put(R.id.brief_icon, 13);
        sViewsWithIds.put(R.id.listen_button, 14);
    }

    /**
     * Item divider view at index 2. It is held only here because the base class has no field for
     * it, and its visibility follows the ITEM_DIVIDER case.
     */
    @NonNull
    private final View mboundView2;

    /**
     * Bits: 0x1 headline, 0x2 headline time, 0x4 type, 0x8 image URL, 0x10 markets theme, 0x20
     * view-all text, 0x40 everything. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x40.
     */
    private long mDirtyFlags = -1;

    public ViewItemNewsBigimageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, cover the tagged bound views and the six id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewItemNewsBigimageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomImageView) bindings[13]
                , (View) bindings[3]
                , (View) bindings[5]
                , (LinearLayout) bindings[12]
                , (FaustinaBoldTextView) bindings[7]
                , (MontserratRegularTextView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (MontserratSemiBoldTextView) bindings[11]
                , (TextView) bindings[14]
                , (MaterialCardView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (View) bindings[4]
                , (MontserratSemiBoldTextView) bindings[1]
        );
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        this.headline.setTag(null);
        this.headlineTimeTv.setTag(null);
        this.imgView.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.newItemBigContainer.setTag(null);
        this.thickDivider.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass writes every guarded view even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (261 == variableId) {
            setHeadlineTime((String) variable);
        }
        else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (370 == variableId) {
            setIsMarketsTheme((Boolean) variable);
        }
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setHeadlineTime(@Nullable String HeadlineTime) {
        this.mHeadlineTime = HeadlineTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        this.mIsMarketsTheme = IsMarketsTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock. A setter running after this point sets its
            // bit again and schedules another pass, and this pass may already pick up its new
            // value because the fields are read afterwards.
            mDirtyFlags = 0;
        }
        java.lang.String mHeadlineValue = mHeadline;
        java.lang.String mHeadlineTimeValue = mHeadlineTime;
        com.et.reader.models.PrimeHomeListingDivider mTypeValue = mType;
        java.lang.String mImgUrlValue = mImgUrl;
        java.lang.Boolean mIsMarketsThemeValue = mIsMarketsTheme;
        java.lang.String mViewAllTextValue = mViewAllText;

        // Example: a null or empty headline makes TextUtils.isEmpty true, so visibility is 8
        // (GONE), and any other text gives 0 (VISIBLE). The else default never reaches the view,
        // because the write below uses the same 0x41 mask.
        long headlineDirty = dirtyFlags & 0x41L;
        int headlineVisibility;
        if (headlineDirty != 0) {
            boolean mHeadlineEmpty = TextUtils.isEmpty(mHeadlineValue);
            if (headlineDirty != 0) {
                dirtyFlags |= !mHeadlineEmpty ? 0x1000L : 0x800L;
            }
            headlineVisibility = mHeadlineEmpty ? 8 : 0;
        }
        else {
            headlineVisibility = 0;
        }

        long headlineTimeDirty = dirtyFlags & 0x42L;
        int headlineTimeVisibility;
        if (headlineTimeDirty != 0) {
            boolean mHeadlineTimeEmpty = TextUtils.isEmpty(mHeadlineTimeValue);
            if (headlineTimeDirty != 0) {
                dirtyFlags |= !mHeadlineTimeEmpty ? 0x100L : 0x80L;
            }
            headlineTimeVisibility = !mHeadlineTimeEmpty ? 0 : 8;
        }
        else {
            headlineTimeVisibility = 0;
        }

        long typeDirty = dirtyFlags & 0x44L;
        boolean dividersShown = true;
        boolean typeViewAllSectionDivider;
        boolean typeSectionDivider;
        int itemDividerVisibility;
        int viewAllTvVisibility;
        if (typeDirty != 0) {
            // Type is compared by identity against three constants, so null or any other value
            // matches none of them. ITEM_DIVIDER shows only mboundView2. SECTION_DIVIDER shows
            // divider, dividerBottom and thickDivider. VIEW_ALL_SECTION_DIVIDER shows those three
            // plus viewAllTv. null hides all five.
            boolean typeItemDivider = mTypeValue == com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER;
            typeViewAllSectionDivider = mTypeValue == com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            typeSectionDivider = mTypeValue == com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER;
            if (typeDirty != 0) {
                dirtyFlags |= typeItemDivider ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= typeViewAllSectionDivider ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= typeSectionDivider ? 0x4000L : 0x2000L;
            }
            itemDividerVisibility = typeItemDivider ? 0 : 8;
            viewAllTvVisibility = typeViewAllSectionDivider ? 0 : 8;
        }
        else {
            // These defaults feed only the divider branch below, which tests the same 0x44 mask
            // and so never runs with them.
            typeSectionDivider = false;
            typeViewAllSectionDivider = false;
            itemDividerVisibility = 0;
            viewAllTvVisibility = 0;
        }

        long imgUrlDirty = dirtyFlags & 0x48L;
        int imgViewVisibility;
        if (imgUrlDirty != 0) {
            boolean mImgUrlEmpty = TextUtils.isEmpty(mImgUrlValue);
            if (imgUrlDirty != 0) {
                dirtyFlags |= !mImgUrlEmpty ? 0x400L : 0x200L;
            }
            imgViewVisibility = !mImgUrlEmpty ? 0 : 8;
        }
        else {
            imgViewVisibility = 0;
        }

        // ViewDataBinding.safeUnbox turns a null Boolean into false, so an unset theme flag passes
        // false to setMarketsThemeNewsItemBackground.
        boolean isMarketsTheme = (dirtyFlags & 0x50L) != 0 ? ViewDataBinding.safeUnbox(mIsMarketsThemeValue) : false;

        long dividersDirty = dirtyFlags & 0x44L;
        int dividerVisibility;
        if (dividersDirty != 0) {
            // dividers show for section and view-all section dividers
            if (!typeSectionDivider) {
                // dividersShown starts true, so a section divider keeps it true; in every other
                // case it takes the view-all result.
                dividersShown = typeViewAllSectionDivider;
            }
            if (dividersDirty != 0) {
                dirtyFlags |= dividersShown ? 0x40000L : 0x20000L;
            }
            dividerVisibility = dividersShown ? 0 : 8;
        }
        else {
            dividerVisibility = 0;
        }

        // A single type change updates all five divider-related views together, so they always
        // reflect the same type.
        if ((dirtyFlags & 0x44L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.dividerBottom.setVisibility(dividerVisibility);
            this.mboundView2.setVisibility(itemDividerVisibility);
            this.thickDivider.setVisibility(dividerVisibility);
            this.viewAllTv.setVisibility(viewAllTvVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Visibility and text change together under the headline mask, so setting only the
            // headline leaves every other view untouched.
            this.headline.setVisibility(headlineVisibility);
            TextBindingAdapter.setPreComputedText(this.headline, mHeadlineValue, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.headlineTimeTv.setVisibility(headlineTimeVisibility);
            TextBindingAdapter.setPreComputedText(this.headlineTimeTv, mHeadlineTimeValue, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.imgView.setVisibility(imgViewVisibility);
            // The image view is hidden for an empty URL, but bindImage still receives that URL.
            ImageDataBindingAdapter.bindImage(this.imgView, mImgUrlValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.newItemBigContainer, isMarketsTheme);
        }
        // 0x60 pairs the view-all text bit with invalidate-all. The label's visibility is set
        // separately by the type branch, so the text can change while the label stays hidden.
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, mViewAllTextValue, null);
        }
    }

}
