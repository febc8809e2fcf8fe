/*
 * A deferred Kotlin action that runs one of three UI reactions chosen by type, reading three
 * untyped slots whose classes depend on that type. Type 3 logs a "Learn&Grow" button click for a
 * footer item and passes the item's text and link to a callback when a link exists. Type 9 reports
 * a home-feed event through a PrimeHomeItemWidget. Type 10 logs a video click, starts playback and
 * marks a state as clicked. Any other type returns null without side effects.
 */
package unnamed;
import com.et.reader.analytics.GaModel;



import androidx.work.impl.WorkDatabase;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.masterClass.models.Footer;
import com.et.reader.masterClass.models.ItemData;
import com.et.reader.models.NewsItems;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction3 implements Function0 {
    /**
     * Slot classes by type: 3 takes Footer, ItemData and Function2. 9 takes PrimeHomeItemWidget,
     * NewsItems and String. 10 takes String, Player and MutableState. Other objects fail the casts
     * when invoked.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 3: {
                Footer footer = (Footer) this.first;
                ItemData data = (ItemData) this.second;
                Function2 onLinkClick = (Function2) this.third;
                // The event action is built from the footer title and "_button_click". The item
                // text becomes the event label.
                String action = TextJoiner.join(footer.getTitle(), "_button_click");
                String text = data.getText();
                // The analytics manager singleton and its FirebaseAnalytics handle are created on
                // first use, so the event can be sent even if neither was set up yet.
                if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                    com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMInstance(new com.et.reader.manager.FirebaseAnalyticsManager());
                }
                if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                    ETApplication application = ETApplication.instance;
                    com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(application));
                }
                HashMap dimensions = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                        new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", ""), null);
                com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel("Learn&Grow", action, text, dimensions, null, null, null);
                com.et.reader.analytics.AnalyticsTracker.getInstance();
                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                String link = data.getLink();
                // An item without a link still logs the click but does not call the callback. A
                // null text is passed as an empty string.
                if (link != null) {
                    String linkText = data.getText();
                    onLinkClick.invoke(linkText != null ? linkText : "", link);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PrimeHomeItemWidget handler = (PrimeHomeItemWidget) this.first;
                NewsItems items = (NewsItems) this.second;
                String url = (String) this.third;
                int position = items.getPosition();
                // Reports the widget's impression (not a click, no sub items) with the item's own
                // position once the row is attached.
                handler.trackHomeFeedEvent(url, false, false, StringFormatter.hashMapOf("headline", "HomePrimeWidget"), items, position);
                return Unit.INSTANCE;
            }
            case 10: {
                String videoTitle = (String) this.first;
                androidx.media3.common.Player player = (androidx.media3.common.Player) this.second;
                androidx.compose.runtime.MutableState clicked = (androidx.compose.runtime.MutableState) this.third;
                if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                    com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMInstance(new com.et.reader.manager.FirebaseAnalyticsManager());
                }
                if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                    ETApplication application = ETApplication.instance;
                    com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(application));
                }
                HashMap dimensions = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                        new AnalyticsData("Learn&Grow", "Learn&Grow", "", "", false, "", ""), null);
                // The event uses the fixed action "click_video", with the video title as its
                // label.
                com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel("Learn&Grow", "click_video", videoTitle, dimensions, null, null, null);
                com.et.reader.analytics.AnalyticsTracker.getInstance();
                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                // The event is logged before playback starts. Setting the Compose state to TRUE
                // lets composables that read it react to the click.
                player.play();
                clicked.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        // The kinds without a case here are kept in DeferredAction3LibraryKinds.
        return null;
    }

    /**
     * The type comes last here, although it is the first field.
     */
    public DeferredAction3(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
