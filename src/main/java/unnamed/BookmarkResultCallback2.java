/*
 * Handles bookmark results for a news item on a prime card, with the behaviour set by which
 * constructor built the callback. Modes 0 and 1 react to the outcome of saving and removing a
 * bookmark. On success they update the icon, show a confirmation through the host activity and
 * send an analytics event plus a bookmark event. On failure they show a generic error or a
 * no-connection message, depending on connectivity. Mode 2 starts the operation itself through
 * BookmarkManager's shared logger and passes a new mode 0 or mode 1 instance as the next callback,
 * so results come back through this class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

import java.util.HashMap;
import java.util.Map;

public final class BookmarkResultCallback2 implements ResultStatusCallback {
    public final BookmarkPrimeCard fragment;
    public final ImageView iconView;
    public final NewsItem newsItem;
    /**
     * Set only by the constructor; the three constructors take the same arguments in different
     * orders, and that order alone selects mode 0, 1 or 2.
     */
    public final int mode;

    public BookmarkResultCallback2(BookmarkPrimeCard fragment, ImageView iconView, NewsItem newsItem) {
        this.mode = 0;
        this.fragment = fragment;
        this.iconView = iconView;
        this.newsItem = newsItem;
    }

    public BookmarkResultCallback2(ImageView iconView, BookmarkPrimeCard fragment, NewsItem newsItem) {
        this.mode = 1;
        this.iconView = iconView;
        this.fragment = fragment;
        this.newsItem = newsItem;
    }

    public BookmarkResultCallback2(NewsItem newsItem, BookmarkPrimeCard fragment, ImageView iconView) {
        this.mode = 2;
        this.newsItem = newsItem;
        this.fragment = fragment;
        this.iconView = iconView;
    }

    @Override
    public final void resultStatus(boolean success) {
        String message;
        Context context;
        BaseActivity2 baseActivity;
        switch(mode) {
            case 0:
                if (success) {
                    context = fragment.hostContext;
                    // getClass() makes a null host context fail with NullPointerException before
                    // the cast; the cast itself throws if the host is not a BaseActivity2.
                    context.getClass();
                    ((BaseActivity2) context).showMessage("Article saved for later");
                    iconView.setImageResource(fragment.getBookmarkSelectedIcon());
                    fragment.getContext();
                    message = newsItem.getGaSectionName();
                    Map<String, String> dimensions = GADimensions.getPrimeHomePageGADimension(newsItem);
                    // For an item whose id is 123, the label becomes "Save an Article - 123", and
                    // the section name goes in as the third argument.
                    String label = "Save an Article - " + newsItem.getId();
                    // The dimensions map is cast to HashMap, so GADimensions must return a HashMap
                    // or this line throws ClassCastException.
                    HashMap<String, String> map = (HashMap) dimensions;
                    ArticleAnalytics.trackEvent("UB - Save an Article", label, message, map);
                    ArticleAnalytics.trackBookmark(newsItem, map);
                } else {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Chooses the error text by connectivity: a connected device gets the generic
                    // failure string, and an offline one gets the no-connection string.
                    if (DeviceUtils.isNetworkConnected(fragment.hostContext)) {
                        message = fragment.hostContext.getString(R.string.someting_went_wrong);
                        message.getClass();
                    } else {
                        message = fragment.hostContext.getString(R.string.no_internet_connection_found);
                        message.getClass();
                    }
                    baseActivity = (BaseActivity2) fragment.hostContext;
                    baseActivity.getClass();
                    baseActivity.showMessage(message);
                }
                break;
            case 1:
                if (success) {
                    // Unlike mode 0, the icon is reset to the normal one before the confirmation
                    // is shown; the analytics calls then mirror mode 0 with the unsave event name.
                    iconView.setImageResource(fragment.getBookmarkNormalIcon());
                    context = fragment.hostContext;
                    context.getClass();
                    ((BaseActivity2) context).showMessage("Article removed from bookmarks");
                    fragment.getContext();
                    message = newsItem.getGaSectionName();
                    Map<String, String> dimensions = GADimensions.getPrimeHomePageGADimension(newsItem);
                    String label = "Unsave an Article - " + newsItem.getId();
                    HashMap<String, String> map = (HashMap) dimensions;
                    ArticleAnalytics.trackEvent("UB - Unsave an Article", label, message, map);
                    ArticleAnalytics.trackBookmark(newsItem, map);
                } else {
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (DeviceUtils.isNetworkConnected(fragment.hostContext)) {
                        message = fragment.hostContext.getString(R.string.someting_went_wrong);
                        message.getClass();
                    } else {
                        message = fragment.hostContext.getString(R.string.no_internet_connection_found);
                        message.getClass();
                    }
                    baseActivity = (BaseActivity2) fragment.hostContext;
                    baseActivity.getClass();
                    baseActivity.showMessage(message);
                }
                break;
            default:
                // Here the flag tells whether the item is already bookmarked, so the bookmark is toggled.
                ConfigFactory bookmarkConfig = BookmarkManager.instanceHolder;
                // A false flag leads to addBookmark with a mode 0 callback, and a true flag leads
                // to removeBookmark with a mode 1 callback, so the nested callback reports the
                // outcome and updates the icon.
                if (!success) {
                    bookmarkConfig.getSharedLogger().addBookmark(newsItem, new BookmarkResultCallback2(fragment, iconView, newsItem));
                } else {
                    bookmarkConfig.getSharedLogger().removeBookmark(newsItem, new BookmarkResultCallback2(iconView, fragment, newsItem));
                }
                break;
        }
    }
}
