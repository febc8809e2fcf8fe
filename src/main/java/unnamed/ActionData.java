package unnamed;

import com.et.reader.company.helper.Interfaces;

/**
 * Values of the time/action bar (view_item_feed_action) that a feed item binding hands to its
 * included action-bar binding in one object: the news date, the save and share listeners and
 * whether the bookmark and share icons show.
 */
public class ActionData {

    public String newsDate;

    public Interfaces.OnSaveArticleListener saveArticleListener;

    public Interfaces.OnShareArticleListener shareArticleListener;

    public Boolean showBookmarkIcon;

    public Boolean showShareIcon;

    public ActionData() {
    }

    public ActionData(String newsDate, Interfaces.OnSaveArticleListener saveArticleListener,
                      Interfaces.OnShareArticleListener shareArticleListener, Boolean showBookmarkIcon,
                      Boolean showShareIcon) {
        this.newsDate = newsDate;
        this.saveArticleListener = saveArticleListener;
        this.shareArticleListener = shareArticleListener;
        this.showBookmarkIcon = showBookmarkIcon;
        this.showShareIcon = showShareIcon;
    }
}
