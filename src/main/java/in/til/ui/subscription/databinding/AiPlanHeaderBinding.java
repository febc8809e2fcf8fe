/*
 * Holds typed references to the children of one inflated layout so callers can reach them without
 * repeated id lookups. The static inflate method inflates ai_plan_header_view, resolves each
 * required child by id in a fixed order, and hands them to the second constructor, which marks the
 * result as variant 0. The first constructor takes a different set of view types and marks variant
 * 1. Because of this, several fields use wide types such as Object, View or ViewGroup so that both
 * sets fit, and code must read variant before casting them. Every field is final and is set once
 * in a constructor.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.et.markets.traderecos.binding.PlanLayoutBinding;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class AiPlanHeaderBinding implements RootViewProvider {
	// Which of the two constructors built this binding.
	public final int variant;

	/**
	 * Top view of the layout; inflate requires it to be a ConstraintLayout, and getRoot returns it
	 * in both variants.
	 */
	public final ConstraintLayout root;

	public final LinearLayout bankOfferLockView;

	public final LinearLayout bankOfferUnlockView;

	public final SdkBoldTextView headerDesc;

	public final LinearLayout bulletContainer;

	public final SdkRegularTextView tvDescription;

	public final SdkBoldTextView headerTag;

	/**
	 * Typed Object because variant 0 stores a SdkSemiBoldTextView here while variant 1 stores a
	 * PlanLayoutBinding, which is a binding rather than a view; cast only after checking variant.
	 */
	public final Object bankOfferUnlockText;

	public final SdkBoldTextView renewMessage;

	/**
	 * A ConstraintLayout Group in variant 0 and a LinearLayout in variant 1.
	 */
	public final View renewMessageGroup;

	public final AppCompatImageView infoImage;

	/**
	 * Any View in variant 0; variant 1 passes a LinearLayout.
	 */
	public final View divider;

	/**
	 * An AppCompatImageView in variant 0 but a ProgressBar in variant 1, so image-specific calls
	 * need a variant check first.
	 */
	public final View ivTitleSaleImage;

	public final ConstraintLayout videoCarousalContainer;

	/**
	 * SdkMediumTextView in variant 0 and LinearLayout in variant 1; only the former can take text
	 * directly.
	 */
	public final View infoText;

	public final SdkBoldTextView saleOfferText;

	public final SdkSemiBoldTextView bankOfferLockText;

	/**
	 * TabLayout in variant 0 and SdkRegularTextView in variant 1.
	 */
	public final View videoCarousalTabs;

	/**
	 * ViewPager2 in variant 0 and RecyclerView in variant 1; ViewGroup is the common supertype of
	 * both.
	 */
	public final ViewGroup videoCarousalPager;

	public final SdkBoldTextView tvTitle;

	/**
	 * Builds variant 1. Its parameter order differs from the other constructor's, so arguments
	 * must be matched by name, not by position.
	 */
	public AiPlanHeaderBinding(ConstraintLayout rootView, LinearLayout bankOfferLockView,
			LinearLayout bankOfferUnlockView, SdkBoldTextView headerDesc, LinearLayout bulletContainer,
			SdkRegularTextView tvDescription, SdkBoldTextView headerTag, PlanLayoutBinding bankOfferUnlockText,
			SdkBoldTextView renewMessage, AppCompatImageView infoImage, LinearLayout divider,
			ProgressBar ivTitleSaleImage, ConstraintLayout videoCarousalContainer, LinearLayout infoText,
			SdkBoldTextView saleOfferText, LinearLayout renewMessageGroup, RecyclerView videoCarousalPager,
			SdkBoldTextView tvTitle, SdkSemiBoldTextView bankOfferLockText, SdkRegularTextView videoCarousalTabs) {
		this.variant = 1;
		this.root = rootView;
		this.bankOfferLockView = bankOfferLockView;
		this.bankOfferUnlockView = bankOfferUnlockView;
		this.headerDesc = headerDesc;
		this.bulletContainer = bulletContainer;
		this.tvDescription = tvDescription;
		this.headerTag = headerTag;
		this.bankOfferUnlockText = bankOfferUnlockText;
		this.renewMessage = renewMessage;
		this.infoImage = infoImage;
		this.divider = divider;
		this.ivTitleSaleImage = ivTitleSaleImage;
		this.videoCarousalContainer = videoCarousalContainer;
		this.infoText = infoText;
		this.saleOfferText = saleOfferText;
		this.renewMessageGroup = renewMessageGroup;
		this.videoCarousalPager = videoCarousalPager;
		this.tvTitle = tvTitle;
		this.bankOfferLockText = bankOfferLockText;
		this.videoCarousalTabs = videoCarousalTabs;
	}

	/**
	 * Builds variant 0, the form that inflate produces; the parameters come in the same order in
	 * which inflate resolves the views.
	 */
	public AiPlanHeaderBinding(ConstraintLayout rootView, SdkSemiBoldTextView bankOfferLockText,
			LinearLayout bankOfferLockView, SdkSemiBoldTextView bankOfferUnlockText, LinearLayout bankOfferUnlockView,
			LinearLayout bulletContainer, View divider, SdkBoldTextView headerDesc, SdkBoldTextView headerTag,
			AppCompatImageView infoImage, SdkMediumTextView infoText, AppCompatImageView ivTitleSaleImage,
			SdkBoldTextView renewMessage, Group renewMessageGroup, SdkBoldTextView saleOfferText,
			SdkRegularTextView tvDescription, SdkBoldTextView tvTitle, ConstraintLayout videoCarousalContainer,
			ViewPager2 videoCarousalPager, TabLayout videoCarousalTabs) {
		this.variant = 0;
		this.root = rootView;
		this.bankOfferLockView = bankOfferLockView;
		this.bankOfferUnlockView = bankOfferUnlockView;
		this.headerDesc = headerDesc;
		this.bulletContainer = bulletContainer;
		this.tvDescription = tvDescription;
		this.headerTag = headerTag;
		this.bankOfferUnlockText = bankOfferUnlockText;
		this.renewMessage = renewMessage;
		this.renewMessageGroup = renewMessageGroup;
		this.infoImage = infoImage;
		this.divider = divider;
		this.ivTitleSaleImage = ivTitleSaleImage;
		this.videoCarousalContainer = videoCarousalContainer;
		this.infoText = infoText;
		this.saleOfferText = saleOfferText;
		this.bankOfferLockText = bankOfferLockText;
		this.videoCarousalTabs = videoCarousalTabs;
		this.videoCarousalPager = videoCarousalPager;
		this.tvTitle = tvTitle;
	}

	@Override
	public final View getRoot() {
		// Both branches return the same root, so the variant never changes which view is returned.
		switch (variant) {
			case 0:
				return root;
			default:
				return root;
		}
	}

	/**
	 * Inflates the layout without attaching it, so parent only supplies layout parameters and the
	 * caller must add getRoot() to a container itself. It then resolves each required child and,
	 * on success, returns a variant-0 binding. For example, if header_tag is absent, the lookups
	 * stop there, the error names header_tag, and no later id is searched.
	 */
	public static AiPlanHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.ai_plan_header_view, parent, false);
		int id;
		View view;
		// Any failed lookup breaks out of this block, and the code after it is the only failure
		// path; at that point id still holds the id that failed.
		rootMissing:
		{
			id = R.id.bank_offer_lock_text;
			view = ViewBindings.findChildViewById(root, id);
			// The cast runs before the null check. That is harmless for null, but it throws
			// ClassCastException if a view with this id has a different class.
			SdkSemiBoldTextView bankOfferLockText = (SdkSemiBoldTextView) view;
			if (bankOfferLockText == null) {
				break rootMissing;
			}
			id = R.id.bank_offer_lock_view;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout bankOfferLockView = (LinearLayout) view;
			if (bankOfferLockView == null) {
				break rootMissing;
			}
			id = R.id.bank_offer_unlock_text;
			view = ViewBindings.findChildViewById(root, id);
			SdkSemiBoldTextView bankOfferUnlockText = (SdkSemiBoldTextView) view;
			if (bankOfferUnlockText == null) {
				break rootMissing;
			}
			id = R.id.bank_offer_unlock_view;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout bankOfferUnlockView = (LinearLayout) view;
			if (bankOfferUnlockView == null) {
				break rootMissing;
			}
			id = R.id.bulletContainer;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout bulletContainer = (LinearLayout) view;
			if (bulletContainer == null) {
				break rootMissing;
			}
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(root, id);
			if (divider == null) {
				break rootMissing;
			}
			id = R.id.header_desc;
			view = ViewBindings.findChildViewById(root, id);
			SdkBoldTextView headerDesc = (SdkBoldTextView) view;
			if (headerDesc == null) {
				break rootMissing;
			}
			id = R.id.header_tag;
			view = ViewBindings.findChildViewById(root, id);
			SdkBoldTextView headerTag = (SdkBoldTextView) view;
			if (headerTag == null) {
				break rootMissing;
			}
			id = R.id.info_image;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView infoImage = (AppCompatImageView) view;
			if (infoImage == null) {
				break rootMissing;
			}
			id = R.id.info_text;
			view = ViewBindings.findChildViewById(root, id);
			SdkMediumTextView infoText = (SdkMediumTextView) view;
			if (infoText == null) {
				break rootMissing;
			}
			id = R.id.ivTitleSaleImage;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView ivTitleSaleImage = (AppCompatImageView) view;
			if (ivTitleSaleImage == null) {
				break rootMissing;
			}
			// Like renew_bottom_spacer and the two renew message dividers below, this view must be
			// present or inflation aborts, but the binding does not keep it.
			id = R.id.llSaleImageContainer;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout llSaleImageContainer = (LinearLayout) view;
			if (llSaleImageContainer == null) {
				break rootMissing;
			}
			id = R.id.renew_bottom_spacer;
			view = ViewBindings.findChildViewById(root, id);
			if (view == null) {
				break rootMissing;
			}
			id = R.id.renew_message;
			view = ViewBindings.findChildViewById(root, id);
			SdkBoldTextView renewMessage = (SdkBoldTextView) view;
			if (renewMessage == null) {
				break rootMissing;
			}
			id = R.id.renew_message_bottom_divider;
			view = ViewBindings.findChildViewById(root, id);
			if (view == null) {
				break rootMissing;
			}
			id = R.id.renew_message_group;
			view = ViewBindings.findChildViewById(root, id);
			Group renewMessageGroup = (Group) view;
			if (renewMessageGroup == null) {
				break rootMissing;
			}
			id = R.id.renew_message_top_divider;
			view = ViewBindings.findChildViewById(root, id);
			if (view == null) {
				break rootMissing;
			}
			id = R.id.sale_offer_text;
			view = ViewBindings.findChildViewById(root, id);
			SdkBoldTextView saleOfferText = (SdkBoldTextView) view;
			if (saleOfferText == null) {
				break rootMissing;
			}
			id = R.id.tvDescription;
			view = ViewBindings.findChildViewById(root, id);
			SdkRegularTextView tvDescription = (SdkRegularTextView) view;
			if (tvDescription == null) {
				break rootMissing;
			}
			id = R.id.tvTitle;
			view = ViewBindings.findChildViewById(root, id);
			SdkBoldTextView tvTitle = (SdkBoldTextView) view;
			if (tvTitle == null) {
				break rootMissing;
			}
			id = R.id.videoCarousalContainer;
			view = ViewBindings.findChildViewById(root, id);
			ConstraintLayout videoCarousalContainer = (ConstraintLayout) view;
			if (videoCarousalContainer == null) {
				break rootMissing;
			}
			id = R.id.videoCarousalPager;
			view = ViewBindings.findChildViewById(root, id);
			ViewPager2 videoCarousalPager = (ViewPager2) view;
			if (videoCarousalPager == null) {
				break rootMissing;
			}
			id = R.id.videoCarousalTabs;
			view = ViewBindings.findChildViewById(root, id);
			TabLayout videoCarousalTabs = (TabLayout) view;
			if (videoCarousalTabs == null) {
				break rootMissing;
			}
			// The inflated root is cast to ConstraintLayout, so the layout's top element must be
			// one.
			return new AiPlanHeaderBinding((ConstraintLayout) root, bankOfferLockText, bankOfferLockView,
					bankOfferUnlockText, bankOfferUnlockView, bulletContainer, divider, headerDesc, headerTag,
					infoImage, infoText, ivTitleSaleImage, renewMessage, renewMessageGroup, saleOfferText,
					tvDescription, tvTitle, videoCarousalContainer, videoCarousalPager, videoCarousalTabs);
		}
		// getResourceName turns the failed numeric id into its full resource name for the message.
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		// Reached only if ErrorHelper.nullPointer returns, in which case inflate yields null.
		return null;
	}
}
