/*
 * Company-page item that renders a "News & Analysis" section. bind builds a heading from the
 * company short name. It then fills a container with one inflated row per news model, or a no-data
 * layout, and ends with a "view all" footer. Each row stores its model and position as view tags,
 * and this view is the click listener, so onClick reads those tags. onClick logs an analytics
 * event, then opens the story page or hands a document URL to an outside viewer. The company view
 * model cached in bind also supplies onClick's analytics dimensions.
 */
package unnamed;

import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.activities.databinding.ItemViewNewsAnalysisBinding;
import com.et.reader.activities.databinding.LayoutOverviewViewMoreBinding;
import com.et.reader.activities.databinding.ViewOverviewNewsBinding;
import com.et.reader.company.model.NewsModel;
import com.et.reader.company.model.OverviewNewsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class NewsAnalysisView extends BaseViewModelFragment2 {

    /**
     * Set on each bind from the inherited view model; clicks before the first bind send null
     * company data.
     */
    public CompanyDetailViewModel companyViewModel;

    public NewsAnalysisView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_news_analysis;
    }

    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return this.onViewMoreClickListener;
    }

    /** @noinspection unchecked, cast*/
    @Override
    public final void bind(Object object, ItemHolder2 itemHolder2) {
        setGaStringViewName("News & Analysis");
        // The inherited view model must be a CompanyDetailViewModel; if it is null, the name
        // lookups below yield null.
        companyViewModel = (CompanyDetailViewModel) getViewModel();
        ItemViewNewsAnalysisBinding itemBinding = (ItemViewNewsAnalysisBinding) itemHolder2.binding;
        // The object must be an OverviewNewsModel or null; null is treated like an empty list and
        // shows the no-data layout.
        OverviewNewsModel overviewNewsModel = (OverviewNewsModel) object;
        ArrayList<NewsModel> newsList = null;
        if (overviewNewsModel != null) {
            newsList = overviewNewsModel.getNewsList();
        }
        if (itemBinding != null) {
            TextView textView = itemBinding.headline;
            if (textView != null) {
                Resources resources = this.activityContext.getResources();
                CompanyDetailViewModel companyDetailViewModel = this.companyViewModel;
                String displayName = null;
                if (companyDetailViewModel != null) {
                    displayName = companyDetailViewModel.getCompanyShortName();
                }
                // getString substitutes the short name into the resource, or null if there is no
                // view model.
                String titleTemplate = resources.getString(R.string.company_news_and_analysis, displayName);
                titleTemplate.getClass();
                // The formatted title is formatted again with no arguments, so only escapes such
                // as %% are processed; any remaining conversion specifier would throw
                // MissingFormatArgumentException.
                String format = String.format(titleTemplate, Arrays.copyOf(new Object[0], 0));
                textView.setText(format);
            }
        }
        if (itemBinding != null) {
            ViewGroup container = itemBinding.newsItemContainer;
            if (container != null) {
                // Clearing first stops a repeated bind of a recycled view from stacking rows on
                // top of those from an earlier bind.
                container.removeAllViews();
            }
        }
        // A null or empty list shows only the no-data layout; the footer is added only when at
        // least one row exists.
        if (newsList == null || newsList.size() <= 0) {
            View inflate = LayoutInflater.from(this.activityContext).inflate(R.layout.layout_no_data_available, null, false);
            if (itemBinding != null) {
                ViewGroup container = itemBinding.newsItemContainer;
                if (container != null) {
                    container.addView(inflate);
                }
            }
        } else {
            int size = newsList.size();
            for (int i = 0; i < size; i++) {
                Object item = newsList.get(i);
                // getClass() acts as a null check, so a null entry in the list throws
                // NullPointerException.
                item.getClass();
                NewsModel newsModel = (NewsModel) item;
                LayoutInflater inflater = LayoutInflater.from(this.activityContext);
                int bindingId = FontTextBinding2.DEFAULT_VIEW_ID;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // Each row is inflated without a parent and without attaching, and gets its layout
                // params when it is added to the container below.
                ViewOverviewNewsBinding newsBinding = (ViewOverviewNewsBinding) DataBindingBase2.inflateInternal(inflater, R.layout.view_overview_news, null, false, null);
                View root = newsBinding.getRoot();
                View layoutMain = newsBinding.parentLayout;
                MontserratMediumTextView type = newsBinding.type;
                MontserratSemiBoldTextView recos = newsBinding.recosSignal;
                TextView headlineView = newsBinding.headline;
                if (headlineView != null) {
                    headlineView.setText(newsModel.getHl());
                }
                TextView dateView = newsBinding.dateTime;
                if (dateView != null) {
                    dateView.setText(TextFormatUtils.formatRelativeTime(this.activityContext, newsModel.getDa()));
                }
                // The signal label is shown only when both the recos object and its text are
                // non-null.
                if (newsModel.getRecos() != null && newsModel.getRecos().getRecos() != null) {
                    recos.setVisibility(View.VISIBLE);
                    String recoValue = newsModel.getRecos().getRecos();
                    recos.setText(recoValue);
                    // Matching ignores case, so "BUY" and "buy" both get color_009060. Sell,
                    // Underperform and Reduce get lava, Hold and Neutral get dove_gray, and any
                    // other text falls back to color_009060.
                    if ("Buy".equalsIgnoreCase(recoValue)|| "Accumulate".equalsIgnoreCase(recoValue) || "Outperform".equalsIgnoreCase(recoValue)) {
                        recos.setTextColor(this.activityContext.getColor(R.color.color_009060));
                    } else if ("Sell".equalsIgnoreCase(recoValue) || "Underperform".equalsIgnoreCase(recoValue) || "Reduce".equalsIgnoreCase(recoValue)) {
                        recos.setTextColor(this.activityContext.getColor(R.color.lava));
                    } else if ("Hold".equalsIgnoreCase(recoValue) || "Neutral".equalsIgnoreCase(recoValue)) {
                        recos.setTextColor(this.activityContext.getColor(R.color.dove_gray));
                    } else {
                        recos.setTextColor(this.activityContext.getColor(R.color.color_009060));
                    }
                } else {
                    recos.setVisibility(View.GONE);
                }
                // Type label priority: an Announcement sv wins, then any recos object gives Recos,
                // and otherwise the row shows News.
                if ("Announcement".equalsIgnoreCase(newsModel.getSv())) {
                    if (type != null) {
                        type.setText("Announcement");
                        String wu = newsModel.getWu();
                        // An empty URL counts as null, so only a non-empty URL adds the download
                        // icon and the click handling.
                        if (wu==null || wu.length() == 0) {
                            wu = null;
                        }
                        if (wu != null) {
                            type.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activityContext.getDrawable(R.drawable.ic_download_blue), null);
                            type.setCompoundDrawablePadding(12);
                            // The URL and the row index travel as tags, so onClick can read them
                            // from the clicked type view alone.
                            type.setTag(R.id.tag_download_url, newsModel.getWu());
                            type.setTag(R.id.tag_item_index, Integer.valueOf(i));
                            type.setOnClickListener(this);
                        }
                    }
                } else if (newsModel.getRecos() != null) {
                    if (type != null) {
                        type.setText("Recos");
                    }
                } else if (type != null) {
                    type.setText("News");
                }
                if (layoutMain != null) {
                    // The untagged slot holds the model and tag_item_index holds the position;
                    // onClick casts both back.
                    layoutMain.setTag(newsModel);
                }
                if (layoutMain != null) {
                    layoutMain.setTag(R.id.tag_item_index, Integer.valueOf(i));
                }
                if (layoutMain != null) {
                    layoutMain.setOnClickListener(this);
                }
                View view = newsBinding.dividerView;
                if (view != null) {
                    // The divider is hidden only on the last row: with 3 rows, indexes 0 and 1
                    // show it and index 2 does not.
                    view.setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);
                }
                if (itemBinding != null) {
                    ViewGroup container = itemBinding.newsItemContainer;
                    if (container != null) {
                        container.addView(root);
                    }
                }
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int bindingId = FontTextBinding2.DEFAULT_VIEW_ID;
            DataBinderMapperImpl registry = DataBinderRegistry.registry;
            LayoutOverviewViewMoreBinding binding = (LayoutOverviewViewMoreBinding) DataBindingBase2.inflateInternal(inflater, R.layout.layout_overview_view_more, null, false, null);
            binding.getClass();
            View root = binding.getRoot();
            root.getClass();
            // The footer fills the width (-1 is MATCH_PARENT) and wraps its height (-2 is
            // WRAP_CONTENT).
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            SharedPreferences prefs = AppPreferences.prefs;
            // Margins are 12 dp on each side, 25 dp above and 30 dp below, converted to pixels for
            // the current density.
            params.setMargins(com.et.reader.util.Utils.convertDpToPixelInt(12.0f, this.activityContext), com.et.reader.util.Utils.convertDpToPixelInt(25.0f, this.activityContext), com.et.reader.util.Utils.convertDpToPixelInt(12.0f, this.activityContext), com.et.reader.util.Utils.convertDpToPixelInt(30.0f, this.activityContext));
            root.setLayoutParams(params);
            binding.tvViewAll.setText(this.activityContext.getResources().getString(R.string.View_All_News_and_Analysis));
            // The footer's click goes to ViewClickListener, which is given this view, not to this
            // view's onClick.
            root.setOnClickListener(new ViewClickListener(this, 28));
            if (itemBinding != null) {
                ViewGroup container = itemBinding.newsItemContainer;
                if (container != null) {
                    container.addView(root);
                }
            }
        }
    }

    /** @noinspection hiding*/
    public OnViewMoreClickListener onViewMoreClickListener;

    @Override
    public final void onClick(View view) {
        String id = null;
        // Row clicks are recognised by the parent_layout id and type-label clicks by the type id;
        // views with any other id, or a null view, do nothing.
        if (view!=null && view.getId() == R.id.parent_layout) {
            NewsModel newsModel = (NewsModel) view.getTag();
            Object indexTag = view.getTag(R.id.tag_item_index);
            // bind always sets tag_item_index on rows; a view without it would throw
            // NullPointerException here.
            indexTag.getClass();
            int index = ((Integer) indexTag).intValue();
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            // The action label carries the 1-based position: the third row, index 2, passes 3
            // along with the "Clicks List - " prefix.
            String eventAction = CompatHelpers.concatIntAndString(index + 1, "Clicks List - ");
            CompanyDetailViewModel companyDetailViewModel = this.companyViewModel;
            String companyName = null;
            if(companyDetailViewModel != null){
                companyName = companyDetailViewModel.getCompanyName();
            }
            CompanyDetailViewModel cdvm = this.companyViewModel;
            java.util.Map analyticsMap = null;
            if(cdvm!=null){
                // The dimensions are requested with a null argument; without a view model, both
                // the company name and the map are sent as null.
                analyticsMap = cdvm.getCompanyPageGADimension(null);
            }
            tracker.getClass();
            AnalyticsTracker2.track("News & Analysis", eventAction, companyName, analyticsMap, AnalyticsTarget.GA_SELDELIX);
            // Anything not marked Announcement, including a null model, opens the story page with
            // the model id and then returns; the id is null when the model is null.
            if (!"Announcement".equalsIgnoreCase(newsModel != null ? newsModel.getSv() : null)) {
                Context context = this.activityContext;
                context.getClass();
                if(newsModel!=null){
                    id = newsModel.getId();
                }
                ((BaseActivity2) context).launchStoryPage(id, navigationControl, false);
                return;
            }
            String wu = newsModel != null ? newsModel.getWu() : null;
            // An announcement opens its document only when the URL is non-empty; otherwise the
            // click ends after the analytics event.
            if (wu != null && wu.length() != 0) {
                Context context = getContext();
                context.getClass();
                if(newsModel!=null && newsModel.getWu()!=null){
                    id = newsModel.getWu();
                }
                id.getClass();
                // ACTION_VIEW with the parsed URL lets an installed app that handles it open the
                // document; if starting fails, the catch shows a message.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(id));
                try {
                    ((Activity) context).startActivity(intent);
                    return;
                } catch (Exception e) {
                    ((BaseActivity2) context).showMessage("Please install any application to view the document");
                    return;
                }
            }
        } else if (view!=null && view.getId() == R.id.type) {
            // Only announcement rows with a non-empty URL get this listener on their type view, so
            // the URL and index tags are present here.
            String downloadUrl = (String) view.getTag(R.id.tag_download_url);
            Object indexTag = view.getTag(R.id.tag_item_index);
            indexTag.getClass();
            int index = ((Integer) indexTag).intValue();
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            // This is the same event as a row click but with the "Clicks Download - " prefix, so
            // row index 0 passes 1.
            String eventAction = CompatHelpers.concatIntAndString(index + 1, "Clicks Download - ");
            CompanyDetailViewModel companyDetailViewModel2 = this.companyViewModel;
            String companyName = null;
            if(companyDetailViewModel2!=null){
                companyName =  companyDetailViewModel2.getCompanyName();
            }
            CompanyDetailViewModel companyDetailViewModel3 = this.companyViewModel;
            java.util.Map analyticsMap = null;
            if(companyDetailViewModel3!=null){
                analyticsMap = companyDetailViewModel3.getCompanyPageGADimension(null);
            }
            tracker.getClass();
            AnalyticsTracker2.track("News & Analysis", eventAction, companyName, analyticsMap, AnalyticsTarget.GA_SELDELIX);
            // The event is logged before the URL check, so a click on an empty tag is still
            // counted.
            if (downloadUrl == null || downloadUrl.length() == 0) {
                return;
            }
            // The context comes from the clicked view. It must be an Activity to start the intent,
            // and a BaseActivity2 for the fallback message.
            Context context = view.getContext();
            context.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
            try {
                ((Activity) context).startActivity(intent);
            } catch (Exception e) {
                ((BaseActivity2) context).showMessage("Please install any application to view the document");
            }
        }
    }

    public final void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }
}
