/*
 * Renders one company-detail section listing announcements, news or recommendations, chosen by
 * templateType, and handles taps on its rows. bind picks the section title and the matching list
 * from a NewsAnalysisModel and hands it to addItemViews. addItemViews rebuilds holder.container
 * with one inflated row per NewsModel, or a no-data layout when the list is null or empty. Each
 * row carries its model, zero-based index and item type as view tags, with this object as click
 * listener, so onClick reads the tags back to log an analytics event and then opens the article in
 * the host activity or the document URL with a VIEW intent. setTemplateType must run before bind,
 * and viewModel2 is captured in bind for later analytics.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.NewsAnalysisModel;
import com.et.reader.company.model.NewsModel;
import com.et.reader.company.model.RecosModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NewsAnalysisAdapter extends BaseItemView {
   /**
    * Only "Announcement", "News" and "Recos", matched with exact case, produce content in bind;
    * null or any other value leaves the container as it was.
    */
   public String templateType;
   /**
    * Set by bind and read only in onClick; if onClick runs before any bind, events are tracked
    * with null dimensions and, for announcements, a null label.
    */
   public CompanyDetailViewModel viewModel2;

   public NewsAnalysisAdapter(Context context) {
      super(context);
   }

   /**
    * Clears the container first so a rebind never duplicates rows. With a null holder, rows are
    * still inflated and tagged but never attached anywhere.
    */
   public final void addItemViews(ArrayList items, SectionHolder holder, String itemType) {
      if (holder != null) {
         ViewGroup container = holder.container;
         if (container != null) {
            container.removeAllViews();
         }
      }

      // A null or empty list falls through to the no-data layout below instead of leaving the
      // section blank.
      if (items != null && items.size() > 0) {
         int index = 0;

         for(int size = items.size(); index < size; ++index) {
            Object item = items.get(index);
            // Every element must be a NewsModel or this cast throws ClassCastException.
            NewsModel model = (NewsModel)item;
            LayoutInflater inflater = LayoutInflater.from(this.mContext);
            int initMarker = ViewNewsAnalysisBinding.sInitMarker;
            DataBinderMapperImpl mapper = BindingUtil.sMapper;
            // Inflated with no parent and not attached; the root is added to the container at the
            // end of the loop.
            ViewNewsAnalysisBinding itemBinding = (ViewNewsAnalysisBinding)ViewDataBinding2.inflateInternal(inflater, R.layout.view_news_analysis, null, false, null);
            View root = itemBinding.getRoot();
            MontserratSemiBoldTextView recosView = itemBinding.recosText;
            View itemView = itemBinding.itemView;
            ImageView downloadButton = itemBinding.downloadButton;
            TextView textView = itemBinding.headlineText;
            if (textView != null) {
               textView.setText(model.getHl());
            }

            textView = itemBinding.dateText;
            if (textView != null) {
               Context context = this.mContext;
               textView.setText(CustomTabLauncher2.formatRelativeTime(context, model.getDa()));
            }

            RecosModel recos = model.getRecos();
            String recosValue;
            if (recos != null) {
               recosValue = recos.getRecos();
            } else {
               recosValue = null;
            }

            // Only a null recommendation hides the label; an empty string still shows it and gets
            // the fallback colour.
            if (recosValue != null) {
               if (recosView != null) {
                  recosView.setVisibility(View.VISIBLE);
               }

               String recommendation = model.getRecos().getRecos();
               if (recosView != null) {
                  recosView.setText(recommendation);
               }

               // Case-insensitive grouping: Buy, Accumulate and Outperform get color_009060; Sell,
               // Underperform and Reduce get lava; Hold and Neutral get dove_gray; any other text
               // falls back to color_009060. For example "sell" is coloured lava.
               if (!"Buy".equalsIgnoreCase(recommendation) && !"Accumulate".equalsIgnoreCase(recommendation) && !"Outperform".equalsIgnoreCase(recommendation)) {
                  if (!"Sell".equalsIgnoreCase(recommendation) && !"Underperform".equalsIgnoreCase(recommendation) && !"Reduce".equalsIgnoreCase(recommendation)) {
                     if (!"Hold".equalsIgnoreCase(recommendation) && !"Neutral".equalsIgnoreCase(recommendation)) {
                        if (recosView != null) {
                           recosView.setTextColor(this.mContext.getColor(R.color.color_009060));
                        }
                     } else if (recosView != null) {
                        recosView.setTextColor(this.mContext.getColor(R.color.dove_gray));
                     }
                  } else if (recosView != null) {
                     recosView.setTextColor(this.mContext.getColor(R.color.lava));
                  }
               } else if (recosView != null) {
                  recosView.setTextColor(this.mContext.getColor(R.color.color_009060));
               }
            } else if (recosView != null) {
               recosView.setVisibility(View.GONE);
            }

            String downloadUrl;
            // The download button appears only for announcement items with a non-empty wu. Its two
            // tags let onClick's download branch find the URL and index without the model.
            if ("Announcement".equalsIgnoreCase(model.getSv()) && (downloadUrl = model.getWu()) != null && downloadUrl.length() != 0) {
               downloadButton.setVisibility(View.VISIBLE);
               downloadButton.setTag(R.id.tag_item_index, index);
               downloadButton.setTag(R.id.tag_download_url, model.getWu());
               downloadButton.setOnClickListener(this);
            } else if (downloadButton != null) {
               downloadButton.setVisibility(View.GONE);
            }

            // onClick casts these tags back to NewsModel, Integer and String, so their types must
            // stay in step with it.
            itemView.setTag(model);
            itemView.setTag(R.id.tag_item_index, index);
            itemView.setTag(R.id.tag_item_type, itemType);
            itemView.setOnClickListener(this);
            View divider = itemBinding.dividerView;
            if (divider != null) {
               byte visibility;
               // The divider is shown for every row but the last. With three items, indices 0 and
               // 1 get VISIBLE (0) and index 2 gets GONE (8).
               if (index != size - 1) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               divider.setVisibility(visibility);
            }

            if (holder != null) {
               ViewGroup container = holder.container;
               if (container != null) {
                  container.addView(root);
               }
            }
         }
      } else {
         // Fallback row shown when there is nothing to list.
         View emptyView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_no_data_available, null, false);
         if (holder != null) {
            ViewGroup container = holder.container;
            if (container != null) {
               container.addView(emptyView);
            }
         }
      }

   }

   @Override
   public final void bind(Object data, ItemHolder2 holder) {
      // getViewModel must return a CompanyDetailViewModel, and holder.binding must be a
      // SectionHolder, or these casts throw.
      CompanyDetailViewModel viewModel = (CompanyDetailViewModel)this.getViewModel();
      this.viewModel2 = viewModel;
      SectionHolder sectionHolder = (SectionHolder)holder.binding;
      NewsAnalysisModel model = (NewsAnalysisModel)data;
      String templateType = this.templateType;
      if (templateType != null) {
         TextView titleView;
         ArrayList items;
         // Switching on hashCode narrows the case, and the equals check confirms it, so a
         // different string that shares a hash does nothing.
         switch(templateType.hashCode()) {
         case 321102183:
            if (templateType.equals("Announcement")) {
               if (sectionHolder != null) {
                  titleView = sectionHolder.titleView;
                  if (titleView != null) {
                     titleView.setText(this.mContext.getResources().getString(R.string.announcements));
                  }
               }

               if (model != null) {
                  items = model.getAnnouncementList();
               } else {
                  items = null;
               }

               // templateType doubles as the item type stored on each row, so analytics actions
               // read, for example, "Clicks Announcement - 2".
               this.addItemViews(items, sectionHolder, this.templateType);
            }
            break;
         case 2424563:
            if (templateType.equals("News")) {
               if (sectionHolder != null) {
                  titleView = sectionHolder.titleView;
                  if (titleView != null) {
                     titleView.setText(this.mContext.getResources().getString(R.string.news_and_analysis));
                  }
               }

               if (model != null) {
                  items = model.getNewsList();
               } else {
                  items = null;
               }

               this.addItemViews(items, sectionHolder, this.templateType);
            }
            break;
         case 78836308:
            if (templateType.equals("Recos")) {
               if (sectionHolder != null) {
                  titleView = sectionHolder.titleView;
                  if (titleView != null) {
                     titleView.setText(this.mContext.getResources().getString(R.string.recos));
                  }
               }

               if (model != null) {
                  items = model.getRecosList();
               } else {
                  items = null;
               }

               this.addItemViews(items, sectionHolder, this.templateType);
            }
         }
      }

   }

   @Override
   public int getLayoutId() {
      // Layout for the section as a whole, separate from the per-row view_news_analysis layout
      // inflated in addItemViews.
      return R.layout.item_view_news_analysis;
   }

   public final String getTemplateType() {
      return this.templateType;
   }

   @Override
   public final boolean isMultiTypedItem() {
      return true;
   }

   @Override
   public final void onClick(View view) {
      // One event target is shared by all three tracking calls in this handler.
      AnalyticsTarget event = AnalyticsTarget.GA_SELDELIX;
      // Row tap. Handled rows must have been tagged by addItemViews, since the index tag is
      // unboxed without a null check.
      if (view != null && view.getId() == R.id.parent_layout) {
         NewsModel model = (NewsModel)view.getTag();
         String itemType = (String)view.getTag(R.id.tag_item_type);
         Object indexTag = view.getTag(R.id.tag_item_index);
         int index = (Integer)indexTag;
         // Any model whose sv is not "Announcement", including a null model, opens the article
         // detail.
         if (!"Announcement".equalsIgnoreCase(model != null ? model.getSv() : null)) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            // Turns the zero-based tag into a 1-based position, so tag 0 gives "Clicks News - 1";
            // for this branch the label is the item URL.
            ++index;
            String action = "Clicks " + itemType + " - " + index;
            String label = model != null ? model.getWu() : null;
            CompanyDetailViewModel viewModel = this.viewModel2;
            LinkedHashMap params = viewModel != null ? viewModel.getAnalyticsDimensions(null) : null;
            AnalyticsTracker2.track("News & Analysis", action, label, params, event);
            // mContext must be a HostActivity for the cast below, which passes the model id and
            // mNavigationControl.
            Context context = this.mContext;
            ((HostActivity)context).openNewsDetail(model != null ? model.getId() : null, this.mNavigationControl, false);
            return;
         }

         String downloadUrl;
         if (model != null) {
            downloadUrl = model.getWu();
         } else {
            downloadUrl = null;
         }

         // An announcement row with a null or empty wu does nothing: no event is tracked and no
         // intent is started.
         if (downloadUrl != null && downloadUrl.length() != 0) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            ++index;
            String action = "Clicks " + itemType + " - " + index;
            CompanyDetailViewModel viewModel = this.viewModel2;
            String label = viewModel != null ? viewModel.getAnalyticsLabel() : null;
            viewModel = this.viewModel2;
            LinkedHashMap params = viewModel != null ? viewModel.getAnalyticsDimensions(null) : null;
            AnalyticsTracker2.track("News & Analysis", action, label, params, event);
            Context context = this.getContext();
            String url = null;
            if (model != null) {
               url = model.getWu();
            }

            // startActivity throws when no app can handle the VIEW intent. The catch then shows a
            // message, which needs getContext() to be both an Activity and a HostActivity.
            try {
               ((Activity)context).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
               return;
            } catch (Exception e) {
               ((HostActivity)context).showMessage("Please install any application to view the document");
               return;
            }
         }
      } else if (view != null && view.getId() == R.id.download) {
         // Download tap reads the URL from the tag set in addItemViews rather than from a model.
         String downloadUrl = (String)view.getTag(R.id.tag_download_url);
         Object indexTag = view.getTag(R.id.tag_item_index);
         int index = (Integer)indexTag;
         if (downloadUrl != null && downloadUrl.length() != 0) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            // The index goes in as stored, without the +1 applied in the row branch.
            String action = StringUtils5.concatIntAndString(index, "Clicks Download Announcements - ");
            CompanyDetailViewModel viewModel = this.viewModel2;
            String label = viewModel != null ? viewModel.getAnalyticsLabel() : null;
            viewModel = this.viewModel2;
            LinkedHashMap params = viewModel != null ? viewModel.getAnalyticsDimensions(null) : null;
            AnalyticsTracker2.track("News & Analysis", action, label, params, event);
            Context context = this.getContext();

            // Same handling as the row branch when no app can open the URL.
            try {
               ((Activity)context).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl)));
            } catch (Exception e) {
               ((HostActivity)context).showMessage("Please install any application to view the document");
            }
         }
      }

   }

   /**
    * Must be called before bind, which reads it to choose the list and title.
    */
   public final void setTemplateType(String templateType) {
      this.templateType = templateType;
   }
}
