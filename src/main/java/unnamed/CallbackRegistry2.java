/*
 * Holds asset tasks and dispatches the web view of every task bound to a given loader, comparing
 * loaders by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackRegistry2 implements Iterable {

    public final ArrayList items = new ArrayList();

    public final boolean dispatchTo(AdWebView adLoader) {
        // Matches are gathered before any dispatch; the result is false when none match, and true
        // once all of them have been dispatched.
        ArrayList<AdAssetTask> matchingTasks = new ArrayList<>();
        for (AdAssetTask item : (ArrayList<AdAssetTask>) items) {
            if (item.adLoader == adLoader) {
                matchingTasks.add(item);
            }
        }
        if (matchingTasks.isEmpty()) {
            return false;
        }
        for (AdAssetTask task : matchingTasks) {
            task.webView.dispatch();
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
