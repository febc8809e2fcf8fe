/*
 * Keeps the state for one of two jobs, and the same fields hold different types in each. As a
 * component builder, the first constructor fills scrapStore with ClassKeys and dependencies with
 * Dependency2 entries, and build copies them into a Component. As a view recycler, created with
 * the empty constructor, scrapStore holds one ArrayList per view type, name holds the active views
 * and factory holds the adapter. scrapView, scrapAllViews and clearViews move views between the
 * active array, the scrap lists and a transient-state map. Every method casts the fields to one
 * job's types, so an instance must only be used for one job.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * Shared holder: depending on the members used it keeps either component registration data
 * or the scrap and transient-state views of a recycling adapter.
 */
public final class ComponentBuilder
{
    /**
     * Builder job: the Transformer2 that build requires. Recycler job: the adapter that is handed
     * each view a recycler method discards.
     */
    public Object factory;
    /**
     * Builder job: the component name, as a String. Recycler job: the View[] of active views,
     * where each slot's position counts from instantiationType.
     */
    public Serializable name;
    /**
     * Builder job: a HashSet of ClassKeys for the key and its interfaces. Recycler job: an
     * ArrayList[] of scrap lists indexed by a view's columnIndex.
     */
    public Object scrapStore;
    /**
     * Builder job: a HashSet of Dependency2. Recycler job with a single view type: the one scrap
     * list.
     */
    public AbstractCollection dependencies;
    /**
     * Builder job: settable once through setInstantiationType. Recycler job: the position of the
     * first active view, added to each slot index.
     */
    public int instantiationType;
    public int viewTypeCount;
    /**
     * Builder job: a HashSet passed to Component as is, without copying. Recycler job: an
     * IntSource from position to transient-state view, created on first use.
     */
    public Cloneable transientViews;

    /**
     * Registers the key first and then each interface. Duplicates merge in the set, and each
     * interface goes through ResultUtils.checkNotNull before it is added.
     */
    public ComponentBuilder(Class key, Class[] interfaces) {
        this.name = null;
        HashSet hashSet = new HashSet();
        this.scrapStore = hashSet;
        this.dependencies = new HashSet();
        this.instantiationType = 0;
        this.viewTypeCount = 0;
        this.transientViews = new HashSet();

        hashSet.add(ClassKey.forType(key));
        for (Class contract : interfaces) {
            ResultUtils.checkNotNull(contract, "Null interface");
            ((HashSet) this.scrapStore).add(ClassKey.forType(contract));
        }
    }

    /**
     * Leaves every field null or zero, so the recycler fields must be set before any view method
     * runs.
     */
    public ComponentBuilder() {
    }

    /**
     * Takes the first view whose columnSpan equals viewType and falls back to the last one. For
     * example, with [A span 3, B span 5], viewType 5 returns B, and viewType 7 also returns B
     * because it is last. An empty list gives null.
     */
    public static View findScrapView(int viewType, ArrayList scrapViews) {
        int size = scrapViews.size();
        if (size <= 0) {
            return null;
        }

        for (int i = 0; i < size; i++) {
            View scrapView = (View) scrapViews.get(i);
            SpanLayoutParams params = (SpanLayoutParams) scrapView.getLayoutParams();

            if (params.columnSpan == viewType) {
                scrapViews.remove(i);
                return scrapView;
            }
        }

        return (View) scrapViews.remove(size - 1);
    }

    /**
     * The check reads scrapStore, so the interfaces must already be registered by the constructor
     * for a self-dependency to be caught.
     */
    public void addDependency(Dependency2 dependency2) {
        ClassKey classKey = dependency2.interfaceKey;

        if (!((HashSet) this.scrapStore).contains(classKey)) {
            ((HashSet) this.dependencies).add(dependency2);
        }
        else {
            ThrowHelper.throwIllegalArgument("Components are not allowed to depend on interfaces they themselves provide.");
        }
    }

