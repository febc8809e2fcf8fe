/*
 * Fills a generic card with an "Auditors" headline and the auditor names from the bound
 * AboutUsModel. bind picks one of three layouts. With more than five names it shows the first five
 * and a "view all" control that opens a dialog with the full list. With one to five names it shows
 * them all and hides that control. With a null model or a null or empty list it clears the
 * container and adds a no-data layout. addAuditorViews builds the rows for the first two cases.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.AboutUsModel;

import java.util.ArrayList;
import java.util.List;

public final class AuditorsViewBinder extends BaseViewModelFragment2 {
    /**
     * Cap on the rows shown inline. bind uses it both as the size threshold and as the sublist
     * length, so changing it moves both at once.
     */
    public final int maxVisibleAuditors = 5;

    public AuditorsViewBinder(Context context) {
        super(context);
    }


    /**
     * Replaces the container's children with one inflated row per name, in list order, and hides
     * the divider on the last row only. For three names, rows 0 and 1 show a divider and row 2
     * does not. A null container still inflates rows but drops them, and a null list throws at
     * size().
     */
    public final void addAuditorViews(LinearLayout linearLayout, List<String> list) {
        if (linearLayout != null) {
            // Clearing first means a second call replaces the rows rather than appending to the
            // earlier ones.
            linearLayout.removeAllViews();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String auditorName = list.get(i);
            View v = LayoutInflater.from(this.mContext).inflate(R.layout.view_au_auditor, null, false);
            TextView textView = v == null ? null : (TextView) v.findViewById(R.id.auditor_name);
            View divider = v == null ? null : v.findViewById(R.id.divider_view);

            if (textView != null) {
                textView.setText(auditorName);
            }
            if (divider != null) {
                // On a one-name list the only row is also the last, so no divider shows at all.
                divider.setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);
            }
            if (linearLayout != null) {
                linearLayout.addView(v);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_au_generic;
    }

    @Override
    public final void bind(Object data, ItemHolder2 item) {
        CompanyDetailViewModel companyDetailViewModel = (CompanyDetailViewModel) getViewModel();
        com.et.reader.activities.databinding.ItemViewAuGenericBinding binding = (com.et.reader.activities.databinding.ItemViewAuGenericBinding) item.binding;
        // A non-AboutUsModel argument makes this cast throw. A null passes through and falls to
        // the no-data branch below.
        AboutUsModel aboutUsModel = (AboutUsModel) data;
        if (binding != null) {
            TextView textView = binding.headline;
            if (textView != null) {
                textView.setText(this.mContext.getResources().getString(R.string.Auditors));
            }
        }
        ArrayList<String> auditorList = aboutUsModel != null ? aboutUsModel.getAuditorList() : null;
        if (auditorList != null && !auditorList.isEmpty()) {
            // The test is strictly greater, so exactly five names take the show-all branch with
            // the control hidden.
            if (auditorList.size() > this.maxVisibleAuditors) {
                if (binding != null) {
                    View show_more_view = binding.tvViewAll;
                    if (show_more_view != null) {
                        show_more_view.setVisibility(View.VISIBLE);
                    }
                }
                if (binding != null) {
                    View show_more_view = binding.tvViewAll;
                    if (show_more_view != null) {
                        // The listener captures the full auditorList, not the five-name sublist,
                        // so the dialog gets every name. mContext must be a BaseActivity, or the
                        // cast throws when the control is clicked.
                        show_more_view.setOnClickListener(v -> {
                            // The full list goes to the company page's auditors sheet under "Key".
                            com.et.reader.company.view.itemview.AuAuditorDialogFragment dialogFragment = new com.et.reader.company.view.itemview.AuAuditorDialogFragment();
                            android.os.Bundle bundle = new android.os.Bundle();
                            bundle.putStringArrayList("Key", auditorList);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(((com.et.reader.activities.BaseActivity) mContext).getSupportFragmentManager(), "AuAuditorDialogFragment");
                        });
                    }
                }
                LinearLayout linearLayout = binding == null ? null : binding.llContainer;
                // subList gives a view over auditorList. With eight names, the first five become
                // rows here.
                List<String> subList = auditorList.subList(0, this.maxVisibleAuditors);
                addAuditorViews(linearLayout, subList);
                // Returning here keeps the no-data path below from also running.
                return;
            }
            if (binding != null) {
                View show_more_view = binding.tvViewAll;
                if (show_more_view != null) {
                    show_more_view.setVisibility(View.GONE);
                }
            }
            LinearLayout linearLayout2 = binding == null ? null : binding.llContainer;
            addAuditorViews(linearLayout2, auditorList);
            return;
        }
        // Reached for a null model or a null or empty list. Leftover rows are removed and the
        // control hidden before the placeholder goes in.
        if (binding != null) {
            ViewGroup viewGroup = binding.llContainer;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            View show_more_view = binding.tvViewAll;
            if (show_more_view != null) {
                show_more_view.setVisibility(View.GONE);
            }
        }
        // The placeholder is inflated even when binding is null, but it is added only if a
        // container exists.
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_available,  null, false);

        if (binding != null) {
            ViewGroup viewGroup2 = binding.llContainer;
            if (viewGroup2 != null) {
                viewGroup2.addView(view2);
            }
        }
    }

}
