// Stand-in for the TableView library (not served by any registry): the cell rows' layout manager,
// a plain vertical LinearLayoutManager.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CellLayoutManager extends LinearLayoutManager {

    public CellLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
