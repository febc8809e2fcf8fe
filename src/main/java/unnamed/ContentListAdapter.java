/*
 * RecyclerView adapter with three modes fixed by the constructor. Mode 0 shows a fixed label array
 * and mode 1 the player's speed modes, both as selectable rows with a check mark on the current
 * player setting. Mode 2 shows NewsItem objects through data binding, each with a paywall handler
 * and a click analytics event. The untyped fields items, extras, callback and context are
 * reinterpreted per mode, so every method switches on mode before casting them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import android.view.View;

public final class ContentListAdapter extends RecyclerView.Adapter {
    public final Object callback;
    public final Object context;
    public final Object extras;
    public final Object items;
    /**
     * Set only by the constructors (0, 1 or 2) and never changed, so view types and casts stay
     * consistent for the adapter's lifetime.
     */
    public final int mode;
    /**
     * Page offset used in mode 2 analytics labels; -1 in modes 0 and 1, where it is not read.
     */
    public int position;

    public ContentListAdapter(in.slike.player.v3.tracksetting.UpdateSettingsListener context, Object callback) {
        this.mode = 0;
        this.position = -1;
        this.items = new String[]{"AUTO", "", "MEDIUM", "HIGH"};
        this.extras = new String[]{"AUTO", "", "MEDIUM", "HIGH"};
        this.callback = callback;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int currentMode = this.mode;
        Object data = this.items;
        switch (currentMode) {
            case 0:
                return ((String[]) data).length;
            case 1:
                return ((String[]) data).length;
            default:
                ArrayList list = (ArrayList) data;
                // A null or empty list in mode 2 gives zero rows rather than failing.
                if (list == null || list.size() <= 0) {
                    return 0;
                }
                return list.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        int currentMode = this.mode;
        Object data = this.items;
        switch (currentMode) {
            case 0:
                SelectableItemViewHolder qualityHolder = (SelectableItemViewHolder) holder;
                String[] qualityLabels = (String[]) data;
                if (i < qualityLabels.length) {
                    qualityHolder.textView.setText(qualityLabels[i]);
                }
                // The check mark is visible only when this label equals the player's bitrate
                // setting, compared case-sensitively.
                qualityHolder.checkView.setVisibility(!PlayerRegistry.instance.getSettings().getBitrateModes().equals(qualityLabels[i]) ? View.INVISIBLE : View.VISIBLE);
                // The click dispatcher receives the adapter, the row position and a per-mode value
                // (4 here, 5 in mode 1).
                qualityHolder.itemView.setOnClickListener(new ClickDispatcher2(this, i, 4));
                return;
            case 1:
                SelectableItemViewHolder codecHolder = (SelectableItemViewHolder) holder;
                String[] codecLabels = (String[]) data;
                if (i < codecLabels.length) {
                    codecHolder.textView.setText(codecLabels[i]);
                }
                // Unlike mode 0, this comparison ignores case, so a stored speed differing only in
                // letter case still shows the check.
                codecHolder.checkView.setVisibility(!PlayerRegistry.instance.getSettings().getSpeedModes().equalsIgnoreCase(codecLabels[i]) ? View.INVISIBLE : View.VISIBLE);
                codecHolder.itemView.setOnClickListener(new ClickDispatcher2(this, i, 5));
                return;
            default:
                holder.getClass();
                BindingViewHolder14 pagerHolder = (BindingViewHolder14) holder;
                NewsItem item = (NewsItem) StringConcatUtils.getListItem(i, (ArrayList) data);
                DataBindingBase2 binding = pagerHolder.binding;
                binding.getClass();
                NewsItemBinding11 itemBinding = (NewsItemBinding11) binding;
                // Every row gets the same paywall handler and the same extras list as its news
                // collection.
                itemBinding.setPaywallHandler((ArticleShowPaywallHandler) this.callback);
                item.setNewsCollection((ArrayList) this.extras);
                itemBinding.setNewsItem(item);
                String ga = item.getGa();
                ga.getClass();
                // label is the item's overall position (page offset plus index, 1-based) followed by its GA string
                String label = (this.position * 2 + i + 1) + " - " + ga;
                // Example: position 3 and row 0 give a label starting "7 - ", row 1 gives "8 - ";
                // the event carries the context map as its dimensions.
                GaModel event = new GaModel();
                event.setGaCategory("Prime Distribution - Main Android");
                event.setGaAction("Clicks - Article End - Articleshow");
                event.setGaLabel(label);
                event.setGaDimension((Map) this.context);
                itemBinding.setAnalyticsEvent(event);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 inflate the same row layout with the application context, so both
                // use SelectableItemViewHolder.
                return new SelectableItemViewHolder(LayoutInflater.from(TrackingUtils.getApplicationContext()).inflate(R.layout.item_sub_setting, viewGroup, false));
            case 1:
                return new SelectableItemViewHolder(LayoutInflater.from(TrackingUtils.getApplicationContext()).inflate(R.layout.item_sub_setting, viewGroup, false));
            default:
                viewGroup.getClass();
                // Mode 2 inflates the pager item layout through the binding registry with the
                // parent's context; requireNonNull makes a failed inflation throw here rather than
                // inside the holder.
                DataBindingBase2 inflate = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_item_story_prime_widget_pager_item, viewGroup, false, null);
                Objects.requireNonNull(inflate);
                return new BindingViewHolder14(inflate);
        }
    }

    /**
     * The byte parameter only tells this overload apart from the mode 0 one; it builds mode 1,
     * taking items and extras from K.getSpeedModes, which must be a String[] for the casts when
     * binding.
     */
    public ContentListAdapter(in.slike.player.v3.tracksetting.UpdateSettingsListener context, Object callback, byte b) {
        this.mode = 1;
        this.position = -1;
        this.items = in.slike.player.v3core.K.getSpeedModes();
        this.extras = in.slike.player.v3core.K.getSpeedModes();
        this.callback = callback;
        this.context = context;
    }

    public ContentListAdapter(ArrayList items, ArticleShowPaywallHandler callback, Map context, ArrayList extras, int i) {
        this.mode = 2;
        // The getClass calls throw NullPointerException on a null argument before any field is
        // assigned.
        items.getClass();
        callback.getClass();
        context.getClass();
        extras.getClass();
        this.items = items;
        this.extras = extras;
        this.callback = callback;
        this.context = context;
        this.position = i;
    }
}
