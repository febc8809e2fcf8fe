/*
 * Implements the promotional widget binding: it maps ten tagged views, tracks each bindable value
 * with one dirty bit, and in executeBindings sets visibilities from the divider type, the headline
 * text and the day/dark logo. Setters OR their bit (0x1 image URL, 0x2 headline, 0x4 dark image
 * URL, 0x8 type) and request a rebind, and invalidateAll sets 0x10. executeBindings snapshots and
 * clears the bits, then re-evaluates only the parts whose masks match, comparing the type lazily
 * through extra local bits.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.models.PrimeHomeListingDivider;

public class ViewPromotionalWidgetBindingImpl extends ViewPromotionalWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: each of the ten bound views is found by its layout
        // tag. Index 0 is the container, 1 to 3 are top spacers, 4 the header, 5 the logo, 6 the
        // divider and 7 to 9 the bottom spacers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are private because they are only shown or hidden here and are not exposed to
     * callers.
     */
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View contentView1;
    @NonNull
    private final android.view.View contentView2;
    @NonNull
    private final android.view.View contentView3;
    @NonNull
    private final android.view.View bottomView7;
    @NonNull
    private final android.view.View bottomView8;
    @NonNull
    private final android.view.View bottomView9;

    public ViewPromotionalWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPromotionalWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.divider.setTag(null);
        this.header.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentView1 = (View) bindings[1];
        this.contentView1.setTag(null);
        this.contentView2 = (View) bindings[2];
        this.contentView2.setTag(null);
        this.contentView3 = (View) bindings[3];
        this.contentView3.setTag(null);
        this.bottomView7 = (View) bindings[7];
        this.bottomView7.setTag(null);
        this.bottomView8 = (View) bindings[8];
        this.bottomView8.setTag(null);
        this.bottomView9 = (View) bindings[9];
        this.bottomView9.setTag(null);
        this.widgetLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask used below (0x18, 0x12, 0x15), so a full
                // invalidation rewrites every view.
                mDirtyFlags = 0x10L;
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
            // Routes variable ids to typed setters and returns false for any id this layout does
            // not use.
            if (301 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (257 == variableId) {
                setHeadline((java.lang.String) variable);
            }
            else if (302 == variableId) {
                setImageUrlDark((java.lang.String) variable);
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
        synchronized(this) {
            // Each setter writes its field before marking the bit so the next executeBindings
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setImageUrlDark(@Nullable String ImageUrlDark) {
        this.mImageUrlDark = ImageUrlDark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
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
            // The flags are copied and cleared under the lock, so setters called mid-pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String headline = mHeadline;
        java.lang.String imageUrlDark = mImageUrlDark;
        com.et.reader.models.PrimeHomeListingDivider type = mType;

        boolean typeDividerTop = false;
        boolean typeNull = false;
        boolean typeSectionDivider = false;
        boolean typeViewAllSectionDivider = false;
        boolean typeSectionOrViewAllDivider = false;
        boolean typeDividerBottom = false;
        boolean showBottomViews = false;
        int topViewsVisibility = 0;
        int dividerVisibility = 0;
        int bottomViewsVisibility = 0;

        // Runs only when the type changed or everything was invalidated. Text or image changes
        // alone leave every visibility untouched.
        if ((dirtyFlags & 0x18L) != 0) {
                // read type == DIVIDER_TOP
                typeDividerTop = (type) == (PrimeHomeListingDivider.DIVIDER_TOP);
                // read type == null
                typeNull = (type) == (null);
                // read type == SECTION_DIVIDER
                typeSectionDivider = (type) == (PrimeHomeListingDivider.SECTION_DIVIDER);
            if((dirtyFlags & 0x18L) != 0) {
                if(typeDividerTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(typeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The 0x800 bit is set only when the type is not SECTION_DIVIDER, and it gates the
            // VIEW_ALL_SECTION_DIVIDER comparison below, so that comparison is skipped once the
            // first one matches.
            if((dirtyFlags & 0x18L) != 0) {
                if(typeSectionDivider) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read type == DIVIDER_TOP ? View.VISIBLE : View.GONE
                topViewsVisibility = ((typeDividerTop) ? (View.VISIBLE) : (View.GONE));
                // read type == null ? View.VISIBLE : View.GONE
                dividerVisibility = ((typeNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read type == VIEW_ALL_SECTION_DIVIDER
                typeViewAllSectionDivider = (type) == (PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read type == SECTION_DIVIDER ? true : type == VIEW_ALL_SECTION_DIVIDER
                typeSectionOrViewAllDivider = ((typeSectionDivider) ? (true) : (typeViewAllSectionDivider));
            if((dirtyFlags & 0x18L) != 0) {
                if(typeSectionOrViewAllDivider) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x2000 is set only when neither section divider type matched, so DIVIDER_BOTTOM is
        // compared only in that case.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read type == DIVIDER_BOTTOM
                typeDividerBottom = (type) == (PrimeHomeListingDivider.DIVIDER_BOTTOM);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read (type == SECTION_DIVIDER || type == VIEW_ALL_SECTION_DIVIDER) ? true : type == DIVIDER_BOTTOM
                showBottomViews = ((typeSectionOrViewAllDivider) ? (true) : (typeDividerBottom));
            if((dirtyFlags & 0x18L) != 0) {
                if(showBottomViews) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                bottomViewsVisibility = ((showBottomViews) ? (View.VISIBLE) : (View.GONE));
        }

        // All seven visibilities are written together, so each divider type leaves the spacers in
        // a complete state, with no mix of old and new values.
        if ((dirtyFlags & 0x18L) != 0) {
                this.divider.setVisibility(dividerVisibility);
                this.contentView1.setVisibility(topViewsVisibility);
                this.contentView2.setVisibility(topViewsVisibility);
                this.contentView3.setVisibility(topViewsVisibility);
                this.bottomView7.setVisibility(bottomViewsVisibility);
                this.bottomView8.setVisibility(bottomViewsVisibility);
                this.bottomView9.setVisibility(bottomViewsVisibility);
        }
        // Mask 0x12 means the headline changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.header, headline, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Mask 0x15 covers either URL or a full rebind. Both URLs are always passed
                // together, so changing one re-applies the pair.
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindDarkImageWithoutPlaceholder(this.widgetLogo, imageUrl, imageUrlDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
