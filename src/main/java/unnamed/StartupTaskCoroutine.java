/*
 * Packs several unrelated background tasks into one Kotlin suspend lambda, with stateIndex
 * choosing which body runs. invoke calls create to get a fresh instance bound to the given
 * continuation, then runs invokeSuspend on it with Unit. No body suspends: each returns its result
 * directly after throwOnFailure rethrows a failed input. The tasks build a watchlist dashboard
 * list, clear cached subscription offers, read a coroutine scope, send retention analytics,
 * compute an SSO expiry in milliseconds and read the stored CCPA acceptance flag.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.models.DashboardList;
import com.et.reader.models.RootFeedItems;
import com.et.reader.subscription.model.common.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives; no completion
     * continuation is attached here.
     */
    public StartupTaskCoroutine(int stateIndex) {
        super(2, null);
        this.stateIndex = stateIndex;
    }

    public StartupTaskCoroutine(int arity, Continuation continuation,
                                int stateIndex) {
        super(arity, continuation);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object objectInstance, Object objectInstance2) {
        // Every branch does the same thing; the index only matters inside create and
        // invokeSuspend.
        switch (this.stateIndex) {
            case 1:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) objectInstance, (Continuation) objectInstance2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object objectInstance, Continuation continuationInstance) {
        Continuation completionInstance;
        switch (this.stateIndex) {
            case 1:
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 1);
                return completionInstance;

            case 2:
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 2);
                return completionInstance;

            case 4:
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 4);
                return completionInstance;

            case 6:
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 6);
                return completionInstance;

            case 9:
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 9);
                return completionInstance;

            default:
                // Any index other than 1, 2, 4, 6 or 9 becomes 10, which invokeSuspend also
                // handles through its default branch.
                completionInstance = new StartupTaskCoroutine(2, continuationInstance, 10);
                return completionInstance;
        }
    }

    @Override
    public final Object invokeSuspend(Object unitInstance) {
        Object suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateIndex) {
            case 1: {
                ResultKt.throwOnFailure(unitInstance);
                // Builds one DashboardList per filtered watchlist entry, keeping the LinkedHashSet
                // iteration order; an empty set yields an empty list.
                ArrayList dashboardListItems = new ArrayList();
                EquityRegistry registryInstance = EquityRegistry.INSTANCE;
                LinkedHashSet<WatchlistItem2> filteredEntries = (LinkedHashSet<WatchlistItem2>) EquityRegistry.getFilteredEntries();

                for (WatchlistItem2 item : filteredEntries) {
                    DashboardList dashboardList = new DashboardList(0);
                    dashboardList.id = item.getId();
                    dashboardList.companyType = item.getCompanyType();
                    dashboardListItems.add(dashboardList);
                }
                return dashboardListItems;
            }
            case 2: {
                ResultKt.throwOnFailure(unitInstance);
                ETApplication appInstance = ETApplication.instance;
                // Overwrites the cached offer items with null and sets the offer fetch time back
                // to 0 in the user settings preferences.
                SharedPrefsUtil.writeToPreferences(AppContextProvider2.getAppContext(), "subs_dynamic_offer_items", null);
                SharedPrefsUtil.writeLongToUserSettingsPreferences(AppContextProvider2.getAppContext().getApplicationContext(),
                        "subscription_offers_fetch_time", 0L);
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(unitInstance);
                try {
                    // Only reads the shared scope; any Exception thrown while doing so is
                    // swallowed and Unit is returned.
                    kotlinx.coroutines.CoroutineScope permanentScopeInstance = CoroutineScopes.scope;
                } catch (Exception exceptionInstance) {
                    exceptionInstance.getMessage();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(unitInstance);
                SharedPreferences preferences = AppPreferences.prefs;
                ETApplication appInstance2 = ETApplication.instance;

                long installOpenTime = AppUtilities.getUserLong(AppContextProvider2.getAppContext().getApplicationContext(),
                        "PREFF_FIRST_INSTALL_OPEN_DATE",
                        0L);
                // Milliseconds since the stored first-install-open time, with 0 passed as the
                // default; a zero value makes the gap span the whole epoch, so no bucket matches.
                long sinceInstall = System.currentTimeMillis() - installOpenTime;
                long elapsedDays = 0L;

                try {
                    // Integer division by the milliseconds in a day truncates, so 6 days and 23
                    // hours counts as 6.
                    elapsedDays = sinceInstall / 86400000L;
                } catch (Exception ignored) {
                }

                String eventName;
                // The buckets are half-open: days 1-6 give d1, 7-13 give d7, 14-29 give d14 and
                // 30-34 give d30, while day 0 and day 35 onward send nothing; for example, 10 days
                // gives "sng_d7_retention".
                if (1L <= elapsedDays && elapsedDays < 7L) {
                    eventName = "sng_d1_retention";
                } else if (7L <= elapsedDays && elapsedDays < 14L) {
                    eventName = "sng_d7_retention";
                } else if (14L <= elapsedDays && elapsedDays < 30L) {
                    eventName = "sng_d14_retention";
                } else if (30L <= elapsedDays && elapsedDays < 35L) {
                    eventName = "sng_d30_retention";
                } else {
                    eventName = "";
                }

                Unit result;
                // An empty name means no bucket matched, so no analytics event is queued.
                if (TextUtils.isEmpty(eventName)) {
                    result = Unit.INSTANCE;
                } else {
                    AnalyticsTracker2 trackerInstance = AnalyticsTracker2.getInstance();
                    trackerInstance.getClass();
                    AnalyticsTracker2.trackAsync(eventName, null);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 9: {
                ResultKt.throwOnFailure(unitInstance);
                String expireTime = null;
                FeedConfigRepository repository = FeedConfigRepository.shared;
                FeedConfigRepository sharedRepository = FeedConfigRepository.shared;
                // The feed's SSO expire time is used only when the root feed items and that value
                // are both present and non-empty.
                if (sharedRepository.getRootFeedItems() != null) {
                    RootFeedItems items = sharedRepository.getRootFeedItems();
                    if (!TextUtils.isEmpty(items != null ? items.getSsoExpireTime() : null)) {
                        RootFeedItems latestItems = sharedRepository.getRootFeedItems();
                        if (latestItems != null) {
                            expireTime = latestItems.getSsoExpireTime();
                        }

                        // The value is read as seconds and converted to milliseconds, so "3600"
                        // returns 3,600,000; a non-numeric value makes parseLong throw
                        // NumberFormatException out of the task.
                        long expireSeconds = expireTime != null ? Long.parseLong(expireTime) : 0L;
                        return new Long(expireSeconds * 1000L);
                    }
                }
                // Falls back to 86,400,000 ms, one day, when no expire time is available.
                return new Long(86400000L);
            }
            default: {
                ResultKt.throwOnFailure(unitInstance);
                SharedPreferences prefsInstance = AppPreferences.prefs;
                ETApplication appInstance3 = ETApplication.instance;
                // Returns the stored CCPA terms acceptance as a Boolean, with false passed as the
                // default.
                return AppUtilities.getUserBoolean(AppContextProvider2.getAppContext().getApplicationContext(), "PREF_CCPA_TERMS_ACCEPTANCE", false);
            }
        }
    }
}
