/*
 * Drives the ratios screen of a RatioFragment from LiveData deliveries, with all shared state kept
 * in the fragment's FinancialsViewModel. Variant 0 receives a RatioModel and does the first full
 * bind: header texts, insight cards, click listeners and then, if ratioLiveData holds a model, the
 * table adapter, the row choice, selectedIndex, viewMode, titleLiveData and buildFinancialRows, or
 * the no-data state. It then detaches from ratioLiveData. Any other variant receives a title
 * string, shows it, and rebuilds rows from the list that title selects. In both paths
 * selectedIndex and viewMode are written before buildFinancialRows runs, so the rebuild reads the
 * new values.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.Insights;
import com.et.reader.company.model.RatioData;
import com.et.reader.company.model.RatioModel;
import com.et.reader.company.model.ResultRatiosStatement;
import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One observer class serves two streams. Variant 0 takes a RatioModel and builds the whole screen;
 * any other variant takes a title string.
 */
public final class FinancialsObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged: 0 expects a RatioModel, and any other value expects a
     * String.
     */
    public final int variant;

    /**
     * Every delivery reads this fragment's binding, insightsList, hostContext, adapter,
     * eventHandler and view model afresh instead of caching them.
     */
    public final RatioFragment ratioFragment;

    public FinancialsObserver2(RatioFragment ratioFragment, int i) {
        this.variant = i;
        this.ratioFragment = ratioFragment;
    }

    /**
     * The cast of obj depends on variant, so registering an instance on a stream of the other type
     * ends in a ClassCastException at the first delivery.
     */
    @Override
    public final void onChanged(Object obj) {
        // In variant 0, size counts the consolidated rows (clist) and size2 the standalone rows
        // (list). In the default branch, size alone counts whichever list the title picks.
        int size;
        List<RatioData> list;
        ResultRatiosStatement resultRatiosStatement;
        List<RatioData> clist;
        int size2;
        TextView textView;
        TextView textView2;
        ViewGroup viewGroup;
        ViewGroup viewGroup2;
        TextView textView5;
        View actionView;
        TableView tableView;
        TableView tableView2;
        ResultRatiosStatement resultRatiosStatement2;
        List<RatioData> clist2;
        Group group;
        Group group2;
        Group group3;
        View view;
        View view2;
        View view3;
        ViewGroup viewGroup3;
        ViewGroup viewGroup4;
        TextView textView6;
        ResultRatiosStatement resultRatiosStatement3;
        ResultRatiosStatement resultRatiosStatement4;
        // Set to true only when insight cards exist, which in turn decides whether the no-data
        // placeholder may replace the container content.
        boolean z = false;
        // View mode used when a statement has exactly one row; two or more rows use 1.
        final int i = -1;
        RatioFragment ratioFragment = this.ratioFragment;
        switch (this.variant) {
            case 0:
                final RatioModel ratioModel = (RatioModel) obj;
                // This binding is used for the header and insight part; the table part re-reads
                // the binding into binding2.
                BalanceSheetBinding binding = ratioFragment.getBinding();
                // The binding and each of its views may be null. Every write is skipped rather
                // than failing.
                if (binding != null && (textView = binding.titleView) != null) {
                    textView.setText("Ratios");
                }
                if (binding != null && (textView2 = binding.consolidatedView) != null) {
                    textView2.setText("Consolidated");
                }
                // A null or empty list skips this block, so the container keeps whatever it
                // already holds.
                ArrayList insightsList = ratioFragment.insightsList;
                // Insight cards are rebuilt from scratch. Clearing first keeps repeat deliveries
                // from stacking duplicates.
                if (insightsList != null && !insightsList.isEmpty()) {
                    if (binding != null && (viewGroup = binding.container) != null) {
                        viewGroup.removeAllViews();
                    }
                    ArrayList arrayList = ratioFragment.insightsList;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Insights insights = (Insights) next;
                        LayoutInflater from = LayoutInflater.from(ratioFragment.hostContext);
                        int i2 = InsightItemBinding.initMarker;
                        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
                        // Inflated without a parent, and attached below only if the container
                        // exists.
                        InsightItemBinding insightItemBinding = (InsightItemBinding) ViewDataBinding.inflateInternal(from, R.layout.view_insight_item, null, false, null);
                        View root = insightItemBinding.getRoot();
                        MontserratBoldTextView montserratBoldTextView = insightItemBinding.titleView;
                        if (montserratBoldTextView != null) {
                            montserratBoldTextView.setText(insights.getTitle());
                        }
                        // The icon is chosen from the label and shown on the left of the title.
                        int insightIconRes = TextFormatUtils.getInsightIconRes(insights.getLabel());
                        if (montserratBoldTextView != null) {
                            montserratBoldTextView.setCompoundDrawablesWithIntrinsicBounds(ratioFragment.hostContext.getDrawable(insightIconRes), null, null, null);
                        }
                        TextView textView3 = insightItemBinding.descriptionView;
                        if (textView3 != null) {
                            textView3.setText(insights.getDescription());
                        }
                        // Cards are added in list order. Three insights therefore give three
                        // children, and with no container they are built and then dropped.
                        if (binding != null && (viewGroup2 = binding.container) != null) {
                            viewGroup2.addView((View) root);
                        }
                    }
                }
                if (binding != null && (textView5 = binding.consolidatedView) != null) {
                    // The fragment itself handles both clicks.
                    textView5.setOnClickListener(ratioFragment);
                }
                if (binding != null && (actionView = binding.actionView) != null) {
                    actionView.setOnClickListener(ratioFragment);
                }
                // Read again so the table part works on the binding current at this point.
                BalanceSheetBinding binding2 = ratioFragment.getBinding();
                // Reads the model currently held by the LiveData, not the delivered value. With
                // none held, the table is left unset.
                if (((RatioModel) ratioFragment.getFinancialsViewModel().ratioLiveData.getValue()) != null) {
                    if (binding2 != null && (tableView = binding2.tableView) != null) {
                        tableView.setAdapter(ratioFragment.adapter);
                    }
                    if (binding2 != null && (tableView2 = binding2.tableView) != null) {
                        tableView2.setTableViewListener(ratioFragment.eventHandler);
                    }
                    // Each count re-reads ratioLiveData and walks model, statement and list. A
                    // null at any step counts as 0 rows rather than failing.
                    RatioModel ratioModel2 = (RatioModel) ratioFragment.getFinancialsViewModel().ratioLiveData.getValue();
                    if (ratioModel2 == null || (resultRatiosStatement2 = ratioModel2.getResultRatiosStatement()) == null || (clist2 = resultRatiosStatement2.getClist()) == null) {
                        size = 0;
                    } else {
                        size = clist2.size();
                    }
                    RatioModel ratioModel3 = (RatioModel) ratioFragment.getFinancialsViewModel().ratioLiveData.getValue();
                    if (ratioModel3 == null || (resultRatiosStatement = ratioModel3.getResultRatiosStatement()) == null || (list = resultRatiosStatement.getList()) == null) {
                        size2 = 0;
                    } else {
                        size2 = list.size();
                    }
                    // Consolidated rows take priority; standalone rows are used only when there
                    // are none. Selection resets to the first item, and a single row gets mode -1
                    // while three rows get 1.
                    if (size != 0) {
                        // Example: clist with 1 row gives selectedIndex 0, viewMode -1 and the
                        // title "Consolidated", and list is ignored even if it has rows.
                        ratioFragment.getFinancialsViewModel().selectedIndex = 0;
                        ratioFragment.getFinancialsViewModel().viewMode = size != 1 ? 1 : i;
                        // Setting titleLiveData notifies its observers right away on the main
                        // thread.
                        ratioFragment.getFinancialsViewModel().titleLiveData.setValue("Consolidated");
                        ratioFragment.buildFinancialRows();
                        if (binding2 != null && (group3 = binding2.group) != null) {
                            group3.setVisibility(View.VISIBLE);
                        }
                        if (binding2 != null && (view = binding2.divider) != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Example: clist empty and list with 4 rows gives selectedIndex 0,
                        // viewMode 1 and the title "Standalone".
                        if (size2 != 0) {
                            ratioFragment.getFinancialsViewModel().selectedIndex = 0;
                            ratioFragment.getFinancialsViewModel().viewMode = size2 != 1 ? 1 : i;
                            ratioFragment.getFinancialsViewModel().titleLiveData.setValue("Standalone");
                            ratioFragment.buildFinancialRows();
                            if (binding2 != null && (group2 = binding2.group) != null) {
                                group2.setVisibility(View.VISIBLE);
                            }
                            if (binding2 != null && (view2 = binding2.divider) != null) {
                                view2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (size == 0 && size2 == 0) {
                                ArrayList arrayList2 = ratioFragment.insightsList;
                                // z ends up true exactly when insightsList has at least one entry,
                                // matching the condition that drew the cards earlier.
                                if (arrayList2 != null && !arrayList2.isEmpty()) {
                                    z = true;
                                }
                                // The no-data placeholder replaces the container's content only
                                // when no insight cards were shown, so existing insights stay
                                // visible.
                                if (!z) {
                                    if (binding2 != null && (viewGroup4 = binding2.container) != null) {
                                        viewGroup4.removeAllViews();
                                    }
                                    // The placeholder is inflated without a parent and takes
                                    // effect only if the container exists to receive it.
                                    View inflate = LayoutInflater.from(ratioFragment.hostContext).inflate(R.layout.layout_no_data_available, (ViewGroup) null, false);
                                    if (binding2 != null && (viewGroup3 = binding2.container) != null) {
                                        viewGroup3.addView(inflate);
                                    }
                                }
                                // 8 is View.GONE, and the 0 used above is View.VISIBLE.
                                if (binding2 != null && (group = binding2.group) != null) {
                                    // Hiding the group and divider removes the table area, while
                                    // the container with its insights or placeholder stays
                                    // visible.
                                    group.setVisibility(View.GONE);
                                }
                                if (binding2 != null && (view3 = binding2.divider) != null) {
                                    view3.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                // One-shot: the observer detaches after its first delivery, even when nothing was
                // built.
                ratioFragment.getFinancialsViewModel().ratioLiveData.removeObserver(this);
                return;
            default:
                // Only the exact text "Consolidated" selects clist. Any other title, including
                // null, selects list.
                String it2 = (String) obj;
                BalanceSheetBinding binding3 = ratioFragment.getBinding();
                if (binding3 != null && (textView6 = binding3.consolidatedView) != null) {
                    textView6.setText(it2);
                }
                // Calling equals on the literal means a null title yields false instead of
                // throwing, so null falls to the standalone list.
                if ("Consolidated".equals(it2)) {
                    // The counts come from the model currently held by ratioLiveData. Before any
                    // model arrives, both branches give 0 and nothing is rebuilt.
                    RatioModel ratioModel4 = (RatioModel) ratioFragment.getFinancialsViewModel().ratioLiveData.getValue();
                    if (ratioModel4 == null || (resultRatiosStatement4 = ratioModel4.getResultRatiosStatement()) == null || (clist = resultRatiosStatement4.getClist()) == null) {
                        size = 0;
                    } else {
                        size = clist.size();
                    }
                } else {
                    RatioModel ratioModel5 = (RatioModel) ratioFragment.getFinancialsViewModel().ratioLiveData.getValue();
                    if (ratioModel5 == null || (resultRatiosStatement3 = ratioModel5.getResultRatiosStatement()) == null || (list = resultRatiosStatement3.getList()) == null) {
                        size = 0;
                    } else {
                        size = list.size();
                    }
                }
                // An empty statement leaves the current rows, selection and view mode as they are.
                if (size != 0) {
                    // Example: title "Standalone" with a list of 2 rows gives selectedIndex 0,
                    // viewMode 1 and a rebuild. This branch leaves group and divider visibility
                    // alone and stays registered, so it reacts to every later title change.
                    ratioFragment.getFinancialsViewModel().selectedIndex = 0;
                    ratioFragment.getFinancialsViewModel().viewMode = size != 1 ? 1 : i;
                    ratioFragment.buildFinancialRows();
                    return;
                }
                // Reached when the chosen list is empty or absent, after the title text has
                // already been updated.
                return;
        }
    }
}
