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
 * One Function1 that stands in for many small lambdas. classId is fixed at construction and picks
 * the body, so instances with different ids share this class but behave unrelatedly.
 */
public final class SwitchingFunction1LibraryKinds implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int classId;

    public SwitchingFunction1LibraryKinds(int classId) {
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
                    // Formats a half-open interval, e.g. start 3 and endExclusive 7 give "[3, 7)".
                    return StringUtils.appendAndBuild(new StringBuilder("[").append(interval.start).append(", "), interval.endExclusive, ')');
                }
            case 5:
                {
                    CreationExtras extras = (CreationExtras) input;
                    return new StateHandleViewModel(androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras));
                }
            case 6:
                {
                    Context context = (Context) input;
                    // Unwraps one level only. A Context that is not a ContextWrapper yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
            case 7:
                {
                    NavDestination destination = (NavDestination) input;
                    androidx.navigation.NavGraph parent = destination.getParent();
                    // Yields the parent graph only when this destination is that graph's start
                    // destination, otherwise null. classId 8 behaves identically.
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
                    return destination.getId();
                }
            case 10:
                {
                    return new androidx.navigation.NavControllerViewModel();
                }
            case 11:
                {
                    // Same result as classId 6, written with an explicit null check.
                    Context context = (Context) input;
                    ContextWrapper wrapper;
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }
                    return wrapper != null ? wrapper.getBaseContext() : result;
                }
            case 12:
                {
                    Context context = (Context) input;
                    return context instanceof Activity ? (Activity) context : result;
                }
            case 13:
                {
                    NavDestination destination = (NavDestination) input;
                    return destination.getParent();
                }
            case 14:
                {
                    NavDestination destination = (NavDestination) input;
                    if (destination instanceof androidx.navigation.NavGraph) {
                        androidx.navigation.NavGraph graph = (androidx.navigation.NavGraph) destination;
                        // Non-graph destinations give null. A graph gives the node looked up by
                        // its own start destination id.
                        result = graph.findNode(graph.getStartDestinationId());
                    }
                    return result;
                }
            case 15:
                {
                    View view = (View) input;
                    ViewParent parent = view.getParent();
                    // getParent can return a non-View, such as the root of a window. That case and
                    // a detached view both give null.
                    return parent instanceof View ? (View) parent : result;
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
