/*
 * Binds the print-view fragment layout to eleven settable values: eight strings, a fetch status, a
 * download status and a retry listener. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies the property id and requests a rebind. executeBindings later takes and
 * clears the flags, then pushes only the changed values into the views. Download status chooses
 * which of three containers is visible, fetch status switches between the custom view container
 * and the included error layout, and empty header strings hide their text views. The included
 * error layout binding gets the error header, message and retry listener. It is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentPrintViewBindingImpl extends FragmentPrintViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size of 21 matches the slot count passed to mapBindings. The included error
        // layout sits inside the root (slot 0), and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {11},
            new int[] {R.layout.generic_error_layout});
        // Maps view ids to slots 12 to 20 for views that the constructor reaches by field only;
        // none of them gets a value in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockerContainer, 12);
        sViewsWithIds.put(R.id.blurredView, 13);
        sViewsWithIds.put(R.id.blockerViewContainer, 14);
        sViewsWithIds.put(R.id.ivDownloaded, 15);
        sViewsWithIds.put(R.id.tvOpenPdfCta, 16);
        sViewsWithIds.put(R.id.tvClose, 17);
        sViewsWithIds.put(R.id.ivAlreadyDownloaded, 18);
        sViewsWithIds.put(R.id.tvOpenPdfCtaAlreadyDownloaded, 19);
        sViewsWithIds.put(R.id.tvRetryDownload, 20);
    }
    /**
     * Containers in slots 5 and 8 are kept privately because executeBindings drives their
     * visibility from the download status.
     */
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView8;

    public FragmentPrintViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 21-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPrintViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included error binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[17]
            , (com.et.fonts.MontserratBoldTextView) bindings[16]
            , (com.et.fonts.MontserratBoldTextView) bindings[19]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer hold
        // binding markers.
        this.clDownloadInProgress.setTag(null);
        this.customViewContainer.setTag(null);
        this.llPrintViewContainer.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included error binding as a child of this one, so the child takes part in
        // this binding's updates.
        setContainedBinding(this.peLayoutError);
        this.tvPdfAlertText.setTag(null);
        this.tvPdfCancelCta.setTag(null);
        this.tvPdfHeader.setTag(null);
        this.tvPdfHeaderAlreadyDownloaded.setTag(null);
        this.tvPdfSubHeader.setTag(null);
        this.tvPdfSubHeaderAlreadyDownloaded.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value, including
        // the unset defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x1000. Every mask tested in executeBindings includes
                // 0x1000, so this one bit makes every branch run.
                mDirtyFlags = 0x1000L;
        }
        // The included binding must be invalidated too; otherwise its own views would keep stale
        // values after a full refresh.
        peLayoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the child even when this binding's flags are zero, so both are
        // checked.
        if (peLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setAlreadyDownloadedSubHeader((String) variable);
        }
        else if (539 == variableId) {
            setPdfSubHeader((String) variable);
        }
        else if (535 == variableId) {
            setPdfAlertMessage((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (178 == variableId) {
            setErrorHeader((String) variable);
        }
        else if (537 == variableId) {
            setPdfHeader((String) variable);
        }
        else if (60 == variableId) {
            setCancelCta((String) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (12 == variableId) {
            setAlreadyDownloadedHeader((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (157 == variableId) {
            setDownloadStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that any LiveData it observes follows the
        // same lifecycle.
        this.peLayoutError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which no branch of executeBindings
     * tests, so it makes hasPendingBindings true without rewriting any view of this binding.
     */
    private boolean onChangePeLayoutError(GenericErrorLayoutBinding PeLayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, namely the included error binding. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePeLayoutError((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAlreadyDownloadedSubHeader(@Nullable String AlreadyDownloadedSubHeader) {
        this.mAlreadyDownloadedSubHeader = AlreadyDownloadedSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPdfSubHeader(@Nullable String PdfSubHeader) {
        this.mPdfSubHeader = PdfSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(539);
        super.requestRebind();
    }
    @Override
    public void setPdfAlertMessage(@Nullable String PdfAlertMessage) {
        this.mPdfAlertMessage = PdfAlertMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorHeader(@Nullable String ErrorHeader) {
        this.mErrorHeader = ErrorHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPdfHeader(@Nullable String PdfHeader) {
        this.mPdfHeader = PdfHeader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setCancelCta(@Nullable String CancelCta) {
        this.mCancelCta = CancelCta;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setAlreadyDownloadedHeader(@Nullable String AlreadyDownloadedHeader) {
        this.mAlreadyDownloadedHeader = AlreadyDownloadedHeader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setDownloadStatus(@Nullable Integer DownloadStatus) {
        this.mDownloadStatus = DownloadStatus;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A setter that runs while this pass is
        // binding sets a fresh bit, so its change causes another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that this whole pass uses one consistent set of
        // values.
        java.lang.String mAlreadyDownloadedSubHeader = this.mAlreadyDownloadedSubHeader;
        java.lang.String mPdfSubHeader = this.mPdfSubHeader;
        java.lang.String mPdfAlertMessage = this.mPdfAlertMessage;
        int mFetchStatus = this.mFetchStatus;
        java.lang.String mErrorHeader = this.mErrorHeader;
        java.lang.String mPdfHeader = this.mPdfHeader;
        java.lang.String mCancelCta = this.mCancelCta;
        java.lang.String mErrorMessage = this.mErrorMessage;
        java.lang.String mAlreadyDownloadedHeader = this.mAlreadyDownloadedHeader;
        com.et.reader.interfaces.OnRetryPageRefreshListener mRetryClickListener = this.mRetryClickListener;
        java.lang.Integer mDownloadStatus = this.mDownloadStatus;

        int alreadyDownloadedSubHeaderEmptyViewVISIBLEViewGONE = 0;
        boolean mAlreadyDownloadedSubHeaderIsEmpty = false;
        int pdfSubHeaderEmptyViewVISIBLEViewGONE = 0;
        boolean mPdfSubHeaderIsEmpty = false;
        boolean FETCH_STATUS_ERROR = false;
        int customViewContainerVISIBLEDefaultDownloadStatusVariableFALSEGONEVISIBLE = 0;
        boolean FETCH_STATUS_SUCCESS = false;
        int errorLayoutFETCH_STATUS_ERRORVariableTRUEGONEVISIBLE = 0;
        int pdfHeaderEmptyViewVISIBLEViewGONE = 0;
        boolean mPdfHeaderIsEmpty = false;
        int alreadyDownloadedHeaderEmptyViewVISIBLEViewGONE = 0;
        boolean mAlreadyDownloadedHeaderIsEmpty = false;
        boolean DOWNLOAD_STATUS_DOWNLOADING = false;
        boolean DOWNLOAD_STATUS_COMPLETED = false;
        int clDownloadInProgressDOWNLOAD_STATUS_DOWNLOADINGVISIBLEGONE = 0;
        int mboundView5DefaultDownloadStatusVariableFALSEGONEVISIBLE = 0;
        boolean DOWNLOAD_STATUS_DEFAULT = false;
        int mboundView8DefaultDownloadStatusVariableTRUEGONEVISIBLE = 0;

        // This runs when the already-downloaded subheader changed or everything was invalidated.
        // Null and "" both count as empty, so for example null gives View.GONE and "Saved" gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x1002L) != 0) {



                if (mAlreadyDownloadedSubHeader != null) {
                    // read mAlreadyDownloadedSubHeader.isEmpty()
                    mAlreadyDownloadedSubHeaderIsEmpty = mAlreadyDownloadedSubHeader.isEmpty();
                }
                else {
                    mAlreadyDownloadedSubHeaderIsEmpty = true;
                }
            if((dirtyFlags & 0x1002L) != 0) {
                if(mAlreadyDownloadedSubHeaderIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read mAlreadyDownloadedSubHeader.isEmpty() ? View.GONE : View.VISIBLE
                alreadyDownloadedSubHeaderEmptyViewVISIBLEViewGONE = ((mAlreadyDownloadedSubHeaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1004L) != 0) {



                if (mPdfSubHeader != null) {
                    // read mPdfSubHeader.isEmpty()
                    mPdfSubHeaderIsEmpty = mPdfSubHeader.isEmpty();
                }
                else {
                    mPdfSubHeaderIsEmpty = true;
                }
            if((dirtyFlags & 0x1004L) != 0) {
                if(mPdfSubHeaderIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read mPdfSubHeader.isEmpty() ? View.GONE : View.VISIBLE
                pdfSubHeaderEmptyViewVISIBLEViewGONE = ((mPdfSubHeaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: fetchStatus 1 shows customViewContainer and hides the error layout, and 2 does
        // the reverse. Any other value, such as the default 0, hides both.
        if ((dirtyFlags & 0x1010L) != 0) {



                // read (fetchStatus == 2)
                FETCH_STATUS_ERROR = (mFetchStatus == 2);
                // read (fetchStatus == 1)
                FETCH_STATUS_SUCCESS = (mFetchStatus == 1);
            if((dirtyFlags & 0x1010L) != 0) {
                if(FETCH_STATUS_ERROR) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(FETCH_STATUS_SUCCESS) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read (FETCH_STATUS_SUCCESS) ? View.VISIBLE : View.GONE
                customViewContainerVISIBLEDefaultDownloadStatusVariableFALSEGONEVISIBLE = ((FETCH_STATUS_SUCCESS) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read (FETCH_STATUS_ERROR) ? View.VISIBLE : View.GONE
                errorLayoutFETCH_STATUS_ERRORVariableTRUEGONEVISIBLE = ((FETCH_STATUS_ERROR) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The same empty test as the subheaders: a null or empty PDF header gives GONE for its
        // text view.
        if ((dirtyFlags & 0x1040L) != 0) {



                if (mPdfHeader != null) {
                    // read mPdfHeader.isEmpty()
                    mPdfHeaderIsEmpty = mPdfHeader.isEmpty();
                }
                else {
                    mPdfHeaderIsEmpty = true;
                }
            if((dirtyFlags & 0x1040L) != 0) {
                if(mPdfHeaderIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read mPdfHeader.isEmpty() ? View.GONE : View.VISIBLE
                pdfHeaderEmptyViewVISIBLEViewGONE = ((mPdfHeaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1200L) != 0) {



                if (mAlreadyDownloadedHeader != null) {
                    // read mAlreadyDownloadedHeader.isEmpty()
                    mAlreadyDownloadedHeaderIsEmpty = mAlreadyDownloadedHeader.isEmpty();
                }
                else {
                    mAlreadyDownloadedHeaderIsEmpty = true;
                }
            if((dirtyFlags & 0x1200L) != 0) {
                if(mAlreadyDownloadedHeaderIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read mAlreadyDownloadedHeader.isEmpty() ? View.GONE : View.VISIBLE
                alreadyDownloadedHeaderEmptyViewVISIBLEViewGONE = ((mAlreadyDownloadedHeaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null status into 0. A null download status therefore shows the
        // in-progress container. Only 0, 1 and 2 select a container, so for example 3 hides all
        // three.
        if ((dirtyFlags & 0x1800L) != 0) {


                // read (downloadStatus) == 0
                DOWNLOAD_STATUS_DOWNLOADING = safeUnbox(mDownloadStatus) == 0;
                // read (downloadStatus) == 1
                DOWNLOAD_STATUS_COMPLETED = safeUnbox(mDownloadStatus) == 1;
                // read (downloadStatus) == 2
                DOWNLOAD_STATUS_DEFAULT = safeUnbox(mDownloadStatus) == 2;
            if((dirtyFlags & 0x1800L) != 0) {
                if(DOWNLOAD_STATUS_DOWNLOADING) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                if(DOWNLOAD_STATUS_COMPLETED) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                if(DOWNLOAD_STATUS_DEFAULT) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (DOWNLOAD_STATUS_DOWNLOADING) ? View.VISIBLE : View.GONE
                clDownloadInProgressDOWNLOAD_STATUS_DOWNLOADINGVISIBLEGONE = ((DOWNLOAD_STATUS_DOWNLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (DOWNLOAD_STATUS_COMPLETED) ? View.VISIBLE : View.GONE
                mboundView5DefaultDownloadStatusVariableFALSEGONEVISIBLE = ((DOWNLOAD_STATUS_COMPLETED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (DOWNLOAD_STATUS_DEFAULT) ? View.VISIBLE : View.GONE
                mboundView8DefaultDownloadStatusVariableTRUEGONEVISIBLE = ((DOWNLOAD_STATUS_DEFAULT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write block uses the same mask as the block that computed its values. The locals
        // default to 0, which is View.VISIBLE, so writing them without that computation would show
        // every container.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.clDownloadInProgress.setVisibility(clDownloadInProgressDOWNLOAD_STATUS_DOWNLOADINGVISIBLEGONE);
            this.mboundView5.setVisibility(mboundView5DefaultDownloadStatusVariableFALSEGONEVISIBLE);
            this.mboundView8.setVisibility(mboundView8DefaultDownloadStatusVariableTRUEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.customViewContainer.setVisibility(customViewContainerVISIBLEDefaultDownloadStatusVariableFALSEGONEVISIBLE);
            this.peLayoutError.getRoot().setVisibility(errorLayoutFETCH_STATUS_ERRORVariableTRUEGONEVISIBLE);
        }
        // These setters only store values on the included binding and schedule its update; the
        // child applies them when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.peLayoutError.setErrorHeader(mErrorHeader);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.peLayoutError.setErrorMessage(mErrorMessage);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.peLayoutError.setRetryClickListener(mRetryClickListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The alert text goes through TextBindingAdapter.setPreComputedText with the third
            // argument passed as null.
            TextBindingAdapter.setPreComputedText(this.tvPdfAlertText, mPdfAlertMessage, null);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // The cancel CTA text goes through bindUnderlineText rather than a plain setText.
            TextBindingAdapter.bindUnderlineText(this.tvPdfCancelCta, mCancelCta);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // The visibility and the text are updated under the same mask, so an emptied header is
            // hidden in the same pass that clears its text.
            this.tvPdfHeader.setVisibility(pdfHeaderEmptyViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.tvPdfHeader, mPdfHeader, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.tvPdfHeaderAlreadyDownloaded.setVisibility(alreadyDownloadedHeaderEmptyViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.tvPdfHeaderAlreadyDownloaded, mAlreadyDownloadedHeader, null);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // Subheaders use setSlideCaption for their text and then take the visibility from the
            // empty test above.
            TextBindingAdapter.setSlideCaption(this.tvPdfSubHeader, mPdfSubHeader);
            this.tvPdfSubHeader.setVisibility(pdfSubHeaderEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            TextBindingAdapter.setSlideCaption(this.tvPdfSubHeaderAlreadyDownloaded, mAlreadyDownloadedSubHeader);
            this.tvPdfSubHeaderAlreadyDownloaded.setVisibility(alreadyDownloadedSubHeaderEmptyViewVISIBLEViewGONE);
        }
        // This comes last so that the error header, message and listener set earlier in this pass
        // reach the included layout's views in the same pass.
        executeBindingsOn(peLayoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peLayoutError
        flag 1 (0x2L): alreadyDownloadedSubHeader
        flag 2 (0x4L): pdfSubHeader
        flag 3 (0x8L): pdfAlertMessage
        flag 4 (0x10L): fetchStatus
        flag 5 (0x20L): errorHeader
        flag 6 (0x40L): pdfHeader
        flag 7 (0x80L): cancelCta
        flag 8 (0x100L): errorMessage
        flag 9 (0x200L): alreadyDownloadedHeader
        flag 10 (0x400L): retryClickListener
        flag 11 (0x800L): downloadStatus
        flag 12 (0x1000L): all (set by invalidateAll)
    flag mapping end*/
}
