/*
 * Implements the brief item binding with dirty bits: each setter stores its value, sets one bit
 * (0x1 to 0x40) under the object lock and requests a rebind, and bit 0x80 means every value is
 * stale. executeBindings snapshots and clears the flags. Then, for each group of bits, it derives
 * visibilities, colours and dimensions and pushes them into the views and the app's binding
 * adapters, so only views fed by a changed value are touched. setVariable lets generic code reach
 * the same setters by numeric id. The constructor locates the views, clears their lookup tags and
 * calls invalidateAll, so the first pass writes every view.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.adapters.Converters;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewMorningEveningBriefItemBindingImpl extends ViewMorningEveningBriefItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.timeLeft, 13);
    }
    // views
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView8;

    public ViewMorningEveningBriefItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so every index the private constructor reads must
        // stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewMorningEveningBriefItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[11]
            , (FaustinaSemiBoldTextView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (MontserratBoldTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (MontserratMediumTextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view. llSlugContainer and
        // timeLeft were found by id, so they are not touched.
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.lbBriefImage.setTag(null);
        this.lbLabelBrief.setTag(null);
        this.llBrief.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.moreStoriesTv.setTag(null);
        this.newItemContainer.setTag(null);
        this.newsContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-dirty bit. Every block in executeBindings tests it together with
                // its own bit (0x81 for the headline, 0xc0 for briefType), so this one value
                // reruns all of them.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80, means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id makes this return false, so the caller learns that this layout has no such
        // variable. A value of the wrong type fails the cast with a ClassCastException.
        if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (435 == variableId) {
            setLabel((String) variable);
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
        else if (475 == variableId) {
            setMoreBriefsText((String) variable);
        }
        else if (53 == variableId) {
            setBriefType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store, set its own bit under the lock, notify, request
     * a rebind. The bits are headline 0x1, label 0x2, type 0x4, imgUrl 0x8, isMarketsTheme 0x10,
     * moreBriefsText 0x20 and briefType 0x40.
     */
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same numeric id as setVariable, so listeners on this binding see the change
        // under that id.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(435);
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
    public void setMoreBriefsText(@Nullable String MoreBriefsText) {
        this.mMoreBriefsText = MoreBriefsText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    @Override
    public void setBriefType(@Nullable String BriefType) {
        this.mBriefType = BriefType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter called during binding sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass sees the same snapshot
        // even if a setter runs meanwhile.
        java.lang.String headline = mHeadline;
        java.lang.String imgUrl = mImgUrl;
        int dividerVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsMarketsThemeDividerColorColorDivTopDividerCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme = false;
        java.lang.String briefType = mBriefType;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        java.lang.String label = mLabel;
        java.lang.String moreBriefsText = mMoreBriefsText;
        java.lang.Boolean isMarketsTheme = mIsMarketsTheme;
        int headlineBriefImpliedEmptyTextVISIBLEGONE = 0;
        float newsContainerDimenDimen9DpDimen1dp = 0f;
        int imgUrlBriefImpliedEmptyTextVISIBLEGONE = 0;
        boolean isSectionDivider = false;
        boolean isViewAllSection = false;
        int briefTypeBriefImpliedEmptyTextVISIBLEGONE = 0;
        boolean isItem = false;
        int dividerVisible2 = 0;

        // Headline group: a null or empty headline gives 8 (View.GONE), and any other text gives 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x81L) != 0) {
            boolean headlineEmpty = TextUtils.isEmpty(headline);
            if((dirtyFlags & 0x81L) != 0) {
                if(!headlineEmpty) {
                    // Bits from 0x100 upward are set only on the local copy to record which branch
                    // was taken. Of these, only 0x40000 is read later in this method.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            headlineBriefImpliedEmptyTextVISIBLEGONE = headlineEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // ITEM_DIVIDER shows mboundView8 (dividerVisible2 = 0); any other value, null
            // included, hides it.
            isItem = (type)==(PrimeHomeListingDivider.ITEM_DIVIDER);
            if((dirtyFlags & 0x84L) != 0) {
                if(isItem) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // A type other than SECTION_DIVIDER sets bit 0x40000, and the view-all test below
            // depends on that bit.
            isSectionDivider = (type)==(PrimeHomeListingDivider.SECTION_DIVIDER);
            if((dirtyFlags & 0x84L) != 0) {
                if(isSectionDivider) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            dividerVisible2 = isItem ? 0 : 8;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            boolean imgUrlEmpty = TextUtils.isEmpty(imgUrl);
            if((dirtyFlags & 0x88L) != 0) {
                if(imgUrlEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            imgUrlBriefImpliedEmptyTextVISIBLEGONE = imgUrlEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null isMarketsTheme into false, so an unset theme gets
            // R.color.color_div_top.
            androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme = androidx.databinding.ViewDataBinding.safeUnbox(isMarketsTheme);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The colour is resolved through mboundView8's resources, and that view's background
            // is set from it further down.
            androidxDatabindingViewDataBindingSafeUnboxIsMarketsThemeDividerColorColorDivTopDividerCount = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme ? R.color.color_divider_market_theme : R.color.color_div_top);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Brief-type group: a null or empty briefType hides llBrief and moreStoriesTv and uses
            // dimen_9dp as the top padding. A non-empty one shows them and uses dimen_1dp.
            boolean briefTypeEmpty = TextUtils.isEmpty(briefType);
            if((dirtyFlags & 0xc0L) != 0) {
                if(briefTypeEmpty) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200L;
                }
            }
            briefTypeBriefImpliedEmptyTextVISIBLEGONE = briefTypeEmpty ? 8 : 0;
            // For example, a null briefType gives visibility 8 and the dimen_9dp value, which
            // getDimension has already converted to pixels.
            newsContainerDimenDimen9DpDimen1dp = newsContainer.getResources().getDimension(briefTypeEmpty ? R.dimen.dimen_9dp : R.dimen.dimen_1dp);
        }
        // only looked at when the type is not a section divider
        isViewAllSection = (dirtyFlags & 0x40000L) != 0 ? type == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER : false;
        // For VIEW_ALL_SECTION_DIVIDER, isItem is false, so dividerVisible2 = 8. isSectionDivider
        // is also false, so 0x40000 is set and isViewAllSection is true, which makes showDivider
        // true and dividerVisible 0. Result: divider, dividerBottom and mboundView10 show, and
        // mboundView8 hides. A null type hides all four.
        if((dirtyFlags & 0x84L) != 0) {
            boolean showDivider = isSectionDivider || isViewAllSection;
            if((dirtyFlags & 0x84L) != 0) {
                if(showDivider) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            dividerVisible = showDivider ? 0 : 8;
        }
        // divider, dividerBottom and mboundView10 always share one visibility, while mboundView8
        // follows isItem alone.
        if ((dirtyFlags & 0x84L) != 0) {
            this.divider.setVisibility(dividerVisible);
            this.dividerBottom.setVisibility(dividerVisible);
            this.mboundView10.setVisibility(dividerVisible);
            this.mboundView8.setVisibility(dividerVisible2);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.headline.setVisibility(headlineBriefImpliedEmptyTextVISIBLEGONE);
            // headline gets text from two adapters: this one uses mHeadline, and
            // setBriefHeadingText in the next block uses briefType. When both groups are dirty,
            // the briefType call runs second.
            TextBindingAdapter.setPreComputedText(this.headline, headline, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setBriefHeadingText(this.headline, briefType);
            ImageDataBindingAdapter.setBriefLabelImage(this.lbBriefImage, briefType);
            TextBindingAdapter.setBriefLabelText(this.lbLabelBrief, briefType);
            this.llBrief.setVisibility(briefTypeBriefImpliedEmptyTextVISIBLEGONE);
            ImageDataBindingAdapter.setBriefRelativeLayoutBackground(this.llBrief, briefType);
            this.moreStoriesTv.setVisibility(briefTypeBriefImpliedEmptyTextVISIBLEGONE);
            TextBindingAdapter.setBriefMoreText(this.moreStoriesTv, briefType);
            android.view.View view = this.newsContainer;
            // newsContainer gets the top padding computed above plus a background from the same
            // briefType adapter used for llBrief.
            ViewBindingAdapter.setPaddingTop(view, newsContainerDimenDimen9DpDimen1dp);
            ImageDataBindingAdapter.setBriefRelativeLayoutBackground(this.newsContainer, briefType);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.imgView.setVisibility(imgUrlBriefImpliedEmptyTextVISIBLEGONE);
            // The view is hidden for a null or empty URL, but bindImage is still called with that
            // URL.
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setPreComputedText(this.lbLabelBrief, label, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The colour int from the theme group is wrapped as a ColorDrawable to become the
            // divider background.
            ViewBindingAdapter.setBackground(this.mboundView8,    Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsMarketsThemeDividerColorColorDivTopDividerCount));
            ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.newItemContainer, androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Only setMoreBriefsText sets bit 0x20. moreStoriesTv's visibility comes from
            // briefType, so text set here stays hidden while briefType is empty.
            TextBindingAdapter.setPreComputedText(this.moreStoriesTv, moreBriefsText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
