package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import java.util.ArrayList;

public abstract class ViewPrimeStoryOutlineWithAuthorBinding extends ViewDataBinding {

	@NonNull
	public final MontserratRegularTextView authorName;
	@NonNull
	public final LinearLayout outlineContainer;
	@NonNull
	public final MontserratBoldTextView outlineHeading;
	@NonNull
	public final AppCompatImageView penIv;
	@NonNull
	public final MontserratRegularTextView publishTime;
	@NonNull
	public final View seperatorDateline;
	@NonNull
	public final View seperatorOutline;
	@Bindable
	protected String mAuthorAgencyName;
	@Bindable
	protected Boolean mIsDateLineAvailable;
	@Bindable
	protected String mMinRead;
	@Bindable
	protected String mOutlineHeading;
	@Bindable
	protected String mPublishTime;
	@Bindable
	protected ArrayList<String> mStoryOutlines;
	@Bindable
	protected String mSummaryText;

	/**
	 * _localFieldCount is the number of observable fields watched. Views are stored as handed in,
	 * so callers must pass them in the parameter order shown.
	 */
	public ViewPrimeStoryOutlineWithAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
	MontserratRegularTextView authorName, LinearLayout outlineContainer, MontserratBoldTextView outlineHeading,
	AppCompatImageView penIv, MontserratRegularTextView publishTime, View seperatorDateline,
	View seperatorOutline) {
		super(_bindingComponent, _root, _localFieldCount);
		this.authorName = authorName;
		this.outlineContainer = outlineContainer;
		this.outlineHeading = outlineHeading;
		this.penIv = penIv;
		this.publishTime = publishTime;
		this.seperatorDateline = seperatorDateline;
		this.seperatorOutline = seperatorOutline;
	}

	/**
	 * Delegates to the deprecated overload with the default component from
	 * DataBindingUtil, so every public entry point uses one component.
	 */
	public static ViewPrimeStoryOutlineWithAuthorBinding bind(@NonNull View view) {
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
	public static ViewPrimeStoryOutlineWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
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
	public static ViewPrimeStoryOutlineWithAuthorBinding bind(@NonNull View view,
	@Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from view_prime_story_outline_with_author.
		return (ViewPrimeStoryOutlineWithAuthorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_prime_story_outline_with_author);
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
	public static ViewPrimeStoryOutlineWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ViewPrimeStoryOutlineWithAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_story_outline_with_author, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates a view and returns the binding information.
	 * @param inflater The view inflater used to inflate the layout.
	 * @return a layout binding with all the widgets referrable.
	 */
	@NonNull
	public static ViewPrimeStoryOutlineWithAuthorBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static ViewPrimeStoryOutlineWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable Object bindingComponent) {
		// Always inflated with a null parent and not attached, so the root's layout_ attributes
		// are not resolved against a parent. The caller adds the root itself.
		return (ViewPrimeStoryOutlineWithAuthorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_story_outline_with_author,
			null, false, bindingComponent);
	}

	/**
	 * Getters return the stored field as last set. They never read back from the views.
	 */
	@Nullable
	public String getAuthorAgencyName() {
		return this.mAuthorAgencyName;
	}

	@Nullable
	public Boolean getIsDateLineAvailable() {
		return this.mIsDateLineAvailable;
	}

	@Nullable
	public String getMinRead() {
		return this.mMinRead;
	}

	@Nullable
	public String getOutlineHeading() {
		return this.mOutlineHeading;
	}

	@Nullable
	public String getPublishTime() {
		return this.mPublishTime;
	}

	@Nullable
	public ArrayList<String> getStoryOutlines() {
		return this.mStoryOutlines;
	}

	@Nullable
	public String getSummaryText() {
		return this.mSummaryText;
	}

	/**
	 * Setters are abstract. The subclass marks a dirty bit and schedules a rebind, so views change
	 * on the next executeBindings, not immediately.
	 */
	public abstract void setAuthorAgencyName(@Nullable String AuthorAgencyName);

	public abstract void setIsDateLineAvailable(@Nullable Boolean IsDateLineAvailable);

	public abstract void setMinRead(@Nullable String MinRead);

	public abstract void setOutlineHeading(@Nullable String OutlineHeading);

	public abstract void setPublishTime(@Nullable String PublishTime);

	public abstract void setStoryOutlines(@Nullable ArrayList<String> StoryOutlines);

	public abstract void setSummaryText(@Nullable String SummaryText);
}
