/*
 * Renders one daily-brief story card and handles its taps. getPopulatedView inflates or reuses a
 * row. initViews then binds the headline, synopsis and image, sizes the image by screen density,
 * and routes taps on share, bookmark, read-more and the card body to onClick. Bookmark state is
 * looked up through BookmarkManager callbacks; a removal plays a scale-down animation whose end
 * listener calls setBookMarkValues, which sets the icon and scales it back up. setHomeDailyBrief
 * and setStoryPosition must be called before getPopulatedView, because the layout choice, index
 * text, tags and click positions read their values there.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.constants.Constants;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.DailyBriefView;

/**
 * Each instance holds one item and one inflated row at a time; mView and mBookmarkTv are replaced
 * on every getPopulatedView, so later callbacks act on the most recently bound row.
 */
public class VerticalStoryPageItemView extends BaseItemView implements View.OnClickListener {
    private Context mContext;
    private NewsItem mNewsItem;
    /**
     * Null until initViews has run with a non-null item; the bookmark callbacks and the animation
     * listener all write its right-hand drawable.
     */
    TextView mBookmarkTv;
    private ImageView mTtsPlay, shareRedIV;
    private View mView;
    /**
     * Treated as one-based: it is lowered by one for the tags and for itemClicked, and shown
     * unchanged in the index text when the item has no pos.
     */
    private int mCurrentIndex = 0;
    private int mTotalCount = 0;
    private DailyBriefView dailyBriefView;
    private RelativeLayout daily_brief_relative_layout;
    private boolean isEveningBrief = false;
    private ProgressBar mProgressBar;
    /**
     * Selects the home layout in getPopulatedView and the QuickRead label, rather than Dailybrief,
     * for analytics events.
     */
    private boolean isHomeDailyBrief = false;

