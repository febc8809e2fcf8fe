/*
 * Fills a company profile card from an AboutUsModel with an industry name, up to five index names
 * as bullet rows, an address, three contact lines and one annual report entry. bind casts the view
 * model, the holder's binding and the data, then fills each section in turn, and writes the hyphen
 * string wherever a value is missing. Its last step hands the report list to bindAnnualReports,
 * which shows or hides the report group and attaches click handlers. A null model or binding, or a
 * null view inside the binding, skips only the writes that need it, so the bind still runs to the
 * end.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.AboutUsModel;
import com.et.reader.company.model.AnnualReport;
import com.et.reader.company.model.Companylocation;
import com.et.reader.company.model.Industry;
import com.et.reader.company.model.LocationList;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;

import java.util.ArrayList;

public final class ContactUsItem extends BaseViewModelFragment2 {

    /**
     * Set from getViewModel() at the start of each bind, so it stays null until bind has run once.
     */
    public CompanyDetailViewModel boundViewModel;
    /**
     * Index into the annual report list that bindAnnualReports shows; it starts at 0, and an index
     * at or past the list size hides the report group instead of reading the list.
     */
    public int annualReportIndex;

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // These casts throw ClassCastException when the view model, binding or data has another
        // type, while null data or a null binding passes the cast and is handled below.
        boundViewModel = (CompanyDetailViewModel) getViewModel();
        CompanyProfileBinding companyProfileBinding = (CompanyProfileBinding) holder.binding;
        AboutUsModel aboutUsModel = (AboutUsModel) data;

        if (companyProfileBinding != null) {
            TextView tvIndustryName = companyProfileBinding.industry;
            if (tvIndustryName != null) {
                String industryName = null;

                if (aboutUsModel != null) {
                    Industry industry = aboutUsModel.getIndustry();
                    if (industry != null) {
                        industryName = industry.getIndustryName();
                    }
                }
                // The hyphen covers a missing model, industry or industry name, so the view is
                // always written and never keeps text from an earlier bind.
                if (industryName == null)
                    industryName = getContext().getString(R.string.hypen);
                tvIndustryName.setText(industryName);
            }
        }

        ArrayList<String> partOfIndex = null;
        if (aboutUsModel != null)
            partOfIndex = aboutUsModel.getPartOfIndex();

        if (companyProfileBinding != null) {
            ViewGroup listedOnLayout = companyProfileBinding.listedOnLayout;
            if (listedOnLayout != null) {
                // Rows from an earlier bind of this holder are removed first, because without this
                // each rebind would append another set of bullet rows.
                listedOnLayout.removeAllViews();
            }
        }

        // A null or empty list still produces one row, showing the hyphen and no bullet drawable.
        if(partOfIndex == null || partOfIndex.isEmpty()){
            // Inflated with a null parent and not attached; the row joins listedOnLayout only
            // through the addView call below.
            View bulletTextView = LayoutInflater.from(getContext()).inflate(R.layout.bullet_textview, null, false);
            TextView bulletspot = bulletTextView.findViewById(R.id.bullet_view);
            if(bulletspot!=null)
                bulletspot.setText(getContext().getResources().getString(R.string.hypen));

            if(companyProfileBinding!=null && companyProfileBinding.listedOnLayout!=null)
                companyProfileBinding.listedOnLayout.addView(bulletTextView);
        }
        else
        {
            // at most five index entries are listed
            int size = partOfIndex.size();

            // Example: a list of 8 names gives rows for entries 0 to 4, and a list of 3 names
            // gives 3 rows.
            if(5<size)
                size = 5;
            for(int i =0;i< size;++i)
            {
                View bulletTextView = LayoutInflater.from(getContext()).inflate(R.layout.bullet_textview, null, false);
                TextView bulletspot = bulletTextView.findViewById(R.id.bullet_view);
                if(bulletspot!=null)
                    bulletspot.setText(partOfIndex.get(i));
                if(bulletspot!=null)
                    bulletspot.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.bullet), null, null, null);
                if(bulletspot!=null)
                    bulletspot.setCompoundDrawablePadding(10);

                if(companyProfileBinding!=null && companyProfileBinding.listedOnLayout!=null)
                    companyProfileBinding.listedOnLayout.addView(bulletTextView);

            }
        }

        Companylocation companylocation = null;
        LocationList locationList = aboutUsModel!=null ? aboutUsModel.getLocationList() : null;
        if(locationList!=null)
            companylocation = locationList.getCompanylocation();
        if(companylocation!=null)
        {
            // Non-blank parts are trimmed and joined in order, each followed by one space, and the
            // final trim drops the last space. Example: 'A', null, '  ', 'B', 'C', 'D' gives 'A B
            // C D'.
            StringBuilder sb= new StringBuilder();
            appendAddressPart(sb, companylocation.getAddressline1());
            appendAddressPart(sb, companylocation.getAddressline2());
            appendAddressPart(sb, companylocation.getAddressline3());
            appendAddressPart(sb, companylocation.getCity());
            appendAddressPart(sb, companylocation.getState());
            appendAddressPart(sb, companylocation.getPincode());

            String address = sb.toString().trim();
            if(companyProfileBinding!=null && companyProfileBinding.address!=null)
                companyProfileBinding.address.setText(address.length() > 0 ? address : getContext().getResources().getString(R.string.hypen));

            if(companyProfileBinding!=null && companyProfileBinding.contactLine1!=null)
                companyProfileBinding.contactLine1.setText(companylocation.getContactdetaillist());
            if(companyProfileBinding!=null && companyProfileBinding.contactLine1!=null)
            {
                // Each contact line is hidden when its value is null or empty, so a missing
                // contact detail list, email id or web url leaves no blank row.
                int contactLine1 = TextUtils.isEmpty(companylocation.getContactdetaillist()) ? View.GONE : View.VISIBLE;
                companyProfileBinding.contactLine1.setVisibility(contactLine1);
            }

            if(companyProfileBinding!=null && companyProfileBinding.contactLine2!=null)
                companyProfileBinding.contactLine2.setText(companylocation.getEmailid());
            if(companyProfileBinding!=null && companyProfileBinding.contactLine2!=null)
            {
                int contactLine2 = TextUtils.isEmpty(companylocation.getEmailid()) ? View.GONE : View.VISIBLE;
                companyProfileBinding.contactLine2.setVisibility(contactLine2);
            }

            if(companyProfileBinding!=null && companyProfileBinding.contactLine3!=null)
                companyProfileBinding.contactLine3.setText(companylocation.getWeburl());
            if(companyProfileBinding!=null && companyProfileBinding.contactLine3!=null)
            {
                int contactLine3 = !TextUtils.isEmpty(companylocation.getWeburl()) ? View.VISIBLE : View.GONE;
                companyProfileBinding.contactLine3.setVisibility(contactLine3);
            }

            // Long-press listeners get this item and a selector, 0 for contactLine2 and 1 for
            // contactLine3; contactLine1 gets none.
            if(companyProfileBinding!=null && companyProfileBinding.contactLine2!=null)
                companyProfileBinding.contactLine2.setOnLongClickListener(new ContactUsLongClickListener(this,0));
            if(companyProfileBinding!=null && companyProfileBinding.contactLine3!=null)
                companyProfileBinding.contactLine3.setOnLongClickListener(new ContactUsLongClickListener(this,1));
        }
        else
        {
            // Without a location the address and the first contact line show a hyphen.
            // contactLine2 and contactLine3 are cleared, hidden and lose their listeners.
            if(companyProfileBinding!=null && companyProfileBinding.address!=null)
                companyProfileBinding.address.setText(getContext().getResources().getString(R.string.hypen));

            if(companyProfileBinding!=null && companyProfileBinding.contactLine1!=null) {
                companyProfileBinding.contactLine1.setText(getContext().getResources().getString(R.string.hypen));
                // Visibility is set again because an earlier bind with an empty contact detail
                // list may have hidden this line.
                companyProfileBinding.contactLine1.setVisibility(View.VISIBLE);
            }
            if(companyProfileBinding!=null && companyProfileBinding.contactLine2!=null) {
                companyProfileBinding.contactLine2.setText(null);
                companyProfileBinding.contactLine2.setVisibility(View.GONE);
                companyProfileBinding.contactLine2.setOnLongClickListener(null);
            }
            if(companyProfileBinding!=null && companyProfileBinding.contactLine3!=null) {
                companyProfileBinding.contactLine3.setText(null);
                companyProfileBinding.contactLine3.setVisibility(View.GONE);
                companyProfileBinding.contactLine3.setOnLongClickListener(null);
            }
        }

        ArrayList<AnnualReport> annualReportArrayListReaction = aboutUsModel!=null ? aboutUsModel.getAnnualReportList() : null;
        // The list may be null here, and bindAnnualReports treats null the same as an empty list.
        bindAnnualReports(companyProfileBinding, annualReportArrayListReaction);
    }

    /**
     * Picks the report at annualReportIndex. Example: with 2 reports, index 1 shows the second
     * report and index 2 hides the group.
     */
    public final void bindAnnualReports(CompanyProfileBinding companyProfileBinding, ArrayList<AnnualReport> annualReports)
    {
        if (annualReports == null || annualReports.isEmpty() || annualReportIndex >= annualReports.size())
        {
            if(companyProfileBinding!=null && companyProfileBinding.annualReportGroup!=null)
                companyProfileBinding.annualReportGroup.setVisibility(View.GONE);
        }
        else
        {
            if(companyProfileBinding!=null && companyProfileBinding.annualReportGroup!=null)
                companyProfileBinding.annualReportGroup.setVisibility(View.VISIBLE);
            if(companyProfileBinding!=null && companyProfileBinding.annualReportText!=null) {
                String formatTitle = getContext().getString(R.string.FY_Year);
                // The FY_Year string is used as a format pattern, and the selected report's year
                // is its only argument.
                String title = String.format(formatTitle, annualReports.get(annualReportIndex).getReportYear());
                companyProfileBinding.annualReportText.setText(title);
            }

            if(companyProfileBinding!=null && companyProfileBinding.annualReportText!=null)
                companyProfileBinding.annualReportText.setOnClickListener(new ClickDispatcher(this,companyProfileBinding,annualReports,0));
            if(companyProfileBinding!=null && companyProfileBinding.downloadPdf!=null)
                companyProfileBinding.downloadPdf.setOnClickListener(new ClickHandler2(1,annualReports,this));
        }

    }

    /**
     * Takes Object so any getter's value can be passed; non-String values contribute their
     * toString text, and null or whitespace-only values add nothing.
     */
    private static void appendAddressPart(StringBuilder sb, Object part) {
        if (part != null && part.toString().trim().length() > 0)
            sb.append(part.toString().trim()).append(' ');
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_contact_us;
    }

    public ContactUsItem(Context context) {
        super(context);
    }
}
