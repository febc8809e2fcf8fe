/*
 * Declares the abstract binding for the view_list_bookmark layout. It exposes the email request
 * row, the list container, a Lottie progress animation and the binding of an included error
 * layout. It declares four bindable nullable inputs: an error type string and three Boolean
 * switches. Their setters are abstract, and each getter returns the protected field a subclass
 * writes. The static inflate and bind factories follow the same pattern as the other bindings:
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with the view_list_bookmark layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewListBookmarkBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout emailReq;

	@NonNull
	public final RelativeLayout listContainer;

	@NonNull
	public final LottieAnimationView listProgressBar;

	/**
	 * Protected so the subclass setters can write it; it stays null until a setter runs.
	 */
	@Bindable
	protected String mErrorType;

	/**
	 * A Boolean object rather than a primitive, so null, meaning never set, is distinct from
	 * false.
	 */
	@Bindable
	protected Boolean mNoDataFound;

	@Bindable
	protected Boolean mShowEmailReq;

	@Bindable
	protected Boolean mShowProgress;

	/**
	 * Holds the nested binding for an included layout, not a View; its own views are reached
	 * through it.
	 */
	@NonNull
	public final EtErrorLayoutBinding llNoDataFound;

	/**
	 * Stores the views and the included binding supplied by the subclass; the bindable fields are
	 * left null here.
	 */
	public ViewListBookmarkBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emailReq, RelativeLayout listContainer, LottieAnimationView listProgressBar, EtErrorLayoutBinding llNoDataFound) {
		super(bindingComponent, root, localFieldCount);
		this.emailReq = emailReq;
		this.listContainer = listContainer;
		this.listProgressBar = listProgressBar;
		this.llNoDataFound = llNoDataFound;
	}

	/**
	 * getErrorType returns mErrorType, so the getter reflects this setter only when the
	 * implementation writes that field.
	 */
	public abstract void setErrorType(@Nullable String errorType);

	@Nullable
	public String getErrorType() {
		return mErrorType;
	}

	public abstract void setNoDataFound(@Nullable Boolean noDataFound);

	@Nullable
	public Boolean getNoDataFound() {
		return mNoDataFound;
	}

	public abstract void setShowEmailReq(@Nullable Boolean showEmailReq);

	@Nullable
	public Boolean getShowEmailReq() {
		return mShowEmailReq;
	}

	/**
	 * Like the other setters, it is abstract; getShowProgress returns whatever the implementation
	 * last stored in mShowProgress.
	 */
	public abstract void setShowProgress(@Nullable Boolean showProgress);

	@Nullable
	public Boolean getShowProgress() {
		return mShowProgress;
	}

	@NonNull
	public static ViewListBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to the default component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewListBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the result is added to root; otherwise root only supplies layout
		// parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_bookmark, root, attachToRoot, component);
	}

	@NonNull
	public static ViewListBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewListBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// to a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_bookmark, null, false, component);
	}

	public static ViewListBookmarkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewListBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from view_lhs_list_bookmark's layout id; the result is cast to this
		// binding type.
		return (ViewListBookmarkBinding)ViewDataBinding.bind(component, view, R.layout.view_list_bookmark);
	}
}
