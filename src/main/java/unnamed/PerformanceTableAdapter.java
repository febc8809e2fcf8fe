/*
 * Table adapter for a peers comparison grid with column headers, row headers and cells. It works
 * in one of two modes fixed at construction: viewType 2 uses a RatioPerformanceTableModel, and any
 * other value uses a StockPerformanceModel. The matching load method fills that model from a
 * PeersViewModel and hands its column, row and cell lists to setAllItems, and the view-type
 * lookups then ask the same model which holder each position needs. Binding sets text, sign arrows
 * and colours, records a banded background colour resource id as each view's tag, and sizes the
 * data columns to half of the screen width that remains beside the row header.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.databinding.CloseCellLayoutBinding;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.et.reader.activities.R;
import com.et.reader.company.model.PeerCell;
import com.et.reader.company.model.PeerColumnHeader;
import com.et.reader.company.model.PeerRowHeader;
import com.et.reader.company.model.RatioPerformanceTableModel;
import com.et.reader.company.model.StockPerformanceModel;

public final class PerformanceTableAdapter extends AbstractTableAdapter<PeerColumnHeader, PeerRowHeader, PeerCell> {
    /**
     * Fixed at construction; 2 selects the ratio mode and every other value the stock mode, both
     * here and in onBindCellViewHolder through the holder's owner.
     */
    public final int viewType;
    /**
     * Declared as Object, so each use either casts according to viewType or checks with
     * instanceof.
     */
    public final Object model;

    public PerformanceTableAdapter(int viewType) {
        this.viewType = viewType;
        this.model = (viewType == 2) ? new RatioPerformanceTableModel() : new StockPerformanceModel();
    }

    @Override
    public final AbstractViewHolder onCreateCellViewHolder(ViewGroup viewGroup, int cellType) {
        // The close type gets a close-cell holder; the default type and any other type both get a
        // ColorViewHolder on the peers cell layout.
        if (cellType == RatioPerformanceTableModel.Companion.getCLOSE_TYPE()) {
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.close_cell_layout, viewGroup, false);
            CloseCellLayoutBinding closeCellBinding = (CloseCellLayoutBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.close_cell_layout, viewGroup, false, null);
            return new CloseCellViewHolder(closeCellBinding);
        } else if (cellType == RatioPerformanceTableModel.Companion.getDEFAULT_CELL_TYPE()) {
            PeersCellBinding peersCellBinding = (PeersCellBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.peers_cell_layout, viewGroup, false, null);
            // The holder keeps this adapter as its owner, which the cell binding reads to check
            // the mode.
            return new ColorViewHolder(this, peersCellBinding);
        } else {
            PeersCellBinding peersCellBinding2 = (PeersCellBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.peers_cell_layout, viewGroup, false, null);
            return new ColorViewHolder(this, peersCellBinding2);
        }
    }

    @Override
    public final AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup viewGroup, int columnHeaderViewType) {
        // Header holders split the same way: the close type gets a divider holder, and every other
        // type gets a FinancialColumnHeaderViewHolder.
        if (columnHeaderViewType == RatioPerformanceTableModel.Companion.getCLOSE_TYPE()) {
            StockDividerBinding stockDividerBinding = (StockDividerBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.close_col_header_layout, viewGroup, false, null);
            return new RootViewHolder(stockDividerBinding);
        } else if (columnHeaderViewType == RatioPerformanceTableModel.Companion.getDEFAULT_CELL_TYPE()) {
            ColumnHeaderBinding columnHeaderBinding = (ColumnHeaderBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.financial_column_header_layout, viewGroup, false, null);
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.financial_column_header_layout, viewGroup, false);
            return new FinancialColumnHeaderViewHolder(columnHeaderBinding);
        } else {
            ColumnHeaderBinding columnHeaderBinding2 = (ColumnHeaderBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.financial_column_header_layout, viewGroup, false, null);
            return new FinancialColumnHeaderViewHolder(columnHeaderBinding2);
        }
    }

    @Override
    public final int getRowHeaderItemViewType(int headerType) {
        // Every row header reports type 0, so the single holder kind from
        // onCreateRowHeaderViewHolder serves all rows.
        return 0;
    }

    @Override
    public final int getCellItemViewType(int position) {
        // The cast matches the model the constructor chose for the same viewType, so it cannot
        // fail.
        if (this.viewType == 2) {
            return ((RatioPerformanceTableModel) this.model).getCellItemViewType(position);
        }
        return ((StockPerformanceModel) this.model).getCellItemViewType(position);
    }

    @Override
    public final int getColumnHeaderItemViewType(int position) {
        if (this.viewType == 2) {
            // Column headers use the model's cell-type lookup, so a header and a cell lookup with
            // the same position index return the same type code.
            return ((RatioPerformanceTableModel) this.model).getCellItemViewType(position);
        }
        return ((StockPerformanceModel) this.model).getCellItemViewType(position);
    }

    @Override
    public final View onCreateCornerView(ViewGroup viewGroup) {
        // The corner shows the label "Name" with no drawables, and its separator is hidden with
        // GONE so it takes no space.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.financials_corner_layout, viewGroup, false);
        TextView periodView = (TextView) view.findViewById(R.id.finance_period);
        periodView.setText("Name");
        periodView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        view.findViewById(R.id.corner_sep).setVisibility(View.GONE);
        return view;
    }

    @Override
    public final AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup viewGroup, int rowHeaderViewType) {
        PeersTitleBinding peersTitleBinding = (PeersTitleBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.peers_row_header, viewGroup, false, null);
        return new PeerRowHeaderViewHolder(this, peersTitleBinding);
    }

    public final void loadRatioTable(com.et.reader.company.viewmodel.PeersViewModel viewModel) {
        Object obj = this.model;
        // In stock mode the model is not a ratio model, so this resolves to null and the method
        // does nothing.
        RatioPerformanceTableModel ratioPerformanceTableModel = obj instanceof RatioPerformanceTableModel ? (RatioPerformanceTableModel) obj : null;
        if (ratioPerformanceTableModel != null) {
            // The model has to be generated before its three getters are read, so that setAllItems
            // receives lists built from this view model.
            ratioPerformanceTableModel.generateListForTableView(viewModel);
            setAllItems(ratioPerformanceTableModel.getColumHeaderModeList(), ratioPerformanceTableModel.getRowHeaderModelList(), ratioPerformanceTableModel.getCellModelList());
        }
    }

    public final void loadStockTable(com.et.reader.company.viewmodel.PeersViewModel viewModel) {
        Object obj = this.model;
        // In ratio mode this resolves to null, so loading a stock table then has no effect.
        StockPerformanceModel stockPerformanceModel = obj instanceof StockPerformanceModel ? (StockPerformanceModel) obj : null;
        if (stockPerformanceModel != null) {
            stockPerformanceModel.generateListForTableView(viewModel);
            setAllItems(stockPerformanceModel.getColumHeaderModeList(), stockPerformanceModel.getRowHeaderModelList(), stockPerformanceModel.getCellModelList());
        }
    }

    @Override
    public final void onBindCellViewHolder(AbstractViewHolder holder, PeerCell peerCell, int columnPosition, int rowPosition) {
        // PeerCell components are, in order, the text, the content type and the banding.
        // The background tags hold color resource ids, not resolved colors.
        Integer whiteColor = Integer.valueOf(R.color.color_ffffff_0e0e0e);
        Integer lightPinkColor = Integer.valueOf(R.color.color_ffe9e2_1e1e1e);
        Integer lightGrayColor = Integer.valueOf(R.color.color_f7f7f7_1e1e1e);
        if (holder instanceof ColorViewHolder) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            Context context = holder.itemView.getContext();
            PeersCellBinding peersCellBinding = colorViewHolder.binding;
            String str = peerCell.component1();
            int contentType = peerCell.component2();
            int isBanded = peerCell.component3();
            // Type 11 is plain text in the default colour with no arrow, and a null value is shown
            // as "-".
            if (contentType == 11) {
                MontserratMediumTextView montserratMediumTextView = peersCellBinding.peersCellData;
                montserratMediumTextView.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
                montserratMediumTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                if (str == null) {
                    str = "-";
                }
                montserratMediumTextView.setText(str);
            } else if (contentType == 12) {
                // Arrows are drawn only in stock mode and only for non-empty text; ratio mode,
                // null and empty text fall through to the plain branch below.
                if (colorViewHolder.owner.viewType != 2 && str != null && str.length() != 0) {
                    MontserratMediumTextView montserratMediumTextView2 = peersCellBinding.peersCellData;
                    // Sign of the value; stays 0 when the text is not a number
                    int sign = 0;
                    try {
                        // For example, "-2.5" parses to -2.5 and gives sign -1, "3.1" gives 1, "0"
                        // gives 0, and "abc" throws NumberFormatException so the sign stays 0.
                        Double valueOf = Double.valueOf(Double.parseDouble(str));
                        // Double.compareTo orders -0.0 below 0.0 and NaN above every number, so
                        // "-0" gives sign -1 and "NaN" gives sign 1.
                        int compareTo = str.length() == 0 ? 0 : valueOf.compareTo((Double) 0.0d);
                        if (compareTo != 0) {
                            sign = compareTo > 0 ? 1 : compareTo < 0 ? -1 : 0;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    // A negative value gets a red down arrow, and its first character, the minus
                    // sign, is dropped; "-2.5" is shown as "2.5" in the lava colour.
                    if (sign == -1) {
                        montserratMediumTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_down_arrow_red), (Drawable) null, (Drawable) null, (Drawable) null);
                        montserratMediumTextView2.setCompoundDrawablePadding(7);
                        try {
                            str = str.substring(1);
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        montserratMediumTextView2.setText(str);
                        montserratMediumTextView2.setTextColor(context.getColor(R.color.lava));
                    } else if (sign != 0) {
                        // The sign is always -1, 0 or 1, so this inner check holds whenever the
                        // outer one does; the text keeps its digits and is shown in green with an
                        // up arrow.
                        if (sign == 1) {
                            montserratMediumTextView2.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_up_arrow_green), (Drawable) null, (Drawable) null, (Drawable) null);
                            montserratMediumTextView2.setCompoundDrawablePadding(7);
                            montserratMediumTextView2.setText(str);
                            montserratMediumTextView2.setTextColor(context.getColor(R.color.color_009060));
                        }
                    } else {
                        // Sign 0 covers both a numeric zero and text that does not parse, shown
                        // plainly in the default colour with no arrow.
                        montserratMediumTextView2.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        montserratMediumTextView2.setText(str);
                        montserratMediumTextView2.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
                    }
                } else {
                    // Resolves the colour through the text view's own context rather than the
                    // holder's, with the same result colour and "-" for null.
                    MontserratMediumTextView montserratMediumTextView3 = peersCellBinding.peersCellData;
                    montserratMediumTextView3.setTextColor(montserratMediumTextView3.getContext().getColor(R.color.color_000000_e4e4e4));
                    montserratMediumTextView3.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    if (str == null) {
                        str = "-";
                    }
                    montserratMediumTextView3.setText(str);
                }
            }
            // Banding 1 maps to light gray, 2 to light pink, and any other value to white.
            if (isBanded == 1) {
                peersCellBinding.rootLayout.setTag(lightGrayColor);
            } else if (isBanded != 2) {
                peersCellBinding.rootLayout.setTag(whiteColor);
            } else {
                peersCellBinding.rootLayout.setTag(lightPinkColor);
            }
            // Each cell takes half of the screen width left beside the row header
            int dimension = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.peers_row_header_width);
            Resources system = Resources.getSystem();
            // Converts 36 density-independent pixels using the system resources' density and
            // truncates to an int.
            int extraWidth = (int) (36.0f * system.getDisplayMetrics().density);
            ViewGroup.LayoutParams layoutParams = peersCellBinding.rootLayout.getLayoutParams();
            Context context2 = holder.itemView.getContext();
            Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
            int widthPixels;
            // A context that is not an Activity falls back to a width of 1080; if the window
            // manager or display is null, the freshly constructed DisplayMetrics values are used
            // unchanged.
            if (activity != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(metrics);
                    }
                }
                widthPixels = metrics.widthPixels;
            } else {
                widthPixels = 1080;
            }
            layoutParams.width = (widthPixels - (dimension + extraWidth)) / 2;
            peersCellBinding.rootLayout.requestLayout();
        } else if (holder instanceof CloseCellViewHolder) {
            CloseCellLayoutBinding closeCellBinding = ((CloseCellViewHolder) holder).binding;
            int contentType2 = peerCell.component2();
            int isBanded2 = peerCell.component3();
            // Type 13 shows the remove icon and type 14 hides it with INVISIBLE, which keeps its
            // space; other types leave the recycled visibility as it was.
            if (contentType2 == 13) {
                closeCellBinding.removeStockIcon.setVisibility(View.VISIBLE);
            } else if (contentType2 == 14) {
                closeCellBinding.removeStockIcon.setVisibility(View.INVISIBLE);
            }
            // Same banding-to-colour mapping as the data cells, so a whole row shares one
            // background.
            if (isBanded2 == 1) {
                closeCellBinding.getRoot().setTag(lightGrayColor);
            } else if (isBanded2 != 2) {
                closeCellBinding.getRoot().setTag(whiteColor);
            } else {
                closeCellBinding.getRoot().setTag(lightPinkColor);
            }
            ViewGroup.LayoutParams layoutParams2 = closeCellBinding.getRoot().getLayoutParams();
            // -2 is WRAP_CONTENT, so the close column is only as wide as its icon instead of
            // taking the half-width share.
            layoutParams2.width = -2;
            closeCellBinding.getRoot().requestLayout();
        }
    }

    @Override
    public final void onBindRowHeaderViewHolder(AbstractViewHolder holder, PeerRowHeader peerRowHeader, int rowPosition) {
        if (holder instanceof PeerRowHeaderViewHolder) {
            PeersTitleBinding peersTitleBinding = ((PeerRowHeaderViewHolder) holder).binding;
            // A null header yields null text and skips the tag update below, so the recycled view
            // keeps its earlier background tag.
            String data = peerRowHeader != null ? peerRowHeader.getData() : null;
            // The "Add More" row is drawn in blue and every other row in the default text colour;
            // the comparison is null-safe because equals is called on the literal.
            if ("Add More".equals(peerRowHeader != null ? peerRowHeader.getData() : null)) {
                MontserratMediumTextView montserratMediumTextView = peersTitleBinding.titleText;
                montserratMediumTextView.setTextColor(montserratMediumTextView.getContext().getColor(R.color.curious_blue));
            } else {
                MontserratMediumTextView montserratMediumTextView2 = peersTitleBinding.titleText;
                montserratMediumTextView2.setTextColor(montserratMediumTextView2.getContext().getColor(R.color.color_000000_e4e4e4));
            }
            TextView textView = peersTitleBinding.titleText;
            View view = peersTitleBinding.root;
            textView.setText(data);
            if (peerRowHeader != null) {
                int isBanded = peerRowHeader.isBanded();
                // Same banding mapping as the cells: 1 gives light gray, 2 light pink, and
                // anything else white.
                if (isBanded != 1) {
                    if (isBanded != 2) {
                        view.setTag(Integer.valueOf(R.color.color_ffffff_0e0e0e));
                    } else {
                        view.setTag(Integer.valueOf(R.color.color_ffe9e2_1e1e1e));
                    }
                } else {
                    view.setTag(Integer.valueOf(R.color.color_f7f7f7_1e1e1e));
                }
            }
        }
    }

    @Override
    public final void onBindColumnHeaderViewHolder(AbstractViewHolder holder, PeerColumnHeader peerColumnHeader, int columnPosition) {
        if (holder instanceof FinancialColumnHeaderViewHolder) {
            ColumnHeaderBinding columnHeaderBinding = ((FinancialColumnHeaderViewHolder) holder).binding;
            String data = peerColumnHeader.component1();
            columnHeaderBinding.columnHeaderTextView.setText(data);
            // Uses the same half-width formula as the data cells so that header and cell columns
            // line up.
            int dimension = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.peers_row_header_width);
            Resources system = Resources.getSystem();
            int extraWidth = (int) (36.0f * system.getDisplayMetrics().density);
            ViewGroup.LayoutParams layoutParams = columnHeaderBinding.rootLayout.getLayoutParams();
            Context context = holder.itemView.getContext();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            int widthPixels;
            if (activity != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(metrics);
                    }
                }
                widthPixels = metrics.widthPixels;
            } else {
                // Same 1080-pixel fallback as the cells when the context is not an Activity.
                widthPixels = 1080;
            }
            layoutParams.width = (widthPixels - (dimension + extraWidth)) / 2;
            columnHeaderBinding.columnHeaderTextView.requestLayout();
        } else if (holder instanceof RootViewHolder) {
            StockDividerBinding stockDividerBinding = ((RootViewHolder) holder).root;
            ViewGroup.LayoutParams layoutParams2 = stockDividerBinding.root.getLayoutParams();
            // The divider header wraps its content, matching the close cells beneath it.
            layoutParams2.width = -2;
            stockDividerBinding.root.requestLayout();
        }
    }
}
