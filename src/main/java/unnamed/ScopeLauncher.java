/*
 * Holds one shared coroutine scope on the IO dispatcher, created when the class initialises, and
 * launches a PageRequest for a given page into it.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ScopeLauncher {
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        // The default dispatcher is read here but the value is not used.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public static void launchPage(int page) {
        // If class initialisation fails, the ExceptionInInitializerError is caught and the call
        // returns without launching anything.
        try {
            CoroutineLauncher.launch(scope, null, null, new PageRequest("", page, null), 3);
        } catch (ExceptionInInitializerError ignored) {
        }
    }
}
