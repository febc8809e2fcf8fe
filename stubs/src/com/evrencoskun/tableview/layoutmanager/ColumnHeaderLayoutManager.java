// Stand-in for the TableView library (not served by any registry): the column headers' layout
// manager, a plain horizontal LinearLayoutManager.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ColumnHeaderLayoutManager extends LinearLayoutManager {

    public ColumnHeaderLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
