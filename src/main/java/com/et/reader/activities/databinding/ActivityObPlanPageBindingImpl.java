/*
 * Implements the plan page binding by tracking which variables changed in a dirty bit mask and
 * applying only the affected view updates when executeBindings runs. Each setter stores its value,
 * sets its own bit, notifies property listeners and requests a rebind, while invalidateAll sets a
 * separate bit meaning everything. executeBindings snapshots and clears the mask under the
 * object's lock, derives two visibilities from type and URL, then pushes the image, the
 * visibilities and a fixed caption to the views. Guarding the mask with the lock keeps a setter
 * that runs during a pass from losing its bit.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ActivityObPlanPageBindingImpl extends ActivityObPlanPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 5 to 11 are found by resource id and land in those slots of the 12-slot bindings
        // array; slots 0 to 4 are not in this map and are filled from the views' tags, which the
        // constructor then clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.skip_obplanpage, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.container_1, 9);
        sViewsWithIds.put(R.id.headingTv, 10);
        sViewsWithIds.put(R.id.button_continue_reading, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityObPlanPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, and the private
        // constructor below casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityObPlanPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (MontserratBoldTextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (MontserratBoldTextView) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ScrollView) bindings[8]
            , (MontserratMediumTextView) bindings[5]
            , (MontserratMediumTextView) bindings[7]
            , (MontserratMediumTextView) bindings[4]
            );
        // Clearing the tags of the views mapped by tag keeps them from being read as binding tags
        // again; setRootTag then links root to this binding.
        this.imgView.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subHeadingTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the caption and both visibilities are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just bit
                // 0x8, which the masks 0xe, 0xa, 0xd and 0x8 tested in executeBindings all
                // contain.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any setter or invalidateAll marks a bit until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by id to its typed setter, using the same ids each setter passes to
        // notifyPropertyChanged. A value of the wrong class makes the cast throw, and an unknown
        // id returns false with nothing stored.
        if (596 == variableId) {
            setRequestListener((RequestListener<Object>) variable);
        }
        else if (881 == variableId) {
            setType((Integer) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestListener(@Nullable RequestListener<Object> RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            // Bit 0x1 marks the listener, which affects only the image call because only mask 0xd
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 marks type, which feeds both the main container visibility (mask 0xa) and
            // the image frame visibility (mask 0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // Bit 0x4 marks the URL, which drives the image call and, together with type, the
            // frame visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter called during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestListener<Object> requestListener = mRequestListener;
        boolean typeZeroValue = false;
        Integer type = mType;
        int typeTypeValue = 0;
        int mainContainerVisibility = 0;
        int stringUtilsIsNotEmptyImgUrlViewInt0Int8 = 0;
        boolean stringUtilsIsNotEmptyImgUrl = false;
        boolean typeOneValue = false;
        String imgUrl = mImgUrl;

        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null type into 0, so an unset type counts as type 0 and shows the
            // main container.
            typeTypeValue = ViewDataBinding.safeUnbox(type);
            if ((dirtyFlags & 0xaL) != 0) {
                    // read type == 0
                    if (typeTypeValue == 0) {
                        typeZeroValue = true;
                    } else {
                        typeZeroValue = false;
                    }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (typeZeroValue) {
                            // Bits 0x10, 0x40, 0x80, 0x100 and 0x200 only record which branch was
                            // taken, and nothing later tests them; 0x20 is the only branch bit
                            // read again.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, type 0 gives VISIBLE for mainContainer, and type 1 or 2 gives GONE.
                if (typeZeroValue) {
                    mainContainerVisibility = View.VISIBLE;
                } else {
                    mainContainerVisibility = View.GONE;
                }
            }
                    // read type == 1
                    typeOneValue = (typeTypeValue) == (1);
            if ((dirtyFlags & 0xeL) != 0) {
                if(typeOneValue) {
                        // 0x20 is set only when type is 1 and gates the empty-URL check below, so
                        // for any other type stringUtilsIsNotEmptyImgUrl stays false.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read !TextUtils.isEmpty(imgUrl)
            stringUtilsIsNotEmptyImgUrl = !TextUtils.isEmpty(imgUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the image frame is shown only for type 1 with a non-empty image url
            stringUtilsIsNotEmptyImgUrlViewInt0Int8 = ((typeOneValue) ? (stringUtilsIsNotEmptyImgUrl) : (false)) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xeL) != 0) {
                if(typeOneValue ? (stringUtilsIsNotEmptyImgUrl) : (false)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a listener, URL or full change but not on a type change alone, so it is
            // called even while the frame is hidden.
            ImageDataBindingAdapter.bindOBPlanImage(this.imgView, imgUrl, requestListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mainContainer.setVisibility(mainContainerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(stringUtilsIsNotEmptyImgUrlViewInt0Int8);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The caption depends on no variable, so it is set only on a full rebind, when bit 0x8
            // is set.
            TextBindingAdapter.setSlideCaption(this.subHeadingTv, this.subHeadingTv.getResources().getString(R.string.enjoy_these_benefits_as_an_et_prime_member));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
