/*
 * Declares the typed view references and bindable values for the fragment_print_view layout:
 * header, message and call-to-action strings, a nullable download status, a primitive fetch status
 * and a retry listener. The getters return the protected fields directly, while the abstract
 * setters leave it to a subclass to store each value and refresh the views. The static inflate and
 * bind overloads all resolve R.layout.fragment_print_view through ViewDataBinding, using
 * DataBindingUtil's default component unless the caller passes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentPrintViewBinding extends ViewDataBinding {

    /**
     * Text values are nullable and hold whatever the last setter passed.
     */
    @Bindable
    protected String mAlreadyDownloadedHeader;
    @Bindable
    protected String mAlreadyDownloadedSubHeader;
    @Bindable
    protected String mCancelCta;
    /**
     * Boxed, so it is null until set, unlike mFetchStatus.
     */
    @Bindable
    protected Integer mDownloadStatus;
    @Bindable
    protected String mErrorHeader;
    @Bindable
    protected String mErrorMessage;
    /**
     * A primitive int, so it reads 0 before any setter runs and can never be null.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected String mPdfAlertMessage;
    @Bindable
    protected String mPdfHeader;
    @Bindable
    protected String mPdfSubHeader;
    /**
     * Holds the listener supplied through the setter; it is null when no setter has run.
     */
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    /**
     * Final references fixed by the constructor, and non-null according to their annotations.
     */
    @NonNull
    public final ConstraintLayout blockerContainer;
    @NonNull
    public final LinearLayout blockerViewContainer;
    @NonNull
    public final View blurredView;
    @NonNull
    public final ConstraintLayout clDownloadInProgress;
    @NonNull
    public final LinearLayout customViewContainer;
    @NonNull
    public final AppCompatImageView ivAlreadyDownloaded;
    @NonNull
    public final AppCompatImageView ivDownloaded;
    @NonNull
    public final ConstraintLayout llPrintViewContainer;
    /**
     * A binding of an included layout, so its views are reached through this object and its top
     * view comes from getRoot().
     */
    @NonNull
    public final GenericErrorLayoutBinding peLayoutError;
    @NonNull
    public final MontserratBoldTextView tvClose;
    @NonNull
    public final MontserratBoldTextView tvOpenPdfCta;
    @NonNull
    public final MontserratBoldTextView tvOpenPdfCtaAlreadyDownloaded;
    @NonNull
    public final MontserratMediumTextView tvPdfAlertText;
    @NonNull
    public final MontserratMediumTextView tvPdfCancelCta;
    @NonNull
    public final MontserratBoldTextView tvPdfHeader;
    @NonNull
    public final MontserratBoldTextView tvPdfHeaderAlreadyDownloaded;
    @NonNull
    public final MontserratRegularTextView tvPdfSubHeader;
    @NonNull
    public final MontserratRegularTextView tvPdfSubHeaderAlreadyDownloaded;
    @NonNull
    public final MontserratBoldTextView tvRetryDownload;

    /**
     * Calls the base constructor, which sets up local field tracking, then stores each argument in
     * the field of the same name; the subclass supplies every view, cast from its mapped array.
     */
    public FragmentPrintViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout blockerContainer, LinearLayout blockerViewContainer, View blurredView
        , ConstraintLayout clDownloadInProgress, LinearLayout customViewContainer
        , AppCompatImageView ivAlreadyDownloaded, AppCompatImageView ivDownloaded
        , ConstraintLayout llPrintViewContainer, GenericErrorLayoutBinding peLayoutError
        , MontserratBoldTextView tvClose, MontserratBoldTextView tvOpenPdfCta
        , MontserratBoldTextView tvOpenPdfCtaAlreadyDownloaded, MontserratMediumTextView tvPdfAlertText
        , MontserratMediumTextView tvPdfCancelCta, MontserratBoldTextView tvPdfHeader
        , MontserratBoldTextView tvPdfHeaderAlreadyDownloaded
        , MontserratRegularTextView tvPdfSubHeader
        , MontserratRegularTextView tvPdfSubHeaderAlreadyDownloaded
        , MontserratBoldTextView tvRetryDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockerContainer = blockerContainer;
        this.blockerViewContainer = blockerViewContainer;
        this.blurredView = blurredView;
        this.clDownloadInProgress = clDownloadInProgress;
        this.customViewContainer = customViewContainer;
        this.ivAlreadyDownloaded = ivAlreadyDownloaded;
        this.ivDownloaded = ivDownloaded;
        this.llPrintViewContainer = llPrintViewContainer;
        this.peLayoutError = peLayoutError;
        this.tvClose = tvClose;
        this.tvOpenPdfCta = tvOpenPdfCta;
        this.tvOpenPdfCtaAlreadyDownloaded = tvOpenPdfCtaAlreadyDownloaded;
        this.tvPdfAlertText = tvPdfAlertText;
        this.tvPdfCancelCta = tvPdfCancelCta;
        this.tvPdfHeader = tvPdfHeader;
        this.tvPdfHeaderAlreadyDownloaded = tvPdfHeaderAlreadyDownloaded;
        this.tvPdfSubHeader = tvPdfSubHeader;
        this.tvPdfSubHeaderAlreadyDownloaded = tvPdfSubHeaderAlreadyDownloaded;
        this.tvRetryDownload = tvRetryDownload;
    }

    public abstract void setAlreadyDownloadedHeader(@Nullable String AlreadyDownloadedHeader);

    @Nullable
    public String getAlreadyDownloadedHeader() {
        return mAlreadyDownloadedHeader;
    }

    public abstract void setAlreadyDownloadedSubHeader(@Nullable String AlreadyDownloadedSubHeader);

    @Nullable
    public String getAlreadyDownloadedSubHeader() {
        return mAlreadyDownloadedSubHeader;
    }

    public abstract void setCancelCta(@Nullable String CancelCta);

    @Nullable
    public String getCancelCta() {
        return mCancelCta;
    }

    public abstract void setDownloadStatus(@Nullable Integer DownloadStatus);

    @Nullable
    public Integer getDownloadStatus() {
        return mDownloadStatus;
    }

    public abstract void setErrorHeader(@Nullable String ErrorHeader);

    @Nullable
    public String getErrorHeader() {
        return mErrorHeader;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Takes a primitive, so callers cannot set the fetch status to null.
     */
    public abstract void setFetchStatus(int FetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setPdfAlertMessage(@Nullable String PdfAlertMessage);

    @Nullable
    public String getPdfAlertMessage() {
        return mPdfAlertMessage;
    }

    public abstract void setPdfHeader(@Nullable String PdfHeader);

    @Nullable
    public String getPdfHeader() {
        return mPdfHeader;
    }

    public abstract void setPdfSubHeader(@Nullable String PdfSubHeader);

    @Nullable
    public String getPdfSubHeader() {
        return mPdfSubHeader;
    }

    /**
     * Abstract like every setter here; the annotation allows null.
     */
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentPrintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root and attachToRoot arguments, together with the explicit component, go straight to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentPrintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_print_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentPrintViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_print_view, null, false, component);
    }

    /**
     * For a view already inflated from fragment_print_view; the two-argument overload casts the
     * general binding that ViewDataBinding.bind returns to this type.
     */
    public static FragmentPrintViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrintViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_print_view);
    }
}
