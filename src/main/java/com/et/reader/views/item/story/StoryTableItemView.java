/*
 * Turns an HTML fragment holding a table into native Android views. setViewData passes the bound
 * TableLayout and the HTML string to parseHTMLTable, which builds one TableRow per tr element and
 * one equally weighted text cell per td element. The first row is set in bold as a header. Each
 * cell's background drawable is picked by whether the cell sits in the last row, the last column,
 * both or neither.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import org.jsoup.select.Elements;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryTableBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class StoryTableItemView extends BaseStoryItemView {


    public StoryTableItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public StoryTableItemView(Context context, NewsItem NewsItm){
        super(context, NewsItm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_table;
    }

    @Override
    public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
        ViewItemStoryTableBinding  viewItemStoryTableBinding = (ViewItemStoryTableBinding) viewHolder.getBinding();
        // The item's data must be the raw HTML string; any other type fails this cast with a
        // ClassCastException.
        String inlineData = (String) businessObject;
        parseHTMLTable(viewItemStoryTableBinding.llTable,inlineData);
    }

    private void parseHTMLTable(final TableLayout table, String inlineData) {
        Elements eleTableParent = Jsoup.parse(inlineData).select("table");
        // 10dp converted to pixels for the current screen density, used as padding on all four
        // sides of every cell.
        int paddingL = Utils.convertDpToPixelInt(10, mContext);
        int textPadding = paddingL;
        // Rows are gathered from every matched table together, so two tables in the fragment
        // render as one grid, and they are appended to whatever the TableLayout already holds.
        Elements eleRows = eleTableParent.select("tr");

        int rowSize = eleRows.size();
        for (int i = 0; i < rowSize; i++) {//i=row init
            TableRow trow = new TableRow(mContext);
            Element item = eleRows.get(i);
            // Only td elements become cells, and colsSize is counted per row, so rows with
            // different cell counts each close on their own last cell.
            Elements eleCols = item.select("td");

            int colsSize = eleCols.size();
            for (int j = 0; j < colsSize; j++) {//j=col init

                Element colT = eleCols.get(j);
                String cellValue = colT.text();

                AppCompatTextView cellTextView = new AppCompatTextView(mContext);
                // Width 0 with weight 1 gives every cell in a row an equal share of the row width,
                // whatever its text length.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

                cellTextView.setPadding(textPadding, textPadding, textPadding, textPadding);
                cellTextView.setGravity(Gravity.CENTER);

                cellTextView.setLayoutParams(layoutParams);
                // Row 0 is treated as the header and gets the bold face.
                if (i == 0) {
                    cellTextView.setTypeface(FontFactory.getFont(cellTextView.getContext(), "fonts/Montserrat-Bold.ttf"));
                } else {
                    cellTextView.setTypeface(FontFactory.getFont(cellTextView.getContext(), "fonts/Montserrat-Regular.ttf"));
                }
                cellTextView.setText(cellValue);
                cellTextView.setTextSize(13);
                cellTextView.setTextColor(getResources().getColor(R.color.color_000000_FFFFFF));

                // Example for a 3x3 table: cell (2,2) gets the full shape, (2,0) and (2,1) the
                // right-open shape, (0,2) and (1,2) the bottom-open shape, and the other four the
                // two-side shape; a single-cell table gets only the full shape.
                if (i == (rowSize - 1) && j == (colsSize - 1)) {
                    cellTextView.setBackgroundResource(R.drawable.table_cell_shape);
                } else if ((i == rowSize - 1)) {
                    cellTextView.setBackgroundResource(R.drawable.table_cell_shape_right_open);
                } else if ((j == colsSize - 1)) {
                    cellTextView.setBackgroundResource(R.drawable.table_cell_bottom_open);
                } else {
                    cellTextView.setBackgroundResource(R.drawable.table_cell_shape_two_side);
                }
                trow.addView(cellTextView);
            }

            table.addView(trow);
        }
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

}
