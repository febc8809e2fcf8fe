/*
 * Routes callbacks from several listener interfaces to one wrapped target object. The kind of
 * target depends on the entry point and, for accept and onComplete, on the integer type chosen at
 * construction. accept and invoke cast the target to a tab-fragment callback for type 25 and to a
 * Function1 otherwise, and onComplete acts only for type 15, unwrapping a token task. onSuccess,
 * then, onLoginResult, onTrackerCreated and onApplyWindowInsets each cast the target to one fixed
 * type, so a wrong target fails with ClassCastException at that cast. Both fields are final, so
 * one instance serves one target for its whole lifetime.
 */
package unnamed;

import in.til.ui.subscription.model.pojo.EventTracker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.et.reader.util.Utility;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.login.LoginBaseFragment;
import com.et.reader.models.MessageConfigData;
import com.et.reader.splash.model.SplashScreenManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

public final class DispatchAdapter implements InsetsConsumer, InitCallback, Consumer2, TaskContinuation, SuccessCallback, OnCompleteListener, ValueConsumer, com.seldelix.library.callbacks.TrackerCreatedListener {
    /**
     * Selector read only by accept and onComplete; the other entry points ignore it.
     */
    public final int type;
    /**
     * Held as Object and cast at each entry point, so the caller must pair it with the interface
     * this adapter is registered for.
     */
    public final Object target;

    public DispatchAdapter(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        // Type 25 goes to the tab-fragment callback, and any other value, including 15, treats the
        // target as a Function1; for example, new DispatchAdapter(fn, 0).accept(x) ends in
        // fn.invoke(x).
        switch (this.type) {
            case 25: {
                final TabbedFragmentCallback tabbedFragmentCallback = (TabbedFragmentCallback) this.target;
                tabbedFragmentCallback.invoke(o);
                return;
            }
            default: {
                final Function1 evictionListener = (Function1) this.target;
                evictionListener.invoke(o);
                return;
            }
        }
    }

    /**
     * Consumer2 (listener-set event) entry: the same dispatch as accept.
     */
    @Override
    public final void invoke(final Object listener) {
        accept(listener);
    }

    /**
     * Casts o to ActivityResult and forwards its data Intent as the hint result; any other
     * argument type throws ClassCastException.
     */
    public final void onLoginResult(final Object o) {
        final LoginBaseFragment loginBaseFragment = (LoginBaseFragment) this.target;
        final int modeDefault = LoginBaseFragment.MODE_DEFAULT;
        loginBaseFragment.onHintReceived(((ActivityResult) o).getData());
    }

