/*
 * Drives a financials screen from two observed streams. The balance sheet branch re-reads the
 * current model from the live data and wires the table adapter and click handler. It picks the
 * consolidated list if that list is non-empty, otherwise the standalone list, and resets the view
 * model's selection and title before populating the table. It then shows or hides the group and
 * divider, fills the container with insight rows or a no-data layout, and removes itself from the
 * live data so it reacts only once. The label branch shows the chosen statement label and
 * repopulates the table from the matching list. Every view is reached through the fragment's
 * binding, and both the binding and each view are null-checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.et.reader.company.model.BalanceSheetData;
import com.et.reader.company.model.BalanceSheetModel;
import com.et.reader.company.model.Insights;
import com.et.reader.company.model.ResultBalanceSheet;
import com.evrencoskun.tableview.TableView;

import java.util.Iterator;
import java.util.List;

/**
 * Type 0 observes the balance sheet data; other types observe the selected statement type.
 */
public final class BalanceSheetObserver implements ChangeListener {

    /**
     * onChanged casts t according to this value, so pairing an observer with the wrong stream
     * fails with ClassCastException.
     */
    public final int viewType;
    /**
     * The fragment supplies the binding, view model, adapter, click handler, insights list and
     * context used in both branches.
     */
    public final FinancialsView fragment;

