/*
 * Shows a list of SectionItem menu entries, each inflated from home_menu_item_view into a
 * ProfileImageBinding held by an ItemViewHolder16. Binding reads the item through the holder's
 * adapter at its absolute position, hides the redeem-benefits entry for unsubscribed users, and
 * pushes the name, icons and new flag into the binding. getItemCount follows items, which starts
 * empty.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.SectionItem;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;

public final class HomeMenuAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final TopNavCallbacks callback;
    public final String sectionTitle;
    public final ArrayList items = new ArrayList();

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder16 holder = (ItemViewHolder16)viewHolder;
        holder.getClass();
        ProfileImageBinding binding = holder.binding;
        // The item is looked up through the holder's own adapter reference rather than the
        // position parameter i.
        Object item = holder.clickHandler.items.get(holder.getAbsoluteAdapterPosition());
        item.getClass();
        SectionItem data = (SectionItem)item;
        // the redeem-benefits entry stays hidden for users without a subscription
        visibility: {
            if (data.tn.equals("redeembenefits")) {
                PrimeHelper.getInstance().getClass();
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    // Hiding sets GONE and shrinks the height to 1 pixel; the shown branch
                    // restores VISIBLE and wrap-content (-2) because a recycled view keeps its
                    // previous state.
                    View root = binding.rootLayout;
                    root.getClass();
                    root.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = root.getLayoutParams();
                    params.getClass();
                    params.height = 1;
                    root.setLayoutParams(params);
                    break visibility;
                }
            }
            View root = binding.rootLayout;
            root.getClass();
            root.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.getClass();
            params.height = -2;
            root.setLayoutParams(params);
        }
        String name = data.getName();
        name.getClass();
        // Literal backslash-n sequences become real line breaks, and the result is written back to
        // the item, so a later rebind finds nothing left to replace.
        data.setName(kotlin.text.StringsKt.replace(name, "\\n", "\n", false));
        binding.setContentDescription(data.getName());
        binding.setImageUrl(data.getIcon());
        binding.setFallbackImageUrl(data.getIconDark());
        binding.setVisible(data.showNew());
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // these reads only trigger class initialization
        int bindingId = ProfileImageBinding.SCHEMA_VERSION;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // Inflated without attaching to parent, because RecyclerView attaches item views itself.
        ProfileImageBinding binding = (ProfileImageBinding)DataBindingBase2.inflateInternal(inflater, R.layout.home_menu_item_view, parent, false, null);
        binding.getClass();
        return new ItemViewHolder16(this, binding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    /**
     * context and menuClickListener are only null-checked, and a null throws NullPointerException;
     * str may be null.
     */
    public HomeMenuAdapter(Context context, String str, TopNavCallbacks menuClickListener) {
        super();
        context.getClass();
        menuClickListener.getClass();
        this.sectionTitle = str;
        this.callback = menuClickListener;
    }

}
