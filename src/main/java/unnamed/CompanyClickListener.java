/*
 * Click handler for one company row that routes the click to one of two listener actions depending
 * on the row index.
 */
package unnamed;

import android.view.View;

import com.et.reader.stockreport.models.response.CompaniesList;

public final class CompanyClickListener implements View.OnClickListener {

    public final CompaniesList company;
    public final com.et.reader.stockreport.view.listener.SRPlusHolderClickListener listener;
    public final int index;

    @Override
    public final void onClick(View view) {
        // Indexes 0, 2 and 4 open the report, and every other index goes to onViewClick. For
        // example, index 3 calls onViewClick with the company ID, name, type and name again.
        switch (index) {
            case 0:
            case 2:
            case 4:
                // The third argument is always an empty string here.
                listener.viewReport(company.getCompanyID(), company.getName(), "");
                break;

            case 1:
            case 3:
            default:
                listener.onViewClick(company.getCompanyID(), company.getName(), company.getCompanyType(), company.getName());
                break;
        }
    }

    public CompanyClickListener(com.et.reader.stockreport.view.listener.SRPlusHolderClickListener actions, CompaniesList companiesList, int i) {
        this.index = i;
        this.listener = actions;
        this.company = companiesList;
    }
}
