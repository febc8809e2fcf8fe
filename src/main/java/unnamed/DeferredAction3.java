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

/**
 * Zero-argument action whose behaviour is chosen by type. The three fields are cast differently in
 * each case, so a type paired with the wrong arguments throws ClassCastException.
 */
public final class DeferredAction3 implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The params argument is not stored. This constructor always selects case 1.
     */
    public DeferredAction3(ComposeRecorder recorder, ChangeBlock block, GroupState group, ScopeParams params) {
        this.type = 1;
        this.first = recorder;
        this.second = block;
        this.third = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 1: {
                ComposeRecorder recorder = (ComposeRecorder) this.first;
                ChangeBlock block = (ChangeBlock) this.second;
                GroupState group = (GroupState) this.third;
                ChangeTracker tracker = recorder.changeTracker;
                // Each field swapped below is saved first and restored in a finally block,
                // innermost first. This way the tracker and the recorder get their prior values
                // back even though the body throws.
                ChangeBlock previousBlock = tracker.activeBlock;
                try {
                    tracker.activeBlock = block;
                    GroupState previousGroup = recorder.currentGroup;
                    int[] previousNodeCounts = recorder.nodeCounts;
                    IntCountMap previousNodeCountMap = recorder.nodeCountMap;
                    // Node counts are null while the group runs. The saved array and map are put
                    // back afterwards.
                    recorder.nodeCounts = null;
                    recorder.nodeCountMap = null;
                    try {
                        recorder.currentGroup = group;
                        boolean previousActive = tracker.active;
                        try {
                            tracker.active = false;
                            // the block run here is always null, so this throws NullPointerException
                            throw null;
                        } finally {
                            tracker.active = previousActive;
                        }
                    } finally {
                        recorder.currentGroup = previousGroup;
                        recorder.nodeCounts = previousNodeCounts;
                        recorder.nodeCountMap = previousNodeCountMap;
                    }
                } finally {
                    tracker.activeBlock = previousBlock;
                }
            }
            case 3: {
                Footer footer = (Footer) this.first;
                ItemData data = (ItemData) this.second;
                Function2 onLinkClick = (Function2) this.third;
                String action = TextJoiner.join(footer.getTitle(), "_button_click");
                String text = data.getText();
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
                // The link callback runs only when a link is present. A missing text is passed as
                // an empty string.
                if (link != null) {
                    String linkText = data.getText();
                    onLinkClick.invoke(linkText != null ? linkText : "", link);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                NewsItemHandler handler = (HomeWidgetHolder) this.first;
                NewsItems items = (NewsItems) this.second;
                String url = (String) this.third;
                int position = items.getPosition();
                // Opens the headline with both flags false and passes the item's own position.
                handler.openNews(url, false, false, GaLabels.build("headline", "HomePrimeWidget"), items, position);
                return Unit.INSTANCE;
            }
            case 10: {
                String videoTitle = (String) this.first;
                VideoSheetState player = (VideoSheetState) this.second;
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
                com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel("Learn&Grow", "click_video", videoTitle, dimensions, null, null, null);
                com.et.reader.analytics.AnalyticsTracker.getInstance();
                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                player.play();
                clicked.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Saves WorkManager progress for one work id inside a single database transaction.
                ProgressWriter writer = (ProgressWriter) this.first;
                UUID uuid = (UUID) this.second;
                ProgressData progressData = (ProgressData) this.third;
                String id = uuid.toString();
                androidx.work.Logger.get();
                uuid.toString();
                Objects.toString(progressData);
                WorkDatabase database = writer.database;
                database.beginTransaction();
                try {
                    SpecRecord spec = database.h().getSpec(id);
                    // Unknown work id: throws IllegalStateException, and the transaction ends
                    // without being marked successful.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING. Any other state writes
                    // nothing, but the transaction still commits.
                    if (spec.state == SpecState.RUNNING) {
                        ProgressRecord progress = new ProgressRecord(id, progressData);
                        ProgressStore store = database.g();
                        DbHelper.performBlocking(store.database, false, true, new sxa(15, store, progress));
                    } else {
                        androidx.work.Logger.get();
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    androidx.work.Logger.get();
                    throw e;
                } finally {
                    database.endTransaction();
                }
                // This case returns null rather than Unit.
                return null;
            }
        }
    }

    public DeferredAction3(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
