/*
 * Implements many small Function1 callbacks in one class and picks the body by kind. The bodies
 * extract text, track analytics, store a user score, format ids and labels, filter lists, and pass
 * screen views and events to the tracker held in owner. Filter kinds return boxed Booleans,
 * extractor kinds return Strings, and side-effect kinds return Unit. The one-argument constructor
 * leaves owner null, so it only suits kinds that never read owner.
 */
package unnamed;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.ETApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;



import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaInvoker implements Function1 {
    public final int kind;
    public final Object owner;

    public LambdaInvoker(int kind) {
        this.owner = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // A null text comes back as the four-letter string "null" through String.valueOf.
                SDKSemiBoldTextInputEditText editText = (SDKSemiBoldTextInputEditText) p1;
                editText.getClass();
                Editable text = editText.getText();
                return String.valueOf(text);
            }
            case 7: {
                String msg = (String) p1;
                int nxt = ArticleHolderFragment.defaultPosition;
                // A null message skips tracking, and the call still returns Unit.
                if (msg != null) {
                    AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                    tracker.getClass();
                    AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
                    AnalyticsTracker2.track("App Download 1 Article", "Already Used", msg, null, target);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String value = (String) p1;
                int nxt = ArticleHolderFragment.defaultPosition;
                // Only a non-empty value is stored under "ml_score"; null or "" leaves the saved
                // score as it was.
                if (value != null && value.length() != 0) {
                    boolean isInit = ETApp.isInitialized;
                    SharedPreferences prefs = AppPreferences.prefs;
                    ETApplication appInstance = ETApplication.instance;
                    Context appCtx = AppContextProvider2.getAppContext();
                    AppUtilities.setUserString(appCtx, "ml_score", value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BusinessObject bo = (BusinessObject) p1;
                String id = bo.getId();
                // getClass on a null id throws NullPointerException, so a missing id fails here
                // and not later.
                id.getClass();
                return id;
            }
            case 14: {
                Map.Entry entry = (Map.Entry) p1;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = StringConcatUtils.newBuilderWithPair(key, " : ");
                // Arrays are expanded with Arrays.toString, so a String[]{"a", "b"} value is
                // appended as "[a, b]"; other values use their own toString.
                if (value instanceof Object[]) {
                    String arrGthFoo = Arrays.toString((Object[]) value);
                    value = arrGthFoo;
                }
                StringBuilder result = sb.append(value);
                return result.toString();
            }
            case 15: {
                SectionItem item = (SectionItem) p1;
                int nxt = ETActivity.initMarker;
                item.getClass();
                String tn = item.tn;
                boolean isEmpty = TextUtils.isEmpty(tn);
                // True only for a non-empty tn that is not "myET" in any letter case: "news" gives
                // true, while "MyET" or "" gives false.
                if (!isEmpty) {
                    String target = "myET";
                    String tn2 = item.tn;
                    boolean equalsIgnoreCase = target.equalsIgnoreCase(tn2);
                    if (!equalsIgnoreCase) {
                        return true;
                    }
                }
                return false;
            }
            // Kinds 19 to 22 cast owner and call it; built with the one-argument constructor they
            // throw NullPointerException, and an owner of another type throws ClassCastException.
            case 19: {
                AnalyticsScreenViewModel ev = (AnalyticsScreenViewModel) p1;
                ev.getClass();
                ((com.et.reader.analytics.impl.GATrackerImpl) this.owner).sendScreenView(ev);
                return Unit.INSTANCE;
            }
            case 20: {
                AnalyticsScreenViewModel ev2 = (AnalyticsScreenViewModel) p1;
                ev2.getClass();
                ((com.et.reader.analytics.impl.GATrackerImpl) this.owner).sendScreenView(ev2);
                return Unit.INSTANCE;
            }
            // Kinds 21 and 22 send the model as an event, where 19 and 20 send a screen view.
            case 21: {
                GaModel model = (GaModel) p1;
                model.getClass();
                ((com.et.reader.analytics.impl.GATrackerImpl) this.owner).sendEvent(model);
                return Unit.INSTANCE;
            }
            case 22: {
                GaModel model2 = (GaModel) p1;
                model2.getClass();
                ((com.et.reader.analytics.impl.GATrackerImpl) this.owner).sendEvent(model2);
                return Unit.INSTANCE;
            }
            case 25: {
                BusinessObject bo2 = (BusinessObject) p1;
                // True only for a NewsItem that reports itself as personalized; other
                // BusinessObjects, and null, give false.
                if (bo2 instanceof NewsItem) {
                    NewsItem news = (NewsItem) bo2;
                    boolean personalized = news.isPersonalized();
                    if (personalized) {
                        return true;
                    }
                }
                return false;
            }
        }
        // Kinds without a body here (their bodies are in LambdaInvokerLibraryKinds) return Unit.
        return Unit.INSTANCE;
    }

    /**
     * owner is the captured sender for the cases that forward to it (19 to 22).
     */
    public LambdaInvoker(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
