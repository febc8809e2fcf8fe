/*
 * Binds seven values onto a slide-style list row: a headline, its time, a view-all label, an image
 * URL, a bookmark toggle, a theme flag and a divider type. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits and touches
 * only the views whose inputs changed. Bit 0x80 means a full refresh and is part of every mask, so
 * invalidateAll, which the constructor calls, makes the first pass write every view. The divider
 * type alone decides the visibility of five views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewItemSlideBindingImpl extends ViewItemSlideBinding {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 11 to 16 are filled through this table. The other slots used in the private
        // constructor come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.imgViewContainer, 12);
        sViewsWithIds.put(R.id.slideshow_icon_container, 13);
        sViewsWithIds.put(R.id.slideShowIcon, 14);
        sViewsWithIds.put(R.id.view_slide_show, 15);
        sViewsWithIds.put(R.id.separator_view, 16);
    }

    /**
     * Held only so that executeBindings can set their visibility from the divider type:
     * mboundView3 for ITEM_DIVIDER, mboundView6 for the section kinds.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView6;
    /**
     * Bit set of pending changes, read and written only under the lock on this. It starts at -1,
     * but the constructor's invalidateAll call replaces that with 0x80 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array. The private constructor reads indices 0 to 16 from
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewItemSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed to the superclass in its field order. The
        // 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[11]
                , (View) bindings[16]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (View) bindings[5]
                , (MontserratRegularTextView) bindings[9]
                , (FaustinaBoldTextView) bindings[8]
                , (MontserratSemiBoldTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (MontserratBoldTextView) bindings[15]
        );
        // mapBindings used these tags to find the views. Clearing them leaves the tags free once
        // the views are held in fields.
        this.bookmarkIv.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.imgView.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.thickDivider.setTag(null);
        this.timeLine.setTag(null);
        this.tvHeadline.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind never meets an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x80 is in every mask in executeBindings, so any
            // individual bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the full-refresh bit 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids here are the same ones each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, while null passes every cast.
        if (370 == variableId) {
            setIsMarketsTheme((Boolean) variable);
        } else if (257 == variableId) {
            setHeadline((String) variable);
        } else if (904 == variableId) {
            setViewAllText((String) variable);
        } else if (171 == variableId) {
            setEnableBookmark((Boolean) variable);
        } else if (261 == variableId) {
            setHeadlineTime((String) variable);
        } else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else {
            // An unknown id changes nothing and reports false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMarketsTheme(@Nullable Boolean isMarketsTheme) {
        // Stores the value before setting its bit. Any pass that sees bit 0x1 therefore also sees
        // the new value, which drives the container background.
        this.mIsMarketsTheme = isMarketsTheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    public void setHeadline(@Nullable String headline) {
        // Bit 0x2 is tested by mask 0x82 and drives the tvHeadline text.
        this.mHeadline = headline;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewAllText(@Nullable String viewAllText) {
        // Bit 0x4 is tested by mask 0x84 and drives the viewAllTv text.
        this.mViewAllText = viewAllText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setEnableBookmark(@Nullable Boolean enableBookmark) {
        // Bit 0x8 is tested by mask 0x88 and drives only the bookmark icon's visibility.
        this.mEnableBookmark = enableBookmark;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setHeadlineTime(@Nullable String headlineTime) {
        // Bit 0x10 is tested by mask 0x90 and drives the timeLine text.
        this.mHeadlineTime = headlineTime;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable PrimeHomeListingDivider type) {
        // Bit 0x20 is tested by mask 0xa0 and drives all five divider-related visibilities at
        // once.
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String imgUrl) {
        // Bit 0x40 is tested by mask 0xc0 and drives the image load into imgView.
        this.mImgUrl = imgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports that nothing changed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // rest of this pass sets a fresh bit and requests another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter racing this read either is
        // seen now or leaves its bit for the next pass.
        Boolean isMarketsTheme = mIsMarketsTheme;
        String headline = mHeadline;
        String viewAllText = mViewAllText;
        Boolean enableBookmark = mEnableBookmark;
        String headlineTime = mHeadlineTime;
        PrimeHomeListingDivider type = mType;
        String imgUrl = mImgUrl;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableBookmark = false;
        boolean typeEqualsITEMDIVIDERTypeITEMDIVIDER = false;
        int androidxDatabindingViewDataBindingSafeUnboxEnableBookmarkViewVISIBLEViewGONE = 0;
        boolean typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme1 = false;
        int typeEqualsITEMDIVIDERTypeITEMDIVIDERViewVISIBLEViewGONE = 0;
        int typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERViewVISIBLEViewGONE = 0;
        boolean typeEqualsSECTIONDIVIDERTypeSECTIONDIVIDER = false;

        // 0x81 is the theme bit 0x1 plus the full-refresh bit. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x81L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isMarketsTheme)
            androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme = ViewDataBinding.safeUnbox(isMarketsTheme);
        }
        // A null enableBookmark unboxes to false, so the bookmark icon becomes GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enableBookmark)
            androidxDatabindingViewDataBindingSafeUnboxEnableBookmark = ViewDataBinding.safeUnbox(enableBookmark);
            if ((dirtyFlags & 0x88L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnableBookmark) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(enableBookmark) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxEnableBookmarkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEnableBookmark) ? (View.VISIBLE) : (View.GONE));
        }
        // The type is compared by reference against three constants. A null type matches none of
        // them, which hides every divider view. For example, VIEW_ALL_SECTION_DIVIDER gives item
        // false, view-all true and section false, so mboundView3 is GONE and viewAllTvContainer is
        // VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read type == com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER
            typeEqualsITEMDIVIDERTypeITEMDIVIDER = (type) == (PrimeHomeListingDivider.ITEM_DIVIDER);
            // read type == com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
            typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER = (type) == (PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
            // read type == com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER
            typeEqualsSECTIONDIVIDERTypeSECTIONDIVIDER = (type) == (PrimeHomeListingDivider.SECTION_DIVIDER);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (typeEqualsITEMDIVIDERTypeITEMDIVIDER) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (typeEqualsSECTIONDIVIDERTypeSECTIONDIVIDER) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read type == com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER ? View.VISIBLE : View.GONE
            typeEqualsITEMDIVIDERTypeITEMDIVIDERViewVISIBLEViewGONE = ((typeEqualsITEMDIVIDERTypeITEMDIVIDER) ? (View.VISIBLE) : (View.GONE));
            // read type == com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER ? View.VISIBLE : View.GONE
            typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERViewVISIBLEViewGONE = ((typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER) ? (View.VISIBLE) : (View.GONE));
            // Despite its name, androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme1 holds
            // the OR of the section and view-all checks. It involves no unboxing and no theme
            // value.
            androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme1 = ((typeEqualsSECTIONDIVIDERTypeSECTIONDIVIDER) || (typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER));
        }

        int androidxDatabindingViewDataBindingSafeUnboxTypeVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeSECTIONDIVIDER = 0;
        // Turns that OR into one visibility value that three views share.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read ((typeEqualsSECTIONDIVIDERTypeSECTIONDIVIDER) || (typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDER)) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxTypeVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeSECTIONDIVIDER = ((androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme1) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when the bookmark bit or the full-refresh bit is set, so other setters never
        // touch this view.
        if ((dirtyFlags & 0x88L) != 0) {
            this.bookmarkIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnableBookmarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The adapter receives the unboxed primitive, so a null theme is applied the same as
            // false.
            ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.container, androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // divider, mboundView6 and thickDivider get the same value: VISIBLE for
            // SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER, GONE for ITEM_DIVIDER or null.
            // mboundView3 shows only for ITEM_DIVIDER, and viewAllTvContainer only for
            // VIEW_ALL_SECTION_DIVIDER.
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTypeVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeSECTIONDIVIDER);
            this.mboundView3.setVisibility(typeEqualsITEMDIVIDERTypeITEMDIVIDERViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTypeVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeSECTIONDIVIDER);
            this.thickDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTypeVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERTypeSECTIONDIVIDER);
            this.viewAllTvContainer.setVisibility(typeEqualsVIEWALLSECTIONDIVIDERTypeVIEWALLSECTIONDIVIDERViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // imgUrl is passed as stored, including null. How the image is loaded is left to
            // ImageDataBindingAdapter.bindImage.
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The same adapter fills all three text views from their own bits. The third argument
            // is null in each call.
            TextBindingAdapter.setPreComputedText(this.timeLine, headlineTime, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvHeadline, headline, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): isMarketsTheme
        flag 1 (0x2L): headline
        flag 2 (0x4L): viewAllText
        flag 3 (0x8L): enableBookmark
        flag 4 (0x10L): headlineTime
        flag 5 (0x20L): type
        flag 6 (0x40L): imgUrl
        flag 7 (0x80L): null
        flag 8 (0x100L): type == com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER ? View.VISIBLE : View.GONE
        flag 9 (0x200L): type == com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER ? View.VISIBLE : View.GONE
        flag 10 (0x400L): enableBookmark ? View.VISIBLE : View.GONE
        flag 11 (0x800L): enableBookmark ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): type == com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): type == com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (type == SECTION_DIVIDER || type == VIEW_ALL_SECTION_DIVIDER) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (type == SECTION_DIVIDER || type == VIEW_ALL_SECTION_DIVIDER) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): type == com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): type == com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER ? View.VISIBLE : View.GONE
    flag mapping end*/
}
