/*
 * Declares the typed binding for the my_et_discover_topics layout: four view references, among
 * them a RecyclerView and a divider, plus one bindable header name string. The static inflate and
 * bind overloads all resolve through ViewDataBinding with R.layout.my_et_discover_topics and cast
 * the result to this abstract type. The subclass for that layout implements setHeaderName and
 * writes the value to headerView.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MyEtDiscoverTopicsBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout bottomDivider;

	@NonNull
	public final MontserratSemiBoldTextView headerView;

	@NonNull
	public final ConstraintLayout mainView;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Null until setHeaderName is called; getHeaderName returns it exactly as stored.
	 */
	@Bindable
	protected String mHeaderName;

	/**
	 * Each view arrives resolved and is kept in a final field. Nothing in this class gives the
	 * RecyclerView an adapter or data, so code that uses the binding has to supply them.
	 */
	public MyEtDiscoverTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomDivider, MontserratSemiBoldTextView headerView, ConstraintLayout mainView, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomDivider = bottomDivider;
		this.headerView = headerView;
		this.mainView = mainView;
		this.recyclerView = recyclerView;
	}

	public abstract void setHeaderName(@Nullable String HeaderName);

	@Nullable
	public String getHeaderName() {
		return mHeaderName;
	}

	@NonNull
	public static MyEtDiscoverTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component use DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyEtDiscoverTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_discover_topics, root, attachToRoot, component);
	}

	@NonNull
	public static MyEtDiscoverTopicsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyEtDiscoverTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_discover_topics, null, false, component);
	}

	/**
	 * The cast in the two-argument overload expects a view inflated from my_et_discover_topics.
	 */
	public static MyEtDiscoverTopicsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyEtDiscoverTopicsBinding bind(@NonNull View view, @Nullable Object component) {
		return (MyEtDiscoverTopicsBinding) ViewDataBinding.bind(component, view, R.layout.my_et_discover_topics);
	}
}
