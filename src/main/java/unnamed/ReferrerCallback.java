package unnamed;

import androidx.activity.Cancellable;
import org.apache.commons.math.exception.util.MessageFactory;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.compose.runtime.ProvidedValue;
import com.google.android.gms.common.api.Releasable;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many callback roles. `type` is set by the constructor, and each method casts
 * `target` to the type its own role expects, so calling a method outside its role throws
 * ClassCastException.
 * The roles that only library code uses (protobuf writer and message-factory lookup, Play services
 * task and connection callbacks, the app-set-id failure, the Dagger provider, the thread pool)
 * are in ReferrerCallbackLibraryKinds.
 */
public class ReferrerCallback implements com.et.reader.views.item.ColombiaAllAdView.OnAdProcessListner {
    public final int type;
    public Object target;

    public void hideKeyboard() {

        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestInitialFocus() {

        View target = (View) this.target;
        if (target != null) {
            View focusView;
            // Edit mode or a text editor takes focus itself; any other view reuses whatever
            // already holds focus in its window.
            if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
                focusView = target.getRootView().findFocus();
            } else {
                target.requestFocus();
                focusView = target;
            }

            // Falls back to the content root so there is still a view to post to when nothing has
            // focus.
            if (focusView == null) {
                focusView = target.getRootView().findViewById(android.R.id.content);
            }

            // Posts only when the window has focus.
            if (focusView != null && focusView.hasWindowFocus()) {
                focusView.post(new ViewRunnable(focusView, 1));
            }
        }
    }

    @Override
    public void onAdSuccess(int progress) {

        ItemChangeListener listener = ((WidgetViewFactory)this.target).viewLocator;
        if (listener != null) {
            listener.onItemChanged(progress);
        }
    }

    @Override
    public void onAdFailed() {
    }

    public ReferrerCallback() {
        super();
        this.type = 1;
    }

    public ReferrerCallback(Object obj, int type) {
        super();
        this.type = type;
        this.target = obj;
    }
}
