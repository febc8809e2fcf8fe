/*
 * Binds the hero opinion-list item to its data: headline, optional image, author images, byline,
 * category name, label, divider style and a "view all" link. Each setter stores its value, marks
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under a lock and works out visibility for each part of the item. It then writes only to the
 * views whose inputs changed. Both click callbacks pass the clicked view to the current
 * NewsClickListener, which is read at click time.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.google.android.gms.common.util.CollectionUtils;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.Author;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public class ViewOpinionItemHeroTextLayout2BindingImpl extends ViewOpinionItemHeroTextLayout2Binding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1–0x100 mark which setter ran (headline, authors, label, type, imageUrl, catName,
     * viewAllText, listener, byline) and 0x200 means rebind everything. The starting -1 lasts only
     * until the constructor's invalidateAll sets 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View itemDividerView;
    @NonNull
    private final android.view.View sectionDividerView;
    /**
     * Both callbacks call back into _internalCallbackOnClick, with source id 1 for the item and 2
     * for the "view all" container.
     */
    @Nullable
    private final android.view.View.OnClickListener newItemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener viewAllClickCallback;
    @NonNull
    private final FaustinaBoldTextView labelView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 15);
    }

    public ViewOpinionItemHeroTextLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indexes 0 to 15, so the highest slot used below (15) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewOpinionItemHeroTextLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must be passed in the order the parent constructor declares its views; slot 0
        // is the item root, newItemContainer.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[12]
                , (com.et.fonts.FaustinaBoldTextView) bindings[5]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.et.fonts.MontserratRegularTextView) bindings[8]
                , (android.view.View) bindings[13]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Clears the tag on every bound view once it has been found; setRootTag then tags the root
        // with this binding.
        this.bigImageView.setTag(null);
        this.byImageContainer.setTag(null);
        this.bylineContainer.setTag(null);
        this.divider.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        this.imageContainer.setTag(null);
        this.itemDividerView = (android.view.View) bindings[11];
        this.itemDividerView.setTag(null);
        this.sectionDividerView = (android.view.View) bindings[14];
        this.sectionDividerView.setTag(null);
        this.labelView = (com.et.fonts.FaustinaBoldTextView) bindings[2];
        this.labelView.setTag(null);
        this.newItemContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        setRootTag(root);
        // listeners
        newItemClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        viewAllClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings also attaches the click
        // listeners, which are set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask tested in executeBindings, so this forces every block to
            // run.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = mHeadline;
        java.lang.String byline = mByline;
        com.et.reader.models.OpinionHomeListingDivider type = mType;
        java.util.ArrayList<com.et.reader.models.Author> authors = mAuthors;
        java.lang.String label = mLabel;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String catName = mCatName;
        java.lang.String viewAllText = mViewAllText;
        boolean authorsNotEmpty = false;
        boolean bylineNotEmpty = false;
        boolean typeViewAllSectionDivider = false;
        boolean typeSectionDivider = false;
        boolean typeItemDivider = false;
        // These defaults are only replaced inside dirty blocks, and each setVisibility below uses
        // the same mask, so a default never reaches a view.
        int bylineContainerVisibility = View.VISIBLE;
        int labelVisibility = View.VISIBLE;
        int viewAllVisibility = View.VISIBLE;
        int itemDividerVisibility = View.VISIBLE;
        int sectionDividerVisibility = View.VISIBLE;
        int imageContainerVisibility = View.VISIBLE;
        int catNameVisibility = View.VISIBLE;
        int bylineVisibility = View.VISIBLE;
        // The byline container depends on both authors (0x2) and byline (0x100), so either change
        // triggers this check.
        if ((dirtyFlags & 0x302L) != 0) {
            authorsNotEmpty = !CollectionUtils.isEmpty(authors);
            if (authorsNotEmpty) {
                // Bits from 0x400 upward are set only on this local copy and never stored. 0x400
                // marks "no authors" and is tested below to compute the byline check.
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            boolean labelEmpty = TextUtils.isEmpty(label);
            if (!labelEmpty) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
            // Example: a null or "" label gives GONE; "Editorial" gives VISIBLE.
            labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The type is compared by identity. A null type matches no constant, so the view-all
            // link, item divider and section dividers all end up GONE.
            typeViewAllSectionDivider = type == com.et.reader.models.OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            typeSectionDivider = type == com.et.reader.models.OpinionHomeListingDivider.SECTION_DIVIDER;
            typeItemDivider = type == com.et.reader.models.OpinionHomeListingDivider.ITEM_DIVIDER;
            if ((dirtyFlags & 0x208L) != 0) {
                if(typeViewAllSectionDivider) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if(typeSectionDivider) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if(typeItemDivider) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The "view all" link shows only for VIEW_ALL_SECTION_DIVIDER; the item divider shows
            // only for ITEM_DIVIDER.
            viewAllVisibility = typeViewAllSectionDivider ? View.VISIBLE : View.GONE;
            itemDividerVisibility = typeItemDivider ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (!imageUrlEmpty) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
            imageContainerVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            boolean catNameEmpty = TextUtils.isEmpty(catName);
            if (!catNameEmpty) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // An empty or null category name hides the category text view instead of showing it
            // blank.
            catNameVisibility = !catNameEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            boolean bylineEmpty = TextUtils.isEmpty(byline);
            bylineNotEmpty = !bylineEmpty;
            if (!bylineEmpty) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            bylineVisibility = !bylineEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // dividers and shadow show for both kinds of section divider
            boolean sectionOrViewAllDivider = typeViewAllSectionDivider || typeSectionDivider;
            if (sectionOrViewAllDivider) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            sectionDividerVisibility = sectionOrViewAllDivider ? View.VISIBLE : View.GONE;
        }
        // When only authors changed and the list is empty, the byline block above did not run.
        // This makes sure bylineNotEmpty reflects the current byline before the container
        // decision.
        if ((dirtyFlags & 0x400L) != 0) {
            bylineNotEmpty = !TextUtils.isEmpty(byline);
            if ((dirtyFlags & 0x300L) != 0) {
                if (bylineNotEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // the byline container shows when there are authors or a byline
            boolean showBylineContainer = authorsNotEmpty || bylineNotEmpty;
            if (showBylineContainer) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            if (!showBylineContainer) {
                bylineContainerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The image adapter is called even for an empty URL; in that case only the container's
            // visibility hides it.
            ImageDataBindingAdapter.bindImage4x3(this.bigImageView, imageUrl);
            this.imageContainer.setVisibility(imageContainerVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ImageDataBindingAdapter.bindAuthors(this.byImageContainer, authors);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.bylineContainer.setVisibility(bylineContainerVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The divider, section divider and shadow share one computed visibility.
            this.divider.setVisibility(sectionDividerVisibility);
            this.itemDividerView.setVisibility(itemDividerVisibility);
            this.sectionDividerView.setVisibility(sectionDividerVisibility);
            this.shadow.setVisibility(sectionDividerVisibility);
            this.viewAllTvContainer.setVisibility(viewAllVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextBindingAdapter.setPreComputedText(this.heroTextHeadline, headline, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.heroTextPrimeLogo.setVisibility(catNameVisibility);
            TextBindingAdapter.setPreComputedText(this.heroTextPrimeLogo, catName, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.labelView.setVisibility(labelVisibility);
            TextBindingAdapter.setPreComputedText(this.labelView, label, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind. The callbacks read mNewsClickListener
            // when clicked, so changing the listener needs no view update.
            this.newItemContainer.setOnClickListener(newItemClickCallback);
            this.viewAllTvContainer.setOnClickListener(viewAllClickCallback);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(bylineVisibility);
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, byline, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The "view all" text follows only its own bit (0x40). It is set even when the type
            // keeps its container GONE.
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify observers with the id that setVariable also matches, then schedule a rebind.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setAuthors(@Nullable java.util.ArrayList<com.et.reader.models.Author> Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.OpinionHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setCatName(@Nullable java.lang.String CatName) {
        this.mCatName = CatName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable java.lang.String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setByline(@Nullable java.lang.String Byline) {
        this.mByline = Byline;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        // Bit 0x80 is in no mask tested by executeBindings; the new listener takes effect at the
        // next click.
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (257 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setAuthors((java.util.ArrayList<com.et.reader.models.Author>) variable);
        }
        else if (435 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.OpinionHomeListingDivider) variable);
        }
        else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setCatName((java.lang.String) variable);
        }
        else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (58 == variableId) {
            setByline((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward the clicked view to the same listener. With a null listener the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;
                boolean newsClickListenerJavaLangObjectNull = false;
                newsClickListenerJavaLangObjectNull = (newsClickListener) != (null);
                if (newsClickListenerJavaLangObjectNull) {
                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;
                boolean newsClickListenerJavaLangObjectNull = false;
                newsClickListenerJavaLangObjectNull = (newsClickListener) != (null);
                if (newsClickListenerJavaLangObjectNull) {
                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
