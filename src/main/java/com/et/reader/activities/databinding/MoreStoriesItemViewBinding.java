/*
 * Declares the typed binding for the more_stories_item_view layout. It exposes seven views from
 * that layout as final fields and holds six @Bindable values: date, heading, image URL, position,
 * brief text and the bottom-divider flag. The static bind and inflate helpers pass the layout id
 * to ViewDataBinding and cast the result to this type. Callers then push values through the
 * abstract setters, which the subclass implements to store the value and schedule a rebind; the
 * getters only read back what the last setter stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MoreStoriesItemViewBinding extends ViewDataBinding {

	/**
	 * Each view field is set once in the constructor from views the subclass finds in the inflated
	 * layout, and none is ever reassigned.
	 */
	@NonNull
	public final MontserratRegularTextView articlePublishDate;
	@NonNull
	public final View bottomDivider;
	@NonNull
	public final MontserratRegularTextView categoryHeading;
	@NonNull
	public final AppCompatImageView imgView;
	@NonNull
	public final FaustinaSemiBoldTextView newsBrief;
	@NonNull
	public final RelativeLayout newsItemContainer;

	@NonNull
	public final View topDivider;


	/**
	 * Backing values for the abstract setters; they stay null until a setter runs, and the getters
	 * below return them unchanged.
	 */
	@Bindable
	protected String mArticleDateText;

	@Bindable
	protected String mCategoryHeadingText;

	@Bindable
	protected String mImgUrl;

	/**
	 * Boxed, so it can be null; the implementation unboxes null to 0, which hides the top divider.
	 */
	@Bindable
	protected Integer mItemPosition;


	@Bindable
	protected String mNewsBriefText;


	/**
	 * Boxed Boolean; the implementation unboxes null to false, which hides the bottom divider
	 * holder.
	 */
	@Bindable
	protected Boolean mShowBottomDivider;

	/**
	 * Uses the app-wide default component; the view is expected to be the root of a
	 * more_stories_item_view layout.
	 */
	public static MoreStoriesItemViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * viewGroup supplies the parent for the inflated root, and when attachToRoot is true the new
	 * layout is also added to it.
	 */
	@NonNull
	public static MoreStoriesItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MoreStoriesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
		return (MoreStoriesItemViewBinding) ViewDataBinding.bind(component, view, R.layout.more_stories_item_view);
	}

	@Deprecated
	@NonNull
	public static MoreStoriesItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		return (MoreStoriesItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.more_stories_item_view, viewGroup, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container.
	 */
	@NonNull
	public static MoreStoriesItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MoreStoriesItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		return (MoreStoriesItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.more_stories_item_view, null, false, component);
	}

	/**
	 * Called by the subclass with the views it looked up; localFieldCount is the number of
	 * observable fields it watches, and the subclass passes 0.
	 */
	public MoreStoriesItemViewBinding(Object bindingComponent, View root, int localFieldCount,
										  MontserratRegularTextView articlePublishDate,
										  View bottomDivider,
										  MontserratRegularTextView categoryHeading,
										  AppCompatImageView imgView,
										  FaustinaSemiBoldTextView newsBrief,
										  RelativeLayout newsItemContainer,
										  View topDivider)
	{
		super(bindingComponent, root, localFieldCount);
		this.articlePublishDate = articlePublishDate;
		this.bottomDivider = bottomDivider;
		this.categoryHeading = categoryHeading;
		this.imgView = imgView;
		this.newsBrief = newsBrief;
		this.newsItemContainer = newsItemContainer;
		this.topDivider = topDivider;
	}

	/**
	 * @return the mArticleDateText
	 */
	@Nullable
	public String getArticleDateText() {
		return this.mArticleDateText;
	}

	/**
	 * @return the mCategoryHeadingText
	 */
	@Nullable
	public String getCategoryHeadingText() {
		return this.mCategoryHeadingText;
	}

	/**
	 * @return the mImgUrl
	 */
	@Nullable
	public String getImgUrl() {
		return this.mImgUrl;
	}

	/**
	 * @return the mItemPosition
	 */
	@Nullable
	public Integer getItemPosition() {
		return this.mItemPosition;
	}

	/**
	 * @return the mNewsBriefText
	 */
	@Nullable
	public String getNewsBriefText() {
		return this.mNewsBriefText;
	}

	/**
	 * @return the mShowBottomDivider
	 */
	@Nullable
	public Boolean getShowBottomDivider() {
		return this.mShowBottomDivider;
	}

	/**
	 * The subclass implements each setter to store its value, mark its own dirty bit, notify
	 * listeners and request a rebind, so views change on the next binding pass rather than at
	 * once.
	 */
	public abstract void setArticleDateText(@Nullable String articleDateText);

	public abstract void setCategoryHeadingText(@Nullable String categoryHeadingText);

	public abstract void setImgUrl(@Nullable String imgUrl);

	public abstract void setItemPosition(@Nullable Integer itemPosition);

	public abstract void setNewsBriefText(@Nullable String newsBriefText);

	public abstract void setShowBottomDivider(@Nullable Boolean showBottomDivider);
}
