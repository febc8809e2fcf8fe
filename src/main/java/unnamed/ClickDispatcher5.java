/*
 * Runs one of many click behaviours from a single listener, chosen by the integer type given at
 * construction. Each case casts target to one specific class, so type and target must be paired
 * correctly or the click throws ClassCastException. Most cases read their input from the clicked
 * view's tag or id, then either open a fragment through the hosting BaseActivity's changeFragment,
 * reload a view's data, or flip some UI state. Type values with no case, such as 2, 5, 13 and 21,
 * fall through the switch and do nothing.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.util.Utils;
import androidx.compose.ui.input.pointer.Node;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.SlideshowSubGroupFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.framework.ETMarketRadioService;
import com.et.reader.login.views.ETInputView;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItems;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.recos.model.RecosByFHData;
import com.et.reader.recos.model.RecosTabModel;
import com.et.reader.recos.views.BRFundHouseDetailsFragment;
import com.et.reader.views.PeriodCompoundButton;

import java.util.HashMap;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it is fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * The object the chosen case acts on; its class depends on type, for example a RecosAdapter2
     * for 3 or a Toolbar for 22.
     */
    public final Object target;

    public ClickDispatcher5(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        // Used as the destination for the recos and live-radio click events below.
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        Node node = null;
        Object obj = this.target;
        switch (which) {
            case 1:
                ((ClickAction) obj).onClick(view);
                return;
            case 3:
                RecosAdapter2 recosItemAdapter = (RecosAdapter2) obj;
                RecosSourceType recosSourceType = recosItemAdapter.sourceType;
                RecosTabModel recosTabModel = recosItemAdapter.tabModel;
                Integer zero = 0;
                // Tag read from the view's sub_section_detail key; it becomes the Subsection part
                // of the analytics label.
                Object tag = view != null ? view.getTag(R.id.sub_section_detail) : null;
                String subSection = (String) tag;
                Object tag2 = view.getTag();
                NewRecosData newRecosData = (NewRecosData) tag2;
                BRFundHouseDetailsFragment bRFundHouseDetailsFragment = new BRFundHouseDetailsFragment();
                // A null om id becomes -1; the four count fields start at zero.
                RecosByFHData recosByFHData = new RecosByFHData(newRecosData.getOmId() != null ? newRecosData.getOmId().intValue() : -1, newRecosData.getOrganisation(), zero, zero, zero, zero);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", recosByFHData);
                RecosSourceType recosSourceType2 = RecosSourceType.REPORTS;
                // For REPORTS the adapter's currentSection is replaced with the company details
                // before the bundle is filled, so the opened fragment receives that section, not
                // the previous one.
                if (recosSourceType == recosSourceType2) {
                    recosItemAdapter.currentSection = recosTabModel != null ? recosTabModel.getCompanyDetails() : null;
                }
                bundle.putSerializable("section", recosItemAdapter.currentSection);
                bundle.putSerializable("recos_config_data", recosTabModel);
                bRFundHouseDetailsFragment.setArguments(bundle);
                String sectionName = null;
                String gaLabel = null;
                // Only the three handled source types give a section name and label; any other
                // type tracks the event with both left null.
                if (recosSourceType == RecosSourceType.NEW_RECOS) {
                    SectionItem sectionItem = recosItemAdapter.currentSection;
                    sectionName = sectionItem != null ? sectionItem.getName() : null;
                    SectionItem sectionItem2 = recosItemAdapter.currentSection;
                    String name2 = sectionItem2 != null ? sectionItem2.getName() : null;
                    SectionItem sectionItem3 = recosItemAdapter.currentSection;
                    // Builds a label of the form Page=X-Section=X-Subsection=Y, where both X come
                    // from the same section name; for section "Equity" and subsection "Top" it
                    // reads Page=Equity-Section=Equity-Subsection=Top.
                    gaLabel = CompatHelpers.builderFive("Page=", name2, "-Section=", sectionItem3 != null ? sectionItem3.getName() : null, "-Subsection=").append(subSection).toString();
                } else if (recosSourceType == RecosSourceType.FUND_HOUSE_DETAILS) {
                    SectionItem fHDetails = recosTabModel != null ? recosTabModel.getFHDetails() : null;
                    sectionName = fHDetails != null ? fHDetails.getName() : null;
                    SectionItem fHDetails2 = recosTabModel != null ? recosTabModel.getFHDetails() : null;
                    SectionItem fHDetails3 = recosTabModel != null ? recosTabModel.getFHDetails() : null;
                    gaLabel = CompatHelpers.builderFive("Page=", fHDetails2 != null ? fHDetails2.getName() : null, "-Section=", fHDetails3 != null ? fHDetails3.getName() : null, "-Subsection=").append(subSection).toString();
                } else if (recosSourceType == recosSourceType2) {
                    SectionItem companyDetails = recosTabModel != null ? recosTabModel.getCompanyDetails() : null;
                    sectionName = companyDetails != null ? companyDetails.getName() : null;
                    SectionItem companyDetails2 = recosTabModel != null ? recosTabModel.getCompanyDetails() : null;
                    SectionItem companyDetails3 = recosTabModel != null ? recosTabModel.getCompanyDetails() : null;
                    gaLabel = CompatHelpers.builderFive("Page=", companyDetails2 != null ? companyDetails2.getName() : null, "-Section=", companyDetails3 != null ? companyDetails3.getName() : null, "-Subsection=").append(subSection).toString();
                }
                // The event action is "Brokerage-" followed by the organisation from the clicked
                // item.
                AnalyticsTracker2.getInstance().track("AOS Recos Clicks", CompatHelpers.concatTwo("Brokerage-", newRecosData.getOrganisation()), gaLabel, GADimensions.INSTANCE.getRecosPageGaDimension(sectionName, null), analyticsTarget);
                // The adapter's context must be the hosting BaseActivity, since it performs the
                // fragment change.
                Context adapterContext = recosItemAdapter.context;
                ((BaseActivity) adapterContext).changeFragment(bRFundHouseDetailsFragment);
                return;
            case 4:
                // The clicked view's tag must hold the Commodity to show.
                Commodity commodity = (Commodity) view.getTag();
                CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                BaseActivity baseActivity = (BaseActivity) ((MarketItemAdapter) obj).context;
                BaseFragment baseFragment = baseActivity.getCurrentFragment();
                // The detail screen takes over the section item of the fragment currently on
                // screen.
                commodityDetailFragment.sectionItem = baseFragment.sectionItem;
                commodityDetailFragment.commodity = commodity;
                baseActivity.changeFragment(commodityDetailFragment);
                return;
            case 6:
                DailyBriefView2 dailyBriefView = (DailyBriefView2) obj;
                // Only the retry button reloads the brief; clicks from any other view id are
                // ignored.
                if (view.getId() == R.id.button_try_again) {
                    dailyBriefView.loadDailyBrief(dailyBriefView.sectionName, false);
                    return;
                }
                return;
            case 7:
                ETInputView eTInputView = (ETInputView) obj;
                // The view's selected state acts as the toggle: each click flips it, and the input
                // type is then chosen from the new state.
                view.setSelected(!view.isSelected());
                eTInputView.editText.setInputType(view.isSelected() ? 524289 : 129);
                EditText editText = eTInputView.editText;
                // Moves the cursor to the end of the current text so it stays after the last
                // character once the input type changes.
                editText.setSelection(editText.getText().length());
                return;
            // Hides the container that holds the play button.
            case 8:
                ((PlayerView2) obj).playButtonContainer.setVisibility(View.GONE);
                return;
            case 9:
                ForexCurrencyView forexCurrencyView = (ForexCurrencyView) obj;
                // As with the daily brief, only the retry button triggers a reload of the spot
                // pairs.
                if (view.getId() == R.id.button_try_again) {
                    forexCurrencyView.loadSpotPairs(true);
                    return;
                }
                return;
            case 10:
                MultiItemListView multiItemListView = (MultiItemListView) obj;
                // Reloads the list from the URL it already holds.
                multiItemListView.loadData(multiItemListView.getMUrl(), true, false);
                return;
            case 11:
                MarketsDataWidget marketsDataWidget = (MarketsDataWidget) obj;
                // The tag is compared without regard to case: "gainers_tag" opens Gainers,
                // "losers_tag" opens Losers, and any other tag opens Movers. The tag must not be
                // null, since toString is called on it.
                if ("gainers_tag".equalsIgnoreCase(view.getTag().toString())) {
                    MarketsDataWidget.openSection(marketsDataWidget, "Gainers");
                    return;
                } else if ("losers_tag".equalsIgnoreCase(view.getTag().toString())) {
                    MarketsDataWidget.openSection(marketsDataWidget, "Losers");
                    return;
                } else {
                    MarketsDataWidget.openSection(marketsDataWidget, "Movers");
                    return;
                }
            case 12:
                LiveRadioViewHolder liveRadioViewHolder = (LiveRadioViewHolder) obj;
                // While the radio is playing, a click only sends command 7 and returns, skipping
                // everything below.
                if (RadioPlayer.getInstance().isPlaying()) {
                    PlayerCommands.sendCommand(liveRadioViewHolder.context, 7);
                    return;
                }
                // The service is started only when the holder has a title; with an empty title,
                // the click still reaches command 2 below.
                if (!TextUtils.isEmpty(liveRadioViewHolder.title)) {
                    AnalyticsTracker2.getInstance().track("AOS HP Clicks", "Live Radio", "Live Radio", GADimensions.getETHomePageGADimension(), analyticsTarget);
                    String title = liveRadioViewHolder.title;
                    ETApplication application = ETApplication.instance;
                    Context appContext = AppContextProvider2.getContext();
                    // Command 14 goes through the application context before the listener maps are
                    // updated.
                    PlayerCommands.sendCommand(appContext.getApplicationContext(), 14);
                    // Entries under this key are removed and then put back, so this holder becomes
                    // the only listener registered under it, with a fresh PlayerStateEntry.
                    PlayerCommands.playerStates.remove("LISTENER_KEY_PLAYER_ACTIVITY");
                    PlayerCommands.listeners.remove("LISTENER_KEY_PLAYER_ACTIVITY");
                    // The holder's title is stored in the static ETApp.userKey before the service
                    // starts.
                    ETApp.userKey = title;
                    Context serviceContext = AppContextProvider2.getContext();
                    Context applicationContext = serviceContext.getApplicationContext();
                    Intent intent = new Intent(applicationContext, (Class<?>) ETMarketRadioService.class);
                    PlayerCommands.listeners.put("LISTENER_KEY_PLAYER_ACTIVITY", liveRadioViewHolder);
                    PlayerCommands.playerStates.put("LISTENER_KEY_PLAYER_ACTIVITY", new PlayerStateEntry(0));
                    Context startContext = AppContextProvider2.getContext();
                    // The service is started on the application context, not the holder's context.
                    startContext.getApplicationContext().startService(intent);
                    // The Lotame event is sent only when the holder's context is a BaseActivity.
                    if (liveRadioViewHolder.context instanceof BaseActivity) {
                        ((BaseActivity) liveRadioViewHolder.context).sendLotameEvents("ua", "aud:Live:ET Now LIVE");
                    }
                }
                // Reached on every non-playing click. Any exception from sending command 2 is
                // printed and swallowed, so the click never crashes.
                try {
                    PlayerCommands.sendCommand(liveRadioViewHolder.context, 2);
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 14:
                MutualFundSectionView mutualFundSectionView = (MutualFundSectionView) obj;
                // Only the retry button refetches the objectives.
                if (view.getId() == R.id.button_try_again) {
                    mutualFundSectionView.fetchSecondaryObjectives();
                    return;
                }
                return;
            case 15:
                PeriodCompoundButton periodButton = (PeriodCompoundButton) obj;
                // The clicked view's id becomes the selected id, and updateSelection then
                // refreshes the button group from it.
                periodButton.selectedId = view.getId();
                periodButton.updateSelection();
                return;
            case 16:
                // Delegates the whole click to the rating dialog.
                RatingDialog2.openPlayStoreRating((RatingDialog2) obj);
                return;
            case 17:
                ShowcaseHeaderView slideshowItemView = (ShowcaseHeaderView) obj;
                // The tag must carry the slideshow item the share or bookmark applies to.
                SlideshowItems slideshowItems = (SlideshowItems) view.getTag();
                // With no item on the tag, no share or bookmark action runs.
                if (slideshowItems == null) {
                    return;
                }
                // Each share button id maps to one share type passed to handleShare; ids that
                // match no branch do nothing.
                if (view.getId() == R.id.share_whatsapp) {
                    slideshowItemView.handleShare(slideshowItems, com.et.reader.constants.Constants.ShareTypes.WHATSAPP);
                    return;
                } else if (view.getId() == R.id.share_facebook) {
                    slideshowItemView.handleShare(slideshowItems, com.et.reader.constants.Constants.ShareTypes.FACEBOOK);
                    return;
                } else if (view.getId() == R.id.share_twitter) {
                    slideshowItemView.handleShare(slideshowItems, com.et.reader.constants.Constants.ShareTypes.TWITTER);
                    return;
                } else if (view.getId() == R.id.share_sms) {
                    slideshowItemView.handleShare(slideshowItems, com.et.reader.constants.Constants.ShareTypes.SMS);
                    return;
                } else if (view.getId() == R.id.share_mail) {
                    slideshowItemView.handleShare(slideshowItems, com.et.reader.constants.Constants.ShareTypes.GOOGLE_PLUS);
                    return;
                } else if (view.getId() == R.id.bookmark_slideshow) {
                    SharedPreferences prefs = Utils.getmSettings();
                    // A logged-in user gets the bookmark toggled at once; the callback wraps a
                    // request that holds the view, the item and the clicked ImageView.
                    if (Utils.isUserLoggedIn()) {
                        slideshowItemView.loader.toggleBookmark(slideshowItems, new CallbackAdapter5(new SlideshowBookmarkRequest(slideshowItemView, slideshowItems, (ImageView) view), 24));
                        return;
                    }
                    // Logged-out clicks need a BaseActivity host; from any other context nothing
                    // happens.
                    Context hostContext = slideshowItemView.context;
                    if (hostContext instanceof BaseActivity) {
                        BaseFragment currentFragment = ((BaseActivity) hostContext).getCurrentFragment();
                        // The pending bookmark is stored only on ShowCaseFragment or
                        // ArticleHolderFragment, which are cast to NewsBaseFragment to hold it.
                        // Login still starts for other fragments, but without a pending item.
                        if (currentFragment instanceof ShowCaseFragment || currentFragment instanceof ArticleHolderFragment) {
                            // Remember the bookmark request so it can be completed after login
                            NewsBaseFragment newsBaseFragment = (NewsBaseFragment) currentFragment;
                            newsBaseFragment.pendingBookmark = true;
                            newsBaseFragment.pendingBookmarkItem = slideshowItems;
                            newsBaseFragment.pendingBookmarkView = (ImageView) view;
                        }
                        AnalyticsTracker.getInstance();
                        // The same "slideshow" value fills most fields of the login analytics
                        // model.
                        LoginFlowGa4Model loginModel = AnalyticsTracker.createLoginModel("slideshow", "other", "slideshow", "slideshow", "slideshow", "slideshow", "slideshow");
                        AnalyticsTracker.getInstance();
                        // The login-journey start properties go to GA as a model with no plain
                        // key-value map.
                        HashMap buildLoginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel);
                        GaModel gaModel = new GaModel((java.util.Map<String, String>) null, buildLoginJourneyEvent);
                        // The login event is dispatched before the login screen starts, using the
                        // same model that is passed to startLogin below.
                        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA);
                        ((BaseActivity2) slideshowItemView.context).startLogin("Slideshow Login", null, 9001, loginModel);
                    }
                    // The logged-out branch ends here whether or not login was started.
                    return;
                } else {
                    return;
                }
            case 18:
                SlideshowGroupAdapter slideshowGroupAdapter = (SlideshowGroupAdapter) obj;
                // The view's tag holds the group URL, and its sectionName TextView holds the group
                // name; both must be non-empty before anything opens.
                String groupUrl = (String) view.getTag();
                TextView textView = (TextView) view.findViewById(R.id.sectionName);
                String groupName = textView != null ? textView.getText().toString() : null;
                if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupUrl)) {
                    SlideshowSubGroupFragment slideshowSubGroupFragment = new SlideshowSubGroupFragment();
                    // A new section item is built for the group, with the name used both as name
                    // and dn, the URL as du, and "slideshowgroup" as tn.
                    SectionItem groupSection = new SectionItem();
                    groupSection.setName(groupName);
                    groupSection.dn = groupName;
                    groupSection.du = groupUrl;
                    groupSection.tn = "slideshowgroup";
                    BaseFragment parentFragment = ((BaseActivity) slideshowGroupAdapter.context).getCurrentFragment();
                    SectionItem parentSection = parentFragment.sectionItem;
                    // Ad slots missing on the new section are taken from the current fragment's
                    // section; slots already set are kept, and with no parent section none are
                    // copied.
                    if (parentSection != null) {
                        if (TextUtils.isEmpty(groupSection.getFooterAd())) {
                            groupSection.setFooterAd(parentSection.getFooterAd());
                        }
                        if (TextUtils.isEmpty(groupSection.getHeaderAd())) {
                            groupSection.setHeaderAd(parentSection.getHeaderAd());
                        }
                        if (TextUtils.isEmpty(groupSection.getInterstitialAd())) {
                            groupSection.setInterstitialAd(parentSection.getInterstitialAd());
                        }
                    }
                    // The sub-group fragment reuses the adapter's navigation control.
                    slideshowSubGroupFragment.setNavigationControl2(slideshowGroupAdapter.navigationControl);
                    slideshowSubGroupFragment.sectionItem = groupSection;
                    ((BaseActivity) slideshowGroupAdapter.context).changeFragment(slideshowSubGroupFragment);
                    // The URL and name checks above mean an empty value on either side just
                    // ignores the click.
                    return;
                }
                return;
            case 19:
                SelectableVideoAdapter selectableVideoAdapter = (SelectableVideoAdapter) obj;
                // A click opens the URL from the view's tag; an empty or missing tag does nothing.
                String videoUrl = (String) view.getTag();
                if (!TextUtils.isEmpty(videoUrl)) {
                    // This cast requires the adapter's seenNewsIds field to hold the hosting
                    // BaseActivity, which supplies both the context and the current fragment.
                    Context videoContext = (Context) selectableVideoAdapter.seenNewsIds;
                    BaseFragment videoFragment = ((BaseActivity) videoContext).getCurrentFragment();
                    videoFragment.openUrl(videoContext, null, videoUrl);
                    return;
                }
                return;
            case 20:
                // Only the two story item views react; for them the URL comes from the tag, as in
                // the video case.
                if (view.getId() == R.id.mfw_item2 || view.getId() == R.id.mfw_item1) {
                    MoreFromWebStory moreFromWebStory = (MoreFromWebStory) obj;
                    String storyUrl = (String) view.getTag();
                    if (!TextUtils.isEmpty(storyUrl)) {
                        Context storyContext = moreFromWebStory.context;
                        BaseFragment storyFragment = ((BaseActivity) storyContext).getCurrentFragment();
                        storyFragment.openUrl(storyContext, null, storyUrl);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                Toolbar toolbar = (Toolbar) obj;
                // This collapses the expanded action view, if the toolbar has one.
                toolbar.collapseActionView();
                return;
        }
    }
}
