/*
 * Declares the typed binding for the my_et_explicit_news_item_view layout. It holds sixteen final
 * view references, two of which are binding objects of their own. It also holds twenty-three
 * bindable variables: strings, boxed Booleans, an Insight model and four listeners. Each variable
 * has an abstract setter for the subclass to implement and a getter that returns the stored field.
 * Every inflate and bind overload resolves through ViewDataBinding with this layout's id and casts
 * to this type.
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

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.views.ShowMoreTextView;

public abstract class MyEtExplicitNewsItemViewBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView audioIcon;

	@NonNull
	public final MontserratBoldTextView audioTv;

	@NonNull
	public final LinearLayout bottomDivider;

	@NonNull
	public final ConstraintLayout clNewsItem;

	@NonNull
	public final ShowMoreTextView feedDescription;

	@NonNull
	public final FaustinaSemiBoldTextView feedHeadline;

	@NonNull
	public final AppCompatImageView feedImage;

	/**
	 * Held as a separate binding object rather than as a View.
	 */
	@NonNull
	public final ViewItemFeedHeaderMenuBinding headerLayout;

	@NonNull
	public final LinearLayout llAudioBtn;

	@NonNull
	public final ConstraintLayout mainView;

	@NonNull
	public final ConstraintLayout mainViewContainer;

	@NonNull
	public final ConstraintLayout stockBar;

	@NonNull
	public final AppCompatImageView stockIndicator;

	@NonNull
	public final MontserratSemiBoldTextView stockName;

	/**
	 * Also a separate binding object, like headerLayout, rather than a View.
	 */
	@NonNull
	public final ViewItemFeedActionBinding timeActionView;

	@NonNull
	public final MontserratRegularTextView tvDuration;

	@Bindable
	protected String mAudioText;

	@Bindable
	protected String mCompanyName;

	@Bindable
	protected String mDuration;

	/**
	 * Listener variables are stored like the data variables; their getters return whatever was
	 * last set, or null if nothing was.
	 */
	@Bindable
	protected Interfaces.OnFeedMenuListener mFeedMenuListener;

	@Bindable
	protected String mHeadline;

	@Bindable
	protected String mImageUrl;

	/**
	 * The Insight model is held apart from the string variables. Each is set on its own, and
	 * nothing in this class keeps them in step.
	 */
	@Bindable
	protected Insight mInsight;

	/**
	 * Boolean variables are boxed, so they start as null and may stay null. Callers that unbox
	 * getIsPlaying or any other Boolean getter must check for null first.
	 */
	@Bindable
	protected Boolean mIsPlaying;

	@Bindable
	protected Boolean mIsPrime;

	@Bindable
	protected String mLtp;

	@Bindable
	protected String mNetPercentageChange;

	@Bindable
	protected NewsClickListener mNewsClickListener;

	@Bindable
	protected String mNewsDate;

	@Bindable
	protected Interfaces.OnSaveArticleListener mSaveArticleListener;

	@Bindable
	protected Interfaces.OnShareArticleListener mShareArticleListener;

	@Bindable
	protected Boolean mShowAudioContainer;

	@Bindable
	protected Boolean mShowBookmarkIcon;

	@Bindable
	protected Boolean mShowMenuAction;

	@Bindable
	protected Boolean mShowShareIcon;

	@Bindable
	protected Boolean mShowStockBar;

	@Bindable
	protected String mSynopsis;

	@Bindable
	protected String mTopicName;

	@Bindable
	protected String mTrend;

	/**
	 * The sixteen resolved views are each assigned once to a final field. clNewsItem, mainView and
	 * mainViewContainer share the ConstraintLayout type, so only the argument order keeps each
	 * field on its intended view.
	 */
	public MyEtExplicitNewsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView audioIcon, MontserratBoldTextView audioTv, LinearLayout bottomDivider, ConstraintLayout clNewsItem, ShowMoreTextView feedDescription, FaustinaSemiBoldTextView feedHeadline, AppCompatImageView feedImage, ViewItemFeedHeaderMenuBinding headerLayout, LinearLayout llAudioBtn, ConstraintLayout mainView, ConstraintLayout mainViewContainer, ConstraintLayout stockBar, AppCompatImageView stockIndicator, MontserratSemiBoldTextView stockName, ViewItemFeedActionBinding timeActionView, MontserratRegularTextView tvDuration) {
		super(_bindingComponent, _root, _localFieldCount);
		this.audioIcon = audioIcon;
		this.audioTv = audioTv;
		this.bottomDivider = bottomDivider;
		this.clNewsItem = clNewsItem;
		this.feedDescription = feedDescription;
		this.feedHeadline = feedHeadline;
		this.feedImage = feedImage;
		this.headerLayout = headerLayout;
		this.llAudioBtn = llAudioBtn;
		this.mainView = mainView;
		this.mainViewContainer = mainViewContainer;
		this.stockBar = stockBar;
		this.stockIndicator = stockIndicator;
		this.stockName = stockName;
		this.timeActionView = timeActionView;
		this.tvDuration = tvDuration;
	}

	/**
	 * Every setter is abstract: this class only declares the variable, and the implementing
	 * subclass decides how the value reaches the views.
	 */
	public abstract void setAudioText(@Nullable String AudioText);

	/**
	 * Getters do no work of their own and return the field as last stored, null included.
	 */
	@Nullable
	public String getAudioText() {
		return mAudioText;
	}

	public abstract void setCompanyName(@Nullable String CompanyName);

	@Nullable
	public String getCompanyName() {
		return mCompanyName;
	}

	public abstract void setDuration(@Nullable String Duration);

	/**
	 * Duration is held as a string, and this class does no parsing of it.
	 */
	@Nullable
	public String getDuration() {
		return mDuration;
	}

	public abstract void setFeedMenuListener(@Nullable Interfaces.OnFeedMenuListener FeedMenuListener);

	@Nullable
	public Interfaces.OnFeedMenuListener getFeedMenuListener() {
		return mFeedMenuListener;
	}

	public abstract void setHeadline(@Nullable String Headline);

	@Nullable
	public String getHeadline() {
		return mHeadline;
	}

	/**
	 * The image URL is kept as a plain string; no loading happens in this class.
	 */
	public abstract void setImageUrl(@Nullable String ImageUrl);

	@Nullable
	public String getImageUrl() {
		return mImageUrl;
	}

	public abstract void setInsight(@Nullable Insight Insight);

	@Nullable
	public Insight getInsight() {
		return mInsight;
	}

	public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

	@Nullable
	public Boolean getIsPlaying() {
		return mIsPlaying;
	}

	public abstract void setIsPrime(@Nullable Boolean IsPrime);

	@Nullable
	public Boolean getIsPrime() {
		return mIsPrime;
	}

	/**
	 * Ltp, NetPercentageChange and Trend are three separate strings, and this class neither
	 * formats nor parses any of them.
	 */
	public abstract void setLtp(@Nullable String Ltp);

	@Nullable
	public String getLtp() {
		return mLtp;
	}

	public abstract void setNetPercentageChange(@Nullable String NetPercentageChange);

	@Nullable
	public String getNetPercentageChange() {
		return mNetPercentageChange;
	}

	/**
	 * Listener setters accept null, so passing null is how a listener is cleared.
	 */
	public abstract void setNewsClickListener(@Nullable NewsClickListener NewsClickListener);

	@Nullable
	public NewsClickListener getNewsClickListener() {
		return mNewsClickListener;
	}

	public abstract void setNewsDate(@Nullable String NewsDate);

	@Nullable
	public String getNewsDate() {
		return mNewsDate;
	}

	public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

	@Nullable
	public Interfaces.OnSaveArticleListener getSaveArticleListener() {
		return mSaveArticleListener;
	}

	public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener);

	@Nullable
	public Interfaces.OnShareArticleListener getShareArticleListener() {
		return mShareArticleListener;
	}

	public abstract void setShowAudioContainer(@Nullable Boolean ShowAudioContainer);

	@Nullable
	public Boolean getShowAudioContainer() {
		return mShowAudioContainer;
	}

	/**
	 * The five Show flags are independent of each other; nothing here derives one from another.
	 */
	public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

	@Nullable
	public Boolean getShowBookmarkIcon() {
		return mShowBookmarkIcon;
	}

	public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

	@Nullable
	public Boolean getShowMenuAction() {
		return mShowMenuAction;
	}

	public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);

	@Nullable
	public Boolean getShowShareIcon() {
		return mShowShareIcon;
	}

	public abstract void setShowStockBar(@Nullable Boolean ShowStockBar);

	@Nullable
	public Boolean getShowStockBar() {
		return mShowStockBar;
	}

	public abstract void setSynopsis(@Nullable String Synopsis);

	@Nullable
	public String getSynopsis() {
		return mSynopsis;
	}

	public abstract void setTopicName(@Nullable String TopicName);

	@Nullable
	public String getTopicName() {
		return mTopicName;
	}

	public abstract void setTrend(@Nullable String Trend);

	@Nullable
	public String getTrend() {
		return mTrend;
	}

	@NonNull
	public static MyEtExplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component delegate to DataBindingUtil's default, keeping
		// all inflation paths on one component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the inflated root is added to root. When root is null nothing is
	 * attached.
	 */
	@Deprecated
	@NonNull
	public static MyEtExplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_explicit_news_item_view, root, attachToRoot, component);
	}

	@NonNull
	public static MyEtExplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and no attachment, so no parent's layout parameters are applied to
	 * the inflated root.
	 */
	@Deprecated
	@NonNull
	public static MyEtExplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.my_et_explicit_news_item_view, null, false, component);
	}

	/**
	 * Attaches to a view already inflated from my_et_explicit_news_item_view; the cast in the
	 * two-argument overload expects that layout.
	 */
	public static MyEtExplicitNewsItemViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyEtExplicitNewsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
		return (MyEtExplicitNewsItemViewBinding) ViewDataBinding.bind(component, view, R.layout.my_et_explicit_news_item_view);
	}
}
