/*
 * Feeds a RecyclerView of corporate-action sections, one per CorporateActionData in
 * corporateActions, plus an optional disclaimer row. getItemViewType turns each entry's view-type
 * string into one of the integer constants 1 to 7, or 0 for anything unrecognised.
 * onCreateViewHolder inflates the matching binding and wraps it in its holder type.
 * onBindViewHolder picks a branch by holder class, fills up to five fixed slots from the entry's
 * search results and wires a view-all click listener. The three methods must agree: a string maps
 * to a constant, the constant to a holder class, and the holder class to a bind branch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.corporateaction.model.DurationData;
import com.et.reader.models.GADimensions;
import com.et.reader.recos.model.Filter;
import com.et.reader.watchlist.models.CorporateActionData;
import com.et.reader.watchlist.models.Searchresult;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Sections are told apart twice, by integer view type when holders are created and by holder class
 * when they are bound, so adding a section means changing getItemViewType, onCreateViewHolder and
 * onBindViewHolder together.
 */
public final class CorporateActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The view-type constants are set to 1 through 7 in the constructor; 0 is left free and is what
    * getItemViewType returns for an unknown or null type string, which sends onCreateViewHolder to
    * its fallback branch.
    */
   public final int agmEgmViewType;
   public final int bonusViewType;
   public final int boardMeetingsViewType;
   /**
    * Backing list read by position in getItemCount, getItemViewType and onBindViewHolder; it
    * starts empty and is public, so whoever fills or changes it must notify the adapter for
    * RecyclerView to pick up the change.
    */
   public final ArrayList<CorporateActionData> corporateActions;
   public final int disclaimerViewType;
   public DurationData durationData;
   public final Filter filter;
   public final int rightsViewType;
   public final int splitsViewType;
   public final int dividendViewType;
   /**
    * Supplies the LayoutInflater for the six section layouts in onCreateViewHolder and resolves
    * the board-meetings title string; the disclaimer and fallback layouts use the parent's context
    * instead.
    */
   public final Context context;

   /**
    * Only stores its arguments and fixes the view-type numbers; the adapter shows no rows until
    * corporateActions is filled.
    */
   public CorporateActionAdapter(Context context, DurationData durationData, Filter filter) {
      super();
      this.context = context;
      this.durationData = durationData;
      this.filter = filter;
      this.boardMeetingsViewType = 1;
      this.agmEgmViewType = 2;
      this.bonusViewType = 3;
      this.splitsViewType = 4;
      this.rightsViewType = 5;
      this.dividendViewType = 6;
      this.disclaimerViewType = 7;
      this.corporateActions = new ArrayList<>();
   }

   // Sends a watchlist click event for a corporate action section.
   public static void trackWatchlistClick(final String watchlistData, final String action, final String exchange) {
      AnalyticsTracker tracker = AnalyticsTracker.getInstance();
      // watchlistData must not be null, because String.concat throws NullPointerException on a
      // null argument, while a null action or exchange is joined by + as the text null. For
      // watchlistData Bonus, action view and exchange NSE, the event has action
      // Clicks-Corp.Action-Bonus and label WL:watchlist-stocks-widget:view-NSE.
      String actionName = "Clicks-Corp.Action-".concat(watchlistData);
      String label = "WL:watchlist-stocks-widget:" + action + "-" + exchange;
      // Dimensions come from the shared GADimensions instance for the watchlist corporate-actions
      // screen, and the event goes through the tracker singleton under the fixed category AOS
      // Watchlist Clicks.
      Map<String, String> dimensions = GADimensions.INSTANCE.getWatchlistGaDimension("watchlist- Corporate Actions");
      tracker.track("AOS Watchlist Clicks", actionName, label, dimensions, AnalyticsTarget.SELDELIX);
   }

   @Override
   public final int getItemCount() {
      // One row per list entry; the disclaimer, when present, is itself an entry in this list,
      // with view type disclaimer.
      return this.corporateActions.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // position comes from RecyclerView and lies in 0 to getItemCount() minus 1.
      CorporateActionData corporateActionData = this.corporateActions.get(position);
      // Kotlin's StringsKt.equals with ignoreCase false is a case-sensitive comparison that
      // accepts null, so board_meetings matches but Board_Meetings or a null type falls through to
      // the next check.
      if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "board_meetings", false)) {
         return this.boardMeetingsViewType;
      } else if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "agm_egm", false)) {
         return this.agmEgmViewType;
      } else if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "bonus", false)) {
         return this.bonusViewType;
      } else if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "splits", false)) {
         return this.splitsViewType;
      } else if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "rights", false)) {
         return this.rightsViewType;
      } else if (kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "dividend", false)) {
         return this.dividendViewType;
      } else {
         // Any string outside the seven known names ends here with 0; for example splits_v2 gives
         // 0, and onCreateViewHolder then takes its fallback branch.
         return kotlin.text.StringsKt.equals(corporateActionData.getViewType(), "disclaimer", false) ? this.disclaimerViewType : 0;
      }
   }

   // Each section shows at most five results; with none, its empty state is shown instead.
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The branch is chosen by holder class, not by view type, so it relies on onCreateViewHolder
      // pairing each type with exactly one holder class. The six section branches share one shape:
      // hide all five slots, toggle the empty state against the view-all control, bind results 0
      // to 4 into slots one to five, then set the click listener and the title. The final
      // disclaimer branch ignores the list entry and only sets the disclaimer text from
      // FeedConfigRepository.
      if (holder instanceof CorporateActionRowHolder) {
         CorporateActionRowHolder corporateActionRowHolder = (CorporateActionRowHolder)holder;
         // Results beyond index 4 are not shown in the row; the whole section object still reaches
         // the view-all listener.
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         // The adapter kept by the holder, not this directly, supplies the context for the title
         // and is handed to the click listener.
         CorporateActionAdapter catCorporateActionAdapter = corporateActionRowHolder.listener;
         BoardMeetingsViewBinding itemBoardMeetingsBinding = corporateActionRowHolder.binding;
         BoardMeetingsItemBinding firstItemBinding = itemBoardMeetingsBinding.firstItem;
         BoardMeetingsItemBinding fifthItemBinding = itemBoardMeetingsBinding.fifthItem;
         BoardMeetingsItemBinding fourthItemBinding = itemBoardMeetingsBinding.fourthItem;
         BoardMeetingsItemBinding thirdItemBinding = itemBoardMeetingsBinding.thirdItem;
         BoardMeetingsItemBinding secondItemBinding = itemBoardMeetingsBinding.secondItem;
         View clickContainer = itemBoardMeetingsBinding.viewAllView;
         // All five slots are hidden before binding because RecyclerView reuses holders: a row
         // that last showed five results and now has two would otherwise keep three stale slots on
         // screen.
         firstItemBinding.getRoot().setVisibility(View.GONE);
         secondItemBinding.getRoot().setVisibility(View.GONE);
         thirdItemBinding.getRoot().setVisibility(View.GONE);
         fourthItemBinding.getRoot().setVisibility(View.GONE);
         fifthItemBinding.getRoot().setVisibility(View.GONE);
         // The empty state and the view-all control are mutually exclusive. With at least one
         // result, the view-all control shows and the empty layout hides; with none, it is the
         // other way round and no slot is bound.
         if (corporateActionData.getSearchresult().size() > 0) {
            itemBoardMeetingsBinding.emptyState.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            // Result 0 is bound inside this branch because it exists only when the list is
            // non-empty.
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            BoardMeetingsItemBinding firstItem = itemBoardMeetingsBinding.firstItem;
            corporateActionRowHolder.bind(searchresult, firstItem);
         } else {
            itemBoardMeetingsBinding.emptyState.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         // Each later slot is bound only if its index exists. With three results, slots one to
         // three are bound and four and five stay hidden from the reset above; with seven results,
         // all five are bound and indexes 5 and 6 are dropped from this row.
         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            BoardMeetingsItemBinding secondItem = itemBoardMeetingsBinding.secondItem;
            corporateActionRowHolder.bind(searchresult, secondItem);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            BoardMeetingsItemBinding thirdItem = itemBoardMeetingsBinding.thirdItem;
            corporateActionRowHolder.bind(searchresult, thirdItem);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            BoardMeetingsItemBinding fourthItem = itemBoardMeetingsBinding.fourthItem;
            corporateActionRowHolder.bind(searchresult, fourthItem);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            BoardMeetingsItemBinding fifthItem = itemBoardMeetingsBinding.fifthItem;
            corporateActionRowHolder.bind(searchresult, fifthItem);
         }

         // Only this section stores its whole result list as a tag on the items container, so it
         // can be read back from that view.
         itemBoardMeetingsBinding.itemsContainer.setTag(corporateActionData.getSearchresult());
         // The listener gets the adapter, the section data and the holder, plus an integer that
         // differs per section: 9 here, and 7, 11, 17, 15 and 13 in the other branches. It is set
         // even when the list is empty, but the control is then GONE and cannot be tapped.
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, corporateActionRowHolder, 9));
         // Unlike the other sections, this title comes from a string resource, so it follows the
         // app's locale.
         itemBoardMeetingsBinding.setTitle(catCorporateActionAdapter.context.getString(R.string.view_all_board_meeting));
      } else if (holder instanceof CorporateActionCardHolder) {
         // AGM/EGM rows use the same five-slot pattern, but the slots are the titleView,
         // subtitleView, priceView, dateView and tagView rows, filled in that order from results 0
         // to 4. The local names for them do not follow that order, so go by the fields on the
         // right-hand side.
         CorporateActionCardHolder corporateActionCardHolder = (CorporateActionCardHolder)holder;
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         AgmEgmViewBinding itemAgmEgmBindingEgmBinding = corporateActionCardHolder.binding;
         TitleRowBinding firstItemBinding = itemAgmEgmBindingEgmBinding.titleView;
         TitleRowBinding fifthItemBinding = itemAgmEgmBindingEgmBinding.tagView;
         TitleRowBinding fourthItemBinding = itemAgmEgmBindingEgmBinding.dateView;
         TitleRowBinding thirdItemBinding = itemAgmEgmBindingEgmBinding.priceView;
         TitleRowBinding secondItemBinding = itemAgmEgmBindingEgmBinding.subtitleView;
         // Here topContainer is the view-all control that is shown, hidden and clicked.
         View clickContainer = itemAgmEgmBindingEgmBinding.topContainer;
         firstItemBinding.getRoot().setVisibility(View.GONE);
         secondItemBinding.getRoot().setVisibility(View.GONE);
         thirdItemBinding.getRoot().setVisibility(View.GONE);
         fourthItemBinding.getRoot().setVisibility(View.GONE);
         fifthItemBinding.getRoot().setVisibility(View.GONE);
         if (corporateActionData.getSearchresult().size() > 0) {
            // imageView.rootLayout plays the empty-state role in this layout.
            itemAgmEgmBindingEgmBinding.imageView.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            TitleRowBinding titleView = itemAgmEgmBindingEgmBinding.titleView;
            corporateActionCardHolder.bind(searchresult, titleView);
         } else {
            itemAgmEgmBindingEgmBinding.imageView.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            TitleRowBinding subtitleView = itemAgmEgmBindingEgmBinding.subtitleView;
            corporateActionCardHolder.bind(searchresult, subtitleView);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            TitleRowBinding priceView = itemAgmEgmBindingEgmBinding.priceView;
            corporateActionCardHolder.bind(searchresult, priceView);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            TitleRowBinding dateView = itemAgmEgmBindingEgmBinding.dateView;
            corporateActionCardHolder.bind(searchresult, dateView);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            TitleRowBinding tagView = itemAgmEgmBindingEgmBinding.tagView;
            corporateActionCardHolder.bind(searchresult, tagView);
         }

         CorporateActionAdapter catCorporateActionAdapter = corporateActionCardHolder.listener;
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, corporateActionCardHolder, 7));
         // A hard-coded label, set through setLabel rather than setTitle as in the other sections.
         itemAgmEgmBindingEgmBinding.setLabel("View all AGM/EGM Meetings");
      } else if (holder instanceof CorporateActionListHolder) {
         // Bonus rows fill firstItem to fifthItem from results 0 to 4, with emptyState and
         // viewAllView in the usual roles.
         CorporateActionListHolder corporateActionListHolder = (CorporateActionListHolder)holder;
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         BonusViewBinding itemBonusBinding = corporateActionListHolder.binding;
         ItemLayoutBinding firstItemBinding = itemBonusBinding.firstItem;
         ItemLayoutBinding fifthItemBinding = itemBonusBinding.fifthItem;
         ItemLayoutBinding fourthItemBinding = itemBonusBinding.fourthItem;
         ItemLayoutBinding thirdItemBinding = itemBonusBinding.thirdItem;
         ItemLayoutBinding secondItemBinding = itemBonusBinding.secondItem;
         View clickContainer = itemBonusBinding.viewAllView;
         firstItemBinding.getRoot().setVisibility(View.GONE);
         secondItemBinding.getRoot().setVisibility(View.GONE);
         thirdItemBinding.getRoot().setVisibility(View.GONE);
         fourthItemBinding.getRoot().setVisibility(View.GONE);
         fifthItemBinding.getRoot().setVisibility(View.GONE);
         if (corporateActionData.getSearchresult().size() > 0) {
            itemBonusBinding.emptyState.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            ItemLayoutBinding firstItem = itemBonusBinding.firstItem;
            corporateActionListHolder.bind(searchresult, firstItem);
         } else {
            itemBonusBinding.emptyState.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            ItemLayoutBinding secondItem = itemBonusBinding.secondItem;
            corporateActionListHolder.bind(searchresult, secondItem);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            ItemLayoutBinding thirdItem = itemBonusBinding.thirdItem;
            corporateActionListHolder.bind(searchresult, thirdItem);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            ItemLayoutBinding fourthItem = itemBonusBinding.fourthItem;
            corporateActionListHolder.bind(searchresult, fourthItem);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            ItemLayoutBinding fifthItem = itemBonusBinding.fifthItem;
            corporateActionListHolder.bind(searchresult, fifthItem);
         }

         CorporateActionAdapter catCorporateActionAdapter = corporateActionListHolder.listener;
         // Same listener shape as the other sections, with this section's own integer.
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, corporateActionListHolder, 11));
         itemBonusBinding.setTitle("View all Bonus");
      } else if (holder instanceof CorporateActionBannerHolder) {
         // Splits rows use card1 to card5 as slots. headerBinding.rootLayout is shown only when
         // the list is empty, and footerContainer is the view-all control.
         CorporateActionBannerHolder corporateActionBannerHolder = (CorporateActionBannerHolder)holder;
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         SplitsViewBinding itemSplitsBinding = corporateActionBannerHolder.binding;
         SplitsItemBinding card1Binding = itemSplitsBinding.card1;
         SplitsItemBinding card5Binding = itemSplitsBinding.card5;
         SplitsItemBinding card4Binding = itemSplitsBinding.card4;
         SplitsItemBinding card3Binding = itemSplitsBinding.card3;
         SplitsItemBinding card2Binding = itemSplitsBinding.card2;
         View clickContainer = itemSplitsBinding.footerContainer;
         card1Binding.getRoot().setVisibility(View.GONE);
         card2Binding.getRoot().setVisibility(View.GONE);
         card3Binding.getRoot().setVisibility(View.GONE);
         card4Binding.getRoot().setVisibility(View.GONE);
         card5Binding.getRoot().setVisibility(View.GONE);
         if (corporateActionData.getSearchresult().size() > 0) {
            itemSplitsBinding.headerBinding.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            SplitsItemBinding card1 = itemSplitsBinding.card1;
            corporateActionBannerHolder.bind(searchresult, card1);
         } else {
            itemSplitsBinding.headerBinding.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            SplitsItemBinding card2 = itemSplitsBinding.card2;
            corporateActionBannerHolder.bind(searchresult, card2);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            SplitsItemBinding card3 = itemSplitsBinding.card3;
            corporateActionBannerHolder.bind(searchresult, card3);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            SplitsItemBinding card4 = itemSplitsBinding.card4;
            corporateActionBannerHolder.bind(searchresult, card4);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            SplitsItemBinding card5 = itemSplitsBinding.card5;
            corporateActionBannerHolder.bind(searchresult, card5);
         }

         CorporateActionAdapter catCorporateActionAdapter = corporateActionBannerHolder.listener;
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, corporateActionBannerHolder, 17));
         itemSplitsBinding.setTitle("View all Splits Meetings");
      } else if (holder instanceof SearchResultViewHolder) {
         // Rights rows mirror the splits layout: card1 to card5 as slots, headerBinding.rootLayout
         // as the empty view and footerContainer as the view-all control, bound through
         // SearchResultViewHolder.
         SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder)holder;
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         RightsViewBinding itemRightsBinding = searchResultViewHolder.binding;
         RightsItemBinding card1Binding = itemRightsBinding.card1;
         RightsItemBinding card5Binding = itemRightsBinding.card5;
         RightsItemBinding card4Binding = itemRightsBinding.card4;
         RightsItemBinding card3Binding = itemRightsBinding.card3;
         RightsItemBinding card2Binding = itemRightsBinding.card2;
         View clickContainer = itemRightsBinding.footerContainer;
         card1Binding.getRoot().setVisibility(View.GONE);
         card2Binding.getRoot().setVisibility(View.GONE);
         card3Binding.getRoot().setVisibility(View.GONE);
         card4Binding.getRoot().setVisibility(View.GONE);
         card5Binding.getRoot().setVisibility(View.GONE);
         if (corporateActionData.getSearchresult().size() > 0) {
            itemRightsBinding.headerBinding.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            RightsItemBinding card1 = itemRightsBinding.card1;
            searchResultViewHolder.bind(searchresult, card1);
         } else {
            itemRightsBinding.headerBinding.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            RightsItemBinding card2 = itemRightsBinding.card2;
            searchResultViewHolder.bind(searchresult, card2);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            RightsItemBinding card3 = itemRightsBinding.card3;
            searchResultViewHolder.bind(searchresult, card3);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            RightsItemBinding card4 = itemRightsBinding.card4;
            searchResultViewHolder.bind(searchresult, card4);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            RightsItemBinding card5 = itemRightsBinding.card5;
            searchResultViewHolder.bind(searchresult, card5);
         }

         CorporateActionAdapter catCorporateActionAdapter = searchResultViewHolder.listener;
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, searchResultViewHolder, 15));
         itemRightsBinding.setTitle("View all Rights Meetings");
      } else if (holder instanceof CorporateActionGridHolder) {
         // Dividend rows follow the bonus pattern, with firstItem to fifthItem, emptyState and
         // viewAllView.
         CorporateActionGridHolder corporateActionGridHolder = (CorporateActionGridHolder)holder;
         CorporateActionData corporateActionData = this.corporateActions.get(position);
         DividendViewBinding itemDividendBinding = corporateActionGridHolder.binding;
         DividendItemBinding firstItemBinding = itemDividendBinding.firstItem;
         DividendItemBinding fifthItemBinding = itemDividendBinding.fifthItem;
         DividendItemBinding fourthItemBinding = itemDividendBinding.fourthItem;
         DividendItemBinding thirdItemBinding = itemDividendBinding.thirdItem;
         DividendItemBinding secondItemBinding = itemDividendBinding.secondItem;
         View clickContainer = itemDividendBinding.viewAllView;
         firstItemBinding.getRoot().setVisibility(View.GONE);
         secondItemBinding.getRoot().setVisibility(View.GONE);
         thirdItemBinding.getRoot().setVisibility(View.GONE);
         fourthItemBinding.getRoot().setVisibility(View.GONE);
         fifthItemBinding.getRoot().setVisibility(View.GONE);
         if (corporateActionData.getSearchresult().size() > 0) {
            itemDividendBinding.emptyState.rootLayout.setVisibility(View.GONE);
            clickContainer.setVisibility(View.VISIBLE);
            Searchresult searchresult = corporateActionData.getSearchresult().get(0);
            DividendItemBinding firstItem = itemDividendBinding.firstItem;
            corporateActionGridHolder.bind(searchresult, firstItem);
         } else {
            itemDividendBinding.emptyState.rootLayout.setVisibility(View.VISIBLE);
            clickContainer.setVisibility(View.GONE);
         }

         if (corporateActionData.getSearchresult().size() > 1) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(1);
            DividendItemBinding secondItem = itemDividendBinding.secondItem;
            corporateActionGridHolder.bind(searchresult, secondItem);
         }

         if (corporateActionData.getSearchresult().size() > 2) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(2);
            DividendItemBinding thirdItem = itemDividendBinding.thirdItem;
            corporateActionGridHolder.bind(searchresult, thirdItem);
         }

         if (corporateActionData.getSearchresult().size() > 3) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(3);
            DividendItemBinding fourthItem = itemDividendBinding.fourthItem;
            corporateActionGridHolder.bind(searchresult, fourthItem);
         }

         if (corporateActionData.getSearchresult().size() > 4) {
            Searchresult searchresult = corporateActionData.getSearchresult().get(4);
            DividendItemBinding fifthItem = itemDividendBinding.fifthItem;
            corporateActionGridHolder.bind(searchresult, fifthItem);
         }

         CorporateActionAdapter catCorporateActionAdapter = corporateActionGridHolder.listener;
         clickContainer.setOnClickListener(new ViewAllClickListener(catCorporateActionAdapter, corporateActionData, corporateActionGridHolder, 13));
         // A hard-coded English title, as in every section except board meetings.
         itemDividendBinding.setTitle("View all Dividend Meetings");
      } else if (holder instanceof DisclaimerViewHolder) {
         ((DisclaimerViewHolder) holder).binding.disclaimerText.setText(FeedConfigRepository.shared.getDataDisclaimerText());
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is the constant from getItemViewType. Each section constant gets its own binding
      // and holder class, and the holder receives this adapter so that its binding and click
      // handling can reach back to it. Section layouts are inflated with attachToRoot false, which
      // leaves attaching the view to RecyclerView.
      if (viewType == this.boardMeetingsViewType) {
         BoardMeetingsViewBinding boardMeetingBinding = BoardMeetingsViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new CorporateActionRowHolder(this, boardMeetingBinding);
      } else if (viewType == this.agmEgmViewType) {
         AgmEgmViewBinding itemAgmEgmBinding = AgmEgmViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new CorporateActionCardHolder(this, itemAgmEgmBinding);
      } else if (viewType == this.bonusViewType) {
         BonusViewBinding itemBonusBinding = BonusViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new CorporateActionListHolder(this, itemBonusBinding);
      } else if (viewType == this.splitsViewType) {
         SplitsViewBinding itemSplitsBinding = SplitsViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new CorporateActionBannerHolder(this, itemSplitsBinding);
      } else if (viewType == this.rightsViewType) {
         RightsViewBinding itemRightsBinding = RightsViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new SearchResultViewHolder(this, itemRightsBinding);
      } else if (viewType == this.dividendViewType) {
         DividendViewBinding itemDividendBinding = DividendViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
         return new CorporateActionGridHolder(this, itemDividendBinding);
      } else if (viewType == this.disclaimerViewType) {
         // This inflate call takes only the parent, unlike the three-argument calls above, and
         // uses the parent's context; Objects.requireNonNull fails fast with NullPointerException
         // if it returns null.
         DisclaimerItemViewBinding binding = DisclaimerItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new DisclaimerViewHolder(Objects.requireNonNull(binding));
      } else {
         // Fallback for view type 0 or any other unknown value: a board-meetings layout is
         // inflated only for its root view and wrapped in SimpleViewHolder, so an unrecognised
         // entry still gets a row.
         BoardMeetingsViewBinding boardMeetingBinding2 = BoardMeetingsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         final View root = boardMeetingBinding2.getRoot();
         return new SimpleViewHolder(root);
      }
   }
}
