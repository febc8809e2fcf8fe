package com.obbenor.adapters;

import android.os.Parcel;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

/**
 * Saved state of a HorizontalListView; HorizontalListViewSavedStateCreator reads the fields from
 * the parcel after the superclass state, in declaration order.
 */
public final class HorizontalListViewSavedState extends View.BaseSavedState {
    public long selectedId;
    public long firstId;
    public int loadCount;
    public int itemCount;
    public int viewOffset;
    public int position;
    public SparseBooleanArray checkStateArray;
    public LongSparseArray<Integer> checkIdStateArray;

    public HorizontalListViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
