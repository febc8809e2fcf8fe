/*
 * Implements the binding for the OTP layout by recording which bound values changed in a bit mask
 * and applying only the matching view updates when executeBindings runs. Each setter stores its
 * value, sets one bit (click listener 0x1, email 0x2, background flag 0x4) and requests a rebind;
 * invalidateAll sets 0x8, which passes every test. Two click callbacks, with source ids 1 and 2,
 * send taps on the verify and resend views into _internalCallbackOnClick, which forwards them to
 * the current listener. mDirtyFlags is shared by the setters and executeBindings and is guarded by
 * synchronizing on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

/**
 * Implements the callback Listener so the two click callbacks can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentEmailLoginOtpVerifyBindingImpl extends FragmentEmailLoginOtpVerifyBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that no expression updates to slots 5 to 9 of the bindings array;
        // slot 0 is the root and slots 1 to 4 hold the four views the bindings touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_email_header, 5);
        sViewsWithIds.put(R.id.login_input_pwd_header_2, 6);
        sViewsWithIds.put(R.id.tv_invalid_otp, 7);
        sViewsWithIds.put(R.id.otp_inputCode, 8);
        sViewsWithIds.put(R.id.tv_login_with_password, 9);
    }


    /**
     * Starts at -1 (all bits set), but the constructor calls invalidateAll, which replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentEmailLoginOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, indices 0 to 9, matching
        // the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEmailLoginOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.et.fonts.MontserratBoldTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.taldevan.dashededittext.EditCodeView) bindings[8]
                , (com.et.fonts.MontserratMediumTextView) bindings[2]
                , (com.et.fonts.MontserratMediumTextView) bindings[7]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
                , (com.et.fonts.MontserratMediumTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags on the root and the expression-bound views once mapping has found them.
        this.emailId.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditEmail.setTag(null);
        this.tvResendOtp.setTag(null);
        this.tvVerifyOtp.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback61 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, so the edit text, both click listeners and the background
        // are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone already passes every mask tested in
            // executeBindings.
            mDirtyFlags = 8L;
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
        // Routes a variable id to its typed setter. The cast throws ClassCastException on a
        // wrongly typed value, and an unknown id returns false with nothing changed.
        if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (168 == variableId) {
            setEmailId((java.lang.String) variable);
        } else if (73 == variableId) {
            setChangeBgColor((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangeBgColor(@Nullable Boolean ChangeBgColor) {
        this.mChangeBgColor = ChangeBgColor;
        synchronized (this) {
            // Bit 0x4 drives only the background of the verify view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 matches no mask in executeBindings, so this rebind changes no view; the new
            // listener still takes effect because the callbacks read mClickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setEmailId(@Nullable String EmailId) {
        this.mEmailId = EmailId;
        synchronized (this) {
            // Bit 0x2 drives only the email text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during the bind sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailId = mEmailId;
        java.lang.Boolean changeBgColor = mChangeBgColor;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvVerifyOtpAndroidDrawableShapeRectangleLoginContinueTvVerifyOtpGetContextAndroidDrawableShapeRectangleLoginContinueDisableTvVerifyOtpContext = null;
        boolean changeBgColorGetValue = false;

        // Example: after setChangeBgColor(null) the mask is 0x4, which passes this test; safeUnbox
        // turns null into false, so the disabled drawable is picked.
        if ((dirtyFlags & 0xcL) != 0) {
        changeBgColorGetValue = ViewDataBinding.safeUnbox(changeBgColor);
        if((dirtyFlags & 0xcL) != 0) {
            if(changeBgColorGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if (changeBgColorGetValue) {
            androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvVerifyOtpAndroidDrawableShapeRectangleLoginContinueTvVerifyOtpGetContextAndroidDrawableShapeRectangleLoginContinueDisableTvVerifyOtpContext = DrawableHelper.DrawableResolver.getDrawable(this.tvVerifyOtp.getContext(), R.drawable.shape_rectangle_login_continue);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvVerifyOtpAndroidDrawableShapeRectangleLoginContinueTvVerifyOtpGetContextAndroidDrawableShapeRectangleLoginContinueDisableTvVerifyOtpContext = DrawableHelper.DrawableResolver.getDrawable(this.tvVerifyOtp.getContext(), R.drawable.shape_rectangle_login_continue_disable);
        }
    }

        // Mask 0xa passes on an email change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.emailId, emailId);
    }
        // Only a full invalidate reaches here; these values never change, so they are set after
        // inflation and again on any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
        TextBindingHelper.bindUnderlineText(this.tvEditEmail, this.tvEditEmail.getResources().getString(R.string.edit_mobile));
        this.tvResendOtp.setOnClickListener(mCallback62);
        this.tvVerifyOtp.setOnClickListener(mCallback61);
    }
        if ((dirtyFlags & 0xcL) != 0) {
        // Must use the same 0xc test as the block that computed the drawable, or the null starting
        // value would be applied as the background.
        ViewBindingAdapter.setBackground(this.tvVerifyOtp, androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvVerifyOtpAndroidDrawableShapeRectangleLoginContinueTvVerifyOtpGetContextAndroidDrawableShapeRectangleLoginContinueDisableTvVerifyOtpContext);
    }
  }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids forward to the same listener, so the listener must tell the verify and
        // resend views apart by the view argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // Reads the field once, so the null check and the call see the same listener even
                // if a setter runs in between; with no listener the click is dropped.
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
