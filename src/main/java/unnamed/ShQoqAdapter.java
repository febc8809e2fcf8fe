/*
 * Table adapter for a quarter-on-quarter grid with row headers, column headers, data cells and a
 * corner view. Row header items choose their layout through getItemViewType: type 1 is a titled
 * header with a tinted bullet, type 2 is a sub-header, and anything else gets a blank view. Cells
 * and column headers share one width rule: the screen width minus the fixed row-header width,
 * split evenly across columnCount columns. Cell holders carry a reference back to this adapter so
 * their bind step can read the column count.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.company.model.ShQoqCell;
import com.et.reader.company.model.ShQoqColumnHeader;
import com.et.reader.company.model.ShQoqRowHeader;

import java.util.Objects;

public final class ShQoqAdapter extends TableAdapter{
    /**
     * Number of data columns used to divide the available width. It must be nonzero before any
     * cell or column header is bound, because integer division by zero throws ArithmeticException.
     */
    public int columnCount;

    /** Screen width in pixels of the given activity. */
    private static int getWidthForOthers(Activity activity) {
        // The metrics start with a width of 0, so when either the window manager or its default
        // display is missing, this returns 0.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
        }
        return metrics.widthPixels;
    }

    /**
     * Fills the cell text and applies the style code and separator flag. It then sizes the cell
     * container to one column's share of the width left beside the row header.
     */
    @Override
    public final void onBindCellViewHolder(BaseViewHolder2 baseViewHolder2, Object obj) {
        ShQoqCell cell = (ShQoqCell) obj;
        ViewHolderWrapper2 holder = (ViewHolderWrapper2) baseViewHolder2;
        ShQoqAdapter adapter = holder.adapter;
        String component1 = cell.component1();
        int component2 = cell.component2();
        boolean component3 = cell.component3();
        TextView cellTextView = (TextView) holder.itemView.findViewById(R.id.cell_data);
        View cellSeparator = holder.itemView.findViewById(R.id.cell_separator);
        View cellContainer = holder.itemView.findViewById(R.id.cell_container);
        cellTextView.setText(component1);
        // Style code 1 gives medium weight with the primary color and 2 gives regular weight with
        // the grey color. Any other value leaves the view's current typeface and color untouched.
        if (component2 == 1) {
            Context context = cellTextView.getContext();
            Typeface font = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
            cellTextView.setTypeface(font);
            cellTextView.setTextColor(cellTextView.getContext().getColor(R.color.color_000000_e4e4e4));
        } else if (component2 == 2) {
            Context context2 = cellTextView.getContext();
            Typeface font2 = FontFactory.getFont(context2, "fonts/Montserrat-Regular.ttf");
            cellTextView.setTypeface(font2);
            cellTextView.setTextColor(cellTextView.getContext().getColor(R.color.color_727272_777777));
        }
        if (component3) {
            cellSeparator.setVisibility(View.VISIBLE);
        } else {
            cellSeparator.setVisibility(View.GONE);
        }
        // getDimension returns pixels as a float; the cast drops any fraction.
        int a2 = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.sh_row_header_width);
        ViewGroup.LayoutParams layoutParams = cellContainer.getLayoutParams();
        View itemView = holder.itemView;
        Context context3 = itemView.getContext();
        // A view context that is not an Activity falls back to a 1080-pixel width instead of
        // measured metrics.
        if (!(context3 instanceof Activity)) {
            context3 = null;
        }
        Activity activity = (Activity) context3;
        // Example: a 1080-pixel screen with a 200-pixel row header and 4 columns gives (1080 -
        // 200) / 4 = 220 pixels per cell. Integer division discards any remainder.
        layoutParams.width = ((activity != null ? getWidthForOthers(activity) : 1080) - a2) / adapter.columnCount;
        cellContainer.requestLayout();
    }

    @Override
    public final void onBindColumnHeaderViewHolder(BaseViewHolder2 baseViewHolder2, Object obj) {
        ShQoqColumnHeader columnHeaderItem = (ShQoqColumnHeader) obj;
        String component1 = columnHeaderItem.component1();
        ColumnHeaderViewHolder holder = (ColumnHeaderViewHolder) baseViewHolder2;
        TextView headerTextView = holder.title;
        headerTextView.setText(component1);
        int a2 = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.sh_row_header_width);
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        // Uses the same width rule as cells, so header columns line up with the cells below them.
        // The width is set on the container's layout params.
        layoutParams.width = ((activity != null ? getWidthForOthers(activity) : 1080) - a2) / this.columnCount;
        headerTextView.requestLayout();
    }

    /**
     * The holder class, fixed at creation from the row type, decides which views are filled. A
     * null item clears the title text and leaves the separator and bullet as they were. Blank
     * holders are not touched at all.
     */
    @Override
    public final void onBindRowHeaderViewHolder(BaseViewHolder2 baseViewHolder2, Object obj) {
        ShQoqRowHeader rowHeaderItem = (ShQoqRowHeader) obj;
        if (baseViewHolder2 instanceof PrimeHomeViewHolder) {
            PrimeHomeViewHolder holder = (PrimeHomeViewHolder) baseViewHolder2;
            TextView rowHeaderTextView = (TextView) holder.itemView.findViewById(R.id.rh_qoq_title_tv);
            View rowSeprator = holder.itemView.findViewById(R.id.rh_qoq_title_seprator);
            ImageView bullet = (ImageView) holder.itemView.findViewById(R.id.rh_qoq_title_bullet);
            String data = null;
            if (rowHeaderItem != null) {
                data = rowHeaderItem.getData();
            }
            rowHeaderTextView.setText(data);
            if (rowHeaderItem != null) {
                if (rowHeaderItem.getSepratorVisibility()) {
                    rowSeprator.setVisibility(View.VISIBLE);
                } else {
                    rowSeprator.setVisibility(View.GONE);
                }
                // The dot color is applied as the bullet's tint, so one drawable can show any
                // color.
                bullet.setImageTintList(ColorStateList.valueOf(rowHeaderItem.getDotColor()));
            }
        } else if (baseViewHolder2 instanceof RowSubHeaderViewHolder) {
            RowSubHeaderViewHolder holder = (RowSubHeaderViewHolder) baseViewHolder2;
            TextView rowHeaderTextView = (TextView) holder.itemView.findViewById(R.id.rh_qoq_sub_title_tv);
            View rowSeprator = holder.itemView.findViewById(R.id.rh_qoq_sub_title_seprator);
            rowHeaderTextView.setText(rowHeaderItem != null ? rowHeaderItem.getData() : null);
            if (rowHeaderItem != null) {
                if (rowHeaderItem.getSepratorVisibility()) {
                    rowSeprator.setVisibility(View.VISIBLE);
                } else {
                    rowSeprator.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final BaseViewHolder2 onCreateCellViewHolder(int i, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_qoq_cell_layout, viewGroup, false);
        // The holder gets this adapter so onBindCellViewHolder can read columnCount through it.
        return new ViewHolderWrapper2(this, inflate);
    }

    @Override
    public final BaseViewHolder2 onCreateColumnHeaderViewHolder(int i, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_qoq_column_header_layout, viewGroup, false);
        return new ColumnHeaderViewHolder(inflate);
    }

    @Override
    public final View onCreateCornerView(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_qoq_corner_layout, viewGroup, false);
        return inflate;
    }

    /**
     * Row types 1 and 2 pick the header and sub-header layouts. Every other value, including the 0
     * returned for a null item, gets the blank layout.
     */
    @Override
    public final BaseViewHolder2 onCreateRowHeaderViewHolder(int i, ViewGroup viewGroup) {
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_qoq_row_header, viewGroup, false);
            return new PrimeHomeViewHolder(Objects.requireNonNull(inflate));
        } else if (i != 2) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_blank, viewGroup, false);
            return new ViewHolderWrapper(Objects.requireNonNull(inflate2));
        } else {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_qoq_row_sub_header, viewGroup, false);
            return new RowSubHeaderViewHolder(Objects.requireNonNull(inflate3));
        }
    }

    /**
     * The position indexes the row header list, so the type comes from the row header item at that
     * row.
     */
    @Override
    public final int getItemViewType(int i) {
        ShQoqRowHeader shQoqRowHeader = (ShQoqRowHeader) rowHeaderItems.get(i);
        if (shQoqRowHeader != null) {
            return shQoqRowHeader.getItemType();
        }
        return 0;
    }

    /**
     * A return of 0 here and in getRowSpan means no cell spans extra rows or columns.
     */
    @Override
    public final int getColumnSpan(int i) {
        return 0;
    }

    @Override
    public final int getRowSpan(int i) {
        return 0;
    }
}
