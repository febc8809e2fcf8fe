/*
 * Decides when to ask for an app rating, using a weighted activity counter and timestamps stored
 * in shared preferences. Callers add points with incrementRatingCount. checkToShowRatingDialog
 * reads the stored flags and routes to a cooldown check or a threshold check, and each of those
 * ends in showRatingPopup. That method shows either the in-app review flow or a
 * RatingDialogFragment, depending on remote config. The context passed in must be a BaseActivity,
 * since it is cast to BaseActivity and AppCompatActivity.
 */
package com.et.reader.manager;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.et.reader.activities.BaseActivity;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.InAppRatingHelper;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.views.RatingDialogFragment;

public class RatingManager {
    private static RatingManager mInstance;
    /**
     * Once set on the in-app review path, showRatingPopup does nothing for the rest of the
     * process.
     */
    public static boolean isAppReviewCalled = false;

    /**
     * Points added per user action. For example, viewing three articles and searching once adds
     * 3*1 + 3 = 6.
     */
    public enum RATING_COUNT {
        ARTICLE_SHOW_RATING_COUNT(1), //Viewing an article
        ARTICLE_SHARE_RATING_COUNT(5),//Sharing article
        BOOKMARK_RATING_COUNT(5),     //Bookmarking article
        COMMENT_RATING_COUNT(5),      //Commenting on an article
        LOGIN_RATING_COUNT(5),      //Login
        SEARCH_RATING_COUNT(3),       //Using search
        FONT_CHANGE_RATING_COUNT(2),  //Changing font size
        RELATED_TOPICS_RATING_COUNT(2); //Related topics

        private final int weight;

        RATING_COUNT(int _weight) {
            weight = _weight;
        }

        public int getValue() {
            return weight;
        }
    }

    public static RatingManager getInstance() {
        if (mInstance == null) {
            mInstance = new RatingManager();
        }
        return mInstance;
    }

    private RatingManager() {

    }

    /**
     * Checks run in priority order. A recorded five-star Play Store tap stops everything.
     * Otherwise the five-star close, feedback close and plain close flags each route to their own
     * cooldown. Only when none is set is the count compared with the server threshold. A missing
     * threshold (-1) or a zero count never shows. For example, count 6 with threshold 5 shows the
     * popup.
     */
    public void checkToShowRatingDialog(Context _context) {
        int currentCount = Utils.getIntPreferences(_context, "rating_widget__current_count", 0);
        int serverCount = Utils.getIntPreferences(_context, "rating_widget_server_count", -1);
        boolean fiveStarPopUpBtnClick = Utils.getBooleanDataFromSharedPref(_context, "rating_widget_five_star_play_store", false);
        boolean fiveStarCloseClick = Utils.getBooleanDataFromSharedPref(_context, "rating_widget_five_star_close_clicked", false);
        boolean feedbackCloseClick = Utils.getBooleanDataFromSharedPref(_context, "rating_widget_feedback_close_clicked", false);
        boolean closeClick = Utils.getBooleanDataFromSharedPref(_context, "rating_widget_close_clicked", false);

        if (fiveStarPopUpBtnClick) {
            return;
        }
        if (fiveStarCloseClick) {
            showFiveStarPopupIfCloseIconClicked(_context);
        } else if (feedbackCloseClick) {
            showFeedbackPopupIfCloseIconClicked(_context);
        } else if (closeClick) {
            showRatingPopupIfCloseIconClicked(_context);
        }else if (currentCount != 0) {
            if (serverCount != -1 && currentCount >= serverCount) {
                showRatingPopup(_context);
            }
        }
    }

    private void showRatingPopup(Context _context) {
        if(isAppReviewCalled){
            return;
        }
        // The SeldeLix campaign popup is reset before either rating UI is shown.
        handleGrxInAppCampaignDialog(_context);
        // The remote config flag defaults to true, so the in-app review is used unless config
        // turns it off.
        if (inAppRatingEnabled()) {
            isAppReviewCalled = true;
            // Sets the flag before launching, so repeat calls in this process skip both paths.
            InAppRatingHelper appRating = new InAppRatingHelper((BaseActivity) _context);
            appRating.launchAppReview();
        }else {
            ((AppCompatActivity)_context).getSupportFragmentManager().beginTransaction();
            // Dismisses any existing "rating_dialog" fragment before showing a new one under the
            // same tag, so dialogs don't stack.
            Fragment prev = ((AppCompatActivity)_context).getSupportFragmentManager().findFragmentByTag("rating_dialog");
            if (prev != null && prev instanceof RatingDialogFragment) {
                RatingDialogFragment df = (RatingDialogFragment)prev;
                df.dismiss();
            }
            RatingDialogFragment dialogFragment = RatingDialogFragment.newInstance("Rating");
            dialogFragment.show(((BaseActivity)_context).getSupportFragmentManager(),"rating_dialog");
        }
    }

