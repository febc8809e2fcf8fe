/*
 * Binds one column-header cell of a TableView table. The constructor looks up the header TextView
 * once, and setData chooses the text's case and color from the column position, so each of the
 * first four columns gets its own style.
 */
package com.et.reader.recos.adapters.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.et.reader.activities.R;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class ColumnHeaderViewHolder extends AbstractViewHolder {

    TextView cell_data;
    public ColumnHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        cell_data = itemView.findViewById(R.id.column_header_textView);
    }

    /**
     * Position 0 keeps the key as given, in black. Positions 1, 2 and 3 upper-case it, in green,
     * red and dark grey. Any other position sets nothing, so the cell keeps the text and color it
     * already had.
     */
    public void setData(String key, int pos){
        if (pos==0) {
            cell_data.setText(key);
            cell_data.setTextColor(Color.parseColor("#000000"));
        }
        if (pos==1){
            cell_data.setText(key.toUpperCase());
            cell_data.setTextColor(Color.parseColor("#00935c"));
        }
        if (pos==2){
            cell_data.setText(key.toUpperCase());
            cell_data.setTextColor(Color.parseColor("#ff0031"));
        }
        if (pos==3){
            cell_data.setText(key.toUpperCase());
            cell_data.setTextColor(Color.parseColor("#454545"));
        }
    }

}
