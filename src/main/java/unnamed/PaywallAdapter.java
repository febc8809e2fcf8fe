/*
 * Builds a fixed three-row paywall list in a RecyclerView: a header row, a row of subscription
 * plans, and a footer row for the selected plan. getItemViewType maps position 0 to the header,
 * the last position to the footer and anything between to the plans row. onCreateViewHolder
 * inflates a data-binding layout for each type. onBindViewHolder fills it from the public fields
 * plans, planIndex, plan and paywallListener, which must be set before the rows are bound. Header
 * text comes from an experiment value or the paywall config, with string resources as the
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;
import java.util.List;

public final class PaywallAdapter extends RecyclerView.Adapter {
    /**
     * View type ids. With the item count fixed at three, positions 0, 1 and 2 map to these in
     * order.
     */
    private final int planHeader = 0;
    private final int subscriptionPlan = 1;
    private final int subscriptionFooter = 2;
    public SubscriptionPlan plan;
    public int planIndex;
    public List plans;
    public PaywallClickListener paywallListener;
    public RecyclerView recyclerView;

    public PaywallAdapter() {
    }

    @Override
    public final int getItemCount() {
        // The count never depends on plans, because all plans render inside the single middle row.
        return 3;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? this.planHeader : (position == this.getItemCount() - 1 ? this.subscriptionFooter : this.subscriptionPlan);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ret stays null only for an unknown view type, which getItemViewType never returns.
        RecyclerView.ViewHolder ret = null;
        if (viewType == this.planHeader) {
            cqd headerBinding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_header, parent, false);
            ret = new PaywallHeaderViewHolder(headerBinding);
        } else if (viewType == this.subscriptionPlan) {
            cqd plansBinding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_plans_parent, parent, false);
            // The plans and footer holders keep this adapter so that onBindViewHolder can read its
            // current fields through them.
            ret = new PaywallPlansViewHolder(this, plansBinding);
        } else if (viewType == this.subscriptionFooter) {
            cqd bottomBinding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_story_paywall_bottom_view, parent, false);
            ret = new PaywallFooterViewHolder(this, bottomBinding);
        }
        return ret;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaywallHeaderViewHolder) {
            PaywallHeaderViewHolder headerHolder = (PaywallHeaderViewHolder) holder;
            int bindingVariable = PaywallHeaderViewHolder.bindingVariable;
            // A non-empty experiment value wins and is split on a literal pipe, which is escaped
            // because split takes a regex. For example, "Read more|Subscribe" gives the header
            // "Read more" and the subheader "Subscribe". Segments after the second are ignored,
            // and a value with no pipe falls back to both string resources.
            String sString = ExperimentConfig.getValue("article_blocker_paywall_header_subheader");
            PaywallHeaderBinding binding = headerHolder.binding;
            String headerString = "";
            String subHeaderString = "";
            Context context = binding.getRoot().getContext();
            if (TextUtils.isEmpty(sString)) {
                // Otherwise the title and subtitle each fall back to a string resource on their
                // own, whenever the config map is null or its key is missing or empty.
                HashMap headerText = AppConfig3.instance.getPaywallConfig();
                if (headerText != null && !TextUtils.isEmpty((CharSequence) headerText.get("paywall_blocker_title"))) {
                    headerString = (String) headerText.get("paywall_blocker_title");
                } else {
                    headerString = context.getResources().getString(R.string.blocker_header_text);
                }

                if (headerText != null && !TextUtils.isEmpty((CharSequence) headerText.get("paywall_blocker_subtitle"))) {
                    subHeaderString = (String) headerText.get("paywall_blocker_subtitle");
                } else {
                    subHeaderString = context.getString(R.string.blocker_sub_header_text);
                }
            } else {
                String[] textList = sString.split("\\|");
                if (textList != null && textList.length > 1) {
                    headerString = textList[0];
                    subHeaderString = textList[1];
                } else {
                    headerString = context.getResources().getString(R.string.blocker_header_text);
                    subHeaderString = context.getString(R.string.blocker_sub_header_text);
                }
            }

            binding.setHeaderText(headerString);
            binding.setSubHeaderText(subHeaderString);
        } else if (holder instanceof PaywallPlansViewHolder) {
            PaywallPlansViewHolder plansHolder = (PaywallPlansViewHolder) holder;
            PaywallPlansBinding binding = plansHolder.binding;
            PaywallAdapter adapter = plansHolder.adapter;
            List plans = adapter.plans;
            // Nothing is bound while plans is null, so the row fills only when it is bound again
            // after plans is set.
            if (plans != null) {
                binding.setPlans(plans);
                binding.setListener(adapter.paywallListener);
                binding.setAdapter(adapter);
                binding.setLoading(false);
                binding.setSelectedIndex(adapter.planIndex);
            }
        } else if (holder instanceof PaywallFooterViewHolder) {
            PaywallFooterViewHolder bottomHolder = (PaywallFooterViewHolder) holder;
            PaywallAdapter adapterinstance = bottomHolder.adapter;
            PaywallFooterBinding binding = bottomHolder.binding;
            SubscriptionPlan plan = adapterinstance.plan;
            // The footer stays unbound until a selected plan is set.
            if (plan != null) {
                binding.setPlan(plan);
                binding.setListener(adapterinstance.paywallListener);
            }
        }
    }
}
