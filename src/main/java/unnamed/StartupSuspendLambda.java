/*
 * Runs one of several app startup jobs as a Kotlin suspend lambda chosen by kind: region consent
 * flags, the onboarding decision, a subscription check, the prime blocker fetch with SDK setup,
 * article read counts, stored state, a timestamp check, liked articles and default remote config
 * values. invoke does not run the instance it is called on; it asks create for a fresh instance of
 * the same kind and calls invokeSuspend on that with Unit. No branch suspends: each returns Unit
 * or a value for the caller, and several write their results into static fields of other classes.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.models.RootFeedItems;
import com.et.reader.myet.utils.MyETManager$fetchSavedLikedArticlesList$type$1;
import com.et.reader.util.Utility$fetchPaidArticleReadCount$type$1;
import com.et.reader.util.Utility$fetchTotalArticleReadCount$type$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which startup task this instance runs.
    public final int kind;

    @Override
    public final Object invokeSuspend(Object result) {
        // Kinds 0 to 8 each run one job; any other kind does nothing and returns Unit.
        switch (this.kind) {
            case 0: {
                RegionState regionState = MultiRoleHolder.regionState;
                ResultUtil.checkResult(result);
                // Both preferences default to true when unset and are read before branching. EU
                // wins over CCPA: eu=true, ccpa=true sets isEuLocation true and isCcpaLocation
                // false, while eu=false, ccpa=true gives the reverse. In every branch markChanged
                // is called on the shared RegionState before each of the two static writes.
                boolean ccpa = PrefsHelper.getBoolean(AppProvider.getApplication().getApplicationContext(), "is_location_ccpa", true);
                if (PrefsHelper.getBoolean(AppProvider.getApplication().getApplicationContext(), "is_location_eu", true)) {
                    regionState.markChanged();
                    MultiRoleHolder.isEuLocation = true;
                    regionState.markChanged();
                    MultiRoleHolder.isCcpaLocation = false;
                } else if (ccpa) {
                    regionState.markChanged();
                    MultiRoleHolder.isEuLocation = false;
                    regionState.markChanged();
                    MultiRoleHolder.isCcpaLocation = true;
                } else {
                    regionState.markChanged();
                    MultiRoleHolder.isEuLocation = false;
                    regionState.markChanged();
                    MultiRoleHolder.isCcpaLocation = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtil.checkResult(result);
                Boolean showOnboarding;
                // On the first run the flag is unset, so it is stored as true and TRUE is
                // returned. On later runs the answer is the negation of PrefsHelper.readFlag for
                // the same key.
                if (!PrefsHelper.getBoolean(AppProvider.getApplication().getApplicationContext(), "onboarding_logic_after_first_install", false)) {
                    PrefsHelper.putBoolean(AppProvider.getApplication().getApplicationContext(), "onboarding_logic_after_first_install", true);
                    showOnboarding = Boolean.TRUE;
                } else {
                    Context applicationContext = AppProvider.getApplication().getApplicationContext();
                    showOnboarding = !PrefsHelper.readFlag(applicationContext, "onboarding_logic_after_first_install");
                }
                return showOnboarding;
            }
            case 2: {
                ResultUtil.checkResult(result);
                FeedConfigProvider.getInstance();
                // Returns TRUE exactly when FeedConfig reports no subscription.
                return FeedConfig.isSubscribed() ? Boolean.FALSE : Boolean.TRUE;
            }
            case 3: {
                ResultUtil.checkResult(result);
                BlockerFetcher fetcher = FetcherProvider.getBlockerFetcher();
                // With no blocker fetcher the fetch is skipped, but the message config refresh,
                // the preference sync and the SDK initialization below still run.
                if (fetcher != null) {
                    RootFeedItems items = FeedConfigProvider.getInstance().getRootFeedItems();
                    String primeBlockerAPI;
                    // The feed's prime blocker API wins when present, and FeedDefaults supplies it
                    // otherwise. The fetch is launched in the fetcher's own scope only when the
                    // chosen value is non-null and non-empty.
                    if (items != null && items.getPrimeBlockerAPI() != null) {
                        primeBlockerAPI = items.getPrimeBlockerAPI();
                    } else {
                        primeBlockerAPI = FeedDefaults.primeBlockerApi;
                    }
                    if (primeBlockerAPI != null && primeBlockerAPI.length() != 0) {
                        CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) fetcher.scope, null, null,
                                new MultiTaskLambda(fetcher, primeBlockerAPI, null, null, 23), 3);
                    }
                }
                MessageConfigHelper.refresh();
                PrefsHelper.syncPreferences();
                SdkInitializer initializer = SdkInitializer.getInstance();
                initializer.initialize(AppProvider.getApplication().getApplicationContext(), true);
                return Unit.INSTANCE;
            }
            case 4: {
                ResultUtil.checkResult(result);
                ETApplication application = AppProvider.getApplication();
                LinkedHashMap totalCounts = null;
                // Each counts map is read as JSON from its own preference. An empty string, a
                // parse exception or a null parse result leaves the map null, and it is then
                // replaced by an empty LinkedHashMap, so the tracker field is set to a non-null
                // map before pruning.
                try {
                    String json = PrefsHelper.getString(application, "PREFERENCE_KEY_TOTAL_ARTICLE_READ_COUNT");
                    if (!TextUtils.isEmpty(json)) {
                        totalCounts = (LinkedHashMap) new JsonConverter()
                                .parse(json, new Utility$fetchTotalArticleReadCount$type$1().getType());
                    }
                } catch (Exception e) {
                    // The exception is caught and its message discarded, so a stored value that
                    // cannot be parsed makes the counts start from empty.
                    e.getMessage();
                }
                if (totalCounts == null) {
                    totalCounts = new LinkedHashMap<>();
                }
                ArticleReadTracker.totalCounts = totalCounts;
                ETApplication paidApplication = AppProvider.getApplication();
                LinkedHashMap paidCounts = null;
                try {
                    String json = PrefsHelper.getString(paidApplication, "PREFERENCE_KEY_PAID_ARTICLE_READ_COUNT");
                    if (!TextUtils.isEmpty(json)) {
                        paidCounts = (LinkedHashMap) new JsonConverter()
                                .parse(json, new Utility$fetchPaidArticleReadCount$type$1().getType());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                if (paidCounts == null) {
                    paidCounts = new LinkedHashMap<>();
                }
                ArticleReadTracker.paidCounts = paidCounts;
                // prune returns a Pair of the kept map and a Number count; both replace the
                // tracker's fields, paid first and then total. The count is narrowed to int by
                // intValue.
                Pair paidPair = ArticleReadTracker.prune(paidCounts);
                ArticleReadTracker.paidCounts = (LinkedHashMap) paidPair.getFirst();
                ArticleReadTracker.paidCount = ((Number) paidPair.getSecond()).intValue();
                Pair totalPair = ArticleReadTracker.prune(ArticleReadTracker.totalCounts);
                ArticleReadTracker.totalCounts = (LinkedHashMap) totalPair.getFirst();
                ArticleReadTracker.totalCount = ((Number) totalPair.getSecond()).intValue();
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtil.checkResult(result);
                ArticleReadTracker.storedState = PrefsHelper.loadStoredState(AppProvider.getApplication());
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtil.checkResult(result);
                // Passes the current wall-clock time in milliseconds and returns whatever
                // checkTimestamp yields as this job's result.
                return PrefsHelper.checkTimestamp(System.currentTimeMillis());
            }
            case 7: {
                ResultUtil.checkResult(result);
                ETApplication application = AppProvider.getApplication();
                ArrayList likedArticles;
                try {
                    String json = PrefsHelper.getSavedString(application, "preference_like_articles_list");
                    // An empty stored string gives an empty list without parsing, and any parse
                    // exception also falls back to an empty list before the static field is set.
                    likedArticles = TextUtils.isEmpty(json)
                            ? new ArrayList<>()
                            : (ArrayList) new JsonConverter()
                                    .parse(json, new MyETManager$fetchSavedLikedArticlesList$type$1().getType());
                } catch (Exception e) {
                    e.getMessage();
                    likedArticles = new ArrayList<>();
                }
                LikedArticlesStore.likedArticles = likedArticles;
                return Unit.INSTANCE;
            }
            case 8: {
                ResultUtil.checkResult(result);
                // Builds default remote config values by name, mixing Boolean and String values,
                // so readers must cast per key. prime_onboarding_type is put twice with "1"; in a
                // HashMap the second put replaces the first, leaving one entry.
                Map map = new HashMap<>();
                Boolean no = Boolean.FALSE;
                map.put("onboarding_user_property", no);
                map.put("non_intrusive_new_user", no);
                Boolean yes = Boolean.TRUE;
                map.put("in_app_update_enabled", yes);
                map.put("prime_onboarding_type", "1");
                map.put("free_trial_single_onboarding", yes);
                map.put("show_free_trial_login_onboarding", yes);
                map.put("paid_trial_single_onboarding", yes);
                map.put("plans_onboarding_show_days_1", "3");
                map.put("plans_onboarding_show_days_2", "2");
                map.put("plans_onboarding_show_days_3", "3");
                map.put("enable_guest_subscription_purchase", yes);
                map.put("is_ratingbar_available", yes);
                map.put("is_chrome_tab_enabled", yes);
                map.put("is_cascading_enabled", no);
                map.put("enable_dortarix_sdk_flow", yes);
                map.put("quick_reads_template_type", "0");
                map.put("onboarding_subscription_type", "1");
                map.put("prime_onboarding_type", "1");
                map.put("onboarding_with_subscription_login_dependency", "3");
                map.put("can_backfill_homelisting_top_enabled", no);
                map.put("can_backfill_homelisting_mrec_enabled", no);
                map.put("can_backfill_homelisting_bottom_enabled", no);
                map.put("can_backfill_otherlisting_top_enabled", no);
                map.put("can_backfill_otherlisting_mrec_enabled", no);
                map.put("can_backfill_otherlisting_bottom_enabled", yes);
                map.put("can_backfill_article_top_enabled", no);
                map.put("can_backfill_article_bottom_enabled", yes);
                map.put("show_deal_code_cancel_button", no);
                map.put("can_backfill_article_mrec_1_enabled", no);
                map.put("can_backfill_article_mrec_2_enabled", yes);
                map.put("cmpEnabled", yes);
                map.put("enable_subscriber_homepage_top_tab_bar", yes);
                map.put("is_news_widget_enabled", yes);
                map.put("is_news_widget_enabled_for_os_35_and_above", no);
                // Both onboarding flags take whatever ExperimentConfig.weightedVariant returns for
                // their key, given weights 95.0 for "true" and 5.0 for "false", which sum to 100.
                Pair[] firstLaunchWeights = new Pair[2];
                firstLaunchWeights[0] = new Pair<>("true", Double.valueOf(95.0));
                firstLaunchWeights[1] = new Pair<>("false", Double.valueOf(5.0));
                map.put("can_show_onboarding_first_launch",
                        ExperimentConfig.weightedVariant("can_show_onboarding_first_launch", MapBuilder.mapOf(firstLaunchWeights)));
                Pair[] subsequentLaunchWeights = new Pair[2];
                subsequentLaunchWeights[0] = new Pair<>("true", Double.valueOf(95.0));
                subsequentLaunchWeights[1] = new Pair<>("false", Double.valueOf(5.0));
                map.put("can_show_onboarding_subsequent_launch",
                        ExperimentConfig.weightedVariant("can_show_onboarding_subsequent_launch", MapBuilder.mapOf(subsequentLaunchWeights)));
                return map;
            }
            default: {
                ResultUtil.checkResult(result);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Kinds 0 to 8 expect a ContextProvider receiver and any other kind a FlowCollector; a
        // receiver of the wrong type throws ClassCastException. The receiver only reaches create,
        // which ignores it, so no job reads it.
        switch (this.kind) {
            case 0: {
                ContextProvider scope = (ContextProvider) receiver;
                // The new instance carries the caller's continuation while this one is left
                // untouched, so the same lambda object can be invoked repeatedly and each call
                // gets its own instance.
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 5: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 6: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 7: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 8: {
                ContextProvider scope = (ContextProvider) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            default: {
                FlowCollector collector = (FlowCollector) receiver;
                StartupSuspendLambda lambda = (StartupSuspendLambda) create(collector, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and returns a new instance of arity 2 with the same kind for 0 to 8. Any
        // other kind maps to 9, so kind 12 becomes 9, and both run the no-op default job.
        switch (this.kind) {
            case 0:
                return new StartupSuspendLambda(2, continuation, 0);
            case 1:
                return new StartupSuspendLambda(2, continuation, 1);
            case 2:
                return new StartupSuspendLambda(2, continuation, 2);
            case 3:
                return new StartupSuspendLambda(2, continuation, 3);
            case 4:
                return new StartupSuspendLambda(2, continuation, 4);
            case 5:
                return new StartupSuspendLambda(2, continuation, 5);
            case 6:
                return new StartupSuspendLambda(2, continuation, 6);
            case 7:
                return new StartupSuspendLambda(2, continuation, 7);
            case 8:
                return new StartupSuspendLambda(2, continuation, 8);
            default:
                return new StartupSuspendLambda(2, continuation, 9);
        }
    }

    /**
     * Arity 2 matches the two arguments of invoke, the receiver and the continuation.
     */
    public StartupSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }
}
