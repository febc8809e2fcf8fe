/*
 * Serves as one Kotlin callback for the screener filter management screen, branching on the caseId
 * fixed at construction. Cases 0 and 1 launch coroutines with a category holder or a list, case 2
 * toggles the loading flag in the binding, and case 3 shows an error snackbar. Any other id
 * returns a chosen screener id as the activity result and closes the screen. Every branch returns
 * Unit.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Intent;
import android.content.SharedPreferences;

import com.et.reader.screener.ScreenerManageFilterScreen;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenerFilterCallback implements Function1 {
    /**
     * caseId selects the branch in invoke and never changes. The type invoke casts its argument to
     * depends on it, so a mismatched argument throws ClassCastException.
     */
    public final int caseId;
    public final ScreenerManageFilterScreen screen;

    public ScreenerFilterCallback(ScreenerManageFilterScreen screenerManageFilterScreen, int caseId) {
        this.caseId = caseId;
        this.screen = screenerManageFilterScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int messageRes;
        int caseId = this.caseId;
        ScreenerManageFilterScreen screenerManageFilterScreen = this.screen;
        switch (caseId) {
            case 0: {
                CategoryHolder categoryHolder = (CategoryHolder) obj;
                // static read kept so the screen class is initialized
                int classInit = ScreenerManageFilterScreen.classInitTrigger;
                CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                // Case 0 runs on a new main-dispatcher scope that is not tied to the screen's
                // lifecycle, while case 1 below uses the screen's lifecycle scope.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new SuspendTask2(screenerManageFilterScreen, categoryHolder, null, 22), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) obj;
                int classInit = ScreenerManageFilterScreen.classInitTrigger;
                CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(screenerManageFilterScreen.getLifecycle()), null, null, new SuspendTask2(arrayList, screenerManageFilterScreen, null, 23), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int classInit = ScreenerManageFilterScreen.classInitTrigger;
                screenerManageFilterScreen.getBinding().setIsLoading(bool);
                return Unit.INSTANCE;
            }
            case 3: {
                Exception exc = (Exception) obj;
                int classInit = ScreenerManageFilterScreen.classInitTrigger;
                exc.getClass();
                // Timeouts and unresolved hosts are treated as lost connectivity and get the
                // no-internet message; any other exception gets the generic failure message.
                if ((exc instanceof SocketTimeoutException) || (exc instanceof UnknownHostException)) {
                    messageRes = com.et.reader.activities.R.string.no_internet;
                } else {
                    messageRes = com.et.reader.activities.R.string.process_failed_snackbar;
                }
                String string = screenerManageFilterScreen.getString(messageRes);
                string.getClass();
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                CommonUtils.showSnackbarSimple(string, screenerManageFilterScreen.getBinding().getRoot());
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) obj;
                int classInit = ScreenerManageFilterScreen.classInitTrigger;
                // A null id leaves the screen open. Otherwise the id goes back under "screener_id"
                // with result code -1 (RESULT_OK), and the screen finishes.
                if (num != null) {
                    int intValue = num.intValue();
                    Intent intent = new Intent();
                    intent.putExtra("screener_id", intValue);
                    screenerManageFilterScreen.setResult(-1, intent);
                    screenerManageFilterScreen.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
