/*
 * Handles taps on a daily-brief list item: onClick branches on the tapped view's id to open the
 * brief through the callback, toggle its bookmark, send an analytics event, or share it. Opening
 * and sharing read mPosition and newsItem, so both must be set before a tap. homeDailyBrief is set
 * through setHomeDailyBrief and only changes the analytics action name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class DailyBriefHolder extends ContextHolder {

    public View mV;
    public Context mContext;
    public int mPosition;
    public int viewType;
    public TtsControl ttsControl;
    public ImageView leftImage;
    public ImageView rightImage;
    public BriefCallback callback;
    public TextView titleView;
    public NewsItem newsItem;
    public ProgressBar mProgressBar;
    public boolean homeDailyBrief;
    public RelativeLayout dailyBriefLayout;

    public void setIsEveningBrief(boolean isBriefFlag) {

    }

    public void setNewsItem(NewsItem item) {
        newsItem = item;
    }

    public void setHomeDailyBrief(boolean homeStatus) {
        homeDailyBrief = homeStatus;
    }

    public DailyBriefHolder(Context context, int position) {
        super(context, position);
    }

    /**
     * Sharing sets the title as the subject and sends a body of title, newline, description and a
     * fixed promo line, then shows a chooser with no title. Any exception thrown while building or
     * starting the chooser is swallowed, so the tap then has no visible effect.
     */
    public final void shareBrief(String titleString, String descriptionString) {

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, titleString);
            String shareBody = titleString + "\n"
                    + descriptionString;
            SharedPreferences prefs = AppPreferences.prefs;
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody.concat("\n\n "
                    + "Download Sample News "
                    + "App to stay updated with Business News - https://app.example/share"
                    + "\n"));
            mContext.startActivity(Intent.createChooser(shareIntent, null));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.daily_brief_relative_layout) {
            // The callback receives the position minus one, e.g. mPosition 3 opens brief 2; read
            // more uses the same offset.
            callback.openBrief(mPosition - 1);
        } else if (v.getId() == R.id.bookmark_tv) {
            BookmarkManager instance = BookmarkManager.getInstance();
            // The listener gets the code 21, this holder and the same manager instance that does
            // the toggle.
            instance.toggleBookmark(newsItem, new NotificationListener(21, this, instance));
        } else if (v.getId() == R.id.read_more_tv) {
            // The flag picks the action name: "QuickRead" from the home screen, otherwise
            // "Dailybrief". The share branch below makes the same choice.
            if (homeDailyBrief) {
                GaTracker.sendEvent("Brief", "QuickRead", "ReadMore", null, LogFlag.GA_SELDELIX);
            } else {
                GaTracker.sendEvent("Brief", "Dailybrief", "ReadMore", null, LogFlag.GA_SELDELIX);
            }
            callback.openBrief(mPosition - 1);
        } else if (v.getId() == R.id.share_tv) {

            if (homeDailyBrief) {
                GaTracker.sendEvent("Brief", "QuickRead", "Share", null, LogFlag.GA_SELDELIX);
            } else {
                GaTracker.sendEvent("Brief", "Dailybrief", "Share", null, LogFlag.GA_SELDELIX);
            }
            // Title comes from getHl and description from getWu. A null newsItem throws here,
            // outside shareBrief's try block.
            shareBrief(newsItem.getHl(), newsItem.getWu());
        } else if (v.getId() != R.id.tts_daily_brief && v.getId() == R.id.share_red) {
            shareBrief(newsItem.getHl(), newsItem.getWu());
        }

    }
}
