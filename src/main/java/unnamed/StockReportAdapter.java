/*
 * RecyclerView adapter with two modes fixed by the constructor. Mode 0 shows plain string labels
 * in wheel item views; mode 1 lays out stock report sections whose template picks the layout. In
 * mode 1 every position is its own view type, so onCreateViewHolder can find the section by
 * viewType and choose a layout. onBindViewHolder then fills each data binding according to the
 * holder's kind. Binding reads subscription state, trial eligibility, theme, the user's first name
 * and shared feed config at bind time, so a rebind can change button text and images even when the
 * items are unchanged.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import kotlin.collections.EmptyList;
import com.et.reader.helper.PrimeHelper;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.StockReportSection;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.models.prime.PrimeBenefitData;
import com.et.reader.models.prime.PrimeBenefits;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class StockReportAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0 starts with an empty list and expects String elements; mode 1 expects
     * StockReportSection elements. The casts in onBindViewHolder and onCreateViewHolder fail on
     * any other element type.
     */
    public List items;
    /**
     * Typed as Object because its class depends on the constructor used; onBindViewHolder casts it
     * to StockReportClickListener2 only in mode 1.
     */
    public final Object listener;
    /**
     * 0 selects wheel labels and 1 selects report sections; it is set only in the constructors.
     */
    public final int mode;

    /**
     * Wheel-label mode. The list stays empty until the public items field is replaced.
     */
    public StockReportAdapter(MicroColorScheme listener) {
        super();
        this.mode = 0;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }


    public StockReportAdapter(List items, StockReportClickListener2 listener) {
        super();
        this.mode = 1;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * In mode 1 the position itself is the view type, so holders are never shared between
     * positions and onCreateViewHolder can index items by it. For example, position 3 holding a
     * "faq" section gives view type 3, which resolves back to that section and inflates the FAQ
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                WheelLabelViewHolder wheelHolder = (WheelLabelViewHolder) holder;
                String item = (String) this.items.get(position);
                wheelHolder.label.setText(item);
                return;
            }
            default: {
                // Holders of any other class are left unbound.
                if (holder instanceof BindingViewHolder20) {
                    BindingViewHolder20 viewHolder = (BindingViewHolder20) holder;
                    StockReportSection section = (StockReportSection) this.items.get(position);
                    StockReportClickListener2 clickListener = (StockReportClickListener2) this.listener;
                    // The switch keys on the holder's own viewType field, and each case casts the
                    // binding to one class. The kind must therefore match the binding the holder
                    // was created with, or the cast throws ClassCastException.
                    int kind = viewHolder.viewType;
                    StockReportSectionData data = null;
                    switch (kind) {
                        case 0: {
                            StockReportsLandingBinding landingBinding = (StockReportsLandingBinding) viewHolder.binding;
                            landingBinding.setTitle(section.getTitle());
                            landingBinding.setSubtitle(section.getSubTitle());
                            landingBinding.setItems(section.getSectionItems());
                            landingBinding.setButtonLabel(section.getFooterText());
                            landingBinding.setViewModel(clickListener);
                            landingBinding.setPdfLink(section.getSampleReport());
                            break;
                        }
                        case 1: {
                            ((HtmlTextBinding) viewHolder.binding).setText(section.getTitle());
                            break;
                        }
                        case 2: {
                            StockReportPlusLoginBinding loginBinding = (StockReportPlusLoginBinding) viewHolder.binding;
                            ArrayList<StockReportSectionData> sectionItems = section.getSectionItems();
                            // Only the first section item is used. A null or empty list leaves
                            // data null and skips the block below.
                            if (sectionItems != null && !sectionItems.isEmpty()) {
                                data = sectionItems.get(0);
                            }

                            if (data != null) {
                                PrimeHelper.getInstance();
                                if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
                                    // Button text priority: expired subscription first, then
                                    // free-trial eligibility, then paid-trial eligibility, and the
                                    // item's own CTA only when none of these apply.
                                    loginBinding.setButtonText(loginBinding.getRoot().getContext().getResources()
                                            .getString(R.string.START_YOUR_MEMBERSHIP));
                                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                                    loginBinding.setButtonText(FeedConfigRepository.shared.getFreeTrialCtaText2());
                                } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                                    loginBinding.setButtonText(FeedConfigRepository.shared.getPaidTrialCtaText());
                                } else {
                                    loginBinding.setButtonText(data.getCta());
                                }

                                loginBinding.setTitle(data.getTitle());
                                SharedPreferences preferences = AppPreferences.prefs;
                                // The night theme selects the dark image variant; otherwise the
                                // regular image is used.
                                if (AppUtilities.isNightTheme(loginBinding.getRoot().getContext())) {
                                    loginBinding.setImageUrl(data.getImage_dark());
                                } else {
                                    loginBinding.setImageUrl(data.getImage());
                                }
                            }

                            // The footer is split at its first "?", and the "?" stays in the
                            // description. For "Already a member? Sign in now", indexOf gives 16,
                            // so the description is "Already a member?" and the subtitle is " Sign
                            // in now". With no "?", indexOf gives -1, so the description is empty
                            // and the subtitle is the whole footer.
                            String footerText = section.getFooterText();
                            if (footerText != null && footerText.length() != 0) {
                                loginBinding.setDescription(section.getFooterText().substring(0, StringsKt.indexOf(section.getFooterText(), "?", 0, false) + 1));
                                loginBinding.setSubtitle(section.getFooterText().substring(StringsKt.indexOf(section.getFooterText(), "?", 0, false) + 1, section.getFooterText().length()));
                            }

                            loginBinding.setClickHandler(clickListener);
                            // Describes the sign-in event the login binding reports, using the
                            // landing-page stock report dimension set.
                            GaModel gaModel = new GaModel(null, null, null, null, null, null, null, null);
                            gaModel.setGaCategory("ET Login");
                            gaModel.setGaAction("Sign in");
                            gaModel.setGaLabel("Stock Report Benefit Page SignIn");
                            gaModel.setGaDimension(AppUtils.nonNullPairs(GADimensions.INSTANCE.getStockReportsGADimension("Stock Reports Landing page")));
                            loginBinding.setLoginSource(gaModel);
                            break;
                        }
                        case 3: {
                            StockReportPrimeBinding primeBinding = (StockReportPrimeBinding) viewHolder.binding;
                            // Creates the shared NetworkMonitor if it is absent. The check is
                            // repeated inside a lock on the class, so two threads that both pass
                            // the first check do not both create it here.
                            if (NetworkMonitor.sharedInstance == null) {
                                synchronized (NetworkMonitor.class) {
                                    if (NetworkMonitor.sharedInstance == null) {
                                        NetworkMonitor.sharedInstance = new NetworkMonitor(0);
                                    }
                                }
                            }
                            NetworkMonitor monitor = NetworkMonitor.sharedInstance;
                            String title;
                            PrimeBenefits benefits;
                            // The monitor's extra field is read as PrimeBenefits; a null monitor
                            // or a null extra leaves the title null.
                            if (monitor != null && (benefits = (PrimeBenefits) monitor.extra) != null) {
                                title = benefits.getTitle();
                            } else {
                                title = null;
                            }
                            // A missing or empty benefits title falls back to "Why".
                            String primeTitle = title == null || title.length() == 0 ? "Why" : title;

                            primeBinding.setTitle(primeTitle);
                            primeBinding.primeLogo.setVisibility(View.VISIBLE);
                            RecyclerView recyclerView = primeBinding.primeBenefitsRecyclerView;
                            // Repeats the same lazy creation, so the benefits list is read from
                            // whichever instance is current at this point.
                            if (NetworkMonitor.sharedInstance == null) {
                                synchronized (NetworkMonitor.class) {
                                    if (NetworkMonitor.sharedInstance == null) {
                                        NetworkMonitor.sharedInstance = new NetworkMonitor(0);
                                    }
                                }
                            }
                            NetworkMonitor benefitsMonitor = NetworkMonitor.sharedInstance;
                            ArrayList<PrimeBenefitData> benefitsList;
                            PrimeBenefits primeBenefits;
                            if (benefitsMonitor != null && (primeBenefits = (PrimeBenefits) benefitsMonitor.extra) != null) {
                                benefitsList = primeBenefits.getBenefitsList();
                            } else {
                                benefitsList = null;
                            }

                            // When no benefits are held, a null list is passed to
                            // PrimeBenefitsAdapter.
                            recyclerView.setAdapter(new PrimeBenefitsAdapter(benefitsList));
                            primeBinding.setSubtitle(section.getFooterText());
                            primeBinding.setPrimeLabel("Stock Report Benefit Page View Plans");
                            primeBinding.setPrimeSubtitle("Stock Reports Landing page");
                            primeBinding.setPrimeIcon(clickListener);
                            ArrayList<StockReportSectionData> sectionItems = section.getSectionItems();
                            if (sectionItems != null && !sectionItems.isEmpty()) {
                                data = sectionItems.get(0);
                            }

                            // Only the first section item is used. The CTA priority here skips the
                            // expired check of the header case: free trial, then paid trial, then
                            // the item's CTA.
                            if (data != null) {
                                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                                    primeBinding.setPrimeName(FeedConfigRepository.shared.getFreeTrialCtaText2());
                                } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                                    primeBinding.setPrimeName(FeedConfigRepository.shared.getPaidTrialCtaText());
                                } else {
                                    primeBinding.setPrimeName(data.getCta());
                                }

                                primeBinding.setPrimeDescription(data.getTitle());
                            }
                            break;
                        }
                        default: {
                            StockReportSubscribedBenefitsBinding subscribedBinding = (StockReportSubscribedBenefitsBinding) viewHolder.binding;
                            subscribedBinding.setTitle(section.getTitle());
                            subscribedBinding.setSubtitle(section.getSubTitle());
                            subscribedBinding.setItems(section.getSectionItems());
                            subscribedBinding.setFooterSubText(section.getFooterSubText());
                            SharedPreferences preferences = AppPreferences.prefs;
                            // The <username> placeholder in the footer is replaced
                            // case-sensitively with the first name, or with "Hi User" when the
                            // name is empty. For example, "Hello <username>" becomes "Hello Hi
                            // User".
                            if (AppUtilities.getUserFirstName().length() == 0) {
                                subscribedBinding.setFooterText(kotlin.text.StringsKt.replace(section.getFooterText(), "<username>", "Hi User", false));
                                break;
                            }
                            subscribedBinding.setFooterText(kotlin.text.StringsKt.replace(section.getFooterText(), "<username>", AppUtilities.getUserFirstName(), false));
                            break;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 0 always inflates the wheel item. Mode 1 indexes items by viewType, which relies on
     * getItemViewType returning the position.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_wheel, parent, false);
                return new WheelLabelViewHolder(this, view);
            }
            default: {
                // A switch on a String needs a non-null template, or it throws
                // NullPointerException. Templates not listed fall through to the header layout
                // below.
                switch (((StockReportSection) this.items.get(viewType)).getTemplate()) {
                    case "benefits": {
                        // Subscription status is checked when the holder is created, not when it
                        // is bound. Subscribed users get the subscribed benefits layout and others
                        // get the landing layout.
                        PrimeHelper.getInstance();
                        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                            DataBindingBase2 subscribedBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                                    R.layout.view_stock_report_subscribed_benefits_item, parent, false, null);
                            return new BindingViewHolder20((StockReportSubscribedBenefitsBinding) subscribedBinding);
                        }

                        DataBindingBase2 benefitsBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.view_stock_report_benefits_item, parent, false, null);
                        return new BindingViewHolder20((StockReportsLandingBinding) benefitsBinding);
                    }
                    case "faq": {
                        DataBindingBase2 faqBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.view_stock_report_faq_item, parent, false, null);
                        return new BindingViewHolder20((HtmlTextBinding) faqBinding);
                    }
                    case "prime": {
                        DataBindingBase2 primeBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.view_stock_report_prime_features_item, parent, false, null);
                        return new BindingViewHolder20((StockReportPrimeBinding) primeBinding);
                    }
                    case "header": {
                        DataBindingBase2 headerBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.view_stock_report_listing_header, parent, false, null);
                        return new BindingViewHolder20((StockReportPlusLoginBinding) headerBinding);
                    }
                    default:
                        break;
                }

                DataBindingBase2 defaultBinding = DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.view_stock_report_listing_header, parent, false, null);
                return new BindingViewHolder20((StockReportPlusLoginBinding) defaultBinding);
            }
        }
    }
}
