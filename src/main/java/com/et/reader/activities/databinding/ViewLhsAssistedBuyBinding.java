/*
 * Declares the abstract binding for the view_lhs_assisted_buy layout, which exposes six of its
 * views as final fields and has no bindable variables. Its static inflate and bind factories come
 * in pairs. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Every inflate path ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind casts the result of ViewDataBinding.bind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewLhsAssistedBuyBinding extends ViewDataBinding {

	@NonNull
	public final MontserratSemiBoldTextView cta;

	@NonNull
	public final View divider;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final ConstraintLayout lhsPlanAssistance;

	@NonNull
	public final ConstraintLayout planAssistanceCta;

	@NonNull
	public final MontserratBoldTextView planPageCta;

	/**
	 * Keeps the views handed in by the concrete subclass, which finds them in the inflated layout.
	 * The local field count goes to the base class.
	 */
	public ViewLhsAssistedBuyBinding(Object bindingComponent, View root, int localFieldCount, MontserratSemiBoldTextView cta, View divider, AppCompatImageView icon, ConstraintLayout lhsPlanAssistance, ConstraintLayout planAssistanceCta, MontserratBoldTextView planPageCta) {
		super(bindingComponent, root, localFieldCount);
		this.cta = cta;
		this.divider = divider;
		this.icon = icon;
		this.lhsPlanAssistance = lhsPlanAssistance;
		this.planAssistanceCta = planAssistanceCta;
		this.planPageCta = planPageCta;
	}

	/**
	 * Uses the component from DataBindingUtil, so callers that pass none still get the
	 * shared default.
	 */
	@NonNull
	public static ViewLhsAssistedBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewLhsAssistedBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated layout is added to root; with false, root only
		// supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_lhs_assisted_buy, root, attachToRoot, component);
	}

	@NonNull
	public static ViewLhsAssistedBuyBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, which inflates with no parent, so the caller
		// must attach the returned root itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewLhsAssistedBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_lhs_assisted_buy, null, false, component);
	}

	public static ViewLhsAssistedBuyBinding bind(@NonNull View view) {
		// Uses the default component, matching the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewLhsAssistedBuyBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view inflated from view_lhs_assisted_buy; the result is cast to this binding
		// type.
		return (ViewLhsAssistedBuyBinding)ViewDataBinding.bind(component, view, R.layout.view_lhs_assisted_buy);
	}
}
