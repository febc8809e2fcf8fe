/*
 * Implements the listing header binding. Each setter stores its value, ORs in its own dirty bit,
 * notifies its property id and requests a rebind; executeBindings later takes and clears the bits
 * and updates only the views whose mask matches. A full refresh (bit 0x100, set by invalidateAll)
 * also rechecks whether the user is logged in, to show or hide the sign-in text. The sign-in text
 * carries a click callback that routes into _internalCallbackOnClick, which reads the current
 * listener and GA object at click time and opens the login page. All dirty-bit reads and writes go
 * through synchronized(this).
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.util.Utils;

public class ViewStockReportListingHeaderBindingImpl extends ViewStockReportListingHeaderBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and shadow are found by id at indexes 5 and 6; the other views fill indexes
        // 0 to 4 of the seven-slot array.
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.shadow, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the sign-in text on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mSigninClickCallback;

    public ViewStockReportListingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStockReportListingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order differs from the parameter order: the sign-in text is slot 4 and the
        // trial CTA is slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockReportHeader.setTag(null);
        this.stockReportHeaderImg.setTag(null);
        this.stockReportSignin.setTag(null);
        this.stockReportSyft.setTag(null);
        setRootTag(root);
        // Source id 1 tags this callback; _internalCallbackOnClick does not branch on sourceId.
        mSigninClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first pass applies every view and evaluates the
        // login state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x100; every mask in executeBindings includes
                // 0x100, so no view update is lost.
                mDirtyFlags = 0x100L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type for a known
        // id throws ClassCastException.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (228 == variableId) {
            setGaObj((GaModel) variable);
        }
        else if (226 == variableId) {
            setGaLabel((String) variable);
        }
        else if (582 == variableId) {
            setRedText((String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (777 == variableId) {
            setStartYourTrial((String) variable);
        }
        else if (43 == variableId) {
            setBlackText((String) variable);
        }
        else if (790 == variableId) {
            setStockReportClickListener((com.et.reader.interfaces.StockReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        // Bit 0x2 appears in no mask in executeBindings; gaObj only takes effect when the sign-in
        // text is clicked.
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setGaLabel(@Nullable String GaLabel) {
        this.mGaLabel = GaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }
    @Override
    public void setBlackText(@Nullable String BlackText) {
        this.mBlackText = BlackText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable com.et.reader.interfaces.StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the fields are then read without
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String gaLabel = mGaLabel;
        java.lang.String redText = mRedText;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String startYourTrial = mStartYourTrial;
        java.lang.String blackText = mBlackText;
        com.et.reader.interfaces.StockReportClickListener stockReportClickListener = mStockReportClickListener;
        // syftVisibility starts as GONE and becomes VISIBLE only when the trial text is non-empty.
        int syftVisibility = View.GONE;
        int signinVisibility;

        // The login state is read only on a full refresh, so a change in login status shows only
        // after invalidateAll; setting other values does not recheck it.
        if ((dirtyFlags & 0x100L) != 0) {
                // the sign-in prompt is hidden once the user is logged in
                boolean userLoggedIn = Utils.isUserLoggedIn();
                // Records the branch taken in the local flags: 0x1000 for logged in, 0x800 for
                // not, per the flag map below.
                dirtyFlags |= userLoggedIn ? 0x1000L : 0x800L;
                signinVisibility = userLoggedIn ? View.GONE : View.VISIBLE;
        }
        else {
                signinVisibility = View.VISIBLE;
        }
        // 0x120 covers the trial text bit and a full refresh. For example, setStartYourTrial("")
        // sets 0x20, 0x20 & 0x120 is non-zero, isEmpty is true, and syftVisibility stays GONE, so
        // the CTA is hidden.
        if ((dirtyFlags & 0x120L) != 0) {
                // the trial CTA is hidden when it has no text
                boolean startYourTrialEmpty = TextUtils.isEmpty(startYourTrial);
                dirtyFlags |= startYourTrialEmpty ? 0x400L : 0x200L;
                if (!startYourTrialEmpty) {
                    syftVisibility = View.VISIBLE;
                }
        }
        else {
                syftVisibility = View.VISIBLE;
        }
        // Each mask pairs the full-refresh bit with the bits of the values its view reads: 0x101
        // for the header text and 0x110 for the image URL.
        if ((dirtyFlags & 0x101L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.stockReportHeader, header);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.stockReportHeaderImg, imgUrl);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.stockReportSignin.setOnClickListener(mSigninClickCallback);
            this.stockReportSignin.setVisibility(signinVisibility);
        }
        // 0x148 = 0x100 | 0x40 | 0x8, so changing either the black or the red text redraws the
        // sign-in text with both current values.
        if ((dirtyFlags & 0x148L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindColoredText(this.stockReportSignin, blackText, redText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.stockReportSyft.setVisibility(syftVisibility);
            // Runs under the same mask as the visibility update above, so visibility and text
            // always change together.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportSyft, startYourTrial, null);
        }
        // 0x184 = 0x100 | 0x80 | 0x4, so a new listener or a new gaLabel rebinds the CTA with both
        // current values.
        if ((dirtyFlags & 0x184L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setStockReportsHeaderCTA(this.stockReportSyft, stockReportClickListener, gaLabel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.analytics.GaModel gaObj = mGaObj;
        // The fields are read at click time, so a click uses the latest listener and GA object
        // even if no rebind has run since they were set.
        com.et.reader.interfaces.StockReportClickListener stockReportClickListener = mStockReportClickListener;
        // stockReportClickListener != null
        boolean stockReportClickListenerJavaLangObjectNull = false;

        // With a null listener the click does nothing; gaObj may be null and is passed on as is.
        stockReportClickListenerJavaLangObjectNull = (stockReportClickListener) != (null);
        if (stockReportClickListenerJavaLangObjectNull) {
            stockReportClickListener.openLoginPage(callbackArg_0, gaObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): gaObj
        flag 2 (0x4L): gaLabel
        flag 3 (0x8L): redText
        flag 4 (0x10L): imgUrl
        flag 5 (0x20L): startYourTrial
        flag 6 (0x40L): blackText
        flag 7 (0x80L): stockReportClickListener
        flag 8 (0x100L): null
        flag 9 (0x200L): startYourTrial not empty
        flag 10 (0x400L): startYourTrial empty
        flag 11 (0x800L): user not logged in
        flag 12 (0x1000L): user logged in
    flag mapping end*/
}
