/*
 * A lazy initializer for the trade-reco list fragment whose mode picks what it builds. Mode 0
 * inflates the search-result layout and binds its views, mode 1 creates the list view model tied
 * to the fragment, and modes 2 and above reset the fragment's state and return Unit. Callers must
 * cast the Object result to the type their mode produces.
 */
package com.et.markets.traderecos.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.markets.traderecos.adapters.CallbackHandler2;
import com.et.markets.traderecos.databinding.FragmentSearchResultBinding;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel;
import com.et.reader.activities.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ErrorHelper;
import unnamed.ViewBindingUtils;

public final class ViewInitializer implements Function0 {
    public final TradeRecoListFragment fragment;
    public final int mode;

    public ViewInitializer(TradeRecoListFragment tradeRecoListFragment, int i) {
        this.mode = i;
        this.fragment = tradeRecoListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        TradeRecoListFragment tradeRecoListFragment = this.fragment;
        switch (i) {
            case 0: {
                LayoutInflater layoutInflater = tradeRecoListFragment.getLayoutInflater();
                FragmentSearchResultBinding binding = null;
                // Inflated with no parent and not attached, so the root gets no layout params from
                // a container here.
                View view = layoutInflater.inflate(R.layout.fragment_search_result, null, false);
                // missingId always holds the id being looked up, so when a lookup returns null the
                // error names the first missing view.
                int missingId = R.id.dsij_switch;
                TRSwitchCompoundButton dsijSwitch = (TRSwitchCompoundButton) ViewBindingUtils.findChildViewById(view, R.id.dsij_switch);
                if (dsijSwitch != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindingUtils.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        // The root itself is the SwipeRefreshLayout and is passed twice, as root
                        // and as refresh layout; a layout with a different root type fails this
                        // cast.
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                        missingId = R.id.title;
                        MontserratBoldTextView title = (MontserratBoldTextView) ViewBindingUtils.findChildViewById(view, R.id.title);
                        if (title != null) {
                            missingId = R.id.trErrorView;
                            TradeRecoErrorView errorView = (TradeRecoErrorView) ViewBindingUtils.findChildViewById(view, R.id.trErrorView);
                            if (errorView != null) {
                                missingId = R.id.trade_recos_listview;
                                RecyclerView listView = (RecyclerView) ViewBindingUtils.findChildViewById(view, R.id.trade_recos_listview);
                                if (listView != null) {
                                    // Reached only when all five child views were found; the
                                    // nested checks stop at the first null.
                                    return new FragmentSearchResultBinding(refreshLayout, dsijSwitch, progressBar, refreshLayout, title, errorView, listView);
                                }
                            }
                        }
                    }
                }
                // The message gives the resource name of the missing id; e.g. with the switch
                // present but no progress bar, it names progressBar.
                ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return binding;
            }
            case 1:
                // Each call makes a new view model with a fresh handler of kind 2 and this
                // fragment.
                return new TradeRecoListViewModel(new CallbackHandler2(2), tradeRecoListFragment);
            case 2:
                tradeRecoListFragment.resetState();
                return Unit.INSTANCE;
            default:
                tradeRecoListFragment.resetState();
                return Unit.INSTANCE;
        }
    }
}
