/*
 * Binds the OTP verification screen. Setters store headline, header text, mobile number,
 * changeBgColor and the click listener, mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits and pushes only the changed values into the views.
 * Headline and header text go through a text adapter, the mobile number goes into a plain
 * TextView, and changeBgColor picks one of two backgrounds for the verify view. Four views share
 * one click listener through id-tagged callback wrappers, which forward to whatever listener is
 * set when the click happens. Bit 0x40 marks a full refresh and is part of every mask, so
 * invalidateAll reapplies everything.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;

public class FragmentLoginOtpVerifyBindingImpl extends FragmentLoginOtpVerifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions are found by id and put into binding slots
        // 8 and 9, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.tv_invalid_otp, 8);
        sViewsWithIds.put(R.id.otp_inputCode, 9);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentLoginOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 10 slots: tagged views go to their
        // tag index, and the two id-only views go to the indexes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none of its variables are
        // observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.taldevan.dashededittext.EditCodeView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves
        // getTag free for app code.
        this.emailId.setTag(null);
        this.inputEmailHeader.setTag(null);
        this.inputEmailMessage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditMobileNo.setTag(null);
        this.tvLoginWithPassword.setTag(null);
        this.tvResendMobileOtp.setTag(null);
        this.tvVerifyOtp.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can look the
        // binding up from the view.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        // Each wrapper pairs this binding with a source id: per executeBindings, tvEditMobileNo
        // gets 1, tvVerifyOtp 2, tvResendMobileOtp 3 and tvLoginWithPassword 4.
        // _internalCallbackOnClick switches on that id.
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 4);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask in executeBindings, so it alone
                // stands for all values and replaces any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one left by a single setter, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in turn. A matched id whose object has the wrong type fails at the cast,
        // and an unknown id returns false so the caller can tell the variable is not in this
        // layout.
        if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (472 == variableId) {
            setMobileNo((String) variable);
        }
        else if (253 == variableId) {
            setHeaderText((String) variable);
        }
        else if (73 == variableId) {
            setChangeBgColor((Boolean) variable);
        }
        else if (165 == variableId) {
            setEditText((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
            // Stores the value, sets bit 0x1, notifies property 257 and schedules a rebind; only
            // the block masked by 0x41 then runs for it. The setters below follow the same pattern
            // with bits 0x2, 0x4, 0x8 and 0x20.
            this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setMobileNo(@Nullable String MobileNo) {
            this.mMobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
            this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setChangeBgColor(@Nullable Boolean ChangeBgColor) {
            this.mChangeBgColor = ChangeBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setEditText(@Nullable String EditText) {
            this.mEditText = EditText;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
            this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x20, because the wrappers read mClickListener
            // only when clicked; a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter that runs on
            // another thread during the pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = mHeadline;
        java.lang.String mobileNo = mMobileNo;
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean changeBgColor = mChangeBgColor;
        Drawable tvVerifyOtpBackground = null;
        boolean safeUnboxChangeBgColor = false;

        // 0x48 is changeBgColor or a full refresh. safeUnbox turns a null Boolean into false, so
        // an unset changeBgColor gives the disabled background.
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(changeBgColor)
                safeUnboxChangeBgColor = ViewDataBinding.safeUnbox(changeBgColor);
            if ((dirtyFlags & 0x48L) != 0) {
                if (safeUnboxChangeBgColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // enabled or disabled button background, depending on changeBgColor
                tvVerifyOtpBackground = DrawableHelper.DrawableResolver.getDrawable(tvVerifyOtp.getContext(), safeUnboxChangeBgColor ? R.drawable.shape_rectangle_login_continue : R.drawable.shape_rectangle_login_continue_disable);
        }
        // Example: after only setHeadline, dirtyFlags is 0x1, so this block runs and the
        // mobile-number, header-text, listener and background blocks are skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.inputEmailHeader, headline, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.inputEmailMessage, headerText, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.emailId, mobileNo);
        }
        // The listener wiring and the underlined edit_mobile label depend on no variable, so they
        // are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvEditMobileNo.setOnClickListener(mCallback28);
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindUnderlineText((this.tvEditMobileNo), ((this.tvEditMobileNo)).getResources().getString(R.string.edit_mobile));
            this.tvLoginWithPassword.setOnClickListener(mCallback31);
            this.tvResendMobileOtp.setOnClickListener(mCallback30);
            this.tvVerifyOtp.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.tvVerifyOtp, tvVerifyOtpBackground);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward to the same mClickListener, read at click time, so the listener
        // must tell the source apart by the View passed in. If no listener is set, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): mobileNo
        flag 2 (0x4L): headerText
        flag 3 (0x8L): changeBgColor
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): changeBgColor
        flag 8 (0x100L): changeBgColor
    flag mapping end*/
}