    @Override
    public final void onTrackerCreated(final com.seldelix.growthrxcontroller.Tracker tracker) {
        // The target must be a MultiHandler whose data field holds the tracker helper; the helper
        // stores the new tracker and sets trackerCreated to true so observers of that value learn
        // that creation finished.
        final com.et.reader.seldelix.SeldeLixHelper combinedTrackerManager = (com.et.reader.seldelix.SeldeLixHelper) ((MultiHandler) this.target).data;
        combinedTrackerManager.setTracker(tracker);
        combinedTrackerManager.trackerCreated.setValue(Boolean.TRUE);
        // A null tracker is still stored. Reporting it depends on a remote flag that defaults to
        // false and stays false if the lookup throws.
        if (combinedTrackerManager.getTracker() == null) {
            final Utility instance = Utility.INSTANCE;
            boolean booleanValueOrDefault = false;
            try {
                booleanValueOrDefault = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("pass_null_tracker_event", false);
            }
            catch (final Exception ex) {}
            if (booleanValueOrDefault) {
                final AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                final com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel("Error", "Grx Initialization", "Tracker is null", null, null, null, null, null);
                analyticsTracker.getClass();
                AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA);
            }
        }
        // Push and rich-push registration and session tracking run whether or not the tracker is
        // null, each using the application context from AppContextHolder.
        final com.et.reader.seldelix.SeldeLixHelper instance2 = com.et.reader.seldelix.SeldeLixHelper.getInstance();
        final ETApplication application = ETApplication.instance;
        instance2.registerForPushNotificationGrx(AppContextHolder.getApplication().getApplicationContext());
        final com.et.reader.seldelix.SeldeLixHelper instance4 = com.et.reader.seldelix.SeldeLixHelper.getInstance();
        final Context applicationContext = AppContextHolder.getApplication().getApplicationContext();
        instance4.getClass();
        instance4.registerForRichPushNotificationGrx(applicationContext);
        AnalyticsTracker2.getInstance().trackSessionLevelData(AppContextHolder.getApplication().getApplicationContext(), true);
        final MessageConfigData config = MessageConfigHolder.config;
        // Init dependent APIs, as SeldeLixHelper's tracker callback does
        com.et.reader.helper.SubscriptionHelper.fetchSubsDynamicOffersAndDiscount();
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackInstallRefererSessionData();
    }

    @Override
    public final void onComplete(final Task task) {
        // Only type 15 is handled; completions for any other type do nothing.
        switch (this.type) {
            case 15: {
                final Function1 function1 = (Function1) this.target;
                final Task task2 = task;
                task2.getClass();
                // A failed task only logs its exception, so the callback is not invoked and the
                // stored token is not updated.
                if (!task2.isSuccessful()) {
                    final SharedPreferences prefs = AppPreferences.prefs;
                    AppUtilities.logTrackingEvent("push_fcm", "Fetching FCM registration token failed exception :: " + task2.getException());
                }
                else {
                    final String s = (String) task2.getResult();
                    final SharedPreferences prefs = AppPreferences.prefs;
                    AppUtilities.logTrackingEvent("push_fcm", "Fetching FCM registration token from FirebaseMessaging :: " + s);
                    // getClass throws NullPointerException for a null result, which stops the
                    // method before the token is saved or passed on.
                    s.getClass();
                    // The token is saved first and then handed to the Function1 target.
                    AppUtils4.updateFcmToken(s);
                    function1.invoke(s);
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        ((LambdaDispatcher) this.target).invoke(o);
    }

    @Override
    public final Object then(final Task task) {
        ((Runnable) this.target).run();
        // Runs the Runnable target and then returns an already completed task with a null result,
        // so a continuation chain proceeds at once; the incoming task's outcome is not examined.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat windowInsets) {
        final HostActivity activity = (HostActivity) this.target;
        view.getClass();
        final androidx.core.view.WindowInsetsCompat impl = windowInsets;
        // visible decides whether the top inset is applied. When it is false, statusBarHeight and
        // top padding become zero, while the left, right and bottom insets still apply; for
        // example, a top inset of 63 gives top padding 63 when visible and 0 when hidden.
        final boolean visible = impl.isVisible(1);
        final androidx.core.graphics.Insets insetsForType = impl.getInsets(647);
        insetsForType.getClass();
        final int top = insetsForType.top;
        activity.statusBarHeight = (visible ? top : 0);
        view.setPadding(insetsForType.left, !visible ? 0 : top, insetsForType.right, insetsForType.bottom);
        final View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        // A tagged overlay view supplies the status bar background, and looking it up by tag keeps
        // repeated inset passes from adding duplicates.
        final View viewWithTag = ((ViewGroup) decorView).findViewWithTag("custom-status-bar-view");
        if (viewWithTag != null) {
            if (visible) {
                viewWithTag.setVisibility(View.VISIBLE);
                // The colour is chosen from subscription state on every visible pass, so a change
                // in that state shows on the next inset dispatch.
                viewWithTag.setBackgroundColor(ETApp.isUserSubscribed() ? activity.getColor(R.color.color_ffded4_352a2a) : activity.getColor(R.color.color_status_bg));
            }
            else {
                // INVISIBLE keeps the view in the hierarchy, so a later visible pass can find it
                // by tag and show it again.
                viewWithTag.setVisibility(View.INVISIBLE);
            }
        }
        else if (visible) {
            final View decorView2 = activity.getWindow().getDecorView();
            decorView2.getClass();
            final ViewGroup viewGroup2 = (ViewGroup) decorView2;
            final Context context = activity.getWindow().getContext();
            context.getClass();
            final View view2 = new View(context);
            view2.setTag("custom-status-bar-view");
            view2.setLayoutParams(new ViewGroup.LayoutParams(-1, activity.statusBarHeight));
            view2.setBackgroundColor(ETApp.isUserSubscribed() ? activity.getColor(R.color.color_ffded4_352a2a) : activity.getColor(R.color.color_status_bg));
            viewGroup2.addView(view2);
        }
        final Window window = activity.getWindow();
        final View decorView3 = activity.getWindow().getDecorView();
        final TypedWrapper typedWrapper = new TypedWrapper(decorView3);
        final int sdkInt = Build.VERSION.SDK_INT;
        androidx.core.view.WindowInsetsControllerCompat obj;
        if (sdkInt >= 35) {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        else if (sdkInt >= 30) {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        else {
            obj = new androidx.core.view.WindowInsetsControllerCompat(window, decorView3);
        }
        final SharedPreferences prefs = AppPreferences.prefs;
        // Outside night theme the status bar uses light-background appearance with dark icons; in
        // night theme that appearance is turned off.
        obj.setAppearanceLightStatusBars(!AppUtilities.isNightTheme(activity));
        // Returns the insets unchanged rather than consuming them, so they are passed on
        // unaltered.
        return windowInsets;
    }
}
