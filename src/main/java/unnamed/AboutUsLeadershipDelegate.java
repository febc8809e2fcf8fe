/*
 * Fills a generic about-us card with a company's executive leadership. bind sets the title, then
 * chooses between a capped list with a view-all button, a full list, or a no-data placeholder. It
 * hands each list to addExecutiveViews, which rebuilds the container with one inflated row per
 * executive. The data must be an AboutUsModel for any rows to appear; anything else is handled
 * like an empty list. Both paths clear the container before adding, so rebinding a recycled holder
 * replaces its rows instead of appending to them.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewAuGenericBinding;
import com.et.reader.activities.databinding.ViewAuExecLeadershipBinding;
import com.et.reader.company.model.AboutUsModel;
import com.et.reader.company.model.CompanyExecutive;

import java.util.ArrayList;
import java.util.List;

public final class AboutUsLeadershipDelegate extends BaseViewModelFragment2 {
    public AboutUsLeadershipDelegate(Context context) {
        super(context);
    }

    /**
     * Cap on rows shown in the card; a longer list gets the view-all button and only its first
     * five entries.
     */
    public final int maxVisibleItems = 5;

    @Override
    public int getLayoutId() {
        return R.layout.item_view_au_generic;
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // Both casts throw ClassCastException if the host's view model or the holder's binding has
        // another type; the null checks below only cover a null binding.
        CompanyDetailViewModel viewModel = (CompanyDetailViewModel) getViewModel();
        ItemViewAuGenericBinding view = (ItemViewAuGenericBinding) holder.binding;
        AboutUsModel item = (data instanceof AboutUsModel) ? (AboutUsModel) data : null;

        if (view != null) {
            TextView tvTitle = view.headline;
            if (tvTitle != null) {
                tvTitle.setText(hostContext.getResources().getString(R.string.Executive_Leadership));
            }
        }

        // A null model, a null list and an empty list all take the placeholder branch at the end.
        ArrayList<CompanyExecutive> executives = item != null ? item.getCompanyExecutiveList() : null;
        if (executives != null && !executives.isEmpty()) {
            if (executives.size() > maxVisibleItems) {
                if (view != null) {
                    View btnViewAll = view.tvViewAll;
                    if (btnViewAll != null) {
                        btnViewAll.setVisibility(View.VISIBLE);
                    }
                }

                if (view != null) {
                    View btnViewAll = view.tvViewAll;
                    if (btnViewAll != null) {
                        // The click handler receives the whole list, not the capped sublist, so
                        // the view-all action has every executive.
                        btnViewAll.setOnClickListener(new ClickDispatcher(
                            viewModel, this, executives, 4
                        ));
                    }
                }

                LinearLayout executivesContainer = view != null ? view.llContainer : null;
                // Example: 8 executives give subList(0, 5), which is rows 0 to 4; this is a view
                // over the model's list, read once here while rows are built.
                List<CompanyExecutive> limitedExecutives = executives.subList(0, maxVisibleItems);
                addExecutiveViews(executivesContainer, limitedExecutives);
            } else {
                if (view != null) {
                    View btnViewAll = view.tvViewAll;
                    if (btnViewAll != null) {
                        btnViewAll.setVisibility(View.GONE);
                    }
                }

                LinearLayout executivesContainer = view != null ? view.llContainer : null;
                List<CompanyExecutive> allExecutives = executives;
                addExecutiveViews(executivesContainer, allExecutives);
            }
        } else {
            // Old rows are cleared and the button hidden before the placeholder is added, so the
            // card shows the placeholder alone.
            if (view != null) {
                ViewGroup container = view.llContainer;
                if (container != null) {
                    container.removeAllViews();
                }
                View btnViewAll = view.tvViewAll;
                if (btnViewAll != null) {
                    btnViewAll.setVisibility(View.GONE);
                }
            }

            // Inflated without a parent, so it is attached only through the addView below, and it
            // is dropped when the container is null.
            View noDataView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_no_data_available, null, false);

            if (view != null) {
                ViewGroup container = view.llContainer;
                if (container != null) {
                    container.addView(noDataView);
                }
            }
        }
    }

    /**
     * Every element must be a CompanyExecutive; another type throws ClassCastException in the cast
     * below.
     */
    public final void addExecutiveViews(LinearLayout container, List executives) {
        // Clearing first means a second bind with the same list leaves one set of rows, not two;
        // it also removes an earlier placeholder.
        if (container != null) {
            container.removeAllViews();
        }

        int size = executives.size();
        for (int i = 0; i < size; i++) {
            CompanyExecutive exec = (CompanyExecutive) executives.get(i);

            Context context = hostContext;
            LayoutInflater inflater = LayoutInflater.from(context);
            DataBinderMapperImpl mapper = DataBinderRegistry.registry;

            ViewAuExecLeadershipBinding execBinding = (ViewAuExecLeadershipBinding) DataBindingBase2.inflateInternal(
                    inflater,
                    R.layout.view_au_exec_leadership,
                    null,
                    false,
                    null
            );
            // Throws NullPointerException here if inflation returned null, before any field is
            // read.
            execBinding.getClass();

            TextView initialsView = execBinding.initials;
            if (initialsView != null) {
                initialsView.setText(exec.getInitials());
            }

            TextView nameView = execBinding.leaderName;
            if (nameView != null) {
                nameView.setText(exec.getName());
            }

            TextView titleView = execBinding.leaderPosition;
            if (titleView != null) {
                titleView.setText(exec.getTitle());
            }

            View divider = execBinding.dividerView;
            if (divider != null) {
                // Only the last row's divider is hidden: with 3 executives, rows 0 and 1 keep it
                // and row 2 (i == size - 1) loses it.
                divider.setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);
            }

            // With a null container, each row is still inflated and filled but never attached.
            if (container != null) {
                container.addView(execBinding.getRoot());
            }
        }
    }
}
