/*
 * Dispatches invoke on an integer kind, and kind 7 reports user activity. For that kind, receiver
 * is treated as a mutable parameter map, second as a Context and the argument as the token stored
 * under fcmtoken. It adds section path, device, version and sign-in details to the map and updates
 * the shared SessionState. When the feed config enables personalisation and the network and
 * consent checks pass, it hands the map to an AuthTokenCallback for the user activity endpoint.
 * Exceptions leave invoke unwrapped.
 */
package unnamed;
import com.et.reader.util.FetchUUID;

import com.et.reader.ETApp;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.networking.NetworkState;
import com.et.reader.activities.ETActivity;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.MultiNewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.User;
import com.seldelix.entity.sdk.NetworkResponse;
import com.seldelix.gatewayimpl.utils.GrxBackgroundEventsWorkManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final Object second;

    public final Object receiver;

    public MultiCaseLambda(int kind, Object receiver, Object second) {
        this.kind = kind;
        this.second = second;
        this.receiver = receiver;
    }

    /**
     * Sets the same three fields as the other constructor: pkgName becomes receiver, behavior
     * becomes kind and reward becomes second, so invoke treats both kinds of construction alike.
     */
    public MultiCaseLambda(String pkgName, int behavior, Object reward) {
        this.kind = behavior;
        this.second = reward;
        this.receiver = pkgName;
    }


    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 7:
                    return sendUserActivity(o);
            }
            // Kinds without a case here are kept in MultiCaseLambdaLibraryKinds.
            return null;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; rethrow itself never returns, so the
            // original Throwable escapes without wrapping.
            throw rethrow(thrown);
        }
    }

    private Object sendUserActivity(Object type) {
        HashMap params = (HashMap) receiver;
        Context context = (Context) second;
        String token = (String) type;
        // The map is changed in place, so the caller's HashMap sees every key added here.
        params.put("fcmtoken", token);
        SessionState.getInstance();
        // The refrer key is added only when the Context is a BaseActivity2 opened from a deep
        // link.
        if (context instanceof BaseActivity2 && ((BaseActivity2) context).isFromDeeplinking()) {
            params.put("refrer", "notification");
        }
        SessionState prefs = SessionState.getInstance();

        // Non-empty section1 to section4 values are joined with a slash. For section1 news, an
        // empty section2 and section3 markets, the path is news/markets. An empty section1 with
        // section2 a gives /a.
        String sectionPath = "";
        if (!TextUtils.isEmpty((CharSequence) params.get("section1"))) {
            sectionPath = (String) params.get("section1");
        }

        if (!TextUtils.isEmpty((CharSequence) params.get("section2"))) {
            sectionPath = sectionPath + "/" + params.get("section2");
        }

        if (!TextUtils.isEmpty((CharSequence) params.get("section3"))) {
            sectionPath = sectionPath + "/" + params.get("section3");
        }

        if (!TextUtils.isEmpty((CharSequence) params.get("section4"))) {
            sectionPath = sectionPath + "/" + params.get("section4");
        }

        if (!TextUtils.isEmpty(sectionPath)) {
            // Lotame events are sent only when the path differs, ignoring case, from the path last
            // kept in SessionState, so repeating the same section sends nothing. This branch
            // requires the Context to be a BaseActivity2.
            if (!prefs.token.equalsIgnoreCase(sectionPath)) {
                prefs.token = sectionPath;
                new Regex("\"").replace(sectionPath, "");
                BaseActivity2 activity = (BaseActivity2) context;
                activity.sendLotameEvents("".concat(sectionPath));
            }
        }

        // Without personalisation check items in the feed config, the method stops here, after the
        // section handling but before any device or sign-in keys are added.
        CheckFeedItems feedItems = FeedConfigRepository.shared.getCheckFeedItems();
        CheckFeedItems.PersonalizationCheckFeedItems personalizationCheckFeed = null;
        if (feedItems != null && feedItems.getPersonalizationCheckFeedItems() != null) {
            personalizationCheckFeed = feedItems.getPersonalizationCheckFeedItems();
        }
        if (personalizationCheckFeed == null) return Unit.INSTANCE;

        String cfp = personalizationCheckFeed.getCfp();
        boolean isPersonalisationRequired = false;
        // Personalisation is on only for cfp values 1 or true in any letter case; any other value,
        // null included, returns early.
        if ("1".equalsIgnoreCase(cfp) || "true".equalsIgnoreCase(cfp)) {
            isPersonalisationRequired = true;
        }

        if (!isPersonalisationRequired) {
            return Unit.INSTANCE;
        }

        SharedPreferences settingsPrefs = AppPreferences.prefs;
        params.put("versionNo", "" + AppUtilities.getAppVersionCode(context));
        params.put("source", "0");
        params.put("deviceid", AppUtilities.getDeviceId(context));
        params.put("applicationname", "2");
        // A signed-in user marks the session logged in and refreshes deviceId from the
        // Now_Auth_Code home string. userId is replaced only when the user has a non-empty ssoid;
        // otherwise the earlier value stays.
        if (SsoSessionManager.getInstance().getUser() != null) {
            User user = SsoSessionManager.getInstance().getUser();
            boolean noSsoId = TextUtils.isEmpty(user != null ? user.getSsoid() : null);
            if (!noSsoId) {
                User currentUser = SsoSessionManager.getInstance().getUser();
                prefs.userId = currentUser != null ? currentUser.getSsoid() : null;
            }
            prefs.deviceId = AppUtilities.getHomeString(context, "Now_Auth_Code");
            prefs.loggedIn = true;
        } else {
            prefs.loggedIn = false;
        }

        // The ssouuid and acctocken keys are added only for a logged-in session and only when the
        // stored value is non-empty.
        if (prefs.loggedIn) {
            if (!TextUtils.isEmpty(prefs.userId)) {
                String userId = prefs.userId;
                params.put("ssouuid", userId != null ? userId : "");
            }

            if (!TextUtils.isEmpty(prefs.deviceId)) {
                String deviceId = prefs.deviceId;
                params.put("acctocken", deviceId != null ? deviceId : "");
            }
        }

        for (Object element : params.keySet()) {
            String key = (String) element;
        }

        // The endpoint comes from the production personalisation endpoints of the root feed; when
        // the root feed or its endpoints are missing, the built-in URL is used.
        FeedConfigRepository repository = FeedConfigRepository.shared;
        String serverUrl;
        if (repository.getRootFeedItems() != null) {
            RootFeedItems rootItems = repository.getRootFeedItems();
            if (rootItems.getPersonalisationEndpoints() != null) {
                RootFeedItems currentItems = repository.getRootFeedItems();
                serverUrl = currentItems.getPersonalisationEndpoints().getProduction().getUserActivity();
            } else {
                serverUrl = "https://users.example/personalisation/logdata/museractivity";
            }
        } else {
            serverUrl = "https://users.example/personalisation/logdata/museractivity";
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // The request is skipped when offline, when the URL does not start with lower-case http,
        // or when consent is required. In each of these cases the map keeps the keys added so far.
        if (AppUtilities.isNetworkConnected(context) && kotlin.text.StringsKt.startsWith(serverUrl, "http", false)) {
            MultiRoleHolder.getInstance();
            if (!MultiRoleHolder.isConsentRequired()) {
                String account = AppUtilities.getUserString(context, "prefernce_uuid");
                HashMap headers = new HashMap();
                AuthTokenCallback task = new AuthTokenCallback(headers, context, serverUrl, params, 1);
                // With no stored uuid, the task waits on the FetchUUID response observed through
                // the Context's lifecycle, and nothing is sent if the Context is not a
                // LifecycleOwner. With a stored uuid, the task runs at once.
                if (TextUtils.isEmpty(account)) {
                    if (context instanceof androidx.lifecycle.LifecycleOwner) {
                        FetchUUID.getInstance().getFetchUUIDResponse().observe((androidx.lifecycle.LifecycleOwner) context, new SwitchObserver(task, 16));
                    }
                } else {
                    task.invoke(account);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T lets the caller throw any Throwable, checked or not, without
     * declaring it; the declared return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
