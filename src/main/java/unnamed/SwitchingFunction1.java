package unnamed;

import com.comscore.util.log.LogLevel;
import android.app.appsearch.observer.ObserverCallback;

import android.view.View;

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
 * One Function1 that stands in for many small lambdas. classId is fixed at construction and picks
 * the body, so instances with different ids share this class but behave unrelatedly.
 */
public final class SwitchingFunction1 implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int classId;

    public SwitchingFunction1(int classId) {
        this.classId = classId;
    }

    /**
     * The expected input type depends on classId, and another type fails with ClassCastException
     * at the cast. Any classId above 28, or negative, runs the default branch.
     */
    @Override
    public final Object invoke(Object input) {
        int classId = this.classId;
        boolean defaultFlag = true;
        Object result = null;
        switch (classId) {
            case 2:
                {
                    PluginBuilder builder = (PluginBuilder) input;
                    LoggingConfig config = (LoggingConfig) builder.pluginConfig;
                    Logger logger = config.logger;
                    // With no logger configured, a SwitchingLogger with id 11 is used, so the
                    // handlers below never receive a null logger.
                    if (logger == null) {
                        int defaultsMarker = LoggerDefaults.stability;
                        logger = new SwitchingLogger(11);
                    }
                    LogLevel level = config.level;
                    ArrayList filters = config.filters;
                    ArrayList sanitizers = config.sanitizers;
                    // okHttpFormat is true only when the configured format is
                    // LoggingFormat.OkHttp.
                    boolean okHttpFormat = config.format != LoggingFormat.OkHttp ? false : defaultFlag;
                    // Only the send-hook handler receives the filters. The response, body and
                    // receive handlers are built without them.
                    builder.on(SendHook.HOOK, new LoggingHookHandler(okHttpFormat, logger, filters, sanitizers, level, builder, null));
                    ResponseHook responseHook = ResponseHook.HOOK;
                    LoggingHookHandler responseHandler = new LoggingHookHandler(okHttpFormat, logger, sanitizers, level, builder, null);
                    builder.on(responseHook, responseHandler);
                    builder.on(ResponseBodyHook.HOOK, new ResponseBodyLoggingHandler(okHttpFormat, level, sanitizers, null));
                    builder.on(ReceiveHook.HOOK, new ReceiveLoggingHandler(okHttpFormat, level, null));
                    // A response observer is added only when the format is not OkHttp and the
                    // level logs bodies. Otherwise no further hooks are installed.
                    Unit outcome;
                    if (okHttpFormat) {
                        outcome = Unit.INSTANCE;
                    } else if (!level.logBody) {
                        outcome = Unit.INSTANCE;
                    } else {
                        ObserverCallback callback = new ObserverCallback(level, null, 19);
                        ClientPlugin plugin = ResponseObserverPlugin.PLUGIN;
                        // Builds the observer plugin by hand: a fresh config from its factory,
                        // this callback stored in it, then its body run on a builder bound to the
                        // same client.
                        Object pluginConfig = ((Function0) plugin.createConfiguration).invoke();
                        ResponseObserverConfig observerConfig = (ResponseObserverConfig) pluginConfig;
                        observerConfig.responseHandler = callback;
                        PluginKey key = (PluginKey) plugin.key;
                        Function1 body = (Function1) plugin.body;
                        ClientInstance client = builder.client;
                        PluginBuilder observerBuilder = new PluginBuilder(key, client, pluginConfig);
                        body.invoke(observerBuilder);
                        // The observer body only records hooks on observerBuilder. This loop
                        // installs them on the client, so without it the observer never runs.
                        for (HookRegistration registration : (ArrayList<HookRegistration>) observerBuilder.hooks) {
                            registration.hook.install(client, registration.handler);
                        }
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
            case 3:
                {
                    // Ignores the input and returns Unit. Only the static field read happens.
                    int stability = MobileOTPVerifyFragment.stability;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    View view = (View) input;
                    // The tag may hold the controller directly or through a WeakReference. A
                    // cleared reference, a missing tag or any other type gives null.
                    Object tag = view.getTag(com.et.reader.activities.R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        result = (androidx.navigation.NavController) ((WeakReference) tag).get();
                    } else if (tag instanceof androidx.navigation.NavController) {
                        result = (androidx.navigation.NavController) tag;
                    }
                    return result;
                }
            case 17:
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
            case 25:
                {
                    // Same as classId 3, but reads NewUserProfileFragment's field.
                    int stability = NewUserProfileFragment.stability;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "mobile", true);
                }
            case 27:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "location", true);
                }
            case 28:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "name", true);
                }
            default:
                {
                    Question question = (Question) input;
                    int stability = NewUserProfileFragment.stability;
                    return kotlin.text.StringsKt.equals(question.getKey(), "email", true);
                }
        }
    }
}
