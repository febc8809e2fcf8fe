/*
 * Binds a livestream or stock-talk list item of 19 views to three inputs: a ResultItem that
 * supplies the texts and images, a liveView flag and an isStockTalk flag. Each setter stores its
 * value, raises its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x8, set by invalidateAll from the constructor, is part of every mask, so the first pass writes
 * every bound view. A null flag unboxes to false, and a null item passes null to every text and
 * image adapter.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.UserData;

/**
 * Keeps rootContainer (slot 0) itself; the other views are fields of
 * ItemStocktalkLivestreamViewBinding, filled from the bindings array.
 */
public class ItemStocktalkLivestreamViewBindingImpl extends ItemStocktalkLivestreamViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views found by id take slots 11 to 18 of the 19-slot array; slots 0 to 10 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_stream, 11);
        sViewsWithIds.put(R.id.arrow_stream, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.barrier_1, 15);
        sViewsWithIds.put(R.id.item_container, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.btn_chat, 18);
    }
    @NonNull
    private final ConstraintLayout rootContainer;

    public ItemStocktalkLivestreamViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 must cover the highest slot the private constructor reads, which is
        // 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemStocktalkLivestreamViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 registers no
        // observable fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[18]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.reader.library.CircularImageViewNew) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.FaustinaBoldTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.btnLive.setTag(null);
        this.expertImage.setTag(null);
        this.expertName.setTag(null);
        this.headerContainer.setTag(null);
        this.headerContainerStream.setTag(null);
        this.itemDesc.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.itemViews.setTag(null);
        this.lbGif.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough, because each mask tested in
        // executeBindings (0x9, 0xa, 0xc) contains it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each recognised id calls the setter that notifies with that same id. An unknown id
        // returns false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (120 == variableId) {
            setData((ResultItem) variable);
        }
        else if (448 == variableId) {
            setLiveView((Boolean) variable);
        }
        else if (385 == variableId) {
            setIsStockTalk((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ResultItem Data) {
        // Bit 0x1 makes the next pass re-read every text and image from the item and leaves
        // visibilities alone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setLiveView(@Nullable Boolean LiveView) {
        this.mLiveView = LiveView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }
    @Override
    public void setIsStockTalk(@Nullable Boolean IsStockTalk) {
        this.mIsStockTalk = IsStockTalk;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits in one synchronized block. A setter that runs during this
        // pass raises a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultItem data = mData;
        String dataTitle = null;
        Meta dataMeta = null;
        String dataTotalViewsText = null;
        String dataEventImageUrl = null;
        UserData dataMetaUserData = null;
        String dataDescription = null;
        String dataMetaUserDataExpertImagePath = null;
        String dataMetaUserDataExpertName = null;
        Boolean liveView = mLiveView;
        Boolean isStockTalk = mIsStockTalk;
        int liveViewVisibleGone = 0;
        int liveViewGoneVisible = 0;
        int liveViewInvisibleVisible = 0;
        int isStockTalkVisibleGone = 0;
        int isStockTalkGoneVisible = 0;

        // The reads go from item to meta to userData, each behind a null check, so a null at any
        // level leaves everything below it null. For example, an item without meta still shows its
        // title and description but passes null for the expert name and image path.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.meta
                    dataMeta = data.getMeta();
                    // read data.totalViewsText
                    dataTotalViewsText = data.getTotalViewsText();
                    // read data.eventImageUrl
                    dataEventImageUrl = data.getEventImageUrl();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                if (dataMeta != null) {
                    // read data.meta.userData
                    dataMetaUserData = dataMeta.getUserData();
                }


                if (dataMetaUserData != null) {
                    // read data.meta.userData.expertImagePath
                    dataMetaUserDataExpertImagePath = dataMetaUserData.getExpertImagePath();
                    // read data.meta.userData.expertName
                    dataMetaUserDataExpertName = dataMetaUserData.getExpertName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                boolean liveViewUnboxed = ViewDataBinding.safeUnbox(liveView);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(liveViewUnboxed) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }
                // Worked example: liveView true makes btnLive and lbGif VISIBLE, makes expertImage
                // and expertName INVISIBLE (they keep their space) and makes itemViews GONE. False
                // or null gives the reverse.
                liveViewVisibleGone = liveViewUnboxed ? View.VISIBLE : View.GONE;
                liveViewGoneVisible = liveViewUnboxed ? View.GONE : View.VISIBLE;
                liveViewInvisibleVisible = liveViewUnboxed ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                boolean isStockTalkUnboxed = ViewDataBinding.safeUnbox(isStockTalk);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(isStockTalkUnboxed) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                // The two headers are mutually exclusive: true shows headerContainer and hides
                // headerContainerStream, while false or null does the opposite.
                isStockTalkVisibleGone = isStockTalkUnboxed ? View.VISIBLE : View.GONE;
                isStockTalkGoneVisible = isStockTalkUnboxed ? View.GONE : View.VISIBLE;
        }
        // Visibility is written only when liveView is dirty or everything is, so a data-only
        // update keeps the current visibilities.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnLive.setVisibility(liveViewVisibleGone);
            this.expertImage.setVisibility(liveViewInvisibleVisible);
            this.expertName.setVisibility(liveViewInvisibleVisible);
            this.itemViews.setVisibility(liveViewGoneVisible);
            this.lbGif.setVisibility(liveViewVisibleGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All six texts and images are rewritten together, nulls included; the expert image
            // goes through setNewsImage and the event image through bindImageDownscaled.
            ImageBindingHelper.setNewsImage(this.expertImage, dataMetaUserDataExpertImagePath);
            TextBindingAdapter.setPreComputedText(this.expertName, dataMetaUserDataExpertName, null);
            TextBindingAdapter.setPreComputedText(this.itemDesc, dataDescription, null);
            ImageBindingHelper.bindImageDownscaled(this.itemImage, dataEventImageUrl);
            TextBindingAdapter.setPreComputedText(this.itemTitle, dataTitle, null);
            TextBindingAdapter.setPreComputedText(this.itemViews, dataTotalViewsText, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerContainer.setVisibility(isStockTalkVisibleGone);
            this.headerContainerStream.setVisibility(isStockTalkGoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
