/*
 * Builds and fills one list row for a complimentary benefit item. getView3 builds the row only
 * when no recycled view is passed in, and keeps a holder for the row's data binding in a keyed
 * tag. Every call, new or recycled, reads that holder back into the shared viewHolder field, makes
 * this object the row's click listener and passes the item to setData. setData reads viewHolder,
 * so it only works after getView3 has set that field for the same row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewComplementaryBenefitBinding;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ComplimentaryWidgetItem;

import org.jetbrains.annotations.NotNull;

public final class ComplementaryBenefitView extends BaseFeedItemView {

    public final Context context7;
    public final int layoutRes;
    public com.et.reader.primehome.view.ComplementaryBenefitItemView.BenefitItemClickListener listener;
    public com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel viewModel;
    public ComplementaryBenefitViewHolder viewHolder;

    public ComplementaryBenefitView(Context context, com.et.reader.primehome.view.ComplementaryBenefitItemView.BenefitItemClickListener benefitListener) {
        super(context, 0);
        // Calling getClass() on a null argument throws NullPointerException, so these two lines
        // reject a null context or listener before any field is set.
        context.getClass();
        benefitListener.getClass();
        this.context7 = context;
        this.layoutRes = R.layout.item_view_complementary_benefit;
        this.listener = benefitListener;
    }

    public final View getView3(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        if (view == null) {
            int i = layoutRes;
            androidx.recyclerview.widget.RecyclerView.ViewHolder createBindingViewHolder = createBindingViewHolder(i, viewGroup);
            ComplementaryBenefitViewHolder viewHolder2 = new ComplementaryBenefitViewHolder();
            // The binding is read from the tag keyed by the layout id; the getClass() call on the
            // next line throws if that tag is missing, instead of storing a null binding.
            Object tag = createBindingViewHolder.itemView.getTag(i);
            tag.getClass();
            viewHolder2.binding = (ItemViewComplementaryBenefitBinding) tag;
            // The holder goes under a separate item key, so a recycled view that comes back later
            // skips rebuilding and is found by the lookup below.
            createBindingViewHolder.itemView.setTag(R.id.item_view_complementary_benefit, viewHolder2);
            view = createBindingViewHolder.itemView;
        }

        Object tag = view.getTag(R.id.item_view_complementary_benefit);
        tag.getClass();
        // A recycled view is expected to carry the holder tag; if it doesn't, the next line throws
        // NullPointerException. If the tag holds another type, the cast throws ClassCastException.
        viewHolder = (ComplementaryBenefitViewHolder) tag;
        view.setOnClickListener(this);
        // A null item throws here, and a non-ComplimentaryWidgetItem makes the cast throw
        // ClassCastException, so setData never gets a wrong type.
        businessObject.getClass();
        setData((ComplimentaryWidgetItem) businessObject);
        return view;
    }

    private void setData(ComplimentaryWidgetItem complimentaryWidgetItem) {
        if (complimentaryWidgetItem != null) {
            ComplementaryBenefitViewHolder holder = viewHolder;
            ItemViewComplementaryBenefitBinding imersiveComplimentaryBeniFitBinding = holder != null ? holder.binding : null;
            if (imersiveComplimentaryBeniFitBinding != null) {
                // The active image is used only when the item is allocated and has a non-empty
                // active URL. For example, allocated with an empty active URL falls back to
                // getIm().
                imersiveComplimentaryBeniFitBinding.setImUrl(complimentaryWidgetItem.getAllocated() && !TextUtils.isEmpty(complimentaryWidgetItem.getImActive()) ? complimentaryWidgetItem.getImActive() : complimentaryWidgetItem.getIm());
            }

            if (imersiveComplimentaryBeniFitBinding != null) {
                View root = imersiveComplimentaryBeniFitBinding.getRoot();
                if (root != null) {
                    // A new handler is built on every bind, so a recycled row's click always
                    // refers to the item bound last, not an earlier one.
                    root.setOnClickListener(new ClickHandler2(17, this, complimentaryWidgetItem));
                }
            }
        }
    }

    @NotNull
    public final com.et.reader.primehome.view.ComplementaryBenefitItemView.BenefitItemClickListener getListener() {
        return this.listener;
    }

    @NotNull
    public final Context getMContext() {
        return this.context7;
    }

    public final com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel getViewModel() {
        return viewModel;
    }

    public final void setListener(com.et.reader.primehome.view.ComplementaryBenefitItemView.BenefitItemClickListener benefitListener) {
        benefitListener.getClass();
        this.listener = benefitListener;
    }

    public final void setViewModel(com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Holds the row's data binding, kept under the keyed tag.
     */
    public static final class ComplementaryBenefitViewHolder {
        public ItemViewComplementaryBenefitBinding binding;
    }
}
