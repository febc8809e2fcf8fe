/*
 * Binds a price-forecast card in a recycler list. setViewData stores the holder's binding and then
 * fills three parts in order: a web chart, the current price with the high, mean and low forecast
 * targets, and a list of PRICE highlights. The company id, symbol, exchange and live price come
 * from the CompanyDetailViewModel's selected NSE/BSE model, so that view model must be set before
 * binding. The price target comes from its SR data when present, and otherwise from the
 * ForeCastViewModel's latest forecast response. Each part reports its own missing-data state
 * through error codes on the binding, and bindPercentChange styles each signed target percentage
 * with an arrow and a colour.
 */
package unnamed;

import com.et.reader.company.viewmodel.ForeCastViewModel;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;

import com.et.reader.activities.databinding.ItemViewPriceForecastBinding;
import com.et.reader.activities.databinding.ViewHightlightItemBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Highlights;
import com.et.reader.company.model.NseBseModel;
import com.et.reader.company.model.PriceTarget;
import com.et.reader.models.RootFeedItems;
import com.et.reader.stockreport.models.DataResponse;
import com.et.reader.views.item.BaseRecyclerItemView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class PriceForecastItemView extends BaseRecyclerItemView {
   /**
    * Assigned at the start of every setViewData call. The price and highlight steps read this
    * field rather than the local, which holds the same object.
    */
   public ItemViewPriceForecastBinding binding;
   public CompanyDetailViewModel companyDetailViewModel;
   public ForeCastViewModel forecastViewModel;
   /**
    * This class only ever clears this flag, when a highlight row is added. It can become true only
    * through the setter or by writing the public field, so the highlights error appears only when
    * a caller raised it and no row was added during the bind.
    */
   public boolean highLightErr;
   public String ltp;
   /** The context the card was created with (the base view's mContext). */
   public final Context context = mContext;

   public PriceForecastItemView(Context context) {
      super(context);
   }

   /**
    * item must be a ForecastModel and the holder's binding an ItemViewPriceForecastBinding, or the
    * casts throw ClassCastException. The price and highlight parts run on every bind, even when
    * the device is offline and the chart is skipped.
    */
   @Override
   public final void setViewData(Object item, ThisViewHolder holder) {
      ItemViewPriceForecastBinding holderBinding = (ItemViewPriceForecastBinding) holder.getBinding();
      this.binding = holderBinding;
      // Offline sets chart error 502 and skips the chart. Otherwise 200 is set first, so a card
      // bound earlier while offline is reset before the chart is tried.
      if (!AppUtilities.isNetworkConnected(context)) {
         if (holderBinding != null) {
            holderBinding.setPriceChartError(502);
         }
      } else {
         if (holderBinding != null) {
            holderBinding.setPriceChartError(200);
         }
         CompanyDetailViewModel detailViewModel = this.companyDetailViewModel;
         NseBseModel nseBseModel;
         if (detailViewModel != null) {
            nseBseModel = detailViewModel.getSelectedNseBseModel();
         } else {
            nseBseModel = null;
         }
         CompanyDetailViewModel idViewModel = this.companyDetailViewModel;
         String companyId;
         if (idViewModel != null) {
            companyId = idViewModel.getCompanyId();
         } else {
            companyId = null;
         }
         String symbol;
         if (nseBseModel != null) {
            symbol = nseBseModel.getSymbol();
         } else {
            symbol = null;
         }
         // A null symbol is encoded as the empty string, which then fails the non-empty check
         // further down.
         try {
            symbol = URLEncoder.encode(symbol == null ? "" : symbol, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
         // A feed-configured template is used whenever it is non-empty. The replacement below
         // fills any <companyId> and <symbol> placeholders in whichever template is used and
         // leaves a template without them unchanged.
         RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
         String priceForecastChartUrl;
         if (rootFeedItems != null && rootFeedItems.getNewCompanyDetailFeeds() != null
               && !TextUtils.isEmpty(rootFeedItems.getNewCompanyDetailFeeds().getPriceForecastChartUrl())) {
            priceForecastChartUrl = rootFeedItems.getNewCompanyDetailFeeds().getPriceForecastChartUrl();
         } else {
            priceForecastChartUrl = "https://m.feeds.example/js_feed/stocks_forecast_pricechart_app.cms?companyid=<companyId>&symbol=<symbol>";
         }
         // When the company id or the encoded symbol is empty, the whole chart block is skipped
         // and the chart code stays at the 200 set above.
         if (companyId != null && companyId.length() != 0 && symbol != null && symbol.length() != 0) {
            // fill the url placeholders with the company id and the encoded symbol
            String chartUrl = StringsKt.replace(StringsKt.replace(priceForecastChartUrl, "<companyId>", companyId, false), "<symbol>",
                  symbol, false);
            String exchangeId;
            if (nseBseModel != null) {
               exchangeId = nseBseModel.getExchangeID();
            } else {
               exchangeId = null;
            }
            // The exchange id is appended only when it is non-empty, as an extra exchangeid query
            // parameter.
            if (exchangeId != null && exchangeId.length() != 0) {
               chartUrl = chartUrl + "&exchangeid=" + (nseBseModel != null ? nseBseModel.getExchangeID() : null);
            }
            // SR data on the CompanyDetailViewModel wins. The ForeCastViewModel is consulted only
            // when that view model is absent or has no SR data. getValue reads the latest LiveData
            // value without observing it, so a response that has not arrived yet gives a null
            // target and sends the chart to code 502.
            CompanyDetailViewModel targetViewModel = this.companyDetailViewModel;
            PriceTarget priceTarget;
            if ((targetViewModel != null ? targetViewModel.getSRData() : null) != null) {
               CompanyDetailViewModel forecastSource = this.companyDetailViewModel;
               ForecastModel detailForecast;
               if (forecastSource != null && (detailForecast = forecastSource.getSRData()) != null) {
                  priceTarget = detailForecast.getPriceTarget();
               } else {
                  priceTarget = null;
               }
            } else {
               ForeCastViewModel forecastSource = this.forecastViewModel;
               androidx.lifecycle.LiveData liveData;
               DataResponse response;
               ForecastModel data;
               if (forecastSource != null && (liveData = forecastSource.getForecastResponse()) != null
                     && (response = (DataResponse) liveData.getValue()) != null
                     && (data = (ForecastModel) response.getData()) != null) {
                  priceTarget = data.getPriceTarget();
               } else {
                  priceTarget = null;
               }
            }
            // Uses the same precedence as the price target, so both come from the same source.
            // This model supplies the timestamp for the URL.
            CompanyDetailViewModel modelViewModel = this.companyDetailViewModel;
            ForecastModel forecastModel;
            if ((modelViewModel != null ? modelViewModel.getSRData() : null) != null) {
               CompanyDetailViewModel forecastSource = this.companyDetailViewModel;
               if (forecastSource != null) {
                  forecastModel = forecastSource.getSRData();
               } else {
                  forecastModel = null;
               }
            } else {
               ForeCastViewModel forecastSource = this.forecastViewModel;
               if (forecastSource != null) {
                  androidx.lifecycle.LiveData liveData = forecastSource.getForecastResponse();
                  if (liveData != null) {
                     DataResponse response = (DataResponse) liveData.getValue();
                     if (response != null) {
                        forecastModel = (ForecastModel) response.getData();
                     } else {
                        forecastModel = null;
                     }
                  } else {
                     forecastModel = null;
                  }
               } else {
                  forecastModel = null;
               }
            }
            // All five values must be non-null, or chart error 502 is set instead of loading. The
            // high is tested through the null-safe form first, so the later getLow and getMean
            // calls only run on a non-null priceTarget.
            if ((priceTarget != null ? priceTarget.getHigh() : null) != null && priceTarget.getLow() != null
                  && priceTarget.getMean() != null
                  && (forecastModel != null ? forecastModel.getCurrentDateTime() : null) != null
                  && (nseBseModel != null ? nseBseModel.getCurrent() : null) != null) {
               // Double concatenation prints like "120.0", e.g.
               // chartUrl&high=120.0&low=80.0&mean=100.0&ltpTimestamp=...&ltp=95&height=225.
               String highUrl = chartUrl + "&high=" + priceTarget.getHigh();
               String lowUrl = highUrl + "&low=" + priceTarget.getLow();
               String meanUrl = lowUrl + "&mean=" + priceTarget.getMean();
               Long currentDateTime = forecastModel.getCurrentDateTime();
               String timestampUrl = meanUrl + "&ltpTimestamp=" + currentDateTime;
               String url = (timestampUrl + "&ltp=" + nseBseModel.getCurrent()).concat("&height=225");
               // The mandatory app parameters are added first, then a darktheme parameter whose
               // value is true or false depending on whether the night theme is active.
               if (!TextUtils.isEmpty(url)) {
                  String appUrl = com.et.reader.util.Utility.addMandatoryParamsToUrl(url);
                  url = com.et.reader.util.Utility.addParamsToUrl(appUrl, "darktheme", String.valueOf(com.et.reader.util.Utils.isNightTheme(context)));
               }
               // JavaScript is enabled and the client is set before loadUrl, so the first load
               // already runs scripts and goes through the adapter. The WebView is re-read
               // null-safely at each step.
               if (holderBinding != null) {
                  WebView webView = holderBinding.priceForcastChart;
                  if (webView != null) {
                     WebSettings settings = webView.getSettings();
                     if (settings != null) {
                        settings.setJavaScriptEnabled(true);
                     }
                  }
               }
               if (holderBinding != null) {
                  WebView webView = holderBinding.priceForcastChart;
                  if (webView != null) {
                     webView.setWebViewClient(new WebViewClientAdapter(holderBinding, 6));
                  }
               }
               if (holderBinding != null) {
                  WebView webView = holderBinding.priceForcastChart;
                  if (webView != null) {
                     webView.loadUrl(url);
                  }
               }
            } else if (holderBinding != null) {
               holderBinding.setPriceChartError(502);
            }
         }
      }
      ForecastModel forecast = (ForecastModel) item;
      // DateFormat formats a Long as epoch milliseconds. The year comes from the bound item's own
      // timestamp, not from the view-model forecast used for the chart.
      String year = new SimpleDateFormat("yyyy").format(forecast.getCurrentDateTime());
      ItemViewPriceForecastBinding yearBinding = this.binding;
      if (yearBinding != null) {
         TextView yearText = yearBinding.currentYear;
         if (yearText != null) {
            String string = context.getString(R.string.current_year);
            yearText.setText(String.format(string, Arrays.copyOf(new Object[]{year}, 1)));
         }
      }
      // The NSE/BSE model is read again because the chart step's copy is local to its branch. The
      // price section needs this model, a price target on the item and a non-empty current price;
      // otherwise it shows the no-data text with forecast error 404.
      CompanyDetailViewModel detailViewModel = this.companyDetailViewModel;
      NseBseModel nseBseModel;
      if (detailViewModel != null) {
         nseBseModel = detailViewModel.getSelectedNseBseModel();
      } else {
         nseBseModel = null;
      }
      String current;
      if (nseBseModel != null && forecast.getPriceTarget() != null && (current = nseBseModel.getCurrent()) != null
            && current.length() != 0) {
         ItemViewPriceForecastBinding priceBinding = this.binding;
         if (priceBinding != null) {
            TextView priceText = priceBinding.stockValue;
            if (priceText != null) {
               priceText.setText(context.getString(R.string.rupee_symbol_price, TextFormatUtils.formatNumber(nseBseModel.getCurrent(), "%,.2f")));
            }
         }
         // The change line is shown only when both the absolute and the percent change are
         // non-empty. Otherwise the change view and the current price view are both hidden, even
         // though the price text was just set.
         String absoluteChange = nseBseModel.getAbsoluteChange();
         String percentChange;
         if (absoluteChange != null && absoluteChange.length() != 0
               && (percentChange = nseBseModel.getPercentChange()) != null && percentChange.length() != 0) {
            ItemViewPriceForecastBinding changeBinding = this.binding;
            AppCompatTextView changeView;
            if (changeBinding != null) {
               changeView = changeBinding.valueChange;
            } else {
               changeView = null;
            }
            if (changeView != null) {
               changeView.setVisibility(View.VISIBLE);
            }
            if (changeBinding != null && changeBinding.stockValue != null) {
               changeBinding.stockValue.setVisibility(View.VISIBLE);
            }
            // The sign is taken from the absolute change alone. For example, "1.5" gives 1 and
            // "-2.5" gives -1, while "0", "0.00", empty or unparseable text give 0. The percent
            // change is only displayed, never tested.
            String absoluteValue = nseBseModel.getAbsoluteChange();
            String percentValue = nseBseModel.getPercentChange();
            int sign;
            if (absoluteValue != null) {
               try {
                  if (absoluteValue.length() != 0) {
                     int compare = Double.compare(Double.parseDouble(absoluteValue), 0.0);
                     if (compare != 0) {
                        if (compare > 0) {
                           sign = 1;
                        } else if (compare < 0) {
                           sign = -1;
                        } else {
                           sign = 0;
                        }
                     } else {
                        sign = 0;
                     }
                  } else {
                     sign = 0;
                  }
               } catch (NumberFormatException e) {
                  sign = 0;
               }
            } else {
               sign = 0;
            }
            if (sign != -1) {
               if (sign != 0) {
                  if (sign == 1) {
                     if (changeView != null) {
                        changeView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_up_arrow_green),
                              null, null, null);
                     }
                     if (changeView != null) {
                        changeView.setCompoundDrawablePadding(7);
                     }
                     if (changeView != null) {
                        changeView.setTextColor(context.getColor(R.color.color_009060));
                     }
                     String absoluteText = TextFormatUtils.formatNumber(absoluteValue, "%,.2f");
                     String percentText = TextFormatUtils.formatNumber(percentValue, "%,.2f");
                     if (changeView != null) {
                        String string = context.getString(R.string.change_percentange_change_braces);
                        changeView.setText(String.format(string, Arrays.copyOf(new Object[]{absoluteText, percentText}, 2)));
                     }
                  }
               } else {
                  // For a zero or unparseable change, the raw strings are shown without number
                  // formatting and no arrow drawable is set, only the neutral colour.
                  if (changeView != null) {
                     changeView.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
                  }
                  if (changeView != null) {
                     String string = context.getString(R.string.change_percentange_change_braces);
                     changeView.setText(String.format(string,
                           Arrays.copyOf(new Object[]{absoluteValue, percentValue}, 2)));
                  }
               }
            } else {
               if (changeView != null) {
                  changeView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_down_arrow_red), null,
                        null, null);
               }
               if (changeView != null) {
                  changeView.setCompoundDrawablePadding(7);
               }
               if (changeView != null) {
                  changeView.setTextColor(context.getColor(R.color.lava));
               }
               // the down arrow shows the sign, so the leading minus is dropped
               String absoluteText = TextFormatUtils.formatNumber(absoluteValue, "%,.2f");
               // If the formatter yields "-2.50", the shown text is "2.50". An empty formatted
               // string makes substring throw; the exception is caught, so the text stays empty.
               try {
                  absoluteText = absoluteText.substring(1);
               } catch (IndexOutOfBoundsException e) {}
               String percentText = TextFormatUtils.formatNumber(percentValue, "%,.2f");
               try {
                  percentText = percentText.substring(1);
               } catch (IndexOutOfBoundsException e) {}
               if (changeView != null) {
                  String string = context.getString(R.string.change_percentange_change_braces);
                  changeView.setText(String.format(string, Arrays.copyOf(new Object[]{absoluteText, percentText}, 2)));
               }
            }
         } else {
            ItemViewPriceForecastBinding changeBinding = this.binding;
            if (changeBinding != null) {
               View changeView = changeBinding.valueChange;
               if (changeView != null) {
                  changeView.setVisibility(View.GONE);
               }
            }
            ItemViewPriceForecastBinding hiddenPriceBinding = this.binding;
            if (hiddenPriceBinding != null) {
               View priceText = hiddenPriceBinding.stockValue;
               if (priceText != null) {
                  priceText.setVisibility(View.GONE);
               }
            }
         }
         // Computes the percentage distance from the current price to each target. With a current
         // price of 100 and targets of 120, 100 and 80, this gives 20.0, 0.0 and -20.0.
         // parseDouble is not guarded, so a non-numeric current price throws NumberFormatException
         // out of setViewData. A current price of 0 gives infinite or NaN percentages.
         double currentPrice = Double.parseDouble(nseBseModel.getCurrent());
         Double high = forecast.getPriceTarget().getHigh();
         Double highChange = high != null ? Double.valueOf((high.doubleValue() - currentPrice) / currentPrice * 100.0) : null;
         Double mean = forecast.getPriceTarget().getMean();
         Double meanChange = mean != null ? Double.valueOf((mean.doubleValue() - currentPrice) / currentPrice * 100.0) : null;
         Double low = forecast.getPriceTarget().getLow();
         Double lowChange = low != null ? Double.valueOf((low.doubleValue() - currentPrice) / currentPrice * 100.0) : null;
         // Each target goes through "" + Double, so 120.0 becomes "120.0" before %,.2f formatting,
         // and a null target becomes "null".
         ItemViewPriceForecastBinding highBinding = this.binding;
         if (highBinding != null) {
            TextView highPriceView = highBinding.highPrice;
            if (highPriceView != null) {
               highPriceView.setText(context.getString(R.string.rupee_symbol_price,
                     TextFormatUtils.formatNumber("" + forecast.getPriceTarget().getHigh(), "%,.2f")));
            }
         }
         ItemViewPriceForecastBinding highChangeBinding = this.binding;
         // String.valueOf of a null change gives "null", which bindPercentChange cannot parse, so
         // that target shows in the neutral style.
         this.bindPercentChange(highChangeBinding != null ? highChangeBinding.highPriceChange : null, String.valueOf(highChange));
         ItemViewPriceForecastBinding meanBinding = this.binding;
         if (meanBinding != null) {
            TextView meanPriceView = meanBinding.meanPrice;
            if (meanPriceView != null) {
               meanPriceView.setText(context.getString(R.string.rupee_symbol_price,
                     TextFormatUtils.formatNumber("" + forecast.getPriceTarget().getMean(), "%,.2f")));
            }
         }
         ItemViewPriceForecastBinding meanChangeBinding = this.binding;
         this.bindPercentChange(meanChangeBinding != null ? meanChangeBinding.meanPriceChange : null, String.valueOf(meanChange));
         ItemViewPriceForecastBinding lowBinding = this.binding;
         if (lowBinding != null) {
            TextView lowPriceView = lowBinding.lowPrice;
            if (lowPriceView != null) {
               lowPriceView.setText(context.getString(R.string.rupee_symbol_price,
                     TextFormatUtils.formatNumber("" + forecast.getPriceTarget().getLow(), "%,.2f")));
            }
         }
         ItemViewPriceForecastBinding lowChangeBinding = this.binding;
         this.bindPercentChange(lowChangeBinding != null ? lowChangeBinding.lowPriceChange : null, String.valueOf(lowChange));
      } else {
         ItemViewPriceForecastBinding errorBinding = this.binding;
         if (errorBinding != null) {
            errorBinding.setNoDataText(getResources().getString(R.string.stock_doesn_t_have_any_price_forecast_data));
         }
         ItemViewPriceForecastBinding statusBinding = this.binding;
         if (statusBinding != null) {
            statusBinding.setPriceForecastError(404);
         }
      }
      // Only highlights named PRICE are shown. Each matching entry with a non-empty list clears
      // the container before adding its rows, so with two such entries only the later one's rows
      // remain. Entries with a null or empty list leave the container untouched.
      Collection<Highlights> highlights = forecast.getHighlights();
      if (highlights != null && !highlights.isEmpty()) {
         for (Highlights highlight : forecast.getHighlights()) {
            if ("PRICE".equals(highlight != null ? highlight.getName() : null)) {
               List<String> highlightTexts;
               if (highlight != null) {
                  highlightTexts = highlight.getHighlights();
               } else {
                  highlightTexts = null;
               }
               ItemViewPriceForecastBinding highlightBinding = this.binding;
               if (highlightTexts != null && !highlightTexts.isEmpty()) {
                  if (highlightBinding != null) {
                     ViewGroup container = highlightBinding.insightContainer;
                     if (container != null) {
                        container.removeAllViews();
                     }
                  }
                  Iterator<String> iterator = highlightTexts.iterator();
                  // index serves only this guard, which fires only if the count overflows int and
                  // wraps negative.
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                     }
                     // Empty strings are skipped. Each non-empty string inflates its own row with
                     // the text as its description and clears highLightErr.
                     String text = (String) next;
                     if (text.length() > 0) {
                        this.highLightErr = false;
                        LayoutInflater inflater = LayoutInflater.from(this.getContext());
                        ViewHightlightItemBinding itemBinding = ViewHightlightItemBinding.inflate(inflater, null,
                              false, null);
                        TextView textView = itemBinding.description;
                        if (textView != null) {
                           textView.setText(text);
                        }
                        if (highlightBinding != null) {
                           ViewGroup container = highlightBinding.insightContainer;
                           if (container != null) {
                              container.addView(itemBinding.getRoot());
                           }
                        }
                     }
                     index = nextIndex;
                  }
               }
            }
         }
      }
      // Highlights error 404 is set only if the flag is still raised after the loop, meaning no
      // row was added during this bind.
      if (this.highLightErr) {
         ItemViewPriceForecastBinding errorBinding = this.binding;
         if (errorBinding != null) {
            errorBinding.setPriceHighlightsError(404);
         }
      }
   }

   /**
    * Styles view for a signed value given as text. A positive value gets the up arrow, 7px padding
    * and the green colour; a negative one gets the down arrow, the lava colour and its first
    * formatted character dropped. A zero, empty or unparseable value gets only the neutral colour.
    * Every case wraps the %,.2f formatted value in the percentage_change format. A null view is
    * skipped, but a null value throws at value.length().
    */
   public final void bindPercentChange(MontserratMediumTextView view, String value) {
      int sign = 0;
      try {
         if (value.length() != 0) {
            // Double.compare ranks NaN above 0.0. So a "NaN" change, from a current price of 0 and
            // a target of 0, takes the up-arrow branch, and so does "Infinity".
            int compare = Double.compare(Double.parseDouble(value), 0.0);
            if (compare != 0) {
               if (compare > 0) {
                  sign = 1;
               } else if (compare < 0) {
                  sign = -1;
               }
            }
         }
      } catch (NumberFormatException e) {}

      if (sign != -1) {
         if (sign != 0) {
            if (sign == 1) {
               if (view != null) {
                  view.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
               }

               if (view != null) {
                  view.setCompoundDrawablePadding(7);
               }

               if (view != null) {
                  view.setTextColor(context.getColor(R.color.color_009060));
               }

               String text = String.format(StringUtils.getStringRes(context, R.string.percentage_change),
                     Arrays.copyOf(new Object[]{TextFormatUtils.formatNumber(value, "%,.2f")}, 1));
               if (view != null) {
                  view.setText(text);
                  return;
               }
            }
         } else {
            if (view != null) {
               view.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
            }

            String text = String.format(StringUtils.getStringRes(context, R.string.percentage_change),
                  Arrays.copyOf(new Object[]{TextFormatUtils.formatNumber(value, "%,.2f")}, 1));
            if (view != null) {
               view.setText(text);
               return;
            }
         }
      } else {
         if (view != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
         }

         if (view != null) {
            view.setCompoundDrawablePadding(7);
         }

         if (view != null) {
            view.setTextColor(context.getColor(R.color.lava));
         }

         String format = StringUtils.getStringRes(context, R.string.percentage_change);
         String formatted = TextFormatUtils.formatNumber(value, "%,.2f");
         // the down arrow shows the sign, so the leading minus is dropped
         try {
            // A value formatted as "-20.00" is shown as "20.00". An empty formatted string throws
            // here, the exception is caught, and the text stays empty.
            formatted = formatted.substring(1);
         } catch (IndexOutOfBoundsException e) {}
         String text = String.format(format, Arrays.copyOf(new Object[]{formatted}, 1));
         if (view != null) {
            view.setText(text);
         }
      }
   }

   public final ItemViewPriceForecastBinding getBinding() {
      return this.binding;
   }

   public final CompanyDetailViewModel getCompanyDetailViewModel() {
      return this.companyDetailViewModel;
   }

   public final ForeCastViewModel getForecastViewModel() {
      return this.forecastViewModel;
   }

   public final boolean getHighLightErr() {
      return this.highLightErr;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_view_price_forecast;
   }

   public final String getLtp() {
      return this.ltp;
   }

   public final void setBinding(ItemViewPriceForecastBinding binding) {
      this.binding = binding;
   }

   /**
    * Must be set before setViewData. Without it there is no company id and no selected NSE/BSE
    * model, so the chart is skipped and the price section shows the no-data state.
    */
   public final void setCompanyDetailViewModel(CompanyDetailViewModel companyDetailViewModel) {
      this.companyDetailViewModel = companyDetailViewModel;
   }

   /**
    * Read by setViewData only when the CompanyDetailViewModel is absent or has no SR data.
    */
   public final void setForecastViewModel(ForeCastViewModel forecastViewModel) {
      this.forecastViewModel = forecastViewModel;
   }

   public final void setHighLightErr(boolean highLightErr) {
      this.highLightErr = highLightErr;
   }

   public final void setLtp(String ltp) {
      this.ltp = ltp;
   }
}
