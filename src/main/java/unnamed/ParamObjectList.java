/*
 * Keeps a growing list of objects addressed by index, with a shared PLACEHOLDER sentinel for
 * reserved slots. The constructor stores null at index 0, so the first real add returns 1.
 */
package unnamed;

import com.ixvevel.sdk.model.IbeatParamObject;

import java.util.ArrayList;

public final class ParamObjectList {
    public static final Object PLACEHOLDER = new Object();
    public final ArrayList<Object> items = new ArrayList<>();

    public ParamObjectList() {
        add(null);
    }

    public final boolean checkBounds(int index) {
        // This returns true for any index below the size, including negative ones.
        if (index < items.size()) {
            return true;
        }
        return false;
    }

    public final Object get(int index) {
        return items.get(index);
    }

    public final int indexOf(IbeatParamObject ibeatParamObject) {
        int position = 0;
        while (position < items.size()) {
            // Matches by reference identity, not equals; returns -1 when the object is absent.
            if (items.get(position) == ibeatParamObject) {
                return position;
            }
            position++;
        }
        return -1;
    }

    public final boolean isPlaceholder(int index) {
        Object item = items.get(index);
        if (item == PLACEHOLDER) {
            return true;
        }
        return false;
    }

    public final int add(Object item) {
        items.add(item);
        return items.size() - 1;
    }

    public final void set(int index, IbeatParamObject pmo) {
        // An existing slot is replaced in place, and index equal to size appends. A larger index
        // makes the insert throw IndexOutOfBoundsException.
        if (items.size() > index) {
            items.remove(index);
        }
        items.add(index, pmo);
    }

    public final int addPlaceholder() {
        // Reserves a slot and returns its index, which isPlaceholder reports as true until set
        // replaces it.
        return add(PLACEHOLDER);
    }
}
