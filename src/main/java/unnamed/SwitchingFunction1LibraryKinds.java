/*
 * SwitchingFunction1LibraryKinds: the kinds 0, 1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 of SwitchingFunction1, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchingFunction1; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.compose.ui.graphics.Interval;
import com.comscore.util.log.LogLevel;
import android.app.appsearch.observer.ObserverCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.et.networking.NetworkClient;
import com.et.reader.fragments.MobileOTPVerifyFragment;
import com.et.reader.fragments.NewUserProfileFragment;
import com.et.reader.models.datacollection.Question;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * invoke handles classIds 0, 1, 2 and 4 to 16. Every other id, including 3 and 17 to 24, reaches
 * the default branch and must be given a Question; those ids have bodies only in invokeMoved.
 */
public final class SwitchingFunction1LibraryKinds implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int classId;

    public SwitchingFunction1LibraryKinds(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object input) {
        int classId = this.classId;
        boolean defaultFlag = true;
        // Returned as null by the branches whose check does not match.
        Object result = null;
        switch (classId) {
            case 2:
                {
                    PluginBuilder builder = (PluginBuilder) input;
                    LoggingConfig config = (LoggingConfig) builder.pluginConfig;
                    Logger logger = config.logger;
                    // When no logger is configured, a SwitchingLogger of kind 11 is used instead.
                    if (logger == null) {
                        int defaultsMarker = LoggerDefaults.stability;
                        logger = new SwitchingLogger(11);
                    }
                    LogLevel level = config.level;
                    ArrayList filters = config.filters;
                    ArrayList sanitizers = config.sanitizers;
                    // Set to true only when the configured format is OkHttp.
                    boolean okHttpFormat = config.format != LoggingFormat.OkHttp ? false : defaultFlag;
                    // The send handler gets both filters and sanitizers, while the response
                    // handler below gets only sanitizers.
                    builder.on(SendHook.HOOK, new LoggingHookHandler(okHttpFormat, logger, filters, sanitizers, level, builder, null));
                    ResponseHook responseHook = ResponseHook.HOOK;
                    LoggingHookHandler responseHandler = new LoggingHookHandler(okHttpFormat, logger, sanitizers, level, builder, null);
                    builder.on(responseHook, responseHandler);
                    builder.on(ResponseBodyHook.HOOK, new ResponseBodyLoggingHandler(okHttpFormat, level, sanitizers, null));
                    builder.on(ReceiveHook.HOOK, new ReceiveLoggingHandler(okHttpFormat, level, null));
                    Unit outcome;
                    // The extra response observer plugin is installed only when the format is not
                    // OkHttp and the level logs bodies.
                    if (okHttpFormat) {
                        outcome = Unit.INSTANCE;
                    } else if (!level.logBody) {
                        outcome = Unit.INSTANCE;
                    } else {
                        ObserverCallback callback = new ObserverCallback(level, null, 19);
                        ClientPlugin plugin = ResponseObserverPlugin.PLUGIN;
                        // The observer plugin is set up by hand. A fresh configuration gets the
                        // callback, the plugin body runs on a new builder for the same client, and
                        // each hook it registered is installed on the client directly.
                        Object pluginConfig = ((Function0) plugin.createConfiguration).invoke();
                        ResponseObserverConfig observerConfig = (ResponseObserverConfig) pluginConfig;
                        observerConfig.responseHandler = callback;
                        PluginKey key = (PluginKey) plugin.key;
                        Function1 body = (Function1) plugin.body;
                        ClientInstance client = builder.client;
                        PluginBuilder observerBuilder = new PluginBuilder(key, client, pluginConfig);
                        body.invoke(observerBuilder);
                        for (HookRegistration registration : (ArrayList<HookRegistration>) observerBuilder.hooks) {
                            registration.hook.install(client, registration.handler);
                        }
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
            case 16:
                {
                    View view = (View) input;
                    // The tag may hold the controller directly or inside a WeakReference. A
                    // cleared reference or any other tag gives null.
                    Object tag = view.getTag(com.et.reader.activities.R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        result = (androidx.navigation.NavController) ((WeakReference) tag).get();
                    } else if (tag instanceof androidx.navigation.NavController) {
                        result = (androidx.navigation.NavController) tag;
                    }
                    return result;
                }
            case 0:
                {
                    SectionBuilder builder = (SectionBuilder) input;
                    SectionLabeler.setLabel(builder, "Lightning Sessions Section");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SectionBuilder builder = (SectionBuilder) input;
                    SectionLabeler.setLabel(builder, "Load more items");
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Interval interval = (Interval) input;
                    // The text starts as "[" + start + ", ", then StringUtils.appendAndBuild
                    // receives endExclusive and ')'.
                    return StringUtils.appendAndBuild(new StringBuilder("[").append(interval.start).append(", "), interval.endExclusive, ')');
                }
            case 5:
                {
                    CreationExtras extras = (CreationExtras) input;
                    // The view model gets a SavedStateHandle created from the creation extras.
                    return new StateHandleViewModel(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras));
                }
            case 6:
                {
                    Context context = (Context) input;
                    // Unwraps only one level; a context that is not a ContextWrapper gives null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
            case 7:
                {
                    NavDestination destination = (NavDestination) input;
                    androidx.navigation.NavGraph parent = destination.getParent();
                    // The parent is returned only when this destination is the parent's start
                    // destination. For example, id 7 with parent start id 7 gives the parent; any
                    // other id gives null.
                    return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : result;
                }
            case 8:
                {
                    NavDestination destination = (NavDestination) input;
                    androidx.navigation.NavGraph parent = destination.getParent();
                    return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : result;
                }
            case 9:
                {
                    NavDestination destination = (NavDestination) input;
                    // The int id is returned boxed as an Integer.
                    return destination.getId();
                }
            case 10:
                {
                    // The input is ignored; each call creates a new view model.
                    return new androidx.navigation.NavControllerViewModel();
                }
            case 11:
                {
                    Context context = (Context) input;
                    ContextWrapper wrapper;
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }
                    // Same one-level unwrap as classId 6, written with an explicit null check.
                    return wrapper != null ? wrapper.getBaseContext() : result;
                }
            case 12:
                {
                    Context context = (Context) input;
                    // A context that is not itself an Activity gives null; wrappers are not
                    // unwrapped here.
                    return context instanceof Activity ? (Activity) context : result;
                }
            case 13:
                {
                    NavDestination destination = (NavDestination) input;
                    // Can be null for a destination that has no parent graph.
                    return destination.getParent();
                }
            case 14:
                {
                    NavDestination destination = (NavDestination) input;
                    if (destination instanceof androidx.navigation.NavGraph) {
                        androidx.navigation.NavGraph graph = (androidx.navigation.NavGraph) destination;
                        // Only a graph has a start node; any other destination gives null.
                        // findNode may itself return null.
                        result = graph.findNode(graph.getStartDestinationId());
                    }
                    return result;
                }
            case 15:
                {
                    View view = (View) input;
                    ViewParent parent = view.getParent();
                    // A parent that is not a View gives null.
                    return parent instanceof View ? (View) parent : result;
                }
            default:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    // The key is compared with "email" ignoring case, so "Email" gives true and a
                    // null key gives false.
                    return kotlin.text.StringsKt.equals(question.getKey(), "email", true);
                }
        }
    }

    // Moved from SwitchingFunction1: classIds 3 (a compose stability read) and 17 to 24 (the HTTP
    // client's configuration steps), which no code creates.
    public final Object invokeMoved(Object input) {
        // Any classId not listed here returns null.
        switch (this.classId) {
            case 3:
                {
                    int stability = MobileOTPVerifyFragment.stability;
                    return Unit.INSTANCE;
                }
            case 17:
                // Each of these ids casts input to its config type and hands it to the matching
                // NetworkClient configure method.
                return NetworkClient.configureClient((ClientConfig) input);
            case 18:
                return NetworkClient.configureRequest((RequestConfig) input);
            case 19:
                return NetworkClient.configureEngine((EngineConfig) input);
            case 20:
                return NetworkClient.configureDefaultRequest((RequestConfig) input);
            case 21:
                return NetworkClient.configureLogging((LoggingConfig) input);
            case 22:
                return NetworkClient.configureContent((ContentConfig) input);
            case 23:
                return NetworkClient.configureTimeout((TimeoutConfig) input);
            case 24:
                return NetworkClient.configureRetry((RetryConfig) input);
        }
        return null;
    }
}
