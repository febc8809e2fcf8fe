/*
 * Implements the gifting bottom sheet binding. The constructor locates every view in one pass.
 * Each setter then stores its value, ORs one bit into mDirtyFlags and requests a rebind, and
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set. Bit 0x100 stands for a full refresh and is part of every mask, so invalidateAll() redraws
 * everything. After construction, mDirtyFlags is shared between the setters and the binding pass
 * and is touched only inside synchronized (this).
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class LayoutArticleGiftingBottomsheetBindingImpl extends LayoutArticleGiftingBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped. sViewsWithIds maps each id-only view to its slot in the
        // bindings array, slots 8 to 24, while slots 0 to 7 hold the root and the views that the
        // variables write to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.ivGiftIcon, 9);
        sViewsWithIds.put(R.id.tvGiftTitle, 10);
        sViewsWithIds.put(R.id.clCopyLink, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
        sViewsWithIds.put(R.id.btnLinkCopy, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.clShare, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.btnShare, 17);
        sViewsWithIds.put(R.id.tvLeftGiftCount, 18);
        sViewsWithIds.put(R.id.tvTotalGiftMonth, 19);
        sViewsWithIds.put(R.id.tvOrText, 20);
        sViewsWithIds.put(R.id.ivDottedLineLeft, 21);
        sViewsWithIds.put(R.id.ivDottedLineRight, 22);
        sViewsWithIds.put(R.id.clGiftSubscriptionMessage, 23);
        sViewsWithIds.put(R.id.ivGiftBottom, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutArticleGiftingBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 25 slots, one more than the
        // highest slot, 24, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type in the order the base constructor expects; for example,
     * slot 6 becomes clGiftStory and slot 1 becomes ivGiftImage.
     */
    private LayoutArticleGiftingBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (com.et.fonts.MontserratMediumTextView) bindings[13]
                , (com.et.fonts.MontserratMediumTextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (com.et.fonts.FaustinaBoldTextView) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (com.et.fonts.MontserratMediumTextView) bindings[7]
                , (com.et.fonts.MontserratBoldTextView) bindings[10]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
                , (com.et.fonts.MontserratBoldTextView) bindings[18]
                , (com.et.fonts.MontserratMediumTextView) bindings[20]
                , (com.et.fonts.MontserratMediumTextView) bindings[19]
        );
        // Clears the tags on the root and the variable-bound views, slots 0 to 7, once they have
        // been located.
        this.clGiftStory.setTag(null);
        this.ivGiftImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgency.setTag(null);
        this.tvGiftDescription.setTag(null);
        this.tvGiftLink.setTag(null);
        this.tvGiftSubscription.setTag(null);
        this.tvImageHl.setTag(null);
        // Links this binding to the root view, then schedules the first pass so every bound view
        // is populated before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the -1L start value, and because 0x100 is in
            // every mask in executeBindings, the next pass rebinds all seven bound views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. The ids are the same values that each setter
        // passes to notifyPropertyChanged; for example, 257 reaches setHeadline. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (257 == variableId) {
            setHeadline((String) variable);
        } else if (230 == variableId) {
            setGenre((String) variable);
        } else if (236 == variableId) {
            setGiftSubscriptionMessage((String) variable);
        } else if (685 == variableId) {
            setShowGiftSubscriptionUI((Boolean) variable);
        } else if (441 == variableId) {
            setLink((String) variable);
        } else if (10 == variableId) {
            setAgency((String) variable);
        } else if (305 == variableId) {
            setImgUrl((String) variable);
        } else if (109 == variableId) {
            setCtaText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        // Every setter but setCtaText follows this pattern: store the value, OR in its own bit
        // under the lock (headline 0x1, genre 0x2, message 0x4, show flag 0x8, link 0x10, agency
        // 0x20, image 0x40), notify the property id, then request a rebind. Several calls before
        // one pass merge into a single set of bits.
        this.mHeadline = Headline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setGenre(@Nullable String Genre) {
        this.mGenre = Genre;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setGiftSubscriptionMessage(@Nullable String GiftSubscriptionMessage) {
        this.mGiftSubscriptionMessage = GiftSubscriptionMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setShowGiftSubscriptionUI(@Nullable Boolean ShowGiftSubscriptionUI) {
        // A null value is stored as is; executeBindings later unboxes it to false, which hides
        // clGiftStory.
        this.mShowGiftSubscriptionUI = ShowGiftSubscriptionUI;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(685);
        super.requestRebind();
    }

    @Override
    public void setLink(@Nullable String Link) {
        this.mLink = Link;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public void setAgency(@Nullable String Agency) {
        this.mAgency = Agency;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        // Sets no dirty bit, sends no notification and requests no rebind, and executeBindings
        // does not read this value.
        this.mCtaText = CtaText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released. A setter that runs in between has
        // already marked its bit, so the next pass at worst repeats the same update.
        java.lang.String headline = mHeadline;
        java.lang.String genre = mGenre;
        java.lang.String giftSubscriptionMessage = mGiftSubscriptionMessage;
        java.lang.Boolean showGiftSubscriptionUI = mShowGiftSubscriptionUI;
        java.lang.String link = mLink;
        java.lang.String agency = mAgency;
        java.lang.String imgUrl = mImgUrl;
        int showGiftSubscriptionUIVisibility = 0;

        // Runs when the show flag changed (0x8) or on a full refresh (0x100). safeUnbox turns null
        // into false, so null gives View.GONE, while true leaves the value at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {
            boolean showGiftSubscriptionUIUnboxed = ViewDataBinding.safeUnbox(showGiftSubscriptionUI);
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= showGiftSubscriptionUIUnboxed ? 0x400L : 0x200L;
            }
            // hidden unless the gift subscription UI is enabled
            if (!showGiftSubscriptionUIUnboxed) {
                showGiftSubscriptionUIVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.clGiftStory.setVisibility(showGiftSubscriptionUIVisibility);
        }
        // Each remaining block pairs one variable bit with 0x100; for example, after setLink only
        // 0x10 is set, so only the 0x110 check matches and only tvGiftLink is rewritten.
        if ((dirtyFlags & 0x140L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.ivGiftImage, imgUrl);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvAgency, agency, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftDescription, headline, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvGiftLink, link, null);
        }
        // The subscription message goes through bindUnderlineText, unlike the other text views,
        // which use setPreComputedText with a null third argument.
        if ((dirtyFlags & 0x104L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.tvGiftSubscription, giftSubscriptionMessage);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvImageHl, genre, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
