/*
 * Declares the typed binding for more_updates_market_item_view, with four views as final fields
 * and one @Bindable header string. The static bind and inflate helpers pass that layout id to
 * ViewDataBinding and cast the result. Callers set the header through the abstract setHeader,
 * which the subclass implements by storing it and scheduling a rebind; a null or empty header is
 * then shown as a default string.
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MoreUpdatesMarketItemViewBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clMoreUpdates;
	@NonNull
	public final View divider;
	@NonNull
	public final MontserratMediumTextView etPrimeTv;
	@NonNull
	public final LinearLayout llMoreMarketNews;

	/**
	 * Null until setHeader runs; getHeader returns it as stored, not the fallback text the
	 * subclass displays.
	 */
	@Bindable
	protected String mHeader;


	/**
	 * Uses the default component; the view is expected to be the root of a
	 * more_updates_market_item_view layout.
	 */
	public static MoreUpdatesMarketItemViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MoreUpdatesMarketItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MoreUpdatesMarketItemViewBinding bind(@NonNull View view, @Nullable Object component) {
		return (MoreUpdatesMarketItemViewBinding) ViewDataBinding.bind(component, view, R.layout.more_updates_market_item_view);
	}

	@Deprecated
	@NonNull
	public static MoreUpdatesMarketItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		return (MoreUpdatesMarketItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.more_updates_market_item_view, viewGroup, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container.
	 */
	@NonNull
	public static MoreUpdatesMarketItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MoreUpdatesMarketItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		return (MoreUpdatesMarketItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.more_updates_market_item_view, null, false, component);
	}

	/**
	 * Called by the subclass with the views it found; etPrimeTv is the only one whose text the
	 * header drives.
	 */
	public MoreUpdatesMarketItemViewBinding(Object bindingComponent, View root, int localFieldCount,
											   ConstraintLayout clMoreUpdates,
											   View divider, MontserratMediumTextView etPrimeTv,
											   LinearLayout llMoreMarketNews) {
		super(bindingComponent, root, localFieldCount);
		this.clMoreUpdates = clMoreUpdates;
		this.divider = divider;
		this.etPrimeTv = etPrimeTv;
		this.llMoreMarketNews = llMoreMarketNews;
	}


	/**
	 * @return the mHeader
	 */
	@Nullable
	public String getHeader() {
		return this.mHeader;
	}

	public abstract void setHeader(@Nullable String header);

}
