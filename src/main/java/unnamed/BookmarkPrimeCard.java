/*
 * Base for section cards that show a bookmark toggle and a prime marker. The prime icon's
 * visibility depends on the article tier, the concrete card class, subscription status and login.
 * Whether a prime tag accompanies titles depends on remote-config flags and a user-type string.
 * Bookmark state is resolved through the bookmark manager, which receives a callback holding the
 * image view. The icon pair the card uses follows the blackTheme flag set through setBlackTheme.
 */
package unnamed;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItem;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import org.jetbrains.annotations.NotNull;

public abstract class BookmarkPrimeCard extends BaseSectionItem {
    /**
     * Created once per card with this card and selector 0; getBookmarkClickListener hands out this
     * same instance every time.
     */
    public final NavigationClickListener bookmarkClickListener;
    public boolean blackTheme;
    public final boolean isEtPrimeSlugEnabled;

    public BookmarkPrimeCard(Context context) {
        super(context);
        this.bookmarkClickListener = new NavigationClickListener(this, 0);
        // Read once at construction, so a remote-config change does not reach a card that already
        // exists.
        this.isEtPrimeSlugEnabled = RemoteConfigHelper.getBooleanValue("is_etprime_slug_enabled");
    }

    /**
     * Non-intrusive new users always get true. For everyone else the master flag must be on, and
     * the user-type string then decides: "0" shows the tag only to non-subscribers, "1" shows it
     * to everyone, "2" shows it only to subscribers, and any other value hides it.
     */
    public final boolean shouldShowPrimeTag() {
        if (!Utility.isNonIntrusiveNewUser(context)) {
            if (!RemoteConfigHelper.getBooleanValue("should_show_prime_tag_with_title")) {
                return false;
            }
            String userType = RemoteConfigHelper.getStringValue("should_show_prime_tag_with_title_user_type");
            switch (userType) {
                case "0":
                    PrimeHelper.getInstance();
                    return !SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
                case "1":
                    return true;
                case "2":
                    PrimeHelper.getInstance();
                    return SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
                default:
                    return false;
            }
        }
        return true;
    }

    public boolean isNotEtTier() {
        return tier != ArticleTier.ET;
    }

    public final void bindPrimeIcon(ImageView imageView) {
        // Dereferences the view, so a null argument fails here with a NullPointerException.
        imageView.getClass();
        // ET-tier articles never show the icon; INVISIBLE keeps its layout space. For other tiers,
        // BookmarkNewsItemView cards always show it, while other cards also need a subscription
        // and a logged-in user.
        if (isNotEtTier()) {
            if (!(((Object) this) instanceof com.et.reader.views.item.BookmarkNewsItemView)) {
                PrimeHelper.getInstance();
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
                PrimeHelper.getInstance();
                SharedPreferences preferences = Utils.getmSettings();
                if (!AppUtilities.isUserLoggedIn()) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.INVISIBLE);
    }

    public final void bindBookmarkState(NewsItem newsItem, ImageView imageView) {
        newsItem.getClass();
        imageView.getClass();
        // The bookmarked state arrives through the callback rather than as a return value, so the
        // icon can change after this method returns.
        com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(newsItem, new MultiAdView(3, imageView, this));
    }

    @NotNull
    public final View.OnClickListener getBookmarkClickListener() {
        return this.bookmarkClickListener;
    }

    /**
     * Returns a drawable resource id; blackTheme selects the white variant, and the selected-icon
     * getter below follows the same rule.
     */
    public final int getBookmarkNormalIcon() {
        return this.blackTheme ? R.drawable.ic_bookmark_card_white : R.drawable.ic_bookmark_card;
    }

    public final int getBookmarkSelectedIcon() {
        return this.blackTheme ? R.drawable.ic_bookmark_card_selected_white : R.drawable.ic_bookmark_card_selected;
    }

    public final boolean getShowPrimeIconInSlug() {
        return this.isEtPrimeSlugEnabled;
    }

    public final void setBlackTheme(boolean z) {
        this.blackTheme = z;
    }
}
