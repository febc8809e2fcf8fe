/*
 * Binds an opinion list item's headline, label, authors, byline, synopsis, image and divider type
 * to its views, and hides each view whose value is empty. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bit, or the 0x100 full-refresh bit from
 * invalidateAll, is set. The byline container depends on two inputs, so it is recomputed when
 * either authors or byline changes. setVariable routes generic variable ids to the same setters,
 * so both entry paths share the dirty-bit bookkeeping.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.google.android.gms.common.util.CollectionUtils;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.Author;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public class ViewOpinionItemNormalThemeBindingImpl extends ViewOpinionItemNormalThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100, so
     * the first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views in slots 11 and 8 of the mapped array; only their visibility is driven, and it follows
     * the divider type.
     */
    @NonNull
    private final View boundView11;
    @NonNull
    private final View boundView8;

    static {
        // These views have ids but no bindings; they take the slots after the bound ones (12 and
        // 13) so mapBindings still returns them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }

    public ViewOpinionItemNormalThemeBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated tree and fills a 14-slot array, with slot 0 being the
        // root ConstraintLayout; the private constructor unpacks it by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ViewOpinionItemNormalThemeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each cast's index must match the slot mapBindings assigned. The localFieldCount of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(dataBindingComponent, view, 0, (Barrier)array[13], (LinearLayout)array[6], (RelativeLayout)array[5], (View)array[9], (FaustinaBoldTextView)array[2], (MontserratSemiBoldTextView)array[1], (AppCompatImageView)array[3], (LinearLayout)array[12], (ConstraintLayout)array[0], (MontserratRegularTextView)array[7], (View)array[10], (MontserratRegularTextView)array[4]);
        // Each bound view's tag is reset to null once the array is built; the root instead gets
        // the binding as its tag through setRootTag.
        this.byImageContainer.setTag(null);
        this.bylineContainer.setTag(null);
        this.divider.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        this.imgView.setTag(null);
        (this.boundView11 = (View)array[11]).setTag(null);
        (this.boundView8 = (View)array[8]).setTag(null);
        this.newsItemContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.synopsisTv.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty and schedules the first bind; without it the views would keep
        // their layout defaults until a setter ran.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass sets a fresh bit for the next pass and its change is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        final String mHeadline = this.mHeadline;
        final ArrayList<Author> mAuthors = this.mAuthors;
        final String mLabel = this.mLabel;
        final OpinionHomeListingDivider mType = this.mType;
        final String mImageUrl = this.mImageUrl;
        final String mSynopsis = this.mSynopsis;
        final String mByline = this.mByline;
        // Dirty bits: 0x2 headline, 0x4 authors, 0x8 label, 0x10 type, 0x20 image, 0x40 synopsis, 0x80 byline, 0x100 all
        final long authorsDirty = mDirtyFlags & 0x184L;
        final boolean hasAuthors;
        if (authorsDirty != 0L) {
            // CollectionUtils.isEmpty counts a null list as empty, so null authors behave like an
            // empty list.
            hasAuthors = !CollectionUtils.isEmpty(mAuthors);
            if (authorsDirty != 0L) {
                // The higher bits set here live only in the local copy and record which branch was
                // taken; 0x200 (no authors) is read again below to decide whether the byline must
                // be checked.
                if (hasAuthors) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
            }
        }
        else {
            hasAuthors = false;
        }
        final long labelDirty = mDirtyFlags & 0x108L;
        boolean labelEmpty = false;
        // Stays 0 (View.VISIBLE) unless the label is null or empty, which gives 8 (View.GONE). It
        // is applied only under the same 0x108 mask, so this default never reaches a view.
        int visibility = 0;
        if (labelDirty != 0L) {
            labelEmpty = TextUtils.isEmpty((CharSequence)mLabel);
            if (labelDirty != 0L) {
                if (labelEmpty) {
                    mDirtyFlags |= 0x80000L;
                }
                else {
                    mDirtyFlags |= 0x100000L;
                }
            }
            if (labelEmpty) {
                visibility = 8;
            }
        }
        final long typeDirty = mDirtyFlags & 0x110L;
        int dividerVisibility;
        int itemDividerVisibility;
        if (typeDirty != 0L) {
            // The enum is compared by reference. SECTION_DIVIDER shows divider, boundView11 and
            // shadow; ITEM_DIVIDER shows only boundView8; any other value, null included, hides
            // all four.
            final boolean isSectionDivider = mType == OpinionHomeListingDivider.SECTION_DIVIDER;
            final boolean isItemDivider = mType == OpinionHomeListingDivider.ITEM_DIVIDER;
            if (typeDirty != 0L) {
                if (isSectionDivider) {
                    mDirtyFlags |= 0x4000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                }
            }
            if ((mDirtyFlags & 0x110L) != 0x0L) {
                if (isItemDivider) {
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
            if (isSectionDivider) {
                dividerVisibility = 0;
            }
            else {
                dividerVisibility = 8;
            }
            if (isItemDivider) {
                itemDividerVisibility = 0;
            }
            else {
                itemDividerVisibility = 8;
            }
        }
        else {
            // These are placeholders: the views read these values only when 0x110 is set, and in
            // that case the branch above has assigned them.
            dividerVisibility = 0;
            itemDividerVisibility = 0;
        }
        final long imageDirty = mDirtyFlags & 0x120L;
        int visibility4;
        if (imageDirty != 0L) {
            final boolean empty = TextUtils.isEmpty((CharSequence)mImageUrl);
            if (imageDirty != 0L) {
                if (empty) {
                    mDirtyFlags |= 0x200000L;
                }
                else {
                    mDirtyFlags |= 0x400000L;
                }
            }
            // A null or empty URL hides imgView with 8 (View.GONE), but bindImage is still called
            // with that URL further down.
            if (empty) {
                visibility4 = 8;
            }
            else {
                visibility4 = 0;
            }
        }
        else {
            visibility4 = 0;
        }
        final long synopsisDirty = mDirtyFlags & 0x140L;
        int visibility5;
        if (synopsisDirty != 0L) {
            final boolean empty2 = TextUtils.isEmpty((CharSequence)mSynopsis);
            if (synopsisDirty != 0L) {
                if (empty2) {
                    mDirtyFlags |= 0x20000L;
                }
                else {
                    mDirtyFlags |= 0x40000L;
                }
            }
            // A null or empty synopsis hides synopsisTv; otherwise it is shown.
            if (empty2) {
                visibility5 = 8;
            }
            else {
                visibility5 = 0;
            }
        }
        else {
            visibility5 = 0;
        }
        final long bylineDirty = mDirtyFlags & 0x180L;
        int visibility6;
        boolean hasByline;
        if (bylineDirty != 0L) {
            // hasByline and visibility6 come from the same emptiness test; hasByline also feeds
            // the container decision below.
            final boolean bylineNotEmpty = hasByline = !TextUtils.isEmpty((CharSequence)mByline);
            if (bylineDirty != 0L) {
                if (bylineNotEmpty) {
                    mDirtyFlags |= 0x1000000L;
                }
                else {
                    mDirtyFlags |= 0x800000L;
                }
            }
            if (bylineNotEmpty) {
                visibility6 = 0;
            }
            else {
                visibility6 = 8;
            }
        }
        else {
            // When the byline is clean, hasByline starts as false here and may be filled in by the
            // 0x200 check that follows.
            hasByline = false;
            visibility6 = 0;
        }
        // Example: only setAuthors with an empty list ran, so the flags are 0x4. Mask 0x184
        // matches, the list is empty and 0x200 is set, but 0x180 does not match, so the block
        // above left hasByline false. This block re-reads mByline so that a non-empty byline still
        // keeps the container visible.
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            final boolean empty3 = TextUtils.isEmpty((CharSequence)mByline);
            hasByline = !empty3;
            if ((mDirtyFlags & 0x180L) != 0x0L) {
                if (empty3) {
                    mDirtyFlags |= 0x800000L;
                }
                else {
                    mDirtyFlags |= 0x1000000L;
                }
            }
        }
        // The container is shown when there is at least one author or a non-empty byline; with
        // neither, it gets 8 (View.GONE).
        final long bylineContainerDirty = mDirtyFlags & 0x184L;
        int visibility7 = 0;
        if (bylineContainerDirty != 0L) {
            boolean showByline;
            if (hasAuthors || hasByline) {
                showByline = true;
            }
            else {
                showByline = false;
            }
            if (bylineContainerDirty != 0L) {
                if (showByline) {
                    mDirtyFlags |= 0x10000L;
                }
                else {
                    mDirtyFlags |= 0x8000L;
                }
            }
            if (!showByline) {
                visibility7 = 8;
            }
        }
        // bindAuthors receives the list exactly as stored, null or empty included.
        if ((mDirtyFlags & 0x104L) != 0x0L) {
            ImageDataBindingAdapter.bindAuthors(this.byImageContainer, mAuthors);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            this.bylineContainer.setVisibility(visibility7);
        }
        // The same dividerVisibility drives divider, boundView11 and shadow, so those three always
        // appear and disappear together.
        if ((mDirtyFlags & 0x110L) != 0x0L) {
            this.divider.setVisibility(dividerVisibility);
            this.boundView11.setVisibility(dividerVisibility);
            this.boundView8.setVisibility(itemDividerVisibility);
            this.shadow.setVisibility(dividerVisibility);
        }
        // The headline is set with no emptiness check, so its view's visibility is never changed
        // here.
        if ((mDirtyFlags & 0x102L) != 0x0L) {
            TextBindingAdapter.setPreComputedText(this.heroTextHeadline, mHeadline, null);
        }
        if ((mDirtyFlags & 0x108L) != 0x0L) {
            // The label view is hidden when the label is empty, but its text is still passed on to
            // the adapter.
            this.heroTextPrimeLogo.setVisibility(visibility);
            TextBindingAdapter.setPreComputedText(this.heroTextPrimeLogo, mLabel, null);
        }
        if ((mDirtyFlags & 0x120L) != 0x0L) {
            this.imgView.setVisibility(visibility4);
            ImageDataBindingAdapter.bindImage(this.imgView, mImageUrl);
        }
        if ((mDirtyFlags & 0x180L) != 0x0L) {
            // The view's visibility and its text update together, only when byline or full refresh
            // is dirty.
            this.readTimeWithAuthorNameTV.setVisibility(visibility6);
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, mByline, null);
        }
        if ((mDirtyFlags & 0x140L) != 0x0L) {
            this.synopsisTv.setVisibility(visibility5);
            TextBindingAdapter.setPreComputedText(this.synopsisTv, mSynopsis, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x100 from invalidateAll, means a bind is still
            // pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them: 0x100 alone already selects
            // every group in executeBindings, so earlier per-field bits add nothing.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose changes
        // could be reported.
        return false;
    }

    @Override
    public void setAuthors(@Nullable final ArrayList<Author> mAuthors) {
        // The list reference is stored as given. Like every setter here, this sets its own bit
        // under the lock, reports the change under its variable id and requests a rebind; bits
        // accumulate until the next executeBindings consumes them.
        this.mAuthors = mAuthors;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setByline(@Nullable final String mByline) {
        this.mByline = mByline;
        synchronized (this) {
            // Bit 0x80 reaches both the byline text, through mask 0x180, and the byline container,
            // through mask 0x184.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setHeadline(@Nullable final String mHeadline) {
        this.mHeadline = mHeadline;
        synchronized (this) {
            // Bit 0x2 is read only by the headline step.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable final String mImageUrl) {
        this.mImageUrl = mImageUrl;
        synchronized (this) {
            // Bit 0x20 drives both imgView's visibility and the bindImage call.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setIsPrimePlus(@Nullable final Boolean mIsPrimePlus) {
        this.mIsPrimePlus = mIsPrimePlus;
    }

    @Override
    public void setLabel(@Nullable final String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            // Bit 0x8 selects both the label's visibility and its text.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void setSynopsis(@Nullable final String mSynopsis) {
        this.mSynopsis = mSynopsis;
        synchronized (this) {
            // Bit 0x40 selects both synopsisTv's visibility and its text.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(834);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable final OpinionHomeListingDivider mType) {
        this.mType = mType;
        synchronized (this) {
            // Bit 0x10 reaches all four divider-related views.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (379 == variableId) {
            this.setIsPrimePlus((Boolean)variable);
        }
        else if (257 == variableId) {
            this.setHeadline((String)variable);
        }
        else if (28 == variableId) {
            this.setAuthors((ArrayList<Author>)variable);
        }
        else if (435 == variableId) {
            this.setLabel((String)variable);
        }
        else if (881 == variableId) {
            this.setType((OpinionHomeListingDivider)variable);
        }
        else if (301 == variableId) {
            this.setImageUrl((String)variable);
        }
        else if (834 == variableId) {
            this.setSynopsis((String)variable);
        }
        else {
            if (58 != variableId) {
                return false;
            }
            this.setByline((String)variable);
        }
        return true;
    }
}
