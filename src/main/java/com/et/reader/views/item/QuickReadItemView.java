/*
 * Builds one quick-read card for a news item. initView either returns an ad view for items whose
 * template is "col", or inflates a card with image, headline, time and synopsis, a row of share
 * buttons and a read-full-article link. An upward fling slides the card up by the share panel's
 * measured height to reveal the panel, and a downward fling or a tap slides it back. The flag
 * isUpAnimationDone is set only when each animation ends, and it decides which way a tap or fling
 * goes. setNavigationControl and setOnSwipeUpListener must be called before initView and before
 * any gesture, because the ad view and the animation callbacks read those fields.
 */
package com.et.reader.views.item;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.OnSwipeUpListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.ShareManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

/**
 * Extends View only to hold a Context; the view shown on screen is the one initView returns, not
 * this object.
 */
public class QuickReadItemView extends View implements View.OnClickListener {

	private NewsItem newsItem;
	private Context mContext;
	private LinearLayout shareViewRl;
	private RelativeLayout quickReadViewRl;
	private ViewGroup parent;
	/**
	 * Slide distance in pixels: the share panel height plus 50. It stays 0 until the first layout
	 * pass runs setUpAnimation.
	 */
	private int height = 0;
	/**
	 * True only from the end of the slide-up animation to the end of the slide-back animation;
	 * starting an animation does not change it.
	 */
	private boolean isUpAnimationDone = false;
	private TranslateAnimation translateAnimation, translateAnimationBack;
	private OnSwipeUpListener onSwipeUpListener;
	/**
	 * Hosting dialog; when it is visible, readFullArticle dismisses it one second after opening
	 * the story.
	 */
	private DialogFragment mDialogFragment = null;
	protected NavigationControl mNavigationControl = null;
	private ProgressDialog progressDialog;
	private ImageView nativeShareView;

	public QuickReadItemView(Context context, DialogFragment dialogFragment, NewsItem item, ViewGroup parent) {
		super(context);
		mContext = context;
		newsItem = item;
		mDialogFragment = dialogFragment;
		this.parent = parent;
	}

