package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for R.layout.view_prime_top_categories_container. The layout exposes only recyclerView
 * and declares no variables, so there are no setters or getters.
 */
public abstract class ViewPrimeTopCategoriesContainerBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * _localFieldCount is passed through unchanged. recyclerView is stored as handed in.
	 */
	public ViewPrimeTopCategoriesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	/**
	 * Delegates with the default component from DataBindingUtil, like the other public
	 * entry points.
	 */
	public static ViewPrimeTopCategoriesContainerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and provides binding for that layout using the provided
	 * root as parent for the inflated view.
	 * @param inflater The view inflater
	 * @param root The parent view for the root of the inflated layout
	 * @param attachToRoot if the inflated view should become a child of the parent.
	 * @return The bound view
	 */
	@NonNull
	public static ViewPrimeTopCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This views creation time binding information.
	 * @param view The View being bound.
	 * @param bindingComponent The binding component being used.
	 * @return The bound view
	 */
	@Deprecated
	public static ViewPrimeTopCategoriesContainerBinding bind(@NonNull View view,
	@Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from view_prime_top_categories_container.
		return (ViewPrimeTopCategoriesContainerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_prime_top_categories_container);
	}

	/**
	 * Inflates the view and provides binding for that layout using the provided
	 * root as parent for the inflated view.
	 * @param inflater The view inflater
	 * @param root The parent view for the root of the inflated layout
	 * @param attachToRoot if the inflated view should become a child of the parent.
	 * @param bindingComponent The binding component being used.
	 * @return The bound view
	 */
	@Deprecated
	@NonNull
	public static ViewPrimeTopCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ViewPrimeTopCategoriesContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_categories_container, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates a view and returns the binding information.
	 * @param inflater The view inflater used to inflate the layout.
	 * @return a layout binding with all the widgets referrable.
	 */
	@NonNull
	public static ViewPrimeTopCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a view and returns the binding information.
	 * @param inflater The view inflater used to inflate the layout.
	 * @param bindingComponent The binding component being used.
	 * @return a layout binding with all the widgets referrable.
	 */
	@Deprecated
	@NonNull
	public static ViewPrimeTopCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable Object bindingComponent) {
		// Inflated with no parent and not attached, so the root's layout_ attributes are not
		// resolved against a parent. The caller adds the root itself.
		return (ViewPrimeTopCategoriesContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_categories_container,
			null, false, bindingComponent);
	}

}