    private void handleGrxInAppCampaignDialog(Context _context){
        SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(_context,true);
    }

    public boolean appRatingEnabled() {
        boolean appRatingEnabled = false;
        // Reads the remote config key "is_ratingbar_available". Nothing in this class calls it.
        appRatingEnabled = RemoteConfigHelper.getInstance().getBooleanValue("is_ratingbar_available");
        return appRatingEnabled;
    }

    public boolean isEligible() {
        return true;
    }

    public void dismissDialog(Context _context) {
        ((AppCompatActivity)_context).getSupportFragmentManager().beginTransaction();
        // Does nothing when no RatingDialogFragment is shown under the tag.
        Fragment prev = ((AppCompatActivity)_context).getSupportFragmentManager().findFragmentByTag("rating_dialog");
        if (prev != null && prev instanceof RatingDialogFragment) {
            RatingDialogFragment df = (RatingDialogFragment)prev;
            df.dismiss();
        }
    }

    public void showRatingPopupIfCloseIconClicked(Context _context) {
        long closeClickedTime = Utils.getlongPreferences(_context, "rating_widget_close_current_time", 0L);
        // Counts whole days since the close tap, truncated (86,400,000 ms per day fits in an int).
        // For example, 15 days and 3 hours gives 15, which shows the popup. A missing timestamp
        // defaults to 0, so the elapsed days are huge and the popup shows.
        int currentCount = (int) ((System.currentTimeMillis() - closeClickedTime) / (1000 * 60 * 60 * 24));
        if (currentCount >= 15) {
            showRatingPopup(_context);
        }
    }

    public void showFeedbackPopupIfCloseIconClicked( Context _context) {
        long feedbackClickedTime = Utils.getlongPreferences(_context, "rating_widget_feedback_current_time", 0L);
        // The star value defaults to 3 when none is stored.
        int days = (int) ((System.currentTimeMillis() - feedbackClickedTime) / (1000 * 60 * 60 * 24));
        int ratingClickedStarValue = Utils.getIntPreferences(_context,"rating_widget_star_value",3);
        // A rating of 3 or more waits 30 days and a lower one waits 50. For example, 2 stars after
        // 40 days shows nothing.
        if (ratingClickedStarValue >= 3 && days >= 30) {
            showRatingPopup(_context);
        } else if (ratingClickedStarValue < 3 && days >= 50) {
            showRatingPopup(_context);
        }

    }

    public void showFiveStarPopupIfCloseIconClicked(Context _context) {

        long closeClickedTime = Utils.getlongPreferences(_context, "rating_widget_five_star_current_time", 0L);
        // Uses the same 15-day cooldown as the plain close, but counts from the five-star close
        // time.
        int currentCount = (int) ((System.currentTimeMillis() - closeClickedTime) / (1000 * 60 * 60 * 24));
        if (currentCount >= 15) {
            showRatingPopup(_context);
        }
    }

    /**
     * A null action is ignored. The read-add-write isn't atomic, so two concurrent calls can lose
     * an increment. For example, a stored 4 plus ARTICLE_SHARE_RATING_COUNT gives 9.
     */
    public void incrementRatingCount( Context _context, RATING_COUNT _ratingWidgetCount){
        if(_ratingWidgetCount != null) {
            int currentCount = Utils.getIntPreferences(_context, "rating_widget__current_count", 0);
            int currentCountStat = currentCount + _ratingWidgetCount.getValue();
            Utils.addIntToSharedPref(_context, "rating_widget__current_count", currentCountStat);
        }
    }

    public boolean inAppRatingEnabled() {
        boolean appRatingEnabled = true;
        try{
            // Returns true both when the key has no value and when reading throws.
            appRatingEnabled = RemoteConfigHelper.getInstance().getBooleanValue("in_app_rating", true);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return appRatingEnabled;
    }
}
