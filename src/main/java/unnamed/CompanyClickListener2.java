/*
 * Click listener for a company row that forwards the click to an SRPlusHolderClickListener. It
 * passes the company's id and name and the section name, and the stored ordinal decides which
 * callback runs.
 */
package unnamed;

import android.view.View;

import com.et.reader.stockreport.models.response.CompaniesList;

public final class CompanyClickListener2 implements View.OnClickListener {

    public final int ordinal;

    public final com.et.reader.stockreport.view.listener.SRPlusHolderClickListener actions;

    public final CompaniesList companyData;

    public final String sectionName;

    public CompanyClickListener2(com.et.reader.stockreport.view.listener.SRPlusHolderClickListener companyActions, CompaniesList companyData2, String str, int ordinal) {
        this.ordinal = ordinal;
        this.actions = companyActions;
        this.companyData = companyData2;
        this.sectionName = str;
    }

    @Override
    public final void onClick(View v) {
        int ordinal2 = this.ordinal;
        String section = this.sectionName;
        CompaniesList company = this.companyData;
        com.et.reader.stockreport.view.listener.SRPlusHolderClickListener companyActions = this.actions;
        // Ordinals 0 to 3 all open the report with the same arguments. Any other value, for
        // example 4 or -1, falls to onViewClick.
        switch (ordinal2) {
            case 0:
                companyActions.viewReport(company.getCompanyID(), company.getName(), section);
                return;
            case 1:
                companyActions.viewReport(company.getCompanyID(), company.getName(), section);
                return;
            case 2:
                companyActions.viewReport(company.getCompanyID(), company.getName(), section);
                return;
            case 3:
                companyActions.viewReport(company.getCompanyID(), company.getName(), section);
                return;
            default:
                // Only this path also passes the company type, along with the id, name and
                // section.
                companyActions.onViewClick(company.getCompanyID(), company.getName(), company.getCompanyType(), section);
                return;
        }
    }
}
