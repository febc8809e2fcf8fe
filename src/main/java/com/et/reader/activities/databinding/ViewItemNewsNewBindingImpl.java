/*
 * Concrete binding for the news row. It locates 26 views, records which variables changed in a
 * 64-bit dirty mask, and applies only the affected view updates when executeBindings runs. A
 * setter such as setHeadline stores its value, sets its bit, notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the mask and clears it, derives visibility, padding
 * and text from the current variables, then pushes them to the views directly or through binding
 * adapters. The bit layout listed at the end of the class is used by both the setters and
 * executeBindings, so their masks must stay consistent with it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewItemNewsNewBindingImpl extends ViewItemNewsNewBinding {

    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 18 to 25 of the
     * bindings array. Slots 0 to 17 go to the tagged views that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 18);
        sViewsWithIds.put(R.id.ll_lb_title, 19);
        sViewsWithIds.put(R.id.lb_gif, 20);
        sViewsWithIds.put(R.id.lbLabelLive, 21);
        sViewsWithIds.put(R.id.headlinePodcast, 22);
        sViewsWithIds.put(R.id.headline_container, 23);
        sViewsWithIds.put(R.id.listen_button, 24);
        sViewsWithIds.put(R.id.timeLeft, 25);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    /**
     * mapBindings walks the root's view tree and fills a 26-element array, one slot per bound or
     * id-bearing view.
     */
    public ViewItemNewsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map to the superclass's view parameters by position; slot 0, the root, becomes
     * newItemContainer. A local field count of 0 means this binding registers no observable
     * fields.
     */
    private ViewItemNewsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaMediumTextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.count.setTag(null);
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.lbBriefImage.setTag(null);
        this.lbLabelBrief.setTag(null);
        this.llBrief.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.moreStoriesTv.setTag(null);
        this.newItemContainer.setTag(null);
        this.newsContainer.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // Links the root view to this binding so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full binding pass, so every view receives its initial values.
        invalidateAll();
    }

    /**
     * Replaces the mask with only flag 11. Every mask tested in executeBindings includes 0x800, so
     * the next pass recomputes every expression.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits added by setters after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching setter. An unknown id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (336 == variableId) {
            setIsDarkMode((Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (152 == variableId) {
            setDividerColor((String) variable);
        }
        else if (311 == variableId) {
            setIndex((String) variable);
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
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkMode(@Nullable Boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
    }

    /**
     * Marks bit 0x2. The lock keeps this update atomic against executeBindings reading and
     * clearing the mask. The id passed to notifyPropertyChanged is the same one that setVariable
     * routes here.
     */
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the background of mboundView14.
     */
    @Override
    public void setDividerColor(@Nullable String DividerColor) {
        this.mDividerColor = DividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives both the text and the visibility of count.
     */
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives only the text of lbLabelBrief.
     */
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    /**
     * Bit 0x20 triggers every divider-visibility computation and the visibility of
     * viewAllTvContainer.
     */
    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives both the visibility of imgView and its image load.
     */
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives only the background of newItemContainer.
     */
    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        this.mIsMarketsTheme = IsMarketsTheme;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives only the text of moreStoriesTv.
     */
    @Override
    public void setMoreBriefsText(@Nullable String MoreBriefsText) {
        this.mMoreBriefsText = MoreBriefsText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    /**
     * Bit 0x200 reaches the most views: the brief label, image, container, the more-stories text,
     * newsContainer padding and background, and the headline's brief styling.
     */
    @Override
    public void setBriefType(@Nullable String BriefType) {
        this.mBriefType = BriefType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Bit 0x400 drives only the text of viewAllTv.
     */
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and clears it under the lock. A setter running during this pass sets
        // fresh bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals lets every computation in this pass use one consistent
        // set of values.
        java.lang.String headline = mHeadline;
        java.lang.String dividerColor = mDividerColor;
        java.lang.String index = mIndex;
        java.lang.String label = mLabel;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean isMarketsTheme = mIsMarketsTheme;
        java.lang.String moreBriefsText = mMoreBriefsText;
        java.lang.String briefType = mBriefType;
        java.lang.String viewAllText = mViewAllText;
        int headlineViewVISIBLEViewGONE = 0;
        boolean headlineIsEmpty = false;
        int countViewVISIBLEViewGONE = 0;
        boolean countIsEmpty = false;
        boolean typeDIVIDERTOP = false;
        int typeDIVIDERTOPViewVISIBLEViewGONE = 0;
        boolean typeITEMDIVIDER = false;
        int typeITEMDIVIDERViewVISIBLEViewGONE = 0;
        int viewAllTvContainerViewVISIBLEViewGONE = 0;
        boolean typeVIEWALLSECTIONDIVIDER = false;
        boolean typeSECTIONDIVIDER = false;
        boolean imgUrlIsEmpty = false;
        int imgViewViewVISIBLEViewGONE = 0;
        boolean typeDIVIDERBOTTOM = false;
        boolean isMarketsThemeSafeUnbox = false;
        int llBriefViewVISIBLEViewGONE = 0;
        boolean briefTypeIsEmpty = false;
        float newsContainerJavaLangObjectNullNewsContainerGetResourcesGetDimensionR0Dimendimen_9dpNewsContainerGetResourcesGetDimensionR0Dimendimen_1dp = 0;
        int dividerBottomViewVISIBLEViewGONE = 0;
        boolean typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER = false;
        boolean typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeDIVIDERBOTTOM = false;

        // For example, a headline of "" or null gives GONE, and "Markets rally" gives VISIBLE.
        if ((dirtyFlags & 0x802L) != 0) {

                // read TextUtils.isEmpty(headline)
                headlineIsEmpty = android.text.TextUtils.isEmpty(headline);
            // Branch-outcome bits like these are set only on the local dirtyFlags copy, never on
            // mDirtyFlags.
            if((dirtyFlags & 0x802L) != 0) {
                if(headlineIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read TextUtils.isEmpty(headline) ? View.GONE : View.VISIBLE
                headlineViewVISIBLEViewGONE = ((headlineIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x808L) != 0) {

                // read TextUtils.isEmpty(index)
                countIsEmpty = android.text.TextUtils.isEmpty(index);
            if((dirtyFlags & 0x808L) != 0) {
                if(countIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read TextUtils.isEmpty(index) ? View.GONE : View.VISIBLE
                countViewVISIBLEViewGONE = ((countIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each comparison is false when type is null, so a null type hides the top, item and
        // view-all views.
        if ((dirtyFlags & 0x820L) != 0) {

                // read type == DIVIDER_TOP
                typeDIVIDERTOP = type == PrimeHomeListingDivider.DIVIDER_TOP;

                // read type == ITEM_DIVIDER
                typeITEMDIVIDER = type == PrimeHomeListingDivider.ITEM_DIVIDER;

                // read type == VIEW_ALL_SECTION_DIVIDER
                typeVIEWALLSECTIONDIVIDER = type == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;

                // read type == SECTION_DIVIDER
                typeSECTIONDIVIDER = type == PrimeHomeListingDivider.SECTION_DIVIDER;
            if((dirtyFlags & 0x820L) != 0) {
                if(typeDIVIDERTOP) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x820L) != 0) {
                if(typeITEMDIVIDER) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x820L) != 0) {
                if(typeVIEWALLSECTIONDIVIDER) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x820L) != 0) {
                if(typeSECTIONDIVIDER) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read type == DIVIDER_TOP ? View.VISIBLE : View.GONE
                typeDIVIDERTOPViewVISIBLEViewGONE = ((typeDIVIDERTOP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read type == ITEM_DIVIDER ? View.VISIBLE : View.GONE
                typeITEMDIVIDERViewVISIBLEViewGONE = ((typeITEMDIVIDER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read type == VIEW_ALL_SECTION_DIVIDER ? View.VISIBLE : View.GONE
                viewAllTvContainerViewVISIBLEViewGONE = ((typeVIEWALLSECTIONDIVIDER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x840L) != 0) {

                // read TextUtils.isEmpty(imgUrl)
                imgUrlIsEmpty = android.text.TextUtils.isEmpty(imgUrl);
            if((dirtyFlags & 0x840L) != 0) {
                if(imgUrlIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE
                imgViewViewVISIBLEViewGONE = ((imgUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Unboxes isMarketsTheme, with null treated as false.
        if ((dirtyFlags & 0x880L) != 0) {

                // read Boolean.TRUE.equals(isMarketsTheme)
                isMarketsThemeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isMarketsTheme);
        }
        // An empty or null briefType gives GONE for llBrief and moreStoriesTv and a padding from
        // the dimen_9dp resource. Any non-empty value gives VISIBLE and dimen_1dp.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read TextUtils.isEmpty(briefType)
                briefTypeIsEmpty = android.text.TextUtils.isEmpty(briefType);
            if((dirtyFlags & 0xa00L) != 0) {
                if(briefTypeIsEmpty) {
                        dirtyFlags |= 0x404000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }

                // read TextUtils.isEmpty(briefType) ? View.GONE : View.VISIBLE
                llBriefViewVISIBLEViewGONE = ((briefTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(briefType) ? @dimen/dimen_9dp : @dimen/dimen_1dp
                newsContainerJavaLangObjectNullNewsContainerGetResourcesGetDimensionR0Dimendimen_9dpNewsContainerGetResourcesGetDimensionR0Dimendimen_1dp = ((briefTypeIsEmpty) ? (newsContainer.getResources().getDimension(R.dimen.dimen_9dp)) : (newsContainer.getResources().getDimension(R.dimen.dimen_1dp)));
        }
        // True when type is SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER.
        if ((dirtyFlags & 0x820L) != 0) {

                // read (type == SECTION_DIVIDER) ? (true) : (typeVIEWALLSECTIONDIVIDER)
                typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER = ((typeSECTIONDIVIDER) ? (true) : (typeVIEWALLSECTIONDIVIDER));
            if((dirtyFlags & 0x820L) != 0) {
                if(typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Flag 0x40000 is set only when the section check above was false, so the DIVIDER_BOTTOM
        // comparison is skipped once the answer is already known.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read type == DIVIDER_BOTTOM
                typeDIVIDERBOTTOM = type == PrimeHomeListingDivider.DIVIDER_BOTTOM;
        }

        // Example with SECTION_DIVIDER: the first operand is true, so the result is VISIBLE
        // without checking DIVIDER_BOTTOM. Example with DIVIDER_BOTTOM: the first operand is
        // false, typeDIVIDERBOTTOM is true, and the result is VISIBLE. Any other type, or null,
        // gives GONE.
        if ((dirtyFlags & 0x820L) != 0) {

                // read (section or view-all divider) ? (true) : (type == DIVIDER_BOTTOM)
                typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeDIVIDERBOTTOM = ((typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER) ? (true) : (typeDIVIDERBOTTOM));
            if((dirtyFlags & 0x820L) != 0) {
                if(typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeDIVIDERBOTTOM) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                dividerBottomViewVISIBLEViewGONE = ((typeSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeDIVIDERBOTTOM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x808L) != 0) {

            this.count.setVisibility(countViewVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.count, index, null);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // divider, dividerBottom and mboundView16 share one visibility value.
            this.divider.setVisibility(dividerBottomViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(dividerBottomViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(typeDIVIDERTOPViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(typeITEMDIVIDERViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(dividerBottomViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(typeDIVIDERTOPViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(typeDIVIDERTOPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.headline.setVisibility(headlineViewVISIBLEViewGONE);
            // The third argument to setPreComputedText is null for every view it binds in this
            // class.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headline, headline, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBriefHeadingText(this.headline, briefType);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setBriefLabelImage(this.lbBriefImage, briefType);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBriefLabelText(this.lbLabelBrief, briefType);
            this.llBrief.setVisibility(llBriefViewVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setBriefRelativeLayoutBackground(this.llBrief, briefType);
            this.moreStoriesTv.setVisibility(llBriefViewVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBriefMoreText(this.moreStoriesTv, briefType);
            // The padding value was resolved from resources in the computation phase, using
            // newsContainer's own resources.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.newsContainer, newsContainerJavaLangObjectNullNewsContainerGetResourcesGetDimensionR0Dimendimen_9dpNewsContainerGetResourcesGetDimensionR0Dimendimen_1dp);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setBriefRelativeLayoutBackground(this.newsContainer, briefType);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.imgView.setVisibility(imgViewViewVISIBLEViewGONE);
            // The image is requested with the dimen_99dp and dimen_75dp resource sizes. imgView is
            // hidden when the URL is empty, but the adapter is still called with that URL.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageWithDimensions(this.imgView, imgUrl, this.imgView.getResources().getDimension(R.dimen.dimen_99dp), this.imgView.getResources().getDimension(R.dimen.dimen_75dp));
        }
        if ((dirtyFlags & 0x810L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.lbLabelBrief, label, null);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.et.reader.printEdition.view.BindingAdapterForXmlKt.setDividerBackgroundColor(this.mboundView14, dividerColor);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.moreStoriesTv, moreBriefsText, null);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Receives the unboxed flag, so a null isMarketsTheme is passed as false.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.newItemContainer, isMarketsThemeSafeUnbox);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // Visible only when type is VIEW_ALL_SECTION_DIVIDER, as computed in the type block.
            this.viewAllTvContainer.setVisibility(viewAllTvContainerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkMode
        flag 1 (0x2L): headline
        flag 2 (0x4L): dividerColor
        flag 3 (0x8L): index
        flag 4 (0x10L): label
        flag 5 (0x20L): type
        flag 6 (0x40L): imgUrl
        flag 7 (0x80L): isMarketsTheme
        flag 8 (0x100L): moreBriefsText
        flag 9 (0x200L): briefType
        flag 10 (0x400L): viewAllText
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): divider shown == false
        flag 13 (0x2000L): divider shown == true
        flag 14 (0x4000L): TextUtils.isEmpty(briefType) == true
        flag 15 (0x8000L): TextUtils.isEmpty(briefType) == false
        flag 16 (0x10000L): TextUtils.isEmpty(imgUrl) == true
        flag 17 (0x20000L): TextUtils.isEmpty(imgUrl) == false
        flag 18 (0x40000L): type == SECTION_DIVIDER || type == VIEW_ALL_SECTION_DIVIDER is false
        flag 19 (0x80000L): type == SECTION_DIVIDER || type == VIEW_ALL_SECTION_DIVIDER is true
        flag 20 (0x100000L): type == DIVIDER_TOP is false
        flag 21 (0x200000L): type == DIVIDER_TOP is true
        flag 22 (0x400000L): TextUtils.isEmpty(briefType) == true
        flag 23 (0x800000L): TextUtils.isEmpty(briefType) == false
        flag 24 (0x1000000L): TextUtils.isEmpty(headline) == true
        flag 25 (0x2000000L): TextUtils.isEmpty(headline) == false
        flag 26 (0x4000000L): type == SECTION_DIVIDER is false
        flag 27 (0x8000000L): type == SECTION_DIVIDER is true
        flag 28 (0x10000000L): TextUtils.isEmpty(index) == true
        flag 29 (0x20000000L): TextUtils.isEmpty(index) == false
        flag 30 (0x40000000L): type == ITEM_DIVIDER is false
        flag 31 (0x80000000L): type == ITEM_DIVIDER is true
        flag 32 (0x100000000L): type == VIEW_ALL_SECTION_DIVIDER is false
        flag 33 (0x200000000L): type == VIEW_ALL_SECTION_DIVIDER is true
    flag mapping end*/
}
