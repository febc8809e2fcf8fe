/*
 * Holds one object and returns it from get as a Factory; instances come either from wrapping a
 * non-null object or from an obtained accessibility CollectionInfo.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper implements Factory {

    public final Object value;

    public CollectionInfoWrapper(Object value) {
        this.value = value;
    }

    public static CollectionInfoWrapper wrap(Object instance) {
        if (instance != null)
            return new CollectionInfoWrapper(instance);
        ErrorHelper.nullPointer("instance cannot be null");
        return null;
    }

    public static CollectionInfoWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The info is always created as non-hierarchical, so the row and column counts describe a
        // flat grid.
        return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public Object get() {
        return value;
    }
}
