/*
 * Tracks the list shown by a RecyclerView adapter and reports changes to it through an
 * ErrorHandler built for that adapter. Clearing and first-time lists are reported at once as a
 * full removal or insertion. Any other change goes as a ListDiffTask, carrying the old list, the
 * new list and the new generation number, to an executor shared by every instance.
 */
package unnamed;

import org.xml.sax.ErrorHandler;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ListDiffer {
    public static final ListDifferConfig DEFAULT_CONFIG = new ListDifferConfig();
    public final ListDifferConfig config;
    public List<Object> currentList;
    public final DispatchHolder executorConfig;
    /**
     * Counts submitList calls; each call raises it by one, even when the same list is passed
     * again.
     */
    public int generation;
    /**
     * Unmodifiable view of currentList; it is the empty list while currentList is null.
     */
    public List<Object> readOnlyList;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final ErrorHandler updateCallback;

    public ListDiffer(androidx.recyclerview.widget.RecyclerView.Adapter target, androidx.recyclerview.widget.DiffUtil.ItemCallback baseInputEvent) {
        this.readOnlyList = Collections.EMPTY_LIST;
        this.updateCallback = new ErrorHandler(target, 3);
        // The lock makes sure only one fixed pool of 2 threads is ever created and stored in
        // ColorSpaces, however many differs are built.
        synchronized (ColorSpaces.executorLock) {
            if (ColorSpaces.diffExecutor == null) {
                ColorSpaces.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        this.executorConfig = new DispatchHolder(2, ColorSpaces.diffExecutor, baseInputEvent);
        this.config = DEFAULT_CONFIG;
    }

    public final void checkListenersDrained() {
        Iterator it = this.listeners.iterator();
        if (!it.hasNext()) {
            return;
        }
        throw StringConcatUtils.newClassCastException(it);
    }

    public final void submitList(List list) {
        List<Object> list2 = this.currentList;
        // The counter moves before the identity check, so even an ignored resubmission changes the
        // generation.
        int i2 = this.generation + 1;
        this.generation = i2;
        if (list == list2) {
            return;
        }
        ErrorHandler errorHandler = this.updateCallback;
        // Here the old list is non-null, since null == null returned above. For example, 5 old
        // items give onRemoved(0, 5).
        if (list == null) {
            int iSize = list2.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            errorHandler.onRemoved(0, iSize);
            checkListenersDrained();
            return;
        }
        // First list after none: every item is reported as inserted at position 0. When both lists
        // exist, the diff runs on the shared executor instead of this thread.
        if (list2 == null) {
            this.currentList = list;
            this.readOnlyList = Collections.unmodifiableList(list);
            errorHandler.onInserted(0, list.size());
            checkListenersDrained();
            return;
        }
        ((Executor) this.executorConfig.first).execute(new ListDiffTask(this, list2, list, i2, 0));
    }
}
