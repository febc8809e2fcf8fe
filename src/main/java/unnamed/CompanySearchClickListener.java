package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.app.Dialog;
import android.view.View;

import com.et.reader.application.ETApplication;
import com.et.reader.company.model.SearchResponse;

import java.util.HashMap;

/**
 * As a click listener of the company search screen:
 * action 0 only closes the dialog. Any other value treats the clicked view's tag as the chosen
 * company. The peer-search role (a company picked for PeersSpItemView), which nothing creates,
 * is kept in CompanySearchClickListenerLibraryKinds.
 */
public final class CompanySearchClickListener implements View.OnClickListener {
    public final int action;
    public final CompanySearchFragment companySearchFragment;

    public CompanySearchClickListener(CompanySearchFragment companySearchFragment, int action) {
        this.action = action;
        this.companySearchFragment = companySearchFragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                companySearchFragment.dismissAllowingStateLoss();
                break;
            case 1:
                // The view's tag must be a SearchResponse.Item.Company or null. Any other type
                // throws ClassCastException.
                SearchResponse.Item.Company company = (SearchResponse.Item.Company) (view.getTag());
                // The selection is forwarded only when searchDisposable is set. The dialog is
                // dismissed either way.
                if (companySearchFragment.getSearchDisposable() != null) {
                    companySearchFragment.getSearchDisposable().onCompanySelected(company);
                }
                Dialog dialog = companySearchFragment.getDialog();
                if (dialog != null)
                    dialog.dismiss();
                break;
            // Same as case 1, so any action other than 0 or 1 also counts as a selection.
            default:
                company = (SearchResponse.Item.Company) (view.getTag());
                if (companySearchFragment.getSearchDisposable() != null) {
                    companySearchFragment.getSearchDisposable().onCompanySelected(company);
                }
                dialog = companySearchFragment.getDialog();
                if (dialog != null)
                    dialog.dismiss();
                break;
        }
    }
}
