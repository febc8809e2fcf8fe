/*
 * Declares the typed binding for the my_et_caught_up layout: three view references filled once by
 * the constructor, two bindable strings for header and sub-header text, and static inflate and
 * bind entry points. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_et_caught_up, and the result is cast to this abstract
 * type. The concrete subclass for that layout does the text updates through the abstract setters.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MyEtCaughtUpBinding extends ViewDataBinding {

	@NonNull
	public final MontserratBoldTextView heading;

	@NonNull
	public final AppCompatImageView iconTick;

	@NonNull
	public final MontserratRegularTextView subHeading;

	/**
	 * Read back by getHeaderText as stored, so it is null until a header has been set.
	 */
	@Bindable
	protected String mHeaderText;

	@Bindable
	protected String mSubHeaderText;

	/**
	 * The views arrive already resolved, so the fields are final and set exactly once;
	 * _localFieldCount goes to ViewDataBinding unchanged.
	 */
	public MyEtCaughtUpBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView heading, AppCompatImageView iconTick, MontserratRegularTextView subHeading) {
		super(_bindingComponent, _root, _localFieldCount);
		this.heading = heading;
		this.iconTick = iconTick;
		this.subHeading = subHeading;
	}

	public abstract void setHeaderText(@Nullable String HeaderText);

	@Nullable
	public String getHeaderText() {
		return mHeaderText;
	}

	public abstract void setSubHeaderText(@Nullable String SubHeaderText);

	@Nullable
	public String getSubHeaderText() {
		return mSubHeaderText;
	}

	@NonNull
	public static MyEtCaughtUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component fall back to DataBindingUtil's default, so every
		// inflation path uses the same component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyEtCaughtUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_caught_up, root, attachToRoot, component);
	}

	@NonNull
	public static MyEtCaughtUpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyEtCaughtUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_caught_up, null, false, component);
	}

	/**
	 * Wraps a view that was already inflated from my_et_caught_up; the cast in the two-argument
	 * overload expects a view from that layout.
	 */
	public static MyEtCaughtUpBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyEtCaughtUpBinding bind(@NonNull View view, @Nullable Object component) {
		return (MyEtCaughtUpBinding) ViewDataBinding.bind(component, view, R.layout.my_et_caught_up);
	}
}
