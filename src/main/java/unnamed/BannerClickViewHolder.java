/*
 * Holds the binding for a home-page banner row and sends a click analytics event tagged with the
 * row's source.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.HomeProTradesTopViewBinding;
import com.et.reader.models.GADimensions;

import java.util.HashMap;

public final class BannerClickViewHolder extends RecyclerView.ViewHolder {
    public final HomeProTradesTopViewBinding binding;
    public final Context context;
    public final String source;

    public BannerClickViewHolder(Context context, HomeProTradesTopViewBinding binding, String source) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.source = source;
    }

    /**
     * Builds a custom-dimension map, wraps it in a GaModel with the given label, and dispatches it
     * to the GA target.
     */
    public final void trackBannerClick(String label) {
        HashMap map = StringFormatter.mapOf("et_product", "alpha_trades");
        String str = this.source;
        // A null source is sent as an empty string, so the map never holds a null value.
        if (str == null) {
            str = "";
        }
        map.put("last_click_source", str);
        // The category, action and home-page dimensions are fixed; only the label and the source
        // value vary between clicks.
        GaModel event = new GaModel("AOS HP Clicks", "banner_click", label, GADimensions.INSTANCE.getHomePageGaDimension("Home"), null, null, null, map);
        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX);
    }
}