    public BalanceSheetObserver(FinancialsView fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object t) {
        switch(viewType) {
            case 0: {
                BalanceSheetModel newData = (BalanceSheetModel) t;
                // Both counts stay 0 when the model, its result or a list is null; they also
                // decide the period label further down, even when the live data holds null.
                int clistSizeST = 0;
                int listSizeST = 0;
                FinancialsBinding binding = this.fragment.getBinding();
                // The observed value is not used directly; the live data is read again, and a null
                // value skips all table setup but still runs the title, label, insight and
                // listener steps.
                if ((BalanceSheetModel)this.fragment.getFinancialsViewModel().balanceSheetLiveData.getValue() != null) {
                    if (binding != null) {
                        TableView table = binding.table;
                        if (table != null) {
                            table.setAdapter(this.fragment.adapter);
                        }
                    }

                    if (binding != null) {
                        TableView table = binding.table;
                        if (table != null) {
                            table.setTableViewListener(this.fragment.clickHandler);
                        }
                    }

                    BalanceSheetModel value = (BalanceSheetModel)this.fragment.getFinancialsViewModel().balanceSheetLiveData.getValue();
                    ResultBalanceSheet resultBalanceSheet;
                    List<BalanceSheetData> clist;
                    if (value != null && (resultBalanceSheet = value.getResultBalanceSheet()) != null && (clist = resultBalanceSheet.getClist()) != null) {
                        clistSizeST = clist.size();
                    }

                    value = (BalanceSheetModel)this.fragment.getFinancialsViewModel().balanceSheetLiveData.getValue();
                    List<BalanceSheetData> list;
                    if (value != null && (resultBalanceSheet = value.getResultBalanceSheet()) != null && (list = resultBalanceSheet.getList()) != null) {
                        listSizeST = list.size();
                    }

                    int finalListSizeST = listSizeST;
                    // Consolidated takes precedence: clist size 3 with list size 5 selects
                    // Consolidated with direction 1, while clist 0 with list size 1 selects
                    // Standalone with direction -1.
                    if (clistSizeST != 0) {
                        // Selection always resets to position 0; direction is -1 when the chosen
                        // list has exactly one entry and 1 otherwise.
                        this.fragment.getFinancialsViewModel().selectedPosition = 0;
                        if (clistSizeST == 1) {
                            this.fragment.getFinancialsViewModel().selectedDirection = -1;
                        } else {
                            this.fragment.getFinancialsViewModel().selectedDirection = 1;
                        }

                        this.fragment.getFinancialsViewModel().titleLiveData.setValue("Consolidated");
                        // populateTable is called only after position, direction and title have
                        // been set in the view model.
                        this.fragment.populateTable();
                        if (binding != null) {
                            Group group = binding.group;
                            if (group != null) {
                                group.setVisibility(View.VISIBLE);
                            }
                        }

                        if (binding != null) {
                            View divider = binding.divider;
                            if (divider != null) {
                                divider.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (finalListSizeST != 0) {
                        this.fragment.getFinancialsViewModel().selectedPosition = 0;
                        if (finalListSizeST == 1) {
                            this.fragment.getFinancialsViewModel().selectedDirection = -1;
                        } else {
                            this.fragment.getFinancialsViewModel().selectedDirection = 1;
                        }

                        this.fragment.getFinancialsViewModel().titleLiveData.setValue("Standalone");
                        this.fragment.populateTable();
                        if (binding != null) {
                            Group group = binding.group;
                            if (group != null) {
                                group.setVisibility(View.VISIBLE);
                            }
                        }

                        if (binding != null) {
                            View divider = binding.divider;
                            if (divider != null) {
                                divider.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (clistSizeST == 0 && finalListSizeST == 0) {
                        // The no-data layout replaces the container's views only when there are no
                        // insights; when insights exist they are drawn further down instead.
                        if (this.fragment.insightsList == null || this.fragment.insightsList.isEmpty()) {
                            if (binding != null) {
                                ViewGroup container = binding.container;
                                if (container != null) {
                                    container.removeAllViews();
                                }
                            }

                            // Inflated with no root and attachToRoot false, so the view is added
                            // to the container explicitly.
                            View noDataView = LayoutInflater.from(this.fragment.hostContext).inflate(R.layout.layout_no_data_available, null, false);

                            if (binding != null) {
                                ViewGroup container = binding.container;
                                if (container != null) {
                                    container.addView(noDataView);
                                }
                            }
                        }

                        // With both lists empty, the group and divider are hidden whether or not
                        // insights exist.
                        if (binding != null) {
                            Group group = binding.group;
                            if (group != null) {
                                group.setVisibility(View.GONE);
                            }
                        }

                        if (binding != null) {
                            View divider = binding.divider;
                            if (divider != null) {
                                divider.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // The binding is fetched again; every step from here runs on each call of this
                // branch, including when the live data held null.
                binding = this.fragment.getBinding();
                if (binding != null) {
                    TextView titleText = binding.titleText;
                    if (titleText != null) {
                        titleText.setText("Balance Sheet");
                    }
                }

                if (binding != null) {
                    TextView periodLabel = binding.periodLabel;
                    if (periodLabel != null) {
                        // This matches the choice made above: Standalone appears only when clist
                        // is empty and list is not, so with both lists empty it still reads
                        // Consolidated.
                        periodLabel.setText(clistSizeST == 0 && listSizeST != 0 ? "Standalone" : "Consolidated");
                    }
                }

                // Insights first clear the container, including any no-data view, and then add one
                // inflated row per insight in list order.
                if (this.fragment.insightsList != null && !this.fragment.insightsList.isEmpty()) {
                    if (binding != null) {
                        ViewGroup container = binding.container;
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    Iterator iterator = this.fragment.insightsList.iterator();

                    while(iterator.hasNext()) {
                        Insights insight = (Insights) iterator.next();
                        View itemView = LayoutInflater.from(this.fragment.hostContext).inflate(R.layout.view_insight_item, null, false);
                        TextView titleView = itemView != null ? (TextView) itemView.findViewById(R.id.title) : null;
                        TextView descriptionView = itemView != null ? (TextView) itemView.findViewById(R.id.description) : null;
                        if (titleView != null) {
                            titleView.setText(insight.getTitle());
                        }

                        // clistSizeST is reused to hold the drawable resource id for the insight's
                        // label, so from here it no longer holds a count.
                        clistSizeST = TextFormatUtils.getInsightIconRes(insight.getLabel());
                        if (titleView != null) {
                            // The icon is placed as the left compound drawable of the title at its
                            // intrinsic size.
                            titleView.setCompoundDrawablesWithIntrinsicBounds(this.fragment.hostContext.getDrawable(clistSizeST), null, null, null);
                        }

                        if (descriptionView != null) {
                            descriptionView.setText(insight.getDescription());
                        }

                        if (binding != null) {
                            ViewGroup container = binding.container;
                            if (container != null) {
                                container.addView(itemView);
                            }
                        }
                    }
                }

                if (binding != null) {
                    View periodLabel = binding.periodLabel;
                    if (periodLabel != null) {
                        // The fragment itself handles clicks on the period label and the toggle
                        // view.
                        periodLabel.setOnClickListener(this.fragment);
                    }
                }

                if (binding != null) {
                    View toggleView = binding.toggleView;
                    if (toggleView != null) {
                        toggleView.setOnClickListener(this.fragment);
                    }
                }

                // After removing itself, this observer handles no later balance sheet updates from
                // this live data.
                this.fragment.getFinancialsViewModel().balanceSheetLiveData.removeObserver(this);
                break;
            }
            default: {
                // The selected statement label is shown exactly as received.
                String range = (String)t;
                FinancialsBinding binding = this.fragment.getBinding();
                if (binding != null) {
                    TextView periodLabel = binding.periodLabel;
                    if (periodLabel != null) {
                        periodLabel.setText(range);
                    }
                }

                BalanceSheetModel value;
                List<BalanceSheetData> rows;
                int size;
                ResultBalanceSheet resultBalanceSheet;
                // Any label other than exactly Consolidated, null included, reads the standalone
                // list.
                if ("Consolidated".equals(range)) {
                    value = (BalanceSheetModel)this.fragment.getFinancialsViewModel().balanceSheetLiveData.getValue();
                    size = 0;
                    if (value != null && (resultBalanceSheet = value.getResultBalanceSheet()) != null && (rows = resultBalanceSheet.getClist()) != null) {
                        size = rows.size();
                    }
                } else {
                    value = (BalanceSheetModel)this.fragment.getFinancialsViewModel().balanceSheetLiveData.getValue();
                    size = 0;
                    if (value != null && (resultBalanceSheet = value.getResultBalanceSheet()) != null && (rows = resultBalanceSheet.getList()) != null) {
                        size = rows.size();
                    }
                }

                // An empty or missing list leaves the selection and the table untouched; otherwise
                // size 1 gives position 0 with direction -1, and size 4 gives position 0 with
                // direction 1, before the table is repopulated.
                if (size != 0) {
                    if (size == 1) {
                        this.fragment.getFinancialsViewModel().selectedPosition = 0;
                        this.fragment.getFinancialsViewModel().selectedDirection = -1;
                    } else {
                        this.fragment.getFinancialsViewModel().selectedPosition = 0;
                        this.fragment.getFinancialsViewModel().selectedDirection = 1;
                    }

                    this.fragment.populateTable();
                }
                break;
            }
        }

    }
}
