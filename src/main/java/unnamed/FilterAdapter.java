/*
 * A RecyclerView adapter for one of two row kinds, fixed by which constructor runs: the
 * Context-and-ArrayList constructor sets classId 0 for menu-item rows, and the List constructor
 * sets 1 for filter-info rows. For filter rows, onCreateViewHolder wraps the name and description
 * views in a ScrollableContentBinding, and onBindViewHolder fills them from the FilterOption at
 * the bound position.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.markets.traderecos.binding.ScrollableContentBinding;
import com.et.markets.traderecos.models.FilterOption;
import com.et.markets.traderecos.views.LinearViewHolder;
import com.et.markets.traderecos.views.ReadMoreView;
import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final int classId;
    public final List items;

    public FilterAdapter(Context context, ArrayList arrayList) {
        super();
        this.classId = 0;
        // The getClass calls throw NullPointerException on a null argument; context is checked but
        // not kept.
        context.getClass();
        arrayList.getClass();
        this.items = arrayList;
    }

    public FilterAdapter(List list) {
        super();
        this.classId = 1;
        list.getClass();
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List list = this.items;
        switch (this.classId) {
            case 0:
                ((MenuItemViewHolder) viewHolder).getClass();
                list.get(i).getClass();
                throw new ClassCastException();
            default:
                LinearViewHolder holder = (LinearViewHolder) viewHolder;
                holder.getClass();
                // getOrNull yields null for a position outside the list, so such a row is left
                // unbound instead of throwing.
                FilterOption filterOption = (FilterOption) CollectionsKt.getOrNull(list, i);
                if (filterOption != null) {
                    // A label equal to All in any letter case, such as all or ALL, hides both name
                    // and description; any other label shows them again, which a recycled row
                    // needs after an All row.
                    boolean k = kotlin.text.StringsKt.equals(filterOption.getLabel(), "All", true);
                    ScrollableContentBinding binding = holder.binding;
                    if (k) {
                        ((MontserratBoldTextView) binding.footerView).setVisibility(View.GONE);
                        ((ReadMoreView) binding.contentView).setVisibility(View.GONE);
                    } else {
                        ((MontserratBoldTextView) binding.footerView).setVisibility(View.VISIBLE);
                        ((ReadMoreView) binding.contentView).setVisibility(View.VISIBLE);
                    }
                    MontserratBoldTextView infoName = (MontserratBoldTextView) binding.footerView;
                    ReadMoreView infoDesc = (ReadMoreView) binding.contentView;
                    infoName.setText(filterOption.getLabel());
                    String description = filterOption.getDescription();
                    // A missing description becomes an empty string, so Html.fromHtml gets
                    // non-null input and the row shows blank text.
                    if (description == null) {
                        description = "";
                    }
                    infoDesc.setText(Html.fromHtml(description));
                    // The Dispatcher2 task goes through post, so it runs later on the UI thread,
                    // after this binding returns.
                    infoDesc.post(new Dispatcher2(holder, 9));
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.classId) {
            case 0:
                viewGroup.getClass();
                // attachToRoot is false because RecyclerView adds the row itself.
                View menuView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ayp_menu_item, viewGroup, false);
                return new MenuItemViewHolder(Objects.requireNonNull(menuView));
            default:
                viewGroup.getClass();
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_info, viewGroup, false);
                // missingId tracks the lookup in progress, so if info_desc is found but info_name
                // is not, the error names info_name.
                int missingId = R.id.info_desc;
                ReadMoreView readMoreView = (ReadMoreView) ViewFinder.findChildViewById(view, R.id.info_desc);
                if (readMoreView != null) {
                    missingId = R.id.info_name;
                    MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) ViewFinder.findChildViewById(view, R.id.info_name);
                    if (montserratBoldTextView != null) {
                        return new LinearViewHolder(new ScrollableContentBinding((LinearLayout) view, readMoreView, montserratBoldTextView, 2));
                    }
                }
                // Reached only when a required child view is absent; the message carries that
                // view's full resource name.
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
        }
    }
}
