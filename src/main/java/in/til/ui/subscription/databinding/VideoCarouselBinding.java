/*
 * Holds a fixed set of header and carousel views that the caller has already resolved, and returns
 * the ConstraintLayout root from getRoot. There is no inflate method here, so the caller must find
 * each view and pass it in. The constructor stores each argument as given, with no null or type
 * checks.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import unnamed.RootViewProvider;

public final class VideoCarouselBinding implements RootViewProvider {
	public final ConstraintLayout root;

	public final SdkSemiBoldTextView lockText;

	public final LinearLayout lockView;

	public final LinearLayout bulletContainer;

	public final SdkBoldTextView headerDesc;

	public final CardView cardView;

	public final SdkBoldTextView headerTag;

	public final SdkSemiBoldTextView unlockText;

	public final LinearLayout unlockView;

	public final SdkBoldTextView renewMessage;

	public final AppCompatImageView infoImage;

	/**
	 * The pager and the TabLayout below are stored separately; nothing here links them, so any
	 * syncing of tabs with pages has to happen elsewhere.
	 */
	public final ViewPager2 videoCarousalPager;

	public final AppCompatImageView ivTitleSaleImage;

	public final SdkMediumTextView infoText;

	public final SdkBoldTextView saleOfferText;

	public final ConstraintLayout videoCarousalContainer;

	public final TabLayout videoCarousalTabs;

	/**
	 * Parameter order differs from field order, and several parameters share a type: three
	 * LinearLayouts, four SdkBoldTextViews, two SdkSemiBoldTextViews, two AppCompatImageViews and
	 * two ConstraintLayouts. Swapped arguments of the same type therefore compile without error.
	 */
	public VideoCarouselBinding(ConstraintLayout rootView, SdkSemiBoldTextView lockText, LinearLayout lockView,
			SdkSemiBoldTextView unlockText, LinearLayout unlockView, LinearLayout bulletContainer,
			SdkBoldTextView headerDesc, CardView cardView, SdkBoldTextView headerTag, SdkBoldTextView renewMessage,
			AppCompatImageView infoImage, AppCompatImageView ivTitleSaleImage, SdkMediumTextView infoText,
			SdkBoldTextView saleOfferText, ConstraintLayout videoCarousalContainer, ViewPager2 videoCarousalPager,
			TabLayout videoCarousalTabs) {
		this.root = rootView;
		this.lockText = lockText;
		this.lockView = lockView;
		this.unlockText = unlockText;
		this.unlockView = unlockView;
		this.bulletContainer = bulletContainer;
		this.headerDesc = headerDesc;
		this.cardView = cardView;
		this.headerTag = headerTag;
		this.renewMessage = renewMessage;
		this.infoImage = infoImage;
		this.ivTitleSaleImage = ivTitleSaleImage;
		this.infoText = infoText;
		this.saleOfferText = saleOfferText;
		this.videoCarousalContainer = videoCarousalContainer;
		this.videoCarousalPager = videoCarousalPager;
		this.videoCarousalTabs = videoCarousalTabs;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