	/**
	 * inflate the layout of each item and also set the values
	 * 
	 **/
	public View initView(final int position) {
		View rootView = null;

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Ad items skip the card layout entirely, and the position is stored as a tag on the ad
		// view under the adapter-position key.
		if ("col".equalsIgnoreCase(newsItem.getTemplate())) {
			ColombiaAllAdView allAdView = new ColombiaAllAdView(mContext, ((BaseActivity) mContext).colombiaAdManager, true, new ColombiaAllAdView.OnAdProcessListner() {
				@Override
				public void onAdSuccess(int position) {

				}

				@Override
				public void onAdFailed() {

				}
			}, R.layout.quick_read_ad);
			allAdView.setTag(R.string.key_view_adapter_position, position);
			allAdView.setNavigationControl(mNavigationControl);
			allAdView.getPopulatedView(allAdView, parent, newsItem);
			return allAdView;
		}

		// attachToRoot is false, so the caller adds the returned view to parent itself.
		final View rview = inflater.inflate(R.layout.quick_read_item_view, parent, false);
		rootView = rview;

		CustomImageView storyImage = (CustomImageView) rview.findViewById(R.id.story_page_image);
		TextView headlineHead = (TextView) rview.findViewById(R.id.headlineText);
		TextView headlineTime = (TextView) rview.findViewById(R.id.headlineTime);
		TextView headlineStory = (TextView) rview.findViewById(R.id.headlineStory);
		TextView readFullArticle = (TextView) rview.findViewById(R.id.tv_full_article);
		quickReadViewRl = (RelativeLayout) rview.findViewById(R.id.quickReadView);

		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, headlineHead);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, readFullArticle);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, headlineStory);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, headlineTime);

		readFullArticle.setOnClickListener(this);
		// The card body gets both this click listener and the touch listener below. The touch
		// listener consumes only the events the gesture detector handles, so plain taps still
		// reach onClick.
		quickReadViewRl.setOnClickListener(this);

		shareViewRl = (LinearLayout) rview.findViewById(R.id.shareView);
		// The share panel has no height until it is laid out, so the animations are built on the
		// first global layout. The listener then removes itself, so they are built only once.
		shareViewRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				shareViewRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				setUpAnimation();
			}
		});
		rview.findViewById(R.id.share_whatsapp).setOnClickListener(this);
		rview.findViewById(com.talrivo.R.id.share_facebook).setVisibility(View.VISIBLE);
		rview.findViewById(com.talrivo.R.id.share_facebook).setOnClickListener(this);
		rview.findViewById(R.id.share_twitter).setOnClickListener(this);
		rview.findViewById(R.id.share_sms).setOnClickListener(this);

		nativeShareView = (ImageView) rview.findViewById(com.talrivo.R.id.share);
		nativeShareView.setOnClickListener(this);

		// Each field is set only when it is non-empty; otherwise the layout's default text or
		// image stays.
		if (newsItem != null) {
			String storyImageUrl = newsItem.getIm();
			if (!TextUtils.isEmpty(storyImageUrl)) {
				storyImage.bindBigImage(storyImageUrl, ImageView.ScaleType.CENTER_CROP);
			}

			String hl = newsItem.getHl();
			if (!TextUtils.isEmpty(hl))
				headlineHead.setText(hl);

			String da = newsItem.getDa();
			if (!TextUtils.isEmpty(da))
				headlineTime.setText(da);

			String syn = newsItem.getSyn();
			if (!TextUtils.isEmpty(syn))
				headlineStory.setText(syn);
		}

		final GestureDetector gestureDetector = new GestureDetector(mContext, new SwipeGestureDetector());
		View.OnTouchListener gestureListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {
					return true;
				}
				return false;
			}
		};
		quickReadViewRl.setOnTouchListener(gestureListener);
		return rootView;
	}

	/**
	 * create the slide up and slide back animations
	 * 
	 **/
	private void setUpAnimation() {
		// Example: a 120 px share panel gives a height of 170, so the card moves from 0 to -170
		// px.
		height = shareViewRl.getHeight() + 50;

		translateAnimation = new TranslateAnimation(0, 0, 0, -height);
		translateAnimation.setDuration(50L);
		translateAnimation.setRepeatCount(0);
		// setFillAfter keeps the card at its end offset after the 50 ms animation instead of
		// letting it snap back.
		translateAnimation.setFillAfter(true);
		translateAnimation.setAnimationListener(animationListener);
		translateAnimationBack = new TranslateAnimation(0, 0, -height, 0);
		translateAnimationBack.setDuration(50L);
		translateAnimationBack.setRepeatCount(0);
		translateAnimationBack.setFillAfter(true);
		translateAnimationBack.setAnimationListener(animationListenerBack);
	}

	Animation.AnimationListener animationListenerBack = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			// Bringing the card in front of the share panel before it slides down keeps the card
			// drawn over the panel.
			quickReadViewRl.bringToFront();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(final Animation animation) {
			isUpAnimationDone = false;
			// Tells the listener the card is back in place: true here, false when the slide up
			// starts.
			onSwipeUpListener.onSwipeUp(true);
		}
	};

	Animation.AnimationListener animationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// With the card raised, the panel is brought to the front so its buttons get taps
			// instead of the card.
			shareViewRl.bringToFront();
			isUpAnimationDone = true;

		}
	};

	@Override
	public void onClick(View v) {
		// With no item, every button and tap is ignored.
		if (newsItem == null) {
			return;
		}

		switch (v.getId()) {
		case R.id.share_whatsapp:
			ShareManager.getInstance().shareOnWhatsapp(mContext, newsItem.getHl(), newsItem.getWu(), false, "article");
			break;
		case com.talrivo.R.id.share_facebook:
			ShareManager.getInstance().shareWithFB(mContext, newsItem.getWu(), newsItem.getHl(), "", newsItem.getIm(), "article");
			break;
		case R.id.share_twitter:
			ShareManager.getInstance().shareOnTwitter(mContext, newsItem.getHl(), newsItem.getWu(), false, "article");
			break;
		case R.id.share_sms:
			ShareManager.getInstance().shareOnMail(mContext, newsItem.getHl(), newsItem.getWu(), "article");
			break;
		case com.talrivo.R.id.share:
			shareArticle();
			break;
		case R.id.tv_full_article:
			readFullArticle();

			break;
		// A tap on the card body either slides a raised card back or opens the full article; see
		// setNormalView.
		case R.id.quickReadView:
			setNormalView();
			break;

		default:
			break;
		}
	};

	/**
	 * set the animation on click of view
	 * 
	 **/
	private void setNormalView() {
		if (isUpAnimationDone) {
			quickReadViewRl.startAnimation(translateAnimationBack);
		} else {
			readFullArticle();
		}
	}

	/**
	 * open full article.
	 * 
	 **/
	private void readFullArticle() {
		if (newsItem != null) {
			// Indeterminate spinner shown while the story page opens; it is dismissed below.
			progressDialog = ProgressDialog.show(mContext, "", "Loading...", true);
			NavigationControl navigationControl = null;
			if (mNavigationControl != null) {
				navigationControl = (NavigationControl) mNavigationControl.clone();
				navigationControl.setBusinessObject(newsItem);
				navigationControl.setBusinessObjectId(newsItem.getId());
				// Example: a parent section "news" becomes "news/article". With no stored control,
				// null is passed on.
				navigationControl.setParentSection(navigationControl.getParentSection() + "/article");
			}
			((BaseActivity) mContext).launchStoryPage(newsItem, navigationControl, false);

			// The hosting dialog and the spinner are dismissed one second after the story page is
			// launched if the dialog is visible; otherwise the spinner is dismissed at once.
			if (mDialogFragment != null && mDialogFragment.isVisible()) {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (progressDialog != null && progressDialog.isShowing())
							progressDialog.dismiss();
						mDialogFragment.dismissAllowingStateLoss();
					}
				}, 1000);
			} else if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * share this article on every social app on which user can.
	 * 
	 **/
	private void shareArticle() {
		try {

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// The subject is the headline. The body is the headline and the web URL on separate
			// lines, passed through the footer helper.
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, newsItem.getHl());
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					Utils.getFooterShareText(newsItem.getHl() + "\n" + newsItem.getWu(), false));
			// A null chooser title leaves the system chooser with its default title.
			mContext.startActivity(Intent.createChooser(shareIntent, null));
		} catch (Exception e) {
		}

	}

	public class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Returns a direction code from the fling's angle. The y difference is start minus end
		 * because screen y grows downward, which makes up positive. The codes are 1 for up (45° to
		 * 135°), 2 for left, 3 for down (-135° to -45°) and 4 for right. 0 comes back only for
		 * exactly -45° or 180°. Example: (100,500) to (110,200) gives atan2(300,10) ≈ 88°, so 1.
		 */
		private int getSlope(float x1, float y1, float x2, float y2) {
			Double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
			if (angle > 45 && angle <= 135) {
				return 1;
			}
			if (angle >= 135 && angle < 180 || angle < -135 && angle > -180) {
				return 2;
			}
			if (angle < -45 && angle >= -135) {
				return 3;
			}
			if (angle > -45 && angle <= 45) {
				return 4;
			}
			return 0;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Only the start and end points matter; velocity is ignored. Up slides the card up
			// unless it is already raised, and down slides it back only if it is raised. Left and
			// right are consumed with no effect, and code 0 returns false.
			int slope = getSlope(e1.getX(), e1.getY(), e2.getX(), e2.getY());
			switch (slope) {
			case 1:
				if (!isUpAnimationDone) {
					quickReadViewRl.startAnimation(translateAnimation);
					// Fires as the slide starts; isUpAnimationDone stays false until the animation
					// ends.
					onSwipeUpListener.onSwipeUp(false);
				}
				break;

			case 2:
				break;

			case 3:
				if (isUpAnimationDone) {
					quickReadViewRl.startAnimation(translateAnimationBack);
				}
				break;

			case 4:
				break;

			default:
				return false;
			}
			return true;
		}

	}

	/**
	 * Used to set NavigationControl data needed from parent activity.
	 * 
	 * @param navigationControl
	 */
	public void setNavigationControl(NavigationControl navigationControl) {
		if (navigationControl != null) {
			// A null argument is ignored, so any earlier control is kept.
			this.mNavigationControl = (NavigationControl) navigationControl.clone();
		}
	}

	public void setOnSwipeUpListener(OnSwipeUpListener onSwipeUpListener) {
		// A null listener is ignored, so any earlier listener is kept.
		if (onSwipeUpListener != null)
			this.onSwipeUpListener = onSwipeUpListener;
	}
}
