/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer kind
 * picks a branch of the switch in onClick. data1 and data2 carry the two objects that branch casts
 * and works on, such as an adapter with its view holder or a fragment with its binding. Branches
 * variously send analytics events, open fragments through BaseActivity.changeFragment, start a
 * share intent, finish an activity or call into the subscription UI SDK. The listener keeps no
 * state beyond its three final fields, so each click re-reads positions and inputs.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import com.et.reader.manager.FirebaseAnalyticsManager;

import androidx.lifecycle.ViewModelKt;
import com.et.reader.util.Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.edition.model.WealthEdData;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CommodityFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.ForexFragment;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.market.fragments.TopNavBottomSheet;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.watchlist.models.WatchlistDetailData;
import com.et.reader.watchlist.views.WatchlistEditFragment;

import in.til.core.TilSDK;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.databinding.FragmentPlanAssistanceBinding;
import in.til.ui.subscription.model.common.PlanAssistanceConfig;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.sso.utils.CheckUserExistCallback;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet;
import in.til.ui.subscription.sso.views.fragment.PlansFullPageFragment;
import in.til.ui.subscription.sso.views.fragment.BottomSheetAuthListener;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText;
import in.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet;
import in.til.ui.subscription.viewmodel.ContactVerifyViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

/**
 * Click listener shared by several views; {@code kind} selects the behaviour and
 * the two data fields carry the objects that behaviour works on.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    /**
     * The kind values handled by onClick are 0, 1, 3, 5, 6, 7, 9, 10, 11 and 12; any other value
     * matches no case and the click is ignored.
     */
    public final int kind;
    /**
     * Its type depends on kind: the voucher view for 0, an adapter for 1, 5, 6 and 7, and the URL
     * string for 9. It is cast only inside onClick, so a mismatch throws ClassCastException on the
     * first click, not at construction.
     */
    public final Object data1;
    /**
     * Partner object for the branch: a Context for 0, a view holder for 1, 5, 6 and 7, the dialog
     * for 3, the widget for 9, the activity for 10, and a sheet or binding for 11 and 12.
     */
    public final Object data2;
    /**
     * Stores the three values without checks; nothing here verifies that data1 and data2 suit
     * kind.
     */
    public MultiTypeClickListener(int kind, Object data1, Object data2) {
        this.kind = kind;
        this.data1 = data1;
        this.data2 = data2;
    }
    @Override
    public final void onClick(View it) {
        // Passed as the empty label to the watchlist and wealth-edition analytics calls; only kind
        // 12 overwrites it, with the plan-assistance OTP client id when one is configured.
        String source = "";
        switch (kind) {
            case 0: {
                // Kind 0, voucher popup: the close button and the call-to-action both fire the
                // optional cancel listener so the host can dismiss the popup; any other clicked id
                // does nothing.
                PrimeVoucherItemView this$0 = (PrimeVoucherItemView) data1;
                Context $context = (Context) data2;
                int id = it.getId();
                if (id == R.id.timesprime_voucher_close) {
                    AnalyticsTracker2.track("Partner Redirection", "Close Click", "partner redirection", null, AnalyticsTarget.GA_SELDELIX);
                    // The cancel listener may be unset; a null listener just skips the callback,
                    // and the tracking above has already run.
                    CancelListener cancelListener = this$0.cancelListener;
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                } else if (id == R.id.timesprime_voucher_cta) {
                    // The cancel callback runs before the benefits page opens. The promo code goes
                    // both into the event label and to Utility.openBenefitsPage together with the
                    // view's navigation control.
                    AnalyticsManager.getInstance().trackEvent("Partner Redirection", "CTA Clicked", "TP CTA clicked " + this$0.promoCode, null, AnalyticsTarget.GA_SELDELIX);
                    CancelListener cancelListener2 = this$0.cancelListener;
                    if (cancelListener2 != null) {
                        cancelListener2.onCancel();
                    }
                    Utility.openBenefitsPage($context, this$0.navigationControl, this$0.promoCode);
                }
                break;
            }
            case 1: {
                // Kind 1, top-menu tile: the clicked SectionItem is looked up by the holder's
                // current absolute position, the click is tracked, default ads are set on the
                // item, and the item's tn value then chooses the destination screen.
                HomeMenuAdapter this$02 = (HomeMenuAdapter) data1;
                ItemViewHolder16 $holder = (ItemViewHolder16) data2;
                Object obj = this$02.items.get($holder.getAbsoluteAdapterPosition());
                SectionItem sectionItem = (SectionItem) obj;
                String sectionTitle = this$02.sectionTitle;
                // The event label is given position + 1, so the first tile is reported as 1 rather
                // than 0.
                int absoluteAdapterPosition = $holder.getAbsoluteAdapterPosition();
                // The adapter's callback must be the TopNavBottomSheet. Its navigation control is
                // shared by the branches below, and several of them change it before handing it
                // on.
                TopNavBottomSheet sheet = (TopNavBottomSheet) this$02.callback;
                NavigationControl navigationControl = sheet.getNavigationControl();
                AnalyticsManager.getInstance().trackEvent(
                        CompatHelpers.concatTwo("AOS New Top Menu_ Clicks-Floating Icon ", sectionItem.getName()),
                        "Top Menu_-".concat(sectionTitle),
                        TextJoiner.join(absoluteAdapterPosition + 1, "-", sectionItem.getName()),
                        GADimensions.getCommonGADimension(false, sectionItem.getName()),
                        AnalyticsTarget.GA_SELDELIX);
                String tn = sectionItem.tn;
                // Header, footer and story ads are set to the feed defaults on the item before
                // routing, so whichever destination is chosen receives an item with ads filled in.
                com.et.reader.feed.RootFeedManager adConfig = com.et.reader.feed.RootFeedManager.getInstance();
                sectionItem.setHeaderAd(adConfig.getDefaultHeaderAd());
                sectionItem.setFooterAd(adConfig.getDefaultFooterAd());
                sectionItem.setStoryAd(adConfig.getDefaultStoryAd());
                // tn is compared case-insensitively. A null tn matches none of the named values
                // and falls to the generic openSection path at the end.
                if ("web".equalsIgnoreCase(tn)) {
                    NewsBaseFragment fragment;
                    // Only an item named "US stocks" goes through the activity's generic web-view
                    // fragment with the "us_stocks" tag. Its GA value, when non-empty, becomes the
                    // parent section, and its name becomes the action-bar title.
                    if ("US stocks".equalsIgnoreCase(sectionItem.getName())) {
                        if (!TextUtils.isEmpty(sectionItem.getGA())) {
                            navigationControl.setParentSection(sectionItem.getGA());
                        }
                        navigationControl.setActionBarTitle(sectionItem.getName());
                        Context context = sheet.getContext();
                        fragment = ((BaseActivity) context).getGenericWebViewFragment(sheet.getNavigationControl(), sectionItem.getDefaultUrl(), "us_stocks", null);
                    } else {
                        // Any other web item opens a plain CustomWebViewFragment on the item's
                        // default URL.
                        CustomWebViewFragment webFragment = new CustomWebViewFragment();
                        fragment = webFragment;
                        webFragment.sectionUrl = sectionItem.getDefaultUrl();
                        fragment.sectionItem = sectionItem;
                    }
                    // Both kinds of web fragment are flagged as opened from the menu before the
                    // swap.
                    fragment.openedFromMenu = true;
                    ((BaseActivity) sheet.requireActivity()).changeFragment(fragment);
                } else if ("Stocks".equalsIgnoreCase(tn)) {
                    // "Stocks" opens the movers screen on its first tab, since tab_position is 0.
                    MoversFragmentNew moversFragment = new MoversFragmentNew();
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab_position", 0);
                    moversFragment.sectionItem = sectionItem;
                    moversFragment.openedFromMenu = true;
                    moversFragment.setArguments(bundle);
                    moversFragment.setNavigationControl(navigationControl);
                    ((BaseActivity) sheet.requireActivity()).changeFragment(moversFragment);
                } else if ("Commodities".equalsIgnoreCase(tn)) {
                    // Commodities and Forex share the same setup: the item's deep link becomes the
                    // parent section of the navigation control before the fragment is shown. These
                    // two branches cast sheet.getContext() rather than requireActivity() to
                    // BaseActivity.
                    BaseFragment fragment = new CommodityFragment();
                    navigationControl.setParentSection(sectionItem.getDeepLink());
                    fragment.openedFromMenu = true;
                    fragment.setNavigationControl(navigationControl);
                    fragment.sectionItem = sectionItem;
                    ((BaseActivity) sheet.getContext()).changeFragment(fragment);
                } else if ("Forex".equalsIgnoreCase(tn)) {
                    BaseFragment fragment = new ForexFragment();
                    navigationControl.setParentSection(sectionItem.getDeepLink());
                    fragment.openedFromMenu = true;
                    fragment.setNavigationControl(navigationControl);
                    fragment.sectionItem = sectionItem;
                    ((BaseActivity) sheet.getContext()).changeFragment(fragment);
                } else if ("redeembenefits".equalsIgnoreCase(tn)) {
                    // Redeem-benefits pages receive the list from Utility.getTokenList() as
                    // cookies, in addition to the URL the other web branch sets.
                    CustomWebViewFragment fragment = new CustomWebViewFragment();
                    fragment.sectionItem = sectionItem;
                    fragment.sectionUrl = sectionItem.getDefaultUrl();
                    fragment.openedFromMenu = true;
                    fragment.cookies = Utility.getTokenList();
                    ((BaseActivity) sheet.requireActivity()).changeFragment(fragment);
                } else {
                    // Fallback route: an item with children opens its first child with the item as
                    // parent. The non-empty check makes get(0) valid. A leaf item opens itself
                    // with a null parent.
                    Collection sectionItems = sectionItem.getSectionItems();
                    if (sectionItems != null && !sectionItems.isEmpty()) {
                        SectionItem firstItem = sectionItem.getSectionItems().get(0);
                        MenuNavigator.getInstance().openSection(sheet.getContext(), sectionItem, firstItem, true, sheet.getNavigationControl());
                    } else {
                        MenuNavigator.getInstance().openSection(sheet.getContext(), null, sectionItem, true, sheet.getNavigationControl());
                    }
                }
                // Runs after every route, so the sheet closes whichever branch was taken.
                sheet.dismiss();
                break;
            }
            case 3: {
                // Kind 3, close action of the delete-stock dialog: it records the close with the
                // empty source and dismisses the dialog, and does nothing else.
                WatchlistEditFragment this$04 = (WatchlistEditFragment) data1;
                android.app.AlertDialog $alertDialog = (android.app.AlertDialog) data2;
                this$04.trackWatchlistClick("Delete Stock-Pop Up-Close", source);
                $alertDialog.dismiss();
                break;
            }
            case 5: {
                // Kind 5, watchlist row: the item at the holder's position opens a screen chosen
                // by its type string, compared case-insensitively. A null item or an unrecognised
                // type does nothing.
                com.et.reader.watchlist.adapter.WatchlistOthersAdapter this$06 = (com.et.reader.watchlist.adapter.WatchlistOthersAdapter) data1;
                WatchlistDetailData data = this$06.getItem(((ItemViewHolder17) data2).getAbsoluteAdapterPosition());
                NavigationControl navigationControl = this$06.getMNavigationControl();
                Context context = this$06.getContext();
                if (data != null) {
                    if ("Mutual Fund".equalsIgnoreCase(data.getType())) {
                        // Mutual funds need a non-empty asset id, since it becomes the scheme id;
                        // an empty id ignores the click.
                        if (!TextUtils.isEmpty(data.getAssetId())) {
                            MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
                            mutualFundDetailFragment.setNavigationControl(navigationControl);
                            String assetId = data.getAssetId();
                            String assetName = data.getAssetName();
                            mutualFundDetailFragment.setSchemeId(assetId, assetName);
                            ((BaseActivity) context).changeFragment(mutualFundDetailFragment);
                        }
                    } else if ("Commodity".equalsIgnoreCase(data.getType())) {
                        CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                        // The asset id fills both the symbol and the second name field of the new
                        // Commodity. Spot symbol, expiry date and head are copied from the row as
                        // they are.
                        Commodity commodity = new Commodity(0);
                        commodity.setSymbol(data.getAssetId());
                        commodity.setSpotSymbol(data.getSpotSymbol());
                        commodity.setCommodityName2(data.getAssetId());
                        commodity.setExpiryDate(data.getExpiryDate());
                        commodity.setCommodityHead(data.getCommodityHead());
                        commodityDetailFragment.commodity = commodity;
                        commodityDetailFragment.navigationControl = navigationControl;
                        ((BaseActivity) context).changeFragment(commodityDetailFragment);
                    } else if ("Forex".equalsIgnoreCase(data.getType())) {
                        // Forex needs a non-empty asset name, which is used as the currency name.
                        if (!TextUtils.isEmpty(data.getAssetName())) {
                            CurrencyDetailFragment currencyDetailFragment = new CurrencyDetailFragment();
                            currencyDetailFragment.navigationControl = navigationControl;
                            currencyDetailFragment.setCurrencyName(data.getAssetName());
                            ((BaseActivity) context).changeFragment(currencyDetailFragment);
                        }
                    } else if ("Indices".equalsIgnoreCase(data.getType())) {
                        IndexFragment indexFragment = new IndexFragment();
                        // Indices get a freshly built SectionItem whose name, dn and tn are all
                        // the asset name. The index id and the exchange segment travel in the
                        // fragment arguments.
                        SectionItem sectionItem2 = new SectionItem();
                        sectionItem2.setName(data.getAssetName());
                        sectionItem2.dn = data.getAssetName();
                        sectionItem2.tn = data.getAssetName();
                        indexFragment.sectionItem = sectionItem2;
                        Bundle bundle = new Bundle();
                        bundle.putString("index_id", data.getAssetId());
                        bundle.putString("segment", data.getExchange());
                        indexFragment.setArguments(bundle);
                        indexFragment.navigationControl = navigationControl;
                        ((BaseActivity) context).changeFragment(indexFragment);
                    } else if ("Bonds".equalsIgnoreCase(data.getType()) && !TextUtils.isEmpty(data.getAssetName())) {
                        com.et.reader.util.Utils.showMessageSnackbar(data.getAssetName(), context);
                    }
                }
                break;
            }
            case 6: {
                // Kind 6, wealth-edition carousel image: if the user can already access the ETWEED
                // feature, the click does nothing. Otherwise a blocker click is tracked, and the
                // user is sent to a free trial or to the subscription flow.
                WealthCarouselAdapter this$07 = (WealthCarouselAdapter) data1;
                WealthCarouselViewHolder $holder3 = (WealthCarouselViewHolder) data2;
                if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                    // The GA4 bundles are chained. The list bundle feeds the select-item bundle,
                    // which together with the page-view bundle forms the select-item map in the
                    // GaModel. Both bundles are also handed to the subscription flow below.
                    final String productType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION);
                    final Map<String, String> gaListMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(productType, "WealthEdCarouselImage", source);
                    final AnalyticsData mFirebaseAnalyticsData = new AnalyticsData("ePaper wealth edition", "wealth_edition", productType);
                    final HashMap mixPanelDimension = Utility.buildAnalyticsParams("ePaper", "ePaper", "wealth edition", com.et.reader.analytics.ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false));
                    FirebaseAnalyticsManager.getInstance();
                    final Bundle aRefParameterBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(source, this$07.sectionName, "epaper", "wealth_edition", "wealth_edition_listing");
                    FirebaseAnalyticsManager.getInstance();
                    final Bundle pParameterBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", "image", source, aRefParameterBundle);
                    FirebaseAnalyticsManager.getInstance();
                    final Bundle mParameterBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("EPaper/Home-Wealth Edition", "wealth_edition", "ePaper", mFirebaseAnalyticsData);
                    com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(mixPanelDimension, "ETWEED");
                    FirebaseAnalyticsManager.getInstance();
                    final HashMap mfParamsBundleMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(pParameterBundle, mParameterBundle);
                    FirebaseAnalyticsManager.getInstance();
                    final HashMap mspParamsMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(mFirebaseAnalyticsData, null);
                    // The event is sent before the trial-or-subscription step, so it is logged
                    // whichever path follows.
                    final GaModel model = new GaModel("Subscription Flow ET", "Blocker_Clicked", "wealth_edition", null, null, mixPanelDimension, mfParamsBundleMap, mspParamsMap);
                    com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(model, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // A free trial is started only when the user is eligible and the view's
                    // context is a BaseActivity. If either test fails, the full subscription flow
                    // is launched for "ETWEED" instead.
                    if (SubscriptionTrialManager.eligibleForFreeTrial() && $holder3.itemView.getContext() instanceof BaseActivity) {
                        Context context5 = $holder3.itemView.getContext();
                        BaseActivity baseActivity = context5 instanceof BaseActivity ? (BaseActivity) context5 : null;
                        if (baseActivity != null) {
                            baseActivity.generateUserTrial("wealth_edition", "paywall_blocker_other_cta", "image", "epaper");
                        }
                    } else {
                        com.et.reader.helper.SubscriptionHelper.launchSubscriptionFlow($holder3.itemView.getContext(), "ETWEED", "WealthEdCarouselImage", gaListMap, com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA("topbanner_image", "wealth_edition_carousal", "epaper_wealth_edition"), pParameterBundle, mParameterBundle, false);
                    }
                }
                break;
            }
            case 7: {
                WealthEditionGridAdapter this$08 = (WealthEditionGridAdapter) data1;
                BindingViewHolder6 $holder4 = (BindingViewHolder6) data2;
                // Cases 7 and 8 differ only in holder type; both pass the position and its item to
                // the presenter listener. An unknown position (during removal or update) does nothing.
                if ($holder4.getAbsoluteAdapterPosition() < 0 || $holder4.getAbsoluteAdapterPosition() >= this$08.getDataList().size()) {
                    break;
                }
                WealthEdData data = this$08.getDataList().get($holder4.getAbsoluteAdapterPosition());
                this$08.getTabItemClickListener().onItemClick(data, $holder4.getAbsoluteAdapterPosition());
                break;
            }
            case 9: {
                // Kind 9, web story share: data1 is the story URL. An empty URL ignores the click;
                // otherwise a plain-text ACTION_SEND intent is shown in a chooser titled "Share
                // Article".
                String $url = (String) data1;
                final WebStoriesWidget this$010 = (WebStoriesWidget) data2;
                if ($url.length() > 0) {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("text/plain");
                    share.putExtra("android.intent.extra.SUBJECT", "webstories");
                    // The shared text is "Web Story", the URL and an app download line, separated
                    // by blank lines.
                    share.putExtra("android.intent.extra.TEXT", "Web Story\n\n" + $url + "\n\n Download News Reader App to stay updated with Business News - https://app.example/download\n");
                    // The widget's context must be a BaseActivity, because the chooser is started
                    // from it.
                    Context context6 = this$010.context;
                    ((BaseActivity) context6).startActivity(Intent.createChooser(share, "Share Article"));
                }
                break;
            }
            case 10: {
                // Kind 10: ends the mobile capture flow with the selected plan's code, the stored
                // mobile number and the new-user flag. With no plan selected the click does
                // nothing, and data2 must be a MobileCaptureFlowActivity.
                PlansFullPageFragment this$011 = (PlansFullPageFragment) data1;
                FragmentActivity $it = (FragmentActivity) data2;
                BFFSubscriptionPlan bFFSubscriptionPlan = this$011.getSelectedPlan();
                if (bFFSubscriptionPlan != null) {
                    ((MobileCaptureFlowActivity) $it).finishWithResult(false, false, true, bFFSubscriptionPlan.getPlanCode(), this$011.mobileNumber, this$011.isNewUser);
                }
                break;
            }
            case 11: {
                // Kind 11, mobile capture sheet: the entered text must match [6789]\d{9}, ten
                // digits starting with 6, 7, 8 or 9. For example, "9876543210" passes, while
                // "5876543210" and "987654321" do not.
                BenefitsBinding $this_apply2 = (BenefitsBinding) data1;
                MobileCaptureBottomSheet this$012 = (MobileCaptureBottomSheet) data2;
                // The binding's second view is the mobile input field, cast to the SDK text input
                // type.
                AppCompatEditText footerView = (SdkRegularTextInputEditText) $this_apply2.secondView;
                CharSequence text = footerView.getText();
                if ((text == null || text.length() == 0) || !StringConcatUtils.matchesRegex("[6789]\\d{9}", String.valueOf(footerView.getText()))) {
                    // For empty or non-matching input, nothing is stored on the sheet and nothing
                    // is submitted.
                    SubscriptionUISdk.INSTANCE.getEnableLogging();
                } else {
                    SubscriptionUISdk.INSTANCE.getEnableLogging();
                    // The number is stored on the sheet before submitPlanAssistance and the user
                    // lookup, and both use it.
                    this$012.mobileNumber = String.valueOf(footerView.getText());
                    this$012.submitPlanAssistance(this$012.mobileNumber, false);
                    String number = this$012.mobileNumber;
                    BottomSheetAuthListener resultListener = new BottomSheetAuthListener(this$012, 0);
                    // When the core SDK instance is null, onComplete is called directly, so the
                    // sheet's listener still runs without the user-exists check.
                    if (TilSDK.with() != null) {
                        TilSDK.with().nSSOcheckUserExist(number, new CheckUserExistCallback(resultListener));
                    } else {
                        resultListener.onComplete();
                    }
                }
                break;
            }
            case 12: {
                // Kind 12, plan-assistance form: name and email are optional but validated when
                // filled. The mobile number is required, and it alone decides whether the OTP and
                // submit requests are sent.
                PlanAssistanceOtpBottomSheet this$013 = (PlanAssistanceOtpBottomSheet) data1;
                FragmentPlanAssistanceBinding $this_with = (FragmentPlanAssistanceBinding) data2;
                kotlin.Lazy viewModel = this$013.getViewModelLazy();
                AppCompatEditText nameInput = $this_with.nameInput;
                FrameLayout emailContainer = $this_with.emailContainer;
                FrameLayout nameContainer = $this_with.nameContainer;
                SdkMediumTextView emailError = $this_with.emailError;
                SdkMediumTextView nameError = $this_with.nameError;
                SdkMediumTextView mobileError = $this_with.mobileError;
                CharSequence nameText = nameInput.getText();
                CharSequence emailText = $this_with.emailInput.getText();
                AppCompatEditText mobileInput = $this_with.mobileInput;
                CharSequence mobileText = mobileInput.getText();
                // An empty name is stored as pending text just like a valid one. Name and email
                // errors only mark their fields and do not stop the mobile step below.
                if (nameText == null || nameText.length() == 0) {
                    nameError.setVisibility(View.GONE);
                    nameContainer.setBackgroundResource(R.drawable.bg_assistance_field);
                    this$013.setPendingText(String.valueOf(nameText));
                } else if (StringConcatUtils.matchesRegex("^[ a-zA-Z]*$", nameText.toString())) {
                    nameError.setVisibility(View.GONE);
                    nameContainer.setBackgroundResource(R.drawable.bg_assistance_field);
                    this$013.setPendingText(String.valueOf(nameText));
                } else {
                    nameError.setText("Name can only contain alphabets and spaces");
                    nameError.setVisibility(View.VISIBLE);
                    nameContainer.setBackgroundResource(R.drawable.bg_assistance_field_error);
                }
                if (emailText == null || emailText.length() == 0) {
                    emailError.setVisibility(View.GONE);
                    emailContainer.setBackgroundResource(R.drawable.bg_assistance_field);
                    // An empty or valid email is stored through setOtpSource, and that value is
                    // later sent as the first field of the submit request.
                    this$013.setOtpSource(String.valueOf(emailText));
                } else if (SubscriptionUtils2.isValidEmail(emailText.toString())) {
                    emailError.setVisibility(View.GONE);
                    emailContainer.setBackgroundResource(R.drawable.bg_assistance_field);
                    this$013.setOtpSource(String.valueOf(emailText));
                } else {
                    emailError.setText("Enter valid email");
                    emailError.setVisibility(View.VISIBLE);
                    emailContainer.setBackgroundResource(R.drawable.bg_assistance_field_error);
                }
                if (mobileText == null || mobileText.length() == 0) {
                    mobileError.setText("This is a required field");
                    mobileError.setVisibility(View.VISIBLE);
                    mobileInput.setBackgroundResource(R.drawable.bg_assistance_field_error);
                } else if (new Regex("[6789]\\d{9}").matches(mobileText.toString())) {
                    mobileError.setVisibility(View.GONE);
                    mobileInput.setBackgroundResource(R.drawable.bg_assistance_field);
                    // The valid number is stored as the OTP code before the network check, so it
                    // is kept even when no request is sent.
                    this$013.setOtpCode(String.valueOf(mobileText));
                    // With no network, a long toast is shown and neither request is made.
                    if (!SubscriptionUtils2.isNetworkConnected(this$013.getContext())) {
                        Toast.makeText(this$013.getContext(), this$013.getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        ContactVerifyViewModel otpViewModel = (ContactVerifyViewModel) viewModel.getValue();
                        Context otpContext = this$013.requireContext();
                        // a configured OTP url wins over the built-in one
                        SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                        SdkUrls urls;
                        String configuredOtpUrl;
                        String otpSendUrl;
                        // Each link of the chain is null-checked, so a missing config, a missing
                        // URL set, or a null or empty URL falls back to the built-in staging or
                        // production address.
                        if (subscriptionConfig != null && (urls = subscriptionConfig.getUrls()) != null
                                && (configuredOtpUrl = urls.getPlanAssistanceOtpSendUrl()) != null
                                && configuredOtpUrl.length() > 0) {
                            otpSendUrl = SubscriptionSdk.getSubscriptionConfig().getUrls().getPlanAssistanceOtpSendUrl();
                        } else {
                            otpSendUrl = SubscriptionUtils2.isStagingEnvironment()
                                    ? "https://staging.users.example/centralized-data-api/otp/send?mobile="
                                    : "https://users.example/centralized-data-api/otp/send?mobile=";
                        }
                        // The number is appended to the base URL; with a default base ending in
                        // "?mobile=" and the number "9876543210", the request URL ends in
                        // "?mobile=9876543210".
                        String otpRequestUrl = CompatHelpers.concatTwo(otpSendUrl, this$013.getOtpCode());
                        // The client id comes from the SDK config; if the config or the id is
                        // null, the empty source string is sent instead.
                        SDKConfigModel sdkConfig = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                        if (sdkConfig != null) {
                            String planAssistanceOtpClientId = sdkConfig.getPlanAssistanceOtpClientId();
                            if (planAssistanceOtpClientId != null) {
                                source = planAssistanceOtpClientId;
                            }
                        }
                        // The OTP request is made first. The submit request then starts in a
                        // coroutine on the view model's viewModelScope, which ties it to that view
                        // model's lifetime.
                        otpViewModel.requestVerification(otpContext, otpRequestUrl, source, false);
                        ContactVerifyViewModel access$getViewModel = (ContactVerifyViewModel) viewModel.getValue();
                        Context requireContext = this$013.requireContext();
                        String submitUrl = PlanAssistanceConfig.getSubmitUrl();
                        // Request fields in order: the stored email, false, the stored name, the
                        // mobile number, two empty strings and the platform tag "AOS".
                        PlanAssistanceSubmitDataRequest request = new PlanAssistanceSubmitDataRequest(this$013.getOtpSource(), false,
                                this$013.getPendingText(), this$013.getOtpCode(), "", "", "AOS");
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(access$getViewModel), null, null,
                                new ViewModelRequestBlock(access$getViewModel, requireContext, submitUrl, request, null, 14), 3);
                        // The loader is the parent of the progress bar held in the binding's
                        // second view. It is made visible only if the binding exists and that
                        // parent is a View.
                        final PlanBenefitBinding loaderBinding = this$013.getBinding();
                        ViewParent parent = null;
                        if (loaderBinding != null) {
                            parent = ((ProgressBar) loaderBinding.secondView).getParent();
                        }
                        View view = parent instanceof View ? (View) parent : null;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-empty but invalid number gets a message distinct from the empty case,
                    // and nothing is sent.
                    mobileError.setText("Enter a valid 10 digit mobile number");
                    mobileError.setVisibility(View.VISIBLE);
                    mobileInput.setBackgroundResource(R.drawable.bg_assistance_field_error);
                }
                break;
            }
        }
    }
}
