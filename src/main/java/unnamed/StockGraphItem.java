/*
 * Feed row that shows a currency-pair chart in a WebView. createViewHolder inflates the row,
 * caches its period selector, WebView and progress bar in a StockGraphHolder under a keyed tag,
 * and wires the full-screen icon to onClick. bindItemView reads that holder back, derives the
 * period string from the selected index, loads the chart and sets a period-change listener.
 * loadChart writes the chart address into url, which onClick later opens through the current
 * fragment; bindItemView depends on the tag set by createViewHolder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ForexItem;
import com.et.reader.views.PeriodCompoundButton;

public final class StockGraphItem extends BaseFeedItemView {
   /**
    * Used both when bindItemView inflates a row itself and when createViewHolder inflates the
    * holder's row.
    */
   public final int layoutRes;
   /**
    * Filled by setPeriodicity before each loadChart call, which places it into the address.
    */
   public String periodicity;
   public StockGraphHolder viewHolder;
   public String url;

   public StockGraphItem(Context context) {
      super(context, 0);
      this.layoutRes = R.layout.view_item_stock_graph;
      this.periodicity = "";
   }

   /**
    * Static entry point pairing the two steps a period change needs: store the period string
    * first, then rebuild the chart with it.
    */
   public static void applyPeriodicity(StockGraphItem item, ForexItem forexItem, int index) {
      item.setPeriodicity(index);
      item.loadChart(forexItem);
   }

   private final void setPeriodicity(int index) {
      String value = "";
      // Indices 1 to 5 each take their own branch; 0 and indices above 5 keep the starting value.
      if(index != 0) {
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  if(index != 4) {
                     if(index == 5) {
                        value = "";
                     }
                  } else {
                     value = "";
                  }
               } else {
                  value = "";
               }
            } else {
               value = "";
            }
         } else {
            value = "";
         }
      }
      this.periodicity = value;
   }

   @Override
   public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object data, Boolean flag) {
      if(view == null) {
         view = this.inflateAndTrackView(this.layoutRes, parent);
      }

      Object tag = view.getTag(R.id.view_stock_graph_item);
      // The holder comes from the keyed tag set in createViewHolder. The plain setTag below uses a
      // separate slot, so storing the business object does not overwrite it.
      this.viewHolder = (StockGraphHolder)tag;
      BusinessObject businessObject = (BusinessObject)data;
      view.setOnClickListener(this);
      view.setTag(businessObject);
      // The data must be a ForexItem, which supplies the currency pair name for the chart.
      ForexItem forexItem = (ForexItem)businessObject;
      this.setPeriodicity(this.viewHolder.periodGroup.getSelectedIndex());
      this.loadChart(forexItem);
      // A new listener holding this row and this ForexItem is set on every bind.
      this.viewHolder.periodGroup.setOnCheckChangedListener(new TaskCompletionListener(5, this, forexItem));
   }

   public final void loadChart(ForexItem forexItem) {
      String template = "https://charts.example//chart.cms?chart_type=mountain&dont_save=true&no_menu=1&zoom=false&ga_hit=true&pc_switch=false&symbol=&currencypairname=<currencypairname>&exchange=&entity=forex&periodicity=day&right_align=true&createdby=Mecklai&symbol_label=false&default_period=<default_period>&hide_ohlc=true";
      String currencyPairName = forexItem.getCurrencyPairName();
      // The two placeholders in the template take the pair name and the current periodicity. The
      // dark-theme flag, when the night theme is on, and then the channel parameter are appended
      // in that order.
      this.url = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(template, "<currencypairname>", currencyPairName, false),
            "<default_period>", this.periodicity, false);
      SharedPreferences prefs = AppPreferences.prefs;
      Context context = this.context;
      if(AppUtilities.hasNightThemeBool(context)) {
         this.url = this.url + "&custom_theme=dark";
      }
      this.url = this.url + "&channel=etmainandroid";

      // The address is built before the connectivity check, so url is set and the full-screen icon
      // can still open it while the inline WebView is hidden offline.
      boolean connected = AppUtilities.isNetworkConnected(this.context);
      StockGraphHolder holder = this.viewHolder;
      if(!connected) {
         holder.webView.setVisibility(View.GONE);
         return;
      }

      holder.webView.setVisibility(View.VISIBLE);
      // Clears child views left from an earlier load in a recycled row before settings and clients
      // are applied again.
      this.viewHolder.webView.removeAllViews();
      WebSettings settings = this.viewHolder.webView.getSettings();
      settings.setBuiltInZoomControls(true);
      settings.setSupportZoom(false);
      // JavaScript and DOM storage are switched on for the chart page. Zoom support is off even
      // though built-in zoom controls are enabled.
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadsImagesAutomatically(true);
      settings.setDefaultTextEncodingName("UTF-8");
      this.viewHolder.webView.setWebChromeClient(new ChromeClientAdapter(1));
      this.viewHolder.webView.setWebViewClient(new WebViewClientAdapter(this, 1));

      try {
         WebView webView = this.viewHolder.webView;
         String chartUrl = this.url;
         webView.loadUrl(chartUrl);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
      androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.inflateViewHolder(this.layoutRes, parent);
      View itemView = holder.itemView;
      StockGraphHolder graphHolder = new StockGraphHolder();
      View periodView = itemView.findViewById(R.id.graph_period_group);
      graphHolder.periodGroup = (PeriodCompoundButton)periodView;
      View webView = itemView.findViewById(R.id.webView);
      graphHolder.webView = (WebView)webView;
      View progressView = itemView.findViewById(R.id.progress_loader);
      graphHolder.progressBar = (ProgressBar)progressView;
      View iconView = itemView.findViewById(R.id.fullScreenIcon);
      ((ImageView)iconView).setOnClickListener(this);
      // Storing the holder under a keyed tag lets bindItemView fetch it from any recycled view of
      // this row.
      holder.itemView.setTag(R.id.view_stock_graph_item, graphHolder);
      return holder;
   }

   @Override
   public final void onClick(View view) {
      // Only the full-screen icon acts. Clicks on the whole row also arrive here, since
      // bindItemView sets this as its listener, but do nothing. Nothing opens before loadChart has
      // built url, and the context must be a BaseActivity2.
      if(view.getId() == R.id.fullScreenIcon && !TextUtils.isEmpty(this.url)) {
         Context context = this.context;
         BaseFragment fragment = ((BaseActivity2)context).getCurrentFragment();
         fragment.openUrl(this.context, null, this.url);
      }
   }

   /**
    * The graph row's views, looked up once in createViewHolder and kept under the keyed tag.
    */
   public static final class StockGraphHolder {
      public PeriodCompoundButton periodGroup;
      public WebView webView;
      public ProgressBar progressBar;
   }
}
