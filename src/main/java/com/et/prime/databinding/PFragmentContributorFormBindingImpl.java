/*
 * Implements the contributor form binding by recording which inputs changed in a bit set and
 * applying only the affected view updates on each binding pass. Each setter stores its value, sets
 * its bit in mDirtyFlags under the instance lock, and requests a rebind. executeBindings later
 * takes and clears the bits, reads the fields into locals, and pushes text, visibility, the image
 * and length rules to the views. Two click callbacks are wired on the first full pass and route
 * through _internalCallbackOnClick. That method reads the photo listener and image file at click
 * time rather than during binding.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import com.google.android.material.textfield.TextInputLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.fragment.details.BecomeContributorFormFragment;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;
import com.et.prime.view.widget.ArialCustomTextInputEditText;
import com.et.prime.view.widget.MerriWRegularCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

import java.io.File;
import java.util.HashMap;

public class PFragmentContributorFormBindingImpl extends PFragmentContributorFormBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four TextInputLayout ids to binding slots 12 to 15; the other views fill slots 0 to
     * 11 through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.txtCompany, 13);
        sViewsWithIds.put(R.id.txtPosition, 14);
        sViewsWithIds.put(R.id.txtSummary, 15);
    }
    // views
    private final FrameLayout mboundView0;
    private final MerriWSansExtraBoldCustomTextView mboundView1;
    private final MerriWSansExtraBoldCustomTextView mboundView10;
    private final LinearLayout mboundView11;
    private final MerriWRegularCustomTextView mboundView2;
    private final ArialCustomTextInputEditText mboundView3;
    private final ArialCustomTextInputEditText mboundView4;
    private final ArialCustomTextInputEditText mboundView5;
    private final ArialCustomTextInputEditText mboundView6;
    private final MerriWSansRegularCustomTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The callback ids let one _internalCallbackOnClick serve both buttons: id 1 goes to
     * btnTakePicture and id 2 goes to mboundView10.
     */
    private final View.OnClickListener mCallback10;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public PFragmentContributorFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PFragmentContributorFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (MerriWSansRegularCustomTextView) bindings[8]
            , (PrimeCircularImageView) bindings[7]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[15]
            );
        // Each view's tag is cleared once its reference is stored; only the root keeps a tag, set
        // by setRootTag below.
        this.btnTakePicture.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MerriWSansExtraBoldCustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (MerriWRegularCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ArialCustomTextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ArialCustomTextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ArialCustomTextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ArialCustomTextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (MerriWSansRegularCustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the click listeners and fixed
        // length rules are attached even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone stands for a full rebind, because every mask tested in
                // executeBindings includes it. The setters use 0x1 for image, 0x2 for imageFile,
                // 0x4 for imageError, 0x10 for fetchStatus, 0x20 for photoclickListener and 0x40
                // for messageConfig; setClickListener sets no bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from invalidateAll or from a setter, is still waiting
            // for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for an unknown id. A value of
        // the wrong type throws ClassCastException, and fetchStatus is unboxed, so a null passed
        // for it throws NullPointerException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((Bitmap) variable);
        }
        else if (BR.imageFile == variableId) {
            setImageFile((File) variable);
        }
        else if (BR.imageError == variableId) {
            setImageError((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((BecomContributorClickListener) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (BR.photoclickListener == variableId) {
            setPhotoclickListener((BecomeContributorFormFragment.PhotoClickListener) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<String,String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(Bitmap Image) {
        this.mImage = Image;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags. A
            // change therefore lands either in the pass now copying them or in the pass that
            // requestRebind schedules next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setImageFile(File ImageFile) {
        // No binding step tests bit 0x2. The file is read only when the submit button is clicked,
        // so a new value takes effect on the next click, not on the next pass.
        this.mImageFile = ImageFile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageFile);
        super.requestRebind();
    }
    @Override
    public void setImageError(String ImageError) {
        this.mImageError = ImageError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageError);
        super.requestRebind();
    }
    @Override
    public void setClickListener(BecomContributorClickListener ClickListener) {
        // Only stores the listener: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setPhotoclickListener(BecomeContributorFormFragment.PhotoClickListener PhotoclickListener) {
        // No binding step tests bit 0x20. The listener is read when either button is clicked, so a
        // replacement takes effect on the next click.
        this.mPhotoclickListener = PhotoclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.photoclickListener);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String,String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means setter calls made during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent set of
        // values.
        android.graphics.Bitmap image = mImage;
        java.io.File imageFile = mImageFile;
        java.lang.String imageError = mImageError;
        int fetchStatus = mFetchStatus;
        BecomeContributorFormFragment.PhotoClickListener photoclickListener = mPhotoclickListener;
        java.util.HashMap<String,String> messageConfig = mMessageConfig;
        boolean imageErrorIsEmpty = false;
        int imageErrorVisibility = 0;
        boolean fetchStatusIsOne = false;
        int contributorVisibility = 0;
        java.lang.String messageConfigGetPCommonNameValid = null;
        java.lang.String messageConfigGetPCommonBecomeContributorFormDesc = null;
        java.lang.String messageConfigGetPCommonContributorBecomeContributorHeader = null;
        java.lang.String messageConfigGetPCommonCompanyValid = null;
        java.lang.String messageConfigGetPCommonContributorBioMinimum = null;

        // Recomputed when imageError changed (0x4) or on a full rebind (0x80). For example, null
        // or an empty string gives GONE, and any non-empty message gives VISIBLE.
        if((dirtyFlags & 0x84L) != 0) {
            // read TextUtils.isEmpty(imageError)
            imageErrorIsEmpty = TextUtils.isEmpty(imageError);
            if((dirtyFlags & 0x84L) != 0) {
                if(imageErrorIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.isEmpty(imageError) ? View.GONE : View.VISIBLE
            imageErrorVisibility = ((imageErrorIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Recomputed on bit 0x10 or 0x80. A fetchStatus of 1 shows mboundView11, and any other
        // value, such as the default 0, hides it with GONE.
        if((dirtyFlags & 0x90L) != 0) {
            // read fetchStatus == 1
            fetchStatusIsOne = (fetchStatus) == (1);
            if((dirtyFlags & 0x90L) != 0) {
                if(fetchStatusIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read fetchStatus == 1 ? View.VISIBLE : View.GONE
            contributorVisibility = ((fetchStatusIsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // When messageConfig is null, all five strings stay null, so the header and description
        // texts are set to null and the length rules receive null messages.
        if((dirtyFlags & 0xc0L) != 0) {
            if(messageConfig != null) {
                // read message_config.get("name_valid")
                messageConfigGetPCommonNameValid = messageConfig.get("name_valid");
                // read message_config.get("become_contributor_form_desc")
                messageConfigGetPCommonBecomeContributorFormDesc = messageConfig.get("become_contributor_form_desc");
                // read message_config.get("become_contributor_header")
                messageConfigGetPCommonContributorBecomeContributorHeader = messageConfig.get("become_contributor_header");
                // read message_config.get("company_valid")
                messageConfigGetPCommonCompanyValid = messageConfig.get("company_valid");
                // read message_config.get("contributor_bio_minimum")
                messageConfigGetPCommonContributorBioMinimum = messageConfig.get("contributor_bio_minimum");
            }
        }
        // batch finished
        if((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full rebind. The two click callbacks and the maximums for mboundView5
            // and mboundView6 depend on no variable, so applying them once per invalidateAll is
            // enough.
            this.btnTakePicture.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback11);
            unnamed.FieldValidation.maxLength(this.mboundView5, 190, null, false);
            unnamed.FieldValidation.maxLength(this.mboundView6, 750, null, false);
        }
        if((dirtyFlags & 0x81L) != 0) {
            // Reloads the avatar when image changed (0x1) or on a full rebind, passing whatever
            // image holds, including null before setImage is called.
            ImageDataBindingAdapter.loadImage(this.ivUser, image);
        }
        if((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, messageConfigGetPCommonContributorBecomeContributorHeader);
            TextViewBindingAdapter.setText(this.mboundView2, messageConfigGetPCommonBecomeContributorFormDesc);
            // mboundView3 and mboundView4 each get a minimum of 2 and a maximum (31 and 190
            // respectively) tied to their own message key. The 250 minimum for mboundView6 uses
            // the bio message, while its 750 maximum was applied above without one.
            unnamed.FieldValidation.minLength(this.mboundView3, 2, messageConfigGetPCommonNameValid, true);
            unnamed.FieldValidation.maxLength(this.mboundView3, 31, messageConfigGetPCommonNameValid, false);
            unnamed.FieldValidation.minLength(this.mboundView4, 2, messageConfigGetPCommonCompanyValid, true);
            unnamed.FieldValidation.maxLength(this.mboundView4, 190, messageConfigGetPCommonCompanyValid, false);
            unnamed.FieldValidation.minLength(this.mboundView6, 250, messageConfigGetPCommonContributorBioMinimum, true);
        }
        if((dirtyFlags & 0x90L) != 0) {
            // Visibility comes from the fetchStatus snapshot computed earlier in this same pass.
            this.mboundView11.setVisibility(contributorVisibility);
        }
        if((dirtyFlags & 0x84L) != 0) {
            // Text and visibility come from the same imageError snapshot: a non-empty error is
            // shown, and an empty one is set as text while the view is hidden.
            TextViewBindingAdapter.setText(this.mboundView9, imageError);
            this.mboundView9.setVisibility(imageErrorVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // photoclickListener != null
        boolean photoClickListenerJavaLangObjectNull = false;
        // viewModelPhotoclickListener
        com.et.prime.view.fragment.details.BecomeContributorFormFragment.PhotoClickListener viewModelPhotoclickListener = null;
        // ImageFile
        java.io.File imageFile = null;

        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ImageFile
                imageFile = mImageFile;
                // viewModelPhotoclickListener
                viewModelPhotoclickListener = mPhotoclickListener;


                // viewModelPhotoclickListener != null
                photoClickListenerJavaLangObjectNull = (viewModelPhotoclickListener) != (null);
                // With no photo listener set, the click is ignored.
                if (photoClickListenerJavaLangObjectNull) {


                    // Passes the clicked view, the four TextInputLayouts and the image file, which
                    // is null if setImageFile was never called.
                    viewModelPhotoclickListener.onSubmitContributorClick(callbackArg_0, txtName, txtCompany, txtPosition, txtSummary, imageFile);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModelPhotoclickListener
                viewModelPhotoclickListener = mPhotoclickListener;


                // viewModelPhotoclickListener != null
                photoClickListenerJavaLangObjectNull = (viewModelPhotoclickListener) != (null);
                if (photoClickListenerJavaLangObjectNull) {


                    // Passes the clicked view and ivUser, the same view that loadImage fills
                    // during binding.
                    viewModelPhotoclickListener.takePhoto(callbackArg_0, ivUser);
                }
                break;
            }
        }
    }
}