    /**
     * Runs when the bookmark scale-down ends, so the icon is swapped only after the view has
     * shrunk; setBookMarkValues then plays the matching scale-up.
     */
    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            setBookMarkValues();
        }
    };


    public void setHomeDailyBrief(boolean homeDailyBrief) {
        isHomeDailyBrief = homeDailyBrief;
    }

    /**
     * The mView parameter here is the parent brief view that receives itemClicked, not the
     * inflated row kept in the field of the same name.
     */
    public VerticalStoryPageItemView(Context mContext, DailyBriefView mView) {
        super(mContext);
        this.mContext = mContext;
        this.dailyBriefView = mView;

    }

    public void setIsEveningBrief(boolean isEveningBrief) {
        this.isEveningBrief = isEveningBrief;
    }

    /**
     * Must run before getPopulatedView, because initViews reads both values for the index text and
     * the tags.
     */
    public void setStoryPosition(int currentIndex, int totalCount) {
        mCurrentIndex = currentIndex;
        mTotalCount = totalCount;
    }

    /**
     * getPopulatedView replaces this value with the object it is given.
     */
    public void setNewsItem(NewsItem newsItem) {
        mNewsItem = newsItem;
    }

    private void initViews() {
        // With no item, nothing is looked up or bound, and mBookmarkTv keeps its previous value.
        if (mNewsItem == null)
            return;
        CustomImageView mImageView = (CustomImageView) mView.findViewById(R.id.story_page_image);
        View mViewBgLine = mView.findViewById(R.id.viewBgLine);
        TextView mTitle = (TextView) mView.findViewById(R.id.headline);
        TextView mSubTitle = (TextView) mView.findViewById(R.id.synopsis);
        mTtsPlay = (ImageView) mView.findViewById(R.id.tts_daily_brief);
        mTtsPlay.setImageResource(R.drawable.ic_play);
        shareRedIV = (ImageView) mView.findViewById(R.id.share_red);
        shareRedIV.setImageResource(R.drawable.ic_share_red);

        TextView mShareText = (TextView) mView.findViewById(R.id.share_tv);
        mShareText.setCompoundDrawablePadding(8);
        mShareText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_share, 0);

        mBookmarkTv = (TextView) mView.findViewById(R.id.bookmark_tv);
        mBookmarkTv.setCompoundDrawablePadding(8);
        // Starts with the unsaved icon; setBookMarkValues at the end of this method replaces it
        // once the lookup answers.
        mBookmarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0);

        TextView mReadMoreTv = (TextView) mView.findViewById(R.id.read_more_tv);
        TextView mIndex = (TextView) mView.findViewById(R.id.index);
        // The index stays hidden, although its text is still filled in below.
        mIndex.setVisibility(View.GONE);

        mProgressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
        daily_brief_relative_layout = (RelativeLayout) mView.findViewById(R.id.daily_brief_relative_layout);


        mTitle.setText(mNewsItem.getHl());
        mSubTitle.setText(mNewsItem.getSyn());
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mBookmarkTv);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mReadMoreTv);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mShareText);
        mTitle.setTypeface(FontFactory.getFont(mTitle.getContext(), "fonts/Faustina-Bold.ttf"));
        mSubTitle.setTypeface(FontFactory.getFont(mTitle.getContext(), "fonts/Faustina-Regular.ttf"));
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mIndex);

        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        // Image height by density: above 1.5 and below 2 gives 152 dp plus a 14 sp synopsis;
        // exactly 2 with a screen height above 5, or anything above 2, gives 220 dp; everything
        // else gives 152 dp. For example, 1.75 gives 152 dp, 3.0 gives 220 dp, and 2.0 with a
        // height of 5 falls through to 152 dp.
        if(Utils.getDensityNameFloat(mContext) > 1.5 && Utils.getDensityNameFloat(mContext) < 2){
            mSubTitle.setTextSize(14f);
            params.height = (int) Utils.convertDpToPixel(152f, mContext);
        } else if( Utils.getDensityNameFloat(mContext) == 2 && Utils.getScreenHeight((BaseActivity) mContext) > 5){
            params.height = (int) Utils.convertDpToPixel(220, mContext);
        }
        else if( Utils.getDensityNameFloat(mContext) > 2){
            params.height = (int) Utils.convertDpToPixel(220, mContext);
        } else {
            params.height = (int) Utils.convertDpToPixel(152f, mContext);
        }
        // An empty image URL skips binding, so the view keeps whatever it showed before, yet it is
        // still made visible below.
        if (!TextUtils.isEmpty(mNewsItem.getIm())) {
            mImageView.bindBigImage(mNewsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
        }

        // INVISIBLE keeps the line's space in the layout, while GONE removes the TTS button's
        // space entirely.
        mViewBgLine.setVisibility(View.INVISIBLE);
        mTtsPlay.setVisibility(View.GONE);


        mImageView.setVisibility(View.VISIBLE);

        mTitle.setPadding(0, 0, 0, 0);
        // The item's own pos is preferred; otherwise the stored index is used, so index 3 of 10
        // gives "3 of 10".
        if (!TextUtils.isEmpty(mNewsItem.getPos())) {
            mIndex.setText(mNewsItem.getPos() + " of " + String.valueOf(mTotalCount));
        } else {
            mIndex.setText(String.valueOf(mCurrentIndex) + " of " + String.valueOf(mTotalCount));
        }

        mShareText.setOnClickListener(this);
        mBookmarkTv.setOnClickListener(this);
        mTtsPlay.setOnClickListener(this);
        shareRedIV.setOnClickListener(this);
        mProgressBar.setVisibility(View.GONE);
        mReadMoreTv.setOnClickListener(this);

        daily_brief_relative_layout.setOnClickListener(this);

        // Tags use the zero-based position, so index 3 gives "Bookmark_2" and "Position_2".
        mBookmarkTv.setTag("Bookmark_" + String.valueOf(mCurrentIndex - 1));
        mTtsPlay.setTag("Position_" + String.valueOf(mCurrentIndex - 1));
        // Runs last so the bookmark view has already been found when the lookup callback writes to
        // it.
        setBookMarkValues();
    }


    /**
     * Sends the headline as the subject and the headline, a newline and the URL, passed through
     * the footer helper, as the body, then opens the system chooser. Any exception is caught, so a
     * failed share leaves the screen unchanged.
     */
    private void shareArticle(String summary, String webUrl) {


        try {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, summary);
            i.putExtra(android.content.Intent.EXTRA_TEXT, Utils.getFooterShareText(summary + "\n" +
                    webUrl, true));
            mContext.startActivity(Intent.createChooser(i, null));
        } catch (Exception e) {
        }

    }

    private void updateBookmarkVisibility() {
        // A fresh animation is loaded on each call, and its end listener continues the refresh in
        // setBookMarkValues.
        final Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scaledown_animation);
        mAnimation.setAnimationListener(mAnimationListener);
        if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getIm())) {
            mBookmarkTv.startAnimation(mAnimation);
        } else {
            // Without an image there is no animation, so the unsaved icon is set here.
            mBookmarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0);
        }

    }


    @Override
    public View getPopulatedView(View convertView, ViewGroup parent, BusinessObject businessObject) {
        // The business object must be a NewsItem, or this cast throws.
        mNewsItem = (NewsItem) businessObject;
        mView = convertView;
        // A recycled view is reused as it is, so only freshly inflated rows follow
        // isHomeDailyBrief.
        if (mView == null) {
            if (isHomeDailyBrief) {
                mView = super.getNewView(R.layout.view_item_home_vertical_story, parent);
            } else {
                mView = super.getNewView(R.layout.view_item_vertical_story, parent);
            }
        }

        initViews();
        return mView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_tv:
                // The QuickRead or Dailybrief label follows isHomeDailyBrief; the red share icon
                // below shares without any tracking.
                if (isHomeDailyBrief) {
                    AnalyticsTracker.getInstance()
                            .trackEvent("Brief", "QuickRead", "Share", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                } else {
                    AnalyticsTracker.getInstance()
                            .trackEvent("Brief", "Dailybrief", "Share", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }

                shareArticle(mNewsItem.getHl(), mNewsItem.getWu());
                break;

            case R.id.share_red:
                shareArticle(mNewsItem.getHl(), mNewsItem.getWu());
                break;

            case R.id.bookmark_tv:
                BookmarkManager bManager = BookmarkManager.getInstance();
                // Only a positive lookup acts: the bookmark is deleted, and the icon refresh,
                // snackbar and events start right away without waiting for the delete callback.
                bManager.isBookmarked(mNewsItem, new BookmarkResultListener() {
                    @Override
                    public void resultStatus(boolean result) {
                        if (result) {
                            bManager.deleteBookmark(mNewsItem, new BookmarkResultListener() {
                                @Override
                                public void resultStatus(boolean result) {

                                }

                            });
                            // These instanceof checks skip the activity-only calls when the
                            // context is not a BaseActivity.
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).sendLotameEvents("bookmark.remove");
                            }
                            updateBookmarkVisibility();
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).showMessageSnackbar("Successfully removed from bookmarks");
                            }
                            if (isHomeDailyBrief) {
                                AnalyticsTracker.getInstance()
                                        .trackEvent("Brief", "QuickRead", "Unbookmark", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                            } else {
                                AnalyticsTracker.getInstance()
                                        .trackEvent("Brief", "Dailybrief", "Unbookmark", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                            }

                        }
                    }
                });
                break;

            case R.id.daily_brief_relative_layout:
                // Card taps and read-more both report the zero-based position, so index 3 reports
                // 2.
                dailyBriefView.itemClicked(mCurrentIndex - 1);
                break;
            case R.id.read_more_tv:
                if (isHomeDailyBrief) {
                    AnalyticsTracker.getInstance()
                            .trackEvent("Brief", "QuickRead", "ReadMore", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                } else {
                    AnalyticsTracker.getInstance()
                            .trackEvent("Brief", "Dailybrief", "ReadMore", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }

                dailyBriefView.itemClicked(mCurrentIndex - 1);
                break;
        }
    }

    /**
     * Called at the end of initViews and again when the scale-down ends. The icon follows the
     * lookup result, and the scale-up runs only when the item has an image, because that is the
     * only case in which updateBookmarkVisibility scaled it down.
     */
    public void setBookMarkValues() {
        BookmarkManager bManager = BookmarkManager.getInstance();
        bManager.isBookmarked(mNewsItem, new BookmarkResultListener() {
            @Override
            public void resultStatus(boolean result) {
                // Bookmarked items always get the saved icon. Not-bookmarked
                // items always get the unsaved icon.
                if (result) {
                    if (mNewsItem != null) {
                        mBookmarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_save, 0);
                    }
                } else {
                    if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getIm())) {
                        mBookmarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0);
                    } else {
                        mBookmarkTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0);
                    }
                }
                final Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scaleup_animation);
                if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getIm())) {
                    mBookmarkTv.startAnimation(mAnimation);
                }
            }
        });


    }
}
