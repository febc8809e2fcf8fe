/*
 * Rebuilds a HorizontalListViewSavedState from a Parcel by reading its fields in one fixed
 * sequence, so whatever writes the parcel must emit the same values in exactly this order and
 * type.
 */
package com.obbenor.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.LongSparseArray;

public final class HorizontalListViewSavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        HorizontalListViewSavedState state = new HorizontalListViewSavedState(parcel);
        state.selectedId = parcel.readLong();
        state.firstId = parcel.readLong();
        state.loadCount = parcel.readInt();
        state.itemCount = parcel.readInt();
        state.viewOffset = parcel.readInt();
        state.position = parcel.readInt();
        state.checkStateArray = parcel.readSparseBooleanArray();
        // Id-to-position entries are written as a count followed by (id, value) pairs
        int count = parcel.readInt();
        // With a count of zero or less the id map is left unassigned rather than empty, and no
        // pairs are read.
        if (count > 0) {
            state.checkIdStateArray = new LongSparseArray<>();
            for (int i = 0; i < count; i++) {
                long id = parcel.readLong();
                int value = parcel.readInt();
                state.checkIdStateArray.put(id, value);
            }
        }
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies the typed array Android needs when a Parcel holds an array of these states.
        return new HorizontalListViewSavedState[size];
    }
}
