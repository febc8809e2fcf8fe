/*
 * Callbacks for dragging an item view within a ListView: start, each x,y move, and stop.
 */
package com.sybezo.reader.util;

import android.view.View;
import android.widget.ListView;

public interface DragListener {

    void onStartDrag(View itemView);

    void onDrag(int x, int y, ListView listView);

    void onStopDrag(View itemView);
}
