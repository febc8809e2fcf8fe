/*
 * Renders a home-feed widget row. createViewHolder inflates the layout and stores a holder of its
 * views under a keyed tag, and bindItemView reads that holder and the row position back from tags.
 * Binding also saves the current time under a timestamp key and asks the shared widget manager for
 * data. onClick logs an analytics event for a tapped widget item and opens its story, and it marks
 * taps on the start-trial view with a tracking tag.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import java.util.ArrayList;

public final class PrimeWidgetHomeVerticalAdapter extends BaseFeedItemView {

    /**
     * The same layout is inflated for new view holders and for null convert views.
     */
    public final int layoutId;
    public PrimeWidgetHolder2 holder;
    /**
     * Nothing in this class assigns this list. While it stays null, bindItemView shrinks the row
     * to one pixel high.
     */
    public ArrayList items;
    public int position;


    public PrimeWidgetHomeVerticalAdapter(Context context) {
        super(context, 0);
        layoutId = R.layout.view_prime_widget_home_vertical;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object item, Boolean isCache) {
        if (convertView == null) {
            // A null convert view is inflated here so the tag lookups below have a view to read.
            convertView = inflateAndTrackView(layoutId, parent);
        }
        if (items == null) {
            convertView.getLayoutParams().height = 1;
        }
        // The holder comes from the tag that createViewHolder sets. The position tag must already
        // be present, or unboxing it throws NullPointerException.
        holder = (PrimeWidgetHolder2) convertView
                .getTag(R.id.view_item_prime_widget_home_vertical);
        position = ((Integer) convertView.getTag(R.string.key_view_adapter_position));
        // Saves the bind time in milliseconds under the widget-type timestamp key.
        AppUtilities.setHomeLong(AppContextProvider2.getInstance().getApplicationContext(), System.currentTimeMillis(), "Prime_Widget_type_timestamp");
        // The manager fetches the widget list; this row registers no list listener.
        com.et.reader.prime.widget.PrimeWidgetManager.getInstance().requestData(null);
    }

    void load(com.et.reader.prime.widget.PrimeWidgetManager adLoaderJava) {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        View itemView = viewHolder.itemView;

        PrimeWidgetHolder2 holder = new PrimeWidgetHolder2();
        holder.itemContainer = ((LinearLayout) itemView.findViewById(R.id.prime_widget_home_vertical_item_container));
        holder.container = ((RelativeLayout) itemView.findViewById(R.id.prime_widget_home_vertical_container));
        holder.startTrialView = (TextView) itemView.findViewById(R.id.prime_widget_start_trial);
        holder.startTrialView.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                getResources().getDrawable(R.drawable.ic_right_arrow_white_15dp),
                null);
        // Sets 10 pixels of padding between the label text and the arrow drawable on its right.
        holder.startTrialView.setCompoundDrawablePadding(5 * 2);
        // applyFontFamily takes an array, so the single view is wrapped in a one-element array.
        TextView[] headingTextView = new TextView[1];
        headingTextView[0] = holder.startTrialView;
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, headingTextView);

        // Stored under the same id that bindItemView reads back.
        viewHolder.itemView.setTag(R.id.view_item_prime_widget_home_vertical, holder);
        return viewHolder;
    }

    @Override
    public final void onClick(View view){
        int id = view.getId();

        // For item taps, the widget model comes from the view's plain tag and the position comes
        // from a keyed tag.
        if (id == R.id.prime_widget_home_full_item){


            com.et.reader.prime.widget.PrimeWidgetManager adLoaderAdapter = com.et.reader.prime.widget.PrimeWidgetManager.getInstance();
            // Stores the click time and cycles to the next widget type, wrapping around at the end
            adLoaderAdapter.updateCurrentTimestamp();
            com.et.reader.prime.widget.PrimeWidgetModel tag = (com.et.reader.prime.widget.PrimeWidgetModel) view.getTag();
            // The position is read even when the model is null, and a missing position tag throws
            // NullPointerException on unboxing.
            int inttag = (Integer) view.getTag(R.id.view_item_prime_widget_home_item_pos);
            // Analytics is sent only when the model has a non-empty id. For example, position 3
            // and id 12 give the label "Story - 3 - 12".
            if (tag != null && !TextUtils.isEmpty(tag.getMsid())) {
                String str = "Clicks - ".concat(com.et.reader.prime.widget.PrimeWidgetManager.getInstance().getCurrentTypeGAValue()).concat(" - HomePage");
                String sb2 = "Story - " + inttag + " - " +
                        tag.getMsid();
                AnalyticsTracker2.getInstance();
                AnalyticsTracker2.track("Prime Distribution - Main Android", str, sb2, null, AnalyticsTarget.GA_SELDELIX);
            }
            // Navigation needs only a non-null model, so a model with an empty id still opens the
            // story page. The context must be a BaseActivity2, or the cast throws.
            if (tag != null) {
                ((BaseActivity2)context).launchStoryPage(tag.getMsid(), navigationControl, true);
            }


        }else if ( id == R.id.prime_widget_start_trial){
            // A start-trial tap only gets a tracking tag here and takes no other action.
            view.setTag(R.id.view_item_prime_widget_home_ga, "ETPrimeHome");
        }
    }

    /**
     * The widget row's views, looked up once in createViewHolder and kept under the keyed tag.
     */
    public static final class PrimeWidgetHolder2 {
        public LinearLayout itemContainer;
        public RelativeLayout container;
        public TextView startTrialView;
    }
}
