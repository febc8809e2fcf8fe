/*
 * One click listener for the stock report search dialog, with its behavior chosen by mode. Mode 0
 * reports a cleared search and dismisses the fragment, allowing state loss. Modes 1 and 2 read a
 * Company from the clicked view's tag, save it as a recent search, pass it to the fragment's
 * listener and dismiss the dialog. Other modes also accept a Nifty 50 company item, converting it
 * to a Company first, and do nothing for any other tag.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.et.reader.company.model.SearchResponse;
import com.et.reader.company.model.StockSearchNifty50Response;
import com.et.reader.fragments.StockReportSearchFragment;

public final class StockSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final StockReportSearchFragment fragment;

    public StockSearchClickListener(StockReportSearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        StockReportSearchFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The listener is optional, and dismissal happens whether or not one is set.
                CompanySelectionListener callback = fragment.pendingSearch;
                if (callback != null) {
                    callback.onSearchCleared();
                }
                // Unlike a plain dismiss, this does not throw when the fragment's state has
                // already been saved.
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                Object tag = (v != null) ? v.getTag() : null;
                // A null view or tag throws NullPointerException here, and a tag of another type
                // makes the cast below throw ClassCastException.
                tag.getClass();
                SearchResponse.Item.Company company = (SearchResponse.Item.Company) tag;
                StockReportSearchFragment.saveRecentSearch(company);
                // The recent search is saved before the listener is told about the selection.
                CompanySelectionListener callback2 = fragment.pendingSearch;
                if (callback2 != null) {
                    callback2.onCompanySelected(company);
                }
                // getDialog can be null, for example when the fragment is not showing as a dialog,
                // so dismissal is skipped.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // Same steps as mode 1.
                Object tag = (v != null) ? v.getTag() : null;
                tag.getClass();
                SearchResponse.Item.Company company = (SearchResponse.Item.Company) tag;
                StockReportSearchFragment.saveRecentSearch(company);
                CompanySelectionListener callback2 = fragment.pendingSearch;
                if (callback2 != null) {
                    callback2.onCompanySelected(company);
                }
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                Object tag = (v != null) ? v.getTag() : null;
                SearchResponse.Item.Company company = null;
                if (tag instanceof SearchResponse.Item.Company) {
                    company = (SearchResponse.Item.Company) tag;
                } else if (tag instanceof StockSearchNifty50Response.Item.Company.CompanyItem) {
                    StockSearchNifty50Response.Item.Company.CompanyItem nifty = (StockSearchNifty50Response.Item.Company.CompanyItem) tag;
                    // Builds a search-result Company from the Nifty item's type, id and name, in
                    // that order.
                    company = new SearchResponse.Item.Company(nifty.getCtype(), nifty.getId(), nifty.getNm());
                }
                // A missing or unrecognized tag is ignored, and the dialog stays open.
                if (company != null) {
                    // Throws NullPointerException if the fragment is null.
                    fragment.getClass();
                    StockReportSearchFragment.saveRecentSearch(company);
                    CompanySelectionListener callback2 = fragment.pendingSearch;
                    if (callback2 != null) {
                        callback2.onCompanySelected(company);
                    }
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
