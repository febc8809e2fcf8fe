/*
 * Reacts to watchlist results for CompanyReportFragment as a Kotlin one-argument callback,
 * choosing the reaction by a type code fixed at construction. Types 0 and 1 refresh the host's
 * options menu and show an added or deleted message. Type 2 shows the received string as a
 * message, and type 3 calls refreshWatchlist. Any other type refreshes the menu only when the
 * argument is true and the fragment's appState is not READY. Every call returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;

import com.et.reader.activities.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchlistResultHandler implements Function1 {
    public final CompanyReportFragment fragment;
    public final int type;

    public WatchlistResultHandler(CompanyReportFragment companyReportFragment, int type) {
        this.type = type;
        this.fragment = companyReportFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                // The Boolean is cast but its value does not change what happens; the same holds
                // in cases 1 and 3.
                Boolean success = (Boolean) obj;
                int i = CompanyReportFragment.ID;
                ((BaseActivity) fragment.getHostActivity()).invalidateOptionsMenu();
                ((BaseActivity) fragment.getHostActivity()).showMessage("Stock has been successfully added to watchlist.");
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean deleted = (Boolean) obj;
                int i = CompanyReportFragment.ID;
                ((BaseActivity) fragment.getHostActivity()).invalidateOptionsMenu();
                ((BaseActivity) fragment.getHostActivity()).showMessage("Stock has been successfully deleted from watchlist.");
                return Unit.INSTANCE;
            }
            case 2: {
                String error = (String) obj;
                int i = CompanyReportFragment.ID;
                ((BaseActivity) fragment.getHostActivity()).showMessage(error);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean success = (Boolean) obj;
                int i = CompanyReportFragment.ID;
                fragment.refreshWatchlist();
                return Unit.INSTANCE;
            }
            default: {
                Boolean hasWatchList = (Boolean) obj;
                int i = CompanyReportFragment.ID;
                // Unboxing hasWatchList throws NullPointerException on a null argument; the menu
                // is refreshed only when it is true and appState differs from READY.
                if (hasWatchList && fragment.appState != AppState.READY) {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null when the fragment is not attached, and then nothing
                    // is done.
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
