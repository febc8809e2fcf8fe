/*
 * Declares the typed binding for the contributor form layout. It holds six view references from
 * that layout and seven values that the layout's expressions read: two listeners, a fetch status,
 * a bitmap, an image error string, an image file and a message map. Callers get an instance
 * through inflate or bind, which pass the layout id to ViewDataBinding and receive a concrete
 * subclass. Callers then push values through the abstract setters, which the subclass implements
 * to store each value and, for most of them, mark it for rebinding. The getters only return the
 * stored fields, so they reflect the last setter call, not the current state of the views.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.view.fragment.details.BecomeContributorFormFragment;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

import java.io.File;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public abstract class PFragmentContributorFormBinding extends ViewDataBinding {

    /**
     * The public view references are filled once by the constructor from the views found in the
     * inflated layout, and they are final, so they are never reassigned.
     */
    public final MerriWSansRegularCustomTextView btnTakePicture;

    public final PrimeCircularImageView ivUser;

    public final TextInputLayout txtCompany;

    public final TextInputLayout txtName;

    public final TextInputLayout txtPosition;

    public final TextInputLayout txtSummary;

    /**
     * The protected fields below are written by the subclass setters. The getters read them back
     * unchanged, giving null or 0 until the matching setter has been called.
     */
    protected BecomContributorClickListener mClickListener;

    /**
     * A plain int, so it reads as 0 before setFetchStatus is first called.
     */
    protected int mFetchStatus;

    protected Bitmap mImage;

    protected String mImageError;

    protected File mImageFile;

    protected HashMap<String,String> mMessageConfig;

    protected BecomeContributorFormFragment.PhotoClickListener mPhotoclickListener;

    protected PFragmentContributorFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MerriWSansRegularCustomTextView btnTakePicture, PrimeCircularImageView ivUser,
        TextInputLayout txtCompany, TextInputLayout txtName, TextInputLayout txtPosition,
        TextInputLayout txtSummary) {
        // The component arrives as Object so the deprecated overloads can pass it through. This
        // cast throws ClassCastException if it is anything other than a DataBindingComponent or
        // null.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnTakePicture = btnTakePicture;
        this.ivUser = ivUser;
        this.txtCompany = txtCompany;
        this.txtName = txtName;
        this.txtPosition = txtPosition;
        this.txtSummary = txtSummary;
    }

    public abstract void setClickListener(BecomContributorClickListener clickListener);

    public BecomContributorClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setFetchStatus(int fetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setImage(Bitmap image);

    public Bitmap getImage() {
        return mImage;
    }

    public abstract void setImageError(String imageError);

    public String getImageError() {
        return mImageError;
    }

    public abstract void setImageFile(File imageFile);

    public File getImageFile() {
        return mImageFile;
    }

    public abstract void setMessageConfig(HashMap<String,String> messageConfig);

    public HashMap<String,String> getMessageConfig() {
        return mMessageConfig;
    }

    public abstract void setPhotoclickListener(BecomeContributorFormFragment.PhotoClickListener photoclickListener);

    public BecomeContributorFormFragment.PhotoClickListener getPhotoclickListener() {
        return mPhotoclickListener;
    }

    /**
     * Uses the default component held by DataBindingUtil. With attachToRoot true, the inflated
     * view is added to root as well as being returned inside the binding.
     */
    public static PFragmentContributorFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PFragmentContributorFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PFragmentContributorFormBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.p_fragment_contributor_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root view is therefore not attached
     * and gets no parent layout params, so the caller must add getRoot() to a container itself.
     */
    public static PFragmentContributorFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PFragmentContributorFormBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PFragmentContributorFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_fragment_contributor_form, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from p_fragment_contributor_form instead of inflating a new
     * one, again using the default component.
     */
    public static PFragmentContributorFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PFragmentContributorFormBinding bind(View view, Object bindingComponent) {
        return (PFragmentContributorFormBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_fragment_contributor_form);
    }
}
