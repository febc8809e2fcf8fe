/*
 * Adds grid spacing to a RecyclerView: items in the first column get left space and items in the
 * second column get right space, and views tagged with do_not_decorate get no offset.
 */
package com.et.reader.edition.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        //Don't add offsets for the tagged views
        if (view.getTag(R.id.do_not_decorate) != null) {
            return;
        }


        // Column index is the adapter position modulo the span count, e.g. position 5 with 2 spans
        // gives 1, so it gets right space. The layout manager must be a GridLayoutManager or the
        // cast throws.
        int pos = parent.getChildAdapterPosition(view) % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (pos == 0) {
            outRect.left = space;
        } else if (pos == 1) {
            outRect.right = space;
        }
    }

}
