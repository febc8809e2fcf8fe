package com.et.prime.view.html;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.et.prime.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * This class generates layout for table tag. Padding is set via this class.
 * This class generates borders on cells as well as a outline border on table.
 * {@link #getView(Context context, String data)}
 */
class TableViewGenerator {


    public static View getView(Context context, String data) {
        View view = LayoutInflater.from(context).inflate(R.layout.p_table_view_story_html, null, false);
        parseHtmlTable(view, data);
        return view;

    }

    private static void parseHtmlTable(View view, String data) {
        TableLayout tl = view.findViewById(R.id.tl);
        //Fetch all the table rows
        Document doc = Jsoup.parse(data);
        Elements tds, trs = doc.select("table").select("tr");
        int tr_length = trs.size();
        for (int tr_i = 0; tr_i < tr_length; tr_i++) {
            TableRow tr = new TableRow(view.getContext());
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            //fetch all the table data from table rows
            tds = trs.get(tr_i).select("td");
            int td_length = tds.size();
            for (int inner_td_i = 0; inner_td_i < td_length; inner_td_i++) {
                //getting the text inside each table data
                String td = tds.get(inner_td_i).text();
                //create a new view
                TextView et = new TextView(view.getContext());
                //set layout ht & width wrap content
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT);
                //set padding
                et.setPadding(40, 40, 40, 40);
                et.setGravity(Gravity.CENTER);
                et.setLayoutParams(lp);
                //set data to each cell
                et.setText(td);
                et.setTextColor(Color.BLACK);
                if (tr_i == tr_length - 1 && inner_td_i == td_length - 1) {
                    et.setBackgroundResource(R.drawable.cell_shape);
                } else if (tr_i == tr_length - 1) {
                    et.setBackgroundResource(R.drawable.cell_shape_right_open);
                } else if (inner_td_i == td_length - 1) {
                    et.setBackgroundResource(R.drawable.cell_bottom_open);
                } else {
                    et.setBackgroundResource(R.drawable.cell_shape_two_side);
                }

                tr.addView(et);
            }
            tl.addView(tr);
        }
    }
}
