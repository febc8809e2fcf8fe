/*
 * One object implements several callback interfaces, and the kind passed to the constructor
 * changes behaviour only in accept. test and onApplyWindowInsets switch on kind but act the same
 * for every value. accept either builds stack-trace strings for Throwables or releases a
 * FormatAndTrack's track; then deletes the report file of a successful Crashlytics task;
 * onApplyWindowInsets turns insets into view padding. The static helpers build a message and
 * throw.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import android.util.Log;
import android.view.View;

import com.et.reader.models.NewsItem;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment;
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment;
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment;
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment;
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.InvalidObjectException;

/**
 * One class serving many callback interfaces, with kind choosing the behavior in methods that
 * switch on it.
 */
public final class MultiCallback2 implements Predicate2, com.annimon.stream.function.Predicate, FailureCallback, Transformer3, io.reactivex.functions.Consumer, TaskContinuation, ResultStatusCallback, WindowInsetsListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixed at construction. Kinds 7 to 15 make accept treat its argument as a Throwable, and any
     * other value makes it treat the argument as a FormatAndTrack.
     */
    public final int kind;


    /**
     * The message is the prefix, then the number, then a period; for example, ("bad version ", 3)
     * gives "bad version 3.".
     */
    public static void throwInvalidObject(int i, String s) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(s).append(i).append('.').toString());
    }

    public static void throwDataError(String s) throws DataException {
        throw new DataException(s);
    }

    /**
     * The message joins the five arguments in order, with no separators.
     */
    public static void throwIllegalArgument(String s, float f, Object o, float f1, Object o1) {
        throw new IllegalArgumentException(new StringBuilder(s).append(f).append(o).append(f1).append(o1).toString());
    }


    public void refresh() {
    }

    @Override
    public double transform(double d) {
        return d;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 7: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 8: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 9: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 10: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 11: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 12: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 13: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 14: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            case 15: {
                Log.getStackTraceString((Throwable) obj);
                return;
            }
            default:
                ((FormatAndTrack) obj).track.release();
                return;
        }
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
    }

    @Override
    public boolean test(Object obj) {
        // Both branches give the same answer, so every kind accepts exactly NewsItem instances,
        // and null yields false.
        switch (this.kind) {
            case 0:
                return obj instanceof NewsItem;
            default:
                return obj instanceof NewsItem;
        }
    }

    @Override
    public Object then(Task task) {
        // The Boolean result reports whether the task succeeded, not whether the report file was
        // deleted.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File reportFile = crashlyticsReportWithSessionId.getReportFile();
            if (reportFile.delete()) {
                reportFile.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                reportFile.getPath();
            }
            return Boolean.TRUE;
        }
        task.getException();
        return Boolean.FALSE;
    }

    @Override
    public void onFailure(Exception exc) {
        // Any failure marks the remote config fetch as not completed, through the shared
        // RemoteConfigHelper instance.
        com.et.reader.util.RemoteConfigHelper.INSTANCE.setFetchCompleted(false);
    }

    @Override
    public void resultStatus(boolean z) {
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat viewInsets) {
        switch (this.kind) {
            default: {
                // Padding is taken from the insets of the type mask passed to getInsets. The
                // incoming insets are returned as they are, so they still travel on to child
                // views.
                androidx.core.graphics.Insets insets = viewInsets.getInsets(655);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
        }
        return viewInsets;
    }

    public MultiCallback2(int i) {
        this.kind = i;
    }
}
