/*
 * Fills the full story views from four strings and, during binding, decides whether the news rank
 * label is shown. Each setter records which string changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings then pushes only the changed values into the views. The root
 * ConstraintLayout and a SemiBold text view in slot 2 that shows the rank have no public field, so
 * this class keeps them in private fields.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewFullStoryPageBindingImpl extends ItemViewFullStoryPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are looked up by id into slots 5 to 8; mapBindings fills slots 0 to 4 from
        // the rest of the layout.
        sViewsWithIds.put(R.id.ll_share_bookmark, 5);
        sViewsWithIds.put(R.id.im_share, 6);
        sViewsWithIds.put(R.id.im_bookmark, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the news rank; the field is private because the base class declares no field for this
     * view.
     */
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView2;

    public ItemViewFullStoryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the seven public views plus the root and the rank label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemViewFullStoryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the base class: 8 divider, 7 bookmark, 6 share, 5 share and bookmark
        // row, 1 image, 3 headline, 4 synopsis; slots 0 and 2 are kept below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.reader.manager.CustomImageView) bindings[1]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.storyPageImage.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvSynopsis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set; every mask below includes it, so one pass updates every
                // view and also runs the empty-rank check, because 0x10 matches 0x11.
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
        // Each id is routed to its setter by value, so the order of these checks does not matter;
        // an unknown id returns false.
        if (498 == variableId) {
            setNewsRank((java.lang.String) variable);
        }
        else if (257 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (834 == variableId) {
            setSynopsis((java.lang.String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        // Each setter pairs one bit with one property id: headline 0x2 and 257, synopsis 0x4 and
        // 834, image URL 0x8 and 305, news rank 0x1 and 498.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setSynopsis(@Nullable java.lang.String Synopsis) {
        this.mSynopsis = Synopsis;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setNewsRank(@Nullable java.lang.String NewsRank) {
        this.mNewsRank = NewsRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use, so a change made
        // during binding waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsRank = mNewsRank;
        java.lang.String headline = mHeadline;
        java.lang.String synopsis = mSynopsis;
        java.lang.String imgUrl = mImgUrl;

        // Starts at View.VISIBLE (0), so a non-empty rank makes the label visible again after an
        // earlier empty rank hid it.
        int newsRankVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // the rank label is hidden when there is no rank
            boolean newsRankEmpty = TextUtils.isEmpty(newsRank);
            dirtyFlags |= newsRankEmpty ? 0x40L : 0x20L;
            if (newsRankEmpty) {
                newsRankVisibility = View.GONE;
            }
        }
        // For example, setNewsRank("") or setNewsRank(null) sets 0x1, isEmpty returns true, and
        // the label becomes GONE with empty text; setNewsRank("3") leaves the visibility at 0, so
        // the label shows "3".
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(newsRankVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, newsRank, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, after only setImgUrl the mask is 0x8; 0x8 & 0x18 is nonzero, so the
            // image reloads while the headline, synopsis and rank stay untouched.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.storyPageImage, imgUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeadline, headline, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvSynopsis, synopsis, null);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x10 before
     * any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsRank
        flag 1 (0x2L): headline
        flag 2 (0x4L): synopsis
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): newsRank is not empty
        flag 6 (0x40L): newsRank is empty
    flag mapping end*/
}
