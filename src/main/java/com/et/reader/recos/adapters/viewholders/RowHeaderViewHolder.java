/*
 * Binds one row-header cell of a TableView table to a RecosByFHData record and shows the
 * organisation name underlined. The click listener passed to the constructor is attached to the
 * whole cell. The record is stored as the view's tag, so that listener can read it from the
 * clicked view.
 */
package com.et.reader.recos.adapters.viewholders;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.et.reader.activities.R;
import com.et.reader.recos.model.RecosByFHData;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderViewHolder extends AbstractViewHolder {

    TextView textView;
    private View.OnClickListener mOnClickListener;



    public RowHeaderViewHolder(@NonNull View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        textView = itemView.findViewById(R.id.row_header_textview);
        mOnClickListener = onClickListener;
        itemView.setOnClickListener(onClickListener);
    }

    public void setData(RecosByFHData recosByFHData){
        // The tag is replaced on every bind, so a reused holder never carries the record of an
        // earlier row.
        itemView.setTag(recosByFHData);
        SpannableString content = new SpannableString(recosByFHData.getOrganisation());
        // The span runs from index 0 to the full length of the name, so every character is
        // underlined.
        content.setSpan(new UnderlineSpan(),0,recosByFHData.getOrganisation().length(),0);

        textView.setText(content);
    }

}
