/*
 * Binds a corporate error screen's five views to six variables: a retry button, description text,
 * image, message text and root layout. It picks fallback text and an icon when values are missing.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, derives the view values, and writes to each
 * view only what its bits cover. An errorType of 1 selects the "something went wrong" strings and
 * icon, while any other value or null selects the "no internet" ones. The retry button's click
 * goes through a single callback that forwards to whatever listener is current at click time.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with source id 1.
 */
public class CorporateErrorLayoutBindingImpl extends CorporateErrorLayoutBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds the five views only through their binding
     * tags and fills slots 0 to 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to the retry button on a full bind; it reads
     * mRetryClickListener only when clicked, so changing the listener never needs a re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public CorporateErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, with the root ConstraintLayout in
        // slot 0, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CorporateErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: button from 4, description from 3,
        // image from 1, message from 2, root from 0. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags are cleared once lookup is done; setRootTag then links the root view
        // back to this binding.
        this.buttonTryAgain.setTag(null);
        this.errorDescription.setTag(null);
        this.errorImage.setTag(null);
        this.errorMessage.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives; it is the only id used here.
        mCallback42 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone forces a full pass because every mask in
                // executeBindings includes it, and the higher bits from 0x80 up are only set
                // inside executeBindings itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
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
        if (107 == variableId) {
            setCtaHide((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setErrorType((java.lang.Integer) variable);
        }
        else if (135 == variableId) {
            setDescHide((java.lang.Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows the same steps. It stores the value and marks its own bit: ctaHide
     * 0x1, desc 0x2, errorType 0x4, descHide 0x8, retryClickListener 0x10, title 0x20. It then
     * notifies observers of the property id and schedules executeBindings.
     */
    @Override
    public void setCtaHide(@Nullable java.lang.Boolean CtaHide) {
        this.mCtaHide = CtaHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable java.lang.Integer ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setDescHide(@Nullable java.lang.Boolean DescHide) {
        this.mDescHide = DescHide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * The 0x10 bit appears in no mask in executeBindings, because the click callback reads this
     * field directly when a click happens.
     */
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    /**
     * Always false: the local field count is 0, so no observed field can dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are swapped into a local under the lock, so a setter arriving during
        // the pass queues a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so a concurrent setter cannot change a value
        // partway through the pass.
        java.lang.Boolean ctaHide = mCtaHide;
        java.lang.String desc = mDesc;
        java.lang.Integer errorType = mErrorType;
        int descHideViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable drawableErrorImageGetContextDRAWableSomethingWentWrongIconJavaLangObjectNullErrorImageGetContextDRAWableNoInternetIconJavaLangObjectNull = null;
        java.lang.Boolean descHide = mDescHide;
        java.lang.String title = mTitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxErrorType1 = false;
        int ctaHideViewGONEViewVISIBLE = 0;
        boolean javaLangObjectNullCtaHide = false;
        boolean javaLangObjectNullDesc = false;
        boolean javaLangObjectNullTitle = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorDescriptionAndroidStringOopsSomethingWentWrongDescriptionAndroidStringNoInternetConnectionDescription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorMessageAndroidStringOopsSomethingWentWrongAndroidStringNoInternetConnection = null;

        // 0x45 covers ctaHide, errorType and a full bind, which are the inputs to the image
        // choice; the inner 0x41 part derives the button's visibility from ctaHide alone.
        if ((dirtyFlags & 0x45L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null ctaHide leaves the button
            // VISIBLE and only true hides it (GONE).
            if ((dirtyFlags & 0x41L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ctaHide)
                    boolean androidxDatabindingViewDataBindingSafeUnboxCtaHide = androidx.databinding.ViewDataBinding.safeUnbox(ctaHide);
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCtaHide) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ctaHide) ? View.GONE : View.VISIBLE
                    ctaHideViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCtaHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read !(ctaHide == null)
                javaLangObjectNullCtaHide = !(ctaHide == null);
            // ctaHide non-null sets 0x400, which later selects the no_watchlist_data drawable;
            // null sets 0x200, which makes the errorType icon necessary.
            if((dirtyFlags & 0x45L) != 0) {
                if(javaLangObjectNullCtaHide) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A null desc sets 0x200000, which later asks for an errorType description string; a
        // non-null desc sets 0x400000 and is shown as given.
        if ((dirtyFlags & 0x46L) != 0) {

                // read !(desc == null)
                javaLangObjectNullDesc = !(desc == null);
            if((dirtyFlags & 0x46L) != 0) {
                if(javaLangObjectNullDesc) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // A null descHide unboxes to false, so the description stays VISIBLE unless descHide is
        // true.
        if ((dirtyFlags & 0x48L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(descHide)
                boolean androidxDatabindingViewDataBindingSafeUnboxDescHide = androidx.databinding.ViewDataBinding.safeUnbox(descHide);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDescHide) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(descHide) ? View.GONE : View.VISIBLE
                descHideViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDescHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null title sets 0x8000, so the message falls back to an errorType string; a non-null
        // title sets 0x10000.
        if ((dirtyFlags & 0x64L) != 0) {

                // read !(title == null)
                javaLangObjectNullTitle = !(title == null);
            if((dirtyFlags & 0x64L) != 0) {
                if(javaLangObjectNullTitle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x208200 is the union of the three null cases (desc 0x200000, title 0x8000, ctaHide
        // 0x200). errorType is therefore unboxed and resources are loaded only when some fallback
        // is needed. A null errorType unboxes to 0, which selects the no-internet texts and icon.
        if ((dirtyFlags & 0x208200L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(errorType) == 1
                androidxDatabindingViewDataBindingSafeUnboxErrorType1 = androidx.databinding.ViewDataBinding.safeUnbox(errorType) == 1;
            if((dirtyFlags & 0x200000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorType1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorType1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorType1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // Each fallback is fetched only for its own null case: the description from
            // errorDescription's resources, the message from errorMessage's, and the icon through
            // DrawableResolver with errorImage's context.
            if((dirtyFlags & 0x200000L) != 0) {

                    // read safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong_description : @string/No_internet_connection_description
                    androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorDescriptionAndroidStringOopsSomethingWentWrongDescriptionAndroidStringNoInternetConnectionDescription = errorDescription.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxErrorType1) ? (R.string.Oops_Something_went_wrong_description) : (R.string.No_internet_connection_description));
            }
            if((dirtyFlags & 0x8000L) != 0) {

                    // read safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong : @string/No_internet_connection
                    androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorMessageAndroidStringOopsSomethingWentWrongAndroidStringNoInternetConnection = ((androidxDatabindingViewDataBindingSafeUnboxErrorType1) ? (errorMessage.getResources().getString(R.string.Oops_Something_went_wrong)) : (errorMessage.getResources().getString(R.string.No_internet_connection)));
            }
            if((dirtyFlags & 0x200L) != 0) {

                    // read safeUnbox(errorType) == 1 ? @drawable/something_went_wrong_icon : @drawable/no_internet_icon
                    drawableErrorImageGetContextDRAWableSomethingWentWrongIconJavaLangObjectNullErrorImageGetContextDRAWableNoInternetIconJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxErrorType1) ? (DrawableResolver.getDrawable(errorImage.getContext(), R.drawable.something_went_wrong_icon)) : (DrawableResolver.getDrawable(errorImage.getContext(), R.drawable.no_internet_icon)));
            }
        }
        // This runs after the errorType block, so a non-null ctaHide overrides that icon. With
        // every variable null after invalidateAll, ctaHide sets 0x200 and errorType unboxes to 0,
        // so no_internet_icon is kept. With ctaHide false, no_watchlist_data wins and no errorType
        // icon is loaded.
        if ((dirtyFlags & 0x45L) != 0) {

                // read !(ctaHide == null) ? @drawable/no_watchlist_data : error icon
                drawableErrorImageGetContextDRAWableSomethingWentWrongIconJavaLangObjectNullErrorImageGetContextDRAWableNoInternetIconJavaLangObjectNull = ((javaLangObjectNullCtaHide) ? (DrawableResolver.getDrawable(errorImage.getContext(), R.drawable.no_watchlist_data)) : (drawableErrorImageGetContextDRAWableSomethingWentWrongIconJavaLangObjectNullErrorImageGetContextDRAWableNoInternetIconJavaLangObjectNull));
        }
        // title is reused to hold the final text: the caller's title when non-null, otherwise the
        // errorType message.
        if ((dirtyFlags & 0x64L) != 0) {

                // read !(title == null) ? title : error message
                title = ((javaLangObjectNullTitle) ? (title) : (androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorMessageAndroidStringOopsSomethingWentWrongAndroidStringNoInternetConnection));
        }
        // desc is reused the same way: the caller's text when non-null, otherwise the errorType
        // description.
        if ((dirtyFlags & 0x46L) != 0) {

                // read !(desc == null) ? desc : error description
                desc = ((javaLangObjectNullDesc) ? (desc) : (androidxDatabindingViewDataBindingSafeUnboxErrorTypeErrorDescriptionAndroidStringOopsSomethingWentWrongDescriptionAndroidStringNoInternetConnectionDescription));
        }
        // The listener is attached only on a full bind, because mCallback42 is final and never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonTryAgain.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonTryAgain.setVisibility(ctaHideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.errorDescription.setVisibility(descHideViewGONEViewVISIBLE);
        }
        // Text goes through TextBindingAdapter.setPreComputedText with a null third argument, and
        // is written only when desc, title or errorType changed.
        if ((dirtyFlags & 0x46L) != 0) {

            TextBindingAdapter.setPreComputedText(this.errorDescription, desc,null);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.errorImage, drawableErrorImageGetContextDRAWableSomethingWentWrongIconJavaLangObjectNullErrorImageGetContextDRAWableNoInternetIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.setPreComputedText(this.errorMessage, title,null);
        }
    }
    /**
     * sourceId is not checked because 1 is the only id in use. The listener is copied to a local
     * so that a concurrent setter cannot null it between the check and the call. With no listener
     * set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        boolean retryClickListenerJavaLangObjectNull = false;



        retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
        if (retryClickListenerJavaLangObjectNull) {


            retryClickListener.onRetryClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaHide
        flag 1 (0x2L): desc
        flag 2 (0x4L): errorType
        flag 3 (0x8L): descHide
        flag 4 (0x10L): retryClickListener
        flag 5 (0x20L): title
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(descHide) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(descHide) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): !(ctaHide == null) ? @drawable/no_watchlist_data : error icon
        flag 10 (0x400L): !(ctaHide == null) ? @drawable/no_watchlist_data : error icon
        flag 11 (0x800L): safeUnbox(ctaHide) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(ctaHide) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong_description : @string/No_internet_connection_description
        flag 14 (0x4000L): safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong_description : @string/No_internet_connection_description
        flag 15 (0x8000L): !(title == null) ? title : error message
        flag 16 (0x10000L): !(title == null) ? title : error message
        flag 17 (0x20000L): safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong : @string/No_internet_connection
        flag 18 (0x40000L): safeUnbox(errorType) == 1 ? @string/Oops_Something_went_wrong : @string/No_internet_connection
        flag 19 (0x80000L): safeUnbox(errorType) == 1 ? @drawable/something_went_wrong_icon : @drawable/no_internet_icon
        flag 20 (0x100000L): safeUnbox(errorType) == 1 ? @drawable/something_went_wrong_icon : @drawable/no_internet_icon
        flag 21 (0x200000L): !(desc == null) ? desc : error description
        flag 22 (0x400000L): !(desc == null) ? desc : error description
    flag mapping end*/
}
