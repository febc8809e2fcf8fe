/*
 * Implements the free-trial-after-login binding. It locates the layout's views once, then keeps
 * the screen in step with three values by recording which ones changed in a bit mask and applying
 * only those changes in executeBindings. Each setter stores its value, sets its bit, notifies
 * property observers and requests a rebind; invalidateAll sets a bit that forces every binding.
 * The type value picks which of three sections is visible, and the image URL and request listener
 * drive a single image load. Access to the mask is synchronized, so setters called during a rebind
 * are kept for the next pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentFreeTrialAfterLoginBindingImpl extends FragmentFreeTrialAfterLoginBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 have no entry here; those views
     * are captured from the array and have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prime_logo, 5);
        sViewsWithIds.put(R.id.ob_header, 6);
        sViewsWithIds.put(R.id.ob_desc, 7);
        sViewsWithIds.put(R.id.onboard_container, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.plan_name, 10);
        sViewsWithIds.put(R.id.no_credit_text, 11);
        sViewsWithIds.put(R.id.btn_start_trial, 12);
        sViewsWithIds.put(R.id.btn_later, 13);
        sViewsWithIds.put(R.id.skip, 14);
        sViewsWithIds.put(R.id.bg_image_type3, 15);
        sViewsWithIds.put(R.id.skip_type3, 16);
        sViewsWithIds.put(R.id.tvHeader_type3, 17);
        sViewsWithIds.put(R.id.tvOfferDescription_type3, 18);
        sViewsWithIds.put(R.id.ivVideoShadow_type3, 19);
        sViewsWithIds.put(R.id.flVideoContainer_type3, 20);
        sViewsWithIds.put(R.id.flThumbnailContainer_type3, 21);
        sViewsWithIds.put(R.id.ivVideoThumbnail_type3, 22);
        sViewsWithIds.put(R.id.ivPlayButton_type3, 23);
        sViewsWithIds.put(R.id.cardVideoContainer_type3, 24);
        sViewsWithIds.put(R.id.videoSurfaceView_type3, 25);
        sViewsWithIds.put(R.id.ivPlayButton_video_type3, 26);
        sViewsWithIds.put(R.id.tvTimerLabel_type3, 27);
        sViewsWithIds.put(R.id.tvTimerValue_type3, 28);
        sViewsWithIds.put(R.id.llCtaContainer_type3, 29);
        sViewsWithIds.put(R.id.tvCtaPrimary_type3, 30);
        sViewsWithIds.put(R.id.tvCtaSecondary_type3, 31);
        sViewsWithIds.put(R.id.tvSecondaryLink_type3, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1 above and this field are sections kept private; executeBindings shows
     * mboundView1 only for type 1 and this one only for type 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot count 33 covers indices 0 to 32, the highest slot in sViewsWithIds; the array
     * mapBindings returns is unpacked by the private constructor.
     */
    public FragmentFreeTrialAfterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFreeTrialAfterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view each field gets: for example, R.id.bg_image_type3 maps to
        // 15, so bindings[15] becomes bgImageType3. A local field count of 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.FaustinaBoldTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.et.fonts.MontserratBoldTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (com.et.fonts.MontserratBoldTextView) bindings[30]
            , (com.et.fonts.MontserratRegularTextView) bindings[31]
            , (com.et.fonts.MontserratBoldTextView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[18]
            , (com.et.fonts.MontserratRegularTextView) bindings[32]
            , (com.et.fonts.MontserratBoldTextView) bindings[27]
            , (com.et.fonts.MontserratBoldTextView) bindings[28]
            , (in.slike.player.ui.views.PlayerView) bindings[25]
            );
        // Clears the tags of the views taken from slots 0 to 4 now that they are held in fields.
        this.freeTrialVideo.setTag(null);
        this.imgView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.trialOnboardingContainer.setTag(null);
        // Links the root view to this binding so that a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies visibility and the image
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 rather than ORing it. That bit alone passes both
                // tests in executeBindings (0x9 for visibility, 0xe for the image). For example, a
                // pending 0x2 becomes 0x8, which still redoes the image.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; it schedules executeBindings rather than running the bindings
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter. The cast throws ClassCastException if the
        // value has the wrong type, and an unknown id returns false without changing any state.
        if (881 == variableId) {
            setType((Integer) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (596 == variableId) {
            setRequestListener((com.bumptech.glide.request.RequestListener<Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 marks type; it is tested through the 0x9 mask, so only visibility is
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // Bit 0x2 marks imgUrl; it is tested through 0xe, so only the image load is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setRequestListener(@Nullable com.bumptech.glide.request.RequestListener<Object> RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            // Bit 0x4 marks the listener; like imgUrl, it triggers the image load, because the two
            // values are passed together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. A setter that runs after this point
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        java.lang.String imgUrl = mImgUrl;
        com.bumptech.glide.request.RequestListener<java.lang.Object> requestListener = mRequestListener;

        int freeTrialVideoVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(type)
                int safeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // safeUnbox turns a null type into 0, so null or any value other than 1, 2 or 3
                // hides all three sections. For example, type 3 makes typeIs3 true, so
                // freeTrialVideo is VISIBLE and both bound views are GONE.
                boolean typeIs2 = safeUnboxType == 2;
                boolean typeIs1 = safeUnboxType == 1;
                boolean typeIs3 = safeUnboxType == 3;
                if((dirtyFlags & 0x9L) != 0) {
                    if(typeIs2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(typeIs1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(typeIs3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // each section is shown only for its own type
                mboundView2Visibility = ((typeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView1Visibility = ((typeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                freeTrialVideoVisibility = ((typeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Applied only when type changed or everything was invalidated. For example, a mask of
            // 0x2 from setImgUrl alone gives 0x2 & 0x9 = 0, so visibility is left unchanged.
            this.freeTrialVideo.setVisibility(freeTrialVideoVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when the imgUrl, listener or invalidate bit is set (0xe = 0x2 | 0x4 | 0x8).
            // Both values are passed even if only one changed, and either may be null.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindOBPlanImage(this.imgView, imgUrl, requestListener);
        }
    }
}
