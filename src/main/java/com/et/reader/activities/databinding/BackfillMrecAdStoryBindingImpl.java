/*
 * Binds five nullable inputs (brand, title, a show-container flag, an image URL and call-to-action
 * text) to the views of an ad layout, and on each pass updates only the views whose inputs
 * changed. Each setter stores its value, ORs one bit into mDirtyFlags under this object's lock,
 * notifies listeners and schedules a rebind. executeBindings later copies and clears those bits,
 * then applies each view update whose mask overlaps them. Bit 0x20 means refresh everything and is
 * part of every mask, so the invalidateAll call that ends the constructor makes the first pass
 * fill every view.
 */
package com.et.reader.activities.databinding;

import com.google.android.gms.ads.AdView;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;

public class BackfillMrecAdStoryBindingImpl extends BackfillMrecAdStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression take slots after the bound ones, 6 to 8,
        // which is why mapBindings below is asked for an array of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_ll_title, 6);
        sViewsWithIds.put(R.id.logo_colombia, 7);
        sViewsWithIds.put(R.id.ad_tv_ad, 8);
    }
    // views
    @NonNull
    private final com.ixvevel.colombia.android.service.AdView adView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public BackfillMrecAdStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array slot per view: slots 0 to 5 are the bound views and slots 6
        // to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BackfillMrecAdStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The named views must be cast from their slots in the order the base class constructor
        // declares them; the 0 is the count of observable local fields, and there are none here.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.et.reader.manager.CustomImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
        );
        // Each bound view's tag is cleared once the view sits in the array, so no layout marker is
        // left on it.
        this.adContainer.setTag(null);
        this.adCtnButton.setTag(null);
        this.adImageView.setTag(null);
        this.adTvSponsored.setTag(null);
        this.adTvTitle.setTag(null);
        // The outer ad view is kept private to this class and has no binding expression of its
        // own.
        this.adView = (com.ixvevel.colombia.android.service.AdView) bindings[0];
        this.adView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so every bit is set and hasPendingBindings is already true;
        // invalidateAll narrows that to the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 appears in every mask executeBindings tests (0x24,
            // 0x30, 0x28, 0x21, 0x22), so this one bit refreshes every view.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // An id not listed here leaves the value unused and returns false. A value of the wrong
        // type for a listed id throws ClassCastException at the cast.
        if (52 == variableId) {
            setBrand((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (667 == variableId) {
            setShowContainer((Boolean) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bits are ORed, so several setter calls made before the scheduled rebind runs merge
            // into a single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setShowContainer(@Nullable Boolean ShowContainer) {
        this.mShowContainer = ShowContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(667);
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
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change is ever handled.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): title
        flag 2 (0x4L): showContainer
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): ctaText
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use. A setter
            // running at the same time is either covered by this snapshot or leaves a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brand = mBrand;
        String title = mTitle;
        Boolean showContainer = mShowContainer;
        String imgUrl = mImgUrl;
        String ctaText = mCtaText;
        int showContainerVisibility = 0;
        int ctaTextVisibility = 0;

        // 0x24 is showContainer (0x4) or the full refresh. safeUnbox turns a null Boolean into
        // false. For example, setShowContainer(null) sets 0x4, this test passes, and adContainer
        // becomes GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                    boolean showContainerUnboxed = ViewDataBinding.safeUnbox(showContainer);
                    if (showContainerUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    showContainerVisibility = showContainerUnboxed ? View.VISIBLE : View.GONE;
            }
            // 0x30 is ctaText (0x10) or the full refresh; TextUtils.isEmpty treats null and the
            // empty string alike.
            if ((dirtyFlags & 0x30L) != 0) {
                    boolean ctaTextEmpty = TextUtils.isEmpty(ctaText);
                    if (ctaTextEmpty) {
                            dirtyFlags |= 0x80L;
                     }
                    else {
                            dirtyFlags |= 0x40L;
                     }
                    // the button is hidden when there is no call-to-action text
                    ctaTextVisibility = ctaTextEmpty ? View.GONE : View.VISIBLE;
            }

            // Example: after setTitle alone the snapshot is 0x2. It overlaps only 0x22, so only
            // adTvTitle is rewritten and every other view is left as it was.
            if ((dirtyFlags & 0x24L) != 0) {
                    this.adContainer.setVisibility(showContainerVisibility);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    this.adCtnButton.setVisibility(ctaTextVisibility);
                    // The text is written even when the button is hidden, so an empty value also
                    // clears any earlier label.
                    TextViewBindingAdapter.setText(this.adCtnButton, ctaText);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                    // 0x28 is imgUrl (0x8) or the full refresh; the URL is handed to the image
                    // adapter as is, null included.
                    ImageDataBindingAdapter.bindImage(this.adImageView, imgUrl);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    // 0x21 is brand or the full refresh; the brand string fills the sponsored text
                    // view.
                    TextViewBindingAdapter.setText(this.adTvSponsored, brand);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                    TextViewBindingAdapter.setText(this.adTvTitle, title);
            }
    }
}
