package com.et.reader.recos.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.et.reader.activities.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * One count cell of the broker-recos table (total, buy, sell or hold of a fund house).
 */
public class CellViewHolder extends AbstractViewHolder {

    TextView cell_data;
    public CellViewHolder(@NonNull View itemView) {
        super(itemView);
        cell_data = itemView.findViewById(R.id.cell_data);
    }

    public void setData(String value){
        cell_data.setText(value);
    }
}
