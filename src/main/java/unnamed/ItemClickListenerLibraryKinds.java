/*
 * ItemClickListenerLibraryKinds: the kinds of ItemClickListener that no code of the project creates:
 * 7 (wealth edition cards, live in WealthEditionFragment.onItemAction) and the default branch (FAQ
 * answers, live in FaqViewHolder's own click listener).
 * Moved here unchanged from ItemClickListener; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.util.Utility;


import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.company.model.MFItem;
import com.et.reader.company.model.SPItem;
import com.et.reader.edition.model.Editions;
import com.et.reader.edition.model.WealthEdEnum;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeBenefitsWidgetModel;
import com.et.reader.quickReads.modals.SectionItem;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.screener.model.ScreenerMasterList;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.UserData;

import in.til.ui.subscription.model.pojo.TestimonialContent;
import in.til.ui.subscription.view.fragments.TestimonialDialogFragment;
import in.til.ui.subscription.view.viewholder.FaqViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemClickListenerLibraryKinds implements View.OnClickListener {
    /**
     * Selects the branch: 7 opens a wealth edition PDF, and any other value toggles an FAQ answer.
     */
    public final int kind;
    /**
     * In kind 7, position 0 is the big edition card and any other value the small one. In the FAQ
     * branch, position is the key of the expanded-state map.
     */
    public final int position;
    /**
     * In kind 7, first is the edition view and second the Editions item. Otherwise, first is the
     * FAQ holder and second the answer's binding.
     */
    public final Object first;
    public final Object second;

    public ItemClickListenerLibraryKinds(int position, Object first, Object second, int kind) {
        this.kind = kind;
        this.position = position;
        this.first = first;
        this.second = second;
    }

    /** The testimonial pager's form (kind 11): the list comes first, then the page position. */
    public ItemClickListenerLibraryKinds(Object first, int position, Object second, int kind) {
        // Only the argument order differs; all four fields end up as in the main constructor.
        this(position, first, second, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                WealthEditionView holder = (WealthEditionView) first;
                Editions item = (Editions) second;
                // The card size decides which template id is passed to the PDF screen.
                WealthEdEnum wealthEdEnum = (position == 0) ? WealthEdEnum.BigEditionCard : WealthEdEnum.SmallEditionCard;
                String templateId = wealthEdEnum.getTemplateId();
                boolean hasAccess = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED");
                final String file;
                final String key;
                // With the ETWEED feature the full edition opens and the event carries "Sample".
                // Without it the preview opens and that argument is null.
                if (hasAccess) {
                    file = item.getFulledition();
                    key = "Sample";
                } else {
                    file = item.getPreviewedition();
                    key = null;
                }

                // Names the wealth-edition event on the prime home page; mergeDefaultParams below
                // folds this into the event's defaults.
                AnalyticsData analyticsData = new AnalyticsData("wealth_edition", "Prime-Home Page V2", "epaper_wealth_edition");
                GADimensions singleton1 = GADimensions.INSTANCE;
                Map<String, String> primeL2TabGaDimension = singleton1.getPrimeL2TabGaDimension(holder.sourceName);
                Map<String, String> nonNullPairs = AppUtils.nonNullPairs(primeL2TabGaDimension);
                Map<String, String> n = Utility.buildAnalyticsParams("wealth edition", "Prime-Home Page V2", "wealth edition", null);
                // lazily set up the shared mapper before use
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                // Each static is filled only when it is null, so later clicks reuse the same
                // instance and context.
                if (AnalyticsTracker.appContext == null) {
                    AnalyticsTracker.appContext = StringUtils.getAppContext();
                }
                Map<String, String> mergeDefaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
                // The event combines the L2 tab dimensions of the view's source name, the params
                // built above and the merged defaults.
                GaModel qvItem = new GaModel("Prime Story Click", "wealth edition", key, nonNullPairs, null, n, null, (HashMap) mergeDefaultParams);
                com.et.reader.analytics.AnalyticsTracker s = com.et.reader.analytics.AnalyticsTracker.getInstance();
                s.trackEvent(qvItem, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                PdfFragmentCallback provider = new PdfFragmentCallback(4);
                com.et.reader.edition.view.WealthEditionPDFFragment frag = new com.et.reader.edition.view.WealthEditionPDFFragment(provider);
                // The arguments carry the chosen file, the whole Editions object, its title and
                // the template id.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_PDF_LINK", file);
                bundle.putSerializable("KEY_EDITIONS_OBJECT", item);
                String title = item.getTitle();
                bundle.putString("KEY_PDF_DATE", title);
                bundle.putString("key_template_id", templateId);
                frag.setArguments(bundle);

                Context ctx = holder.getContext();
                // The PDF screen is shown only from a BaseActivity context. Anywhere else the
                // click logs the event and stops.
                if (ctx instanceof BaseActivity) {
                    ctx = holder.getContext();
                    ((BaseActivity)ctx).changeFragment(frag);
                }
                return;
            }
            default: {
                FaqViewHolder holder = (FaqViewHolder) first;
                com.et.markets.traderecos.binding.ScrollableContentBinding binding = (com.et.markets.traderecos.binding.ScrollableContentBinding) second;
                HashMap stateMap = holder.answerExpandedStates;
                // States are keyed by the boxed position. A missing entry counts as collapsed, so
                // the first tap on a row stores true and sets the arrow to expanded.
                Boolean state = (Boolean) stateMap.get(position);
                boolean v = state != null ? state : false;
                v = !v;
                stateMap.put(position, v);
                FaqViewHolder.setArrowExpanded(binding, v);
            }
        }
    }

    public ItemClickListenerLibraryKinds(Object first, int position, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.position = position;
        this.second = second;
    }

    /**
     * Takes both objects before the position; the fields match the main constructor.
     */
    public ItemClickListenerLibraryKinds(Object first, Object second, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