    /**
     * Stores viewType in columnSpan so that findScrapView can match the view later. A view with no
     * layout params is ignored.
     */
    public void scrapView(View view, int viewType) {
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.columnSpan = viewType;
            int columnIndex = layoutParams.columnIndex;

            WeakHashMap hashMap = ViewCompatHelper.viewRegistry;
            boolean hasTransientState = view.hasTransientState();
            // A view with a negative columnIndex and no transient state matches neither branch and
            // is not kept.
            if (columnIndex >= 0 && !hasTransientState) {
                ArrayList scrapItems;

                // With exactly one view type, the single list in dependencies is used instead of
                // the array.
                if (this.viewTypeCount != 1) {
                    scrapItems = ((ArrayList[]) this.scrapStore)[columnIndex];
                }
                else {
                    scrapItems = (ArrayList) this.dependencies;
                }

                scrapItems.add(view);
                view.setAccessibilityDelegate(null);
            } else if (hasTransientState) {
                if (this.transientViews == null) {
                    this.transientViews = new IntSource(0);
                }

                ((IntSource) this.transientViews).put(viewType, view);
            }
        }
    }

    /**
     * The sets are copied with HashSet copy constructors, so later changes to this builder do not
     * reach the returned Component.
     */
    public Component build() {
        boolean missingFactory;
        // The flag is true when a factory is present, despite its name.
        if (this.factory != null) {
            missingFactory = true;
        } else {
            missingFactory = false;
        }

        if (!missingFactory) {
            ThrowHelper.throwIllegalStateMessage("Missing required property: factory.");
            return null;
        } else {
            String name = (String) this.name;
            HashSet set = new HashSet<>((HashSet) this.scrapStore);
            HashSet set2 = new HashSet<>((HashSet) this.dependencies);
            int instantiationType = this.instantiationType;
            int viewTypeCount = this.viewTypeCount;

            return new Component(name, set, set2, instantiationType, viewTypeCount, (Transformer2) factory, (HashSet) this.transientViews);
        }
    }

    /**
     * Empties each scrap list from its end and hands every view to the adapter: through b when
     * there is one view type, otherwise through c. It then clears the transient map.
     */
    public void clearViews() {
        com.obbenor.adapters.b adapter = (com.obbenor.adapters.b) this.factory;

        int viewTypecount = this.viewTypeCount;

        // single item view
        if (viewTypecount == 1) {
            ArrayList scrapItems = (ArrayList) this.dependencies;

            int size = scrapItems.size();

            for (int k = 0; k < size; k++) {
                // Removing at size-1-k always takes the current last element. For size 3 it
                // removes indices 2, 1 and 0, and no index shifts.
                View view = (View) scrapItems.remove(size - 1 - k);
                com.obbenor.adapters.b.b(adapter, view);
            }
        }
        // multiple item view
        else {
            for (int j = 0; j < viewTypecount; j++) {
                ArrayList scrapItems = ((ArrayList[]) this.scrapStore)[j];
                int size = scrapItems.size();

                for (int k = 0; k < size; k++) {
                    View view = (View) scrapItems.remove(size - 1 - k);
                    com.obbenor.adapters.b.c(adapter, view);
                }
            }
        }

        IntSource transients = (IntSource) this.transientViews;
        if (transients != null) {
            transients.clear();
        }
    }

    /**
     * Runs in three passes. It moves each active view into a scrap list or the transient map. It
     * then trims each scrap list to the active array's length. Finally it drops map entries whose
     * views no longer have transient state.
     */
    public void scrapAllViews() {
        com.obbenor.adapters.b adapter = (com.obbenor.adapters.b) this.factory;

        View[] views = (View[]) this.name;

        int viewTypecount = this.viewTypeCount;
        boolean multipleTypes = (viewTypecount > 1);

        // Starts as the single list and is swapped per view for the type's list when there are
        // several types.
        ArrayList scrapItems = (ArrayList) this.dependencies;

        // Views with transient state are kept aside instead of being put into the scrap lists
        int position = views.length - 1;

        while (true) {
            if (position < 0) {
                break;
            }

            View view = views[position];
            if (view != null) {
                SpanLayoutParams params = (SpanLayoutParams) view.getLayoutParams();
                int columnIndex = params.columnIndex;
                // The slot is cleared whether or not the view is kept.
                views[position] = null;

                WeakHashMap registry = ViewCompatHelper.viewRegistry;
                boolean hasTransientState = view.hasTransientState();

                if (columnIndex >= 0 && !hasTransientState) {
                    if (multipleTypes) {
                        scrapItems = ((ArrayList[]) this.scrapStore)[columnIndex];
                    }

                    // Records the absolute position. For example, with instantiationType 10 and
                    // slot 2, columnSpan becomes 12.
                    params.columnSpan = this.instantiationType + position;
                    scrapItems.add(view);

                    view.setAccessibilityDelegate(null);
                } else if (hasTransientState) {
                    com.obbenor.adapters.b.d(adapter, view);

                    if (this.transientViews == null) {
                        this.transientViews = new IntSource(0);
                    }

                    ((IntSource) this.transientViews).put(this.instantiationType + position, view);
                }
            }

            --position;
        }

        // The cap is the length of the active array. For example, with length 4, a list of 6 loses
        // indices 5 and 4, and a list of 3 or fewer loses nothing because extra is not positive.
        int length = ((View[]) this.name).length;

        int j = this.viewTypeCount;
        ArrayList[] scrapLists = (ArrayList[]) this.scrapStore;

        for (position = 0; position < j; position++) {
            ArrayList list = scrapLists[position];
            int size = list.size();

            int extra = size - length;
            int last = size - 1;
            int removed = 0;

            while (removed < extra) {
                com.obbenor.adapters.b.e(adapter, (View) list.remove(last));
                removed++;
                last--;
            }
        }

        if (this.transientViews != null) {
            position = 0;

            while (position < ((IntSource) this.transientViews).size()) {
                View view = (View) ((IntSource) this.transientViews).valueAt(position);

                WeakHashMap registry = ViewCompatHelper.viewRegistry;

                // An entry is dropped by overwriting its value with TOMBSTONE and setting garbage.
                // It is not removed in place.
                if (!view.hasTransientState()) {
                    IntSource transients = (IntSource) this.transientViews;
                    int index = position;
                    Object[] values = transients.values;
                    Object current = values[index];
                    Object tombstone = ExceptionUnwrapper.TOMBSTONE;
                    if (current != tombstone) {
                        values[index] = tombstone;
                        transients.garbage = true;
                    }

                    // After an entry is dropped, this decrement cancels the increment below, so
                    // the same index is read again.
                    position--;
                }

                position++;
            }
        }
    }

    /**
     * Only the first non-zero value sticks. Passing 0 leaves the type settable again.
     */
    public void setInstantiationType(int instantiationType) {
        boolean isTypeAvailable = (this.instantiationType == 0);

        if (isTypeAvailable) {
            this.instantiationType = instantiationType;
        } else {
            ThrowHelper.throwIllegalStateMessage("Instantiation type has already been set.");
        }
    }
}
