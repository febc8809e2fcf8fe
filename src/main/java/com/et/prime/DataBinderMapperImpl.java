/*
 * Turns an inflated layout's root view into the binding object written for that layout, and
 * answers the name lookups the data-binding runtime asks of a module mapper. getDataBinder
 * converts an R.layout resource id into a dense local number from 1 to 96 through
 * INTERNAL_LAYOUT_ID_LOOKUP and uses that number to pick one of two private helper switches. The
 * chosen helper compares the root view's tag with the expected tag string before it constructs the
 * binding. getLayoutId runs the opposite way, from tag string to resource id, and
 * convertBrIdToString names binding variables by their numeric id. Every table is static, filled
 * once during class initialisation and only read afterwards.
 */
package com.et.prime;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.databinding.ActivityPrimeSearchBindingImpl;
import com.et.prime.databinding.AuthorContributorNoContentBindingImpl;
import com.et.prime.databinding.ContributionErrorBindingImpl;
import com.et.prime.databinding.DialogGroupSubscriptionBindingImpl;
import com.et.prime.databinding.DialogPostCommentBindingImpl;
import com.et.prime.databinding.DialogPrimeDealBannerBindingImpl;
import com.et.prime.databinding.DialogSubscriptionBindingImpl;
import com.et.prime.databinding.FragmentAuthorDetailsBindingImpl;
import com.et.prime.databinding.FragmentContributorDetailsBindingImpl;
import com.et.prime.databinding.FragmentFavouritesBindingImpl;
import com.et.prime.databinding.FragmentGiftArticleBindingImpl;
import com.et.prime.databinding.FragmentGiftingLimitReachedBindingImpl;
import com.et.prime.databinding.FragmentHomePrimeBindingImpl;
import com.et.prime.databinding.FragmentMyLibraryBindingImpl;
import com.et.prime.databinding.FragmentNewsDetailBindingImpl;
import com.et.prime.databinding.FragmentOrderFormBindingImpl;
import com.et.prime.databinding.FragmentPaymentAlreadySubscribeBindingImpl;
import com.et.prime.databinding.FragmentPaymentDoneBindingImpl;
import com.et.prime.databinding.FragmentPaymentFailBindingImpl;
import com.et.prime.databinding.FragmentPrimeTabBindingImpl;
import com.et.prime.databinding.FragmentPrimeTabBindingV21Impl;
import com.et.prime.databinding.FragmentSavedBindingImpl;
import com.et.prime.databinding.FragmentSingleNewsBindingImpl;
import com.et.prime.databinding.FragmentSubscribeWebBindingImpl;
import com.et.prime.databinding.FragmentSubscriptionBindingImpl;
import com.et.prime.databinding.HighlightsPopupWindowBindingImpl;
import com.et.prime.databinding.ItemCommentHeaderBindingImpl;
import com.et.prime.databinding.ItemCommentNewsBindingImpl;
import com.et.prime.databinding.ItemCommentRepliesBindingImpl;
import com.et.prime.databinding.ItemCommentsContributorBindingImpl;
import com.et.prime.databinding.ItemLoadMoreBindingImpl;
import com.et.prime.databinding.ItemNewsCategoriesFooterBindingImpl;
import com.et.prime.databinding.ItemNewsCategoriesHeaderBindingImpl;
import com.et.prime.databinding.ItemNewsCategoriesLargeBindingImpl;
import com.et.prime.databinding.ItemNewsOfflineLargeBindingImpl;
import com.et.prime.databinding.ItemNewsPersonalisedFooterBindingImpl;
import com.et.prime.databinding.ItemPopularHNewsBindingImpl;
import com.et.prime.databinding.ItemSubscriptionBindingImpl;
import com.et.prime.databinding.LayoutAddCommentBindingImpl;
import com.et.prime.databinding.LayoutCategoryHomeViewBindingImpl;
import com.et.prime.databinding.LayoutCommentLikesBindingImpl;
import com.et.prime.databinding.LayoutCommentLikesContributionBindingImpl;
import com.et.prime.databinding.LayoutErrorBindingImpl;
import com.et.prime.databinding.LayoutFeatureCommentHViewBindingImpl;
import com.et.prime.databinding.LayoutHomeListViewBindingImpl;
import com.et.prime.databinding.LayoutListingBindingImpl;
import com.et.prime.databinding.LayoutProgressBindingImpl;
import com.et.prime.databinding.LayoutTodaysViewBindingImpl;
import com.et.prime.databinding.LayoutWriteReplyBindingImpl;
import com.et.prime.databinding.LayoutYesterdayEditionHViewBindingImpl;
import com.et.prime.databinding.ListFavouritesBindingImpl;
import com.et.prime.databinding.ListFeatureCommentHItemBindingImpl;
import com.et.prime.databinding.ListHighlightsSelectedItemBindingImpl;
import com.et.prime.databinding.ListItemBrowseCategoriesBindingImpl;
import com.et.prime.databinding.ListItemCommentBindingImpl;
import com.et.prime.databinding.ListItemCommentRepliesBindingImpl;
import com.et.prime.databinding.ListItemFavouriteBindingImpl;
import com.et.prime.databinding.ListItemFavouriteHomeBindingImpl;
import com.et.prime.databinding.ListItemHighlightsBindingImpl;
import com.et.prime.databinding.ListItemNewsCategoriesBindingImpl;
import com.et.prime.databinding.ListItemNewsOfflineBindingImpl;
import com.et.prime.databinding.ListItemSearchBindingImpl;
import com.et.prime.databinding.ListItemSearchHeaderBindingImpl;
import com.et.prime.databinding.ListItemSectionContainerBindingImpl;
import com.et.prime.databinding.ListItemTodaysNewsHeaderBindingImpl;
import com.et.prime.databinding.ListItemTodaysNewsLargeBindingImpl;
import com.et.prime.databinding.ListItemTodaysNewsSmallBindingImpl;
import com.et.prime.databinding.ListYesterdayEditionHItemBindingImpl;
import com.et.prime.databinding.LoadMoreRepliesBindingImpl;
import com.et.prime.databinding.NoFollowedCategoryViewBindingImpl;
import com.et.prime.databinding.PContributorCommentsHItemBindingImpl;
import com.et.prime.databinding.PFragAuthorDetailsTabsBindingImpl;
import com.et.prime.databinding.PFragContributorDetailsHeaderBindingImpl;
import com.et.prime.databinding.PFragmentContributorConfirmBindingImpl;
import com.et.prime.databinding.PFragmentContributorFormBindingImpl;
import com.et.prime.databinding.PListItemAuthorArticlesBindingImpl;
import com.et.prime.databinding.PListItemAuthorContributorCommentsBindingImpl;
import com.et.prime.databinding.PListItemAuthorContributorHeaderBindingImpl;
import com.et.prime.databinding.PListItemAuthorListBindingImpl;
import com.et.prime.databinding.PListItemAuthorTabsBindingImpl;
import com.et.prime.databinding.PListItemContributorListBindingImpl;
import com.et.prime.databinding.PViewBlockStoryContentBindingImpl;
import com.et.prime.databinding.PViewBlockStoryLogoutUserBindingImpl;
import com.et.prime.databinding.PViewBlockedPremiumStoryFreeBindingImpl;
import com.et.prime.databinding.PViewLimitedAccessStoryContentBindingImpl;
import com.et.prime.databinding.PViewPremiumBlockBindingImpl;
import com.et.prime.databinding.PViewStoryContentBindingImpl;
import com.et.prime.databinding.PViewStoryHighlightsBindingImpl;
import com.et.prime.databinding.PopupAddFavouriteBindingImpl;
import com.et.prime.databinding.PrimeTopicCategoryIndustryItemBindingImpl;
import com.et.prime.databinding.PrimeTopicCategoryIndustryWidgetBindingImpl;
import com.et.prime.databinding.SubscriptionDetailLayoutBindingImpl;
import com.et.prime.databinding.TextviewBlockQuoteBindingImpl;
import com.et.prime.databinding.UserNotLoginErrorBindingImpl;
import com.et.prime.databinding.ViewCommentsBindingImpl;
import com.et.prime.databinding.ViewGroupSubscriptionHomeBindingImpl;
import com.et.prime.databinding.ViewPrimeBlockGiftingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts, answering the data-binding runtime through the
 * DataBinderMapper overrides below. It holds no instance state: every override works only from its
 * arguments and the static tables, so one instance can answer any number of calls. Each successful
 * getDataBinder call builds a new binding object rather than returning a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads a result of 0 as not one of these layouts, so 0 can never name a
   * real entry. The constants run without gaps up to 96, and the helper split relies on that.
   */
  private static final int LAYOUT_ACTIVITYPRIMESEARCH = 1;

  private static final int LAYOUT_AUTHORCONTRIBUTORNOCONTENT = 2;

  private static final int LAYOUT_CONTRIBUTIONERROR = 3;

  private static final int LAYOUT_DIALOGGROUPSUBSCRIPTION = 4;

  private static final int LAYOUT_DIALOGPOSTCOMMENT = 5;

  private static final int LAYOUT_DIALOGPRIMEDEALBANNER = 6;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 7;

  private static final int LAYOUT_FRAGMENTAUTHORDETAILS = 8;

  private static final int LAYOUT_FRAGMENTCONTRIBUTORDETAILS = 9;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 10;

  private static final int LAYOUT_FRAGMENTGIFTARTICLE = 11;

  private static final int LAYOUT_FRAGMENTGIFTINGLIMITREACHED = 12;

  private static final int LAYOUT_FRAGMENTHOMEPRIME = 13;

  private static final int LAYOUT_FRAGMENTMYLIBRARY = 14;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 15;

  private static final int LAYOUT_FRAGMENTORDERFORM = 16;

  private static final int LAYOUT_FRAGMENTPAYMENTALREADYSUBSCRIBE = 17;

  private static final int LAYOUT_FRAGMENTPAYMENTDONE = 18;

  private static final int LAYOUT_FRAGMENTPAYMENTFAIL = 19;

  private static final int LAYOUT_FRAGMENTPRIMETAB = 20;

  private static final int LAYOUT_FRAGMENTSAVED = 21;

  private static final int LAYOUT_FRAGMENTSINGLENEWS = 22;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEWEB = 23;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 24;

  private static final int LAYOUT_HIGHLIGHTSPOPUPWINDOW = 25;

  private static final int LAYOUT_ITEMCOMMENTHEADER = 26;

  private static final int LAYOUT_ITEMCOMMENTNEWS = 27;

  private static final int LAYOUT_ITEMCOMMENTREPLIES = 28;

  private static final int LAYOUT_ITEMCOMMENTSCONTRIBUTOR = 29;

  private static final int LAYOUT_ITEMLOADMORE = 30;

  private static final int LAYOUT_ITEMNEWSCATEGORIESFOOTER = 31;

  private static final int LAYOUT_ITEMNEWSCATEGORIESHEADER = 32;

  private static final int LAYOUT_ITEMNEWSCATEGORIESLARGE = 33;

  private static final int LAYOUT_ITEMNEWSOFFLINELARGE = 34;

  private static final int LAYOUT_ITEMNEWSPERSONALISEDFOOTER = 35;

  private static final int LAYOUT_ITEMPOPULARHNEWS = 36;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 37;

  private static final int LAYOUT_LAYOUTADDCOMMENT = 38;

  private static final int LAYOUT_LAYOUTCATEGORYHOMEVIEW = 39;

  private static final int LAYOUT_LAYOUTCOMMENTLIKES = 40;

  private static final int LAYOUT_LAYOUTCOMMENTLIKESCONTRIBUTION = 41;

  private static final int LAYOUT_LAYOUTERROR = 42;

  private static final int LAYOUT_LAYOUTFEATURECOMMENTHVIEW = 43;

  private static final int LAYOUT_LAYOUTHOMELISTVIEW = 44;

  private static final int LAYOUT_LAYOUTLISTING = 45;

  private static final int LAYOUT_LAYOUTPROGRESS = 46;

  private static final int LAYOUT_LAYOUTTODAYSVIEW = 47;

  private static final int LAYOUT_LAYOUTWRITEREPLY = 48;

  private static final int LAYOUT_LAYOUTYESTERDAYEDITIONHVIEW = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0
   * under integer division. A layout renumbered across this boundary must also move its case to
   * the other helper's switch.
   */
  private static final int LAYOUT_LISTFAVOURITES = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 gives 1.
   */
  private static final int LAYOUT_LISTFEATURECOMMENTHITEM = 51;

  private static final int LAYOUT_LISTHIGHLIGHTSSELECTEDITEM = 52;

  private static final int LAYOUT_LISTITEMBROWSECATEGORIES = 53;

  private static final int LAYOUT_LISTITEMCOMMENT = 54;

  private static final int LAYOUT_LISTITEMCOMMENTREPLIES = 55;

  private static final int LAYOUT_LISTITEMFAVOURITE = 56;

  private static final int LAYOUT_LISTITEMFAVOURITEHOME = 57;

  private static final int LAYOUT_LISTITEMHIGHLIGHTS = 58;

  private static final int LAYOUT_LISTITEMNEWSCATEGORIES = 59;

  private static final int LAYOUT_LISTITEMNEWSOFFLINE = 60;

  private static final int LAYOUT_LISTITEMSEARCH = 61;

  private static final int LAYOUT_LISTITEMSEARCHHEADER = 62;

  private static final int LAYOUT_LISTITEMSECTIONCONTAINER = 63;

  private static final int LAYOUT_LISTITEMTODAYSNEWSHEADER = 64;

  private static final int LAYOUT_LISTITEMTODAYSNEWSLARGE = 65;

  private static final int LAYOUT_LISTITEMTODAYSNEWSSMALL = 66;

  private static final int LAYOUT_LISTYESTERDAYEDITIONHITEM = 67;

  private static final int LAYOUT_LOADMOREREPLIES = 68;

  private static final int LAYOUT_NOFOLLOWEDCATEGORYVIEW = 69;

  private static final int LAYOUT_PCONTRIBUTORCOMMENTSHITEM = 70;

  private static final int LAYOUT_PFRAGAUTHORDETAILSTABS = 71;

  private static final int LAYOUT_PFRAGCONTRIBUTORDETAILSHEADER = 72;

  private static final int LAYOUT_PFRAGMENTCONTRIBUTORCONFIRM = 73;

  private static final int LAYOUT_PFRAGMENTCONTRIBUTORFORM = 74;

  private static final int LAYOUT_PLISTITEMAUTHORARTICLES = 75;

  private static final int LAYOUT_PLISTITEMAUTHORCONTRIBUTORCOMMENTS = 76;

  private static final int LAYOUT_PLISTITEMAUTHORCONTRIBUTORHEADER = 77;

  private static final int LAYOUT_PLISTITEMAUTHORLIST = 78;

  private static final int LAYOUT_PLISTITEMAUTHORTABS = 79;

  private static final int LAYOUT_PLISTITEMCONTRIBUTORLIST = 80;

  private static final int LAYOUT_PVIEWBLOCKSTORYCONTENT = 81;

  private static final int LAYOUT_PVIEWBLOCKSTORYLOGOUTUSER = 82;

  private static final int LAYOUT_PVIEWBLOCKEDPREMIUMSTORYFREE = 83;

  private static final int LAYOUT_PVIEWLIMITEDACCESSSTORYCONTENT = 84;

  private static final int LAYOUT_PVIEWPREMIUMBLOCK = 85;

  private static final int LAYOUT_PVIEWSTORYCONTENT = 86;

  private static final int LAYOUT_PVIEWSTORYHIGHLIGHTS = 87;

  private static final int LAYOUT_POPUPADDFAVOURITE = 88;

  private static final int LAYOUT_PRIMETOPICCATEGORYINDUSTRYITEM = 89;

  private static final int LAYOUT_PRIMETOPICCATEGORYINDUSTRYWIDGET = 90;

  private static final int LAYOUT_SUBSCRIPTIONDETAILLAYOUT = 91;

  private static final int LAYOUT_TEXTVIEWBLOCKQUOTE = 92;

  private static final int LAYOUT_USERNOTLOGINERROR = 93;

  private static final int LAYOUT_VIEWCOMMENTS = 94;

  private static final int LAYOUT_VIEWGROUPSUBSCRIPTIONHOME = 95;

  /**
   * Ninety-six is the highest local number. Helper index 1 covers 51 to 100, so four more layouts
   * could be added with cases in internalGetViewDataBinding1. Number 101 would give index 2, which
   * has no branch in getDataBinder, so that layout would come back as null.
   */
  private static final int LAYOUT_VIEWPRIMEBLOCKGIFTING = 96;

  /**
   * Keyed by R.layout resource ids, with the local LAYOUT_ numbers as values. The initial capacity
   * of 96 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each entry maps a resource id from R.layout to its LAYOUT_ constant. Every LAYOUT_
    // constant must appear exactly once here. A layout missing from this table is treated as
    // foreign and never reaches its case in the helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_search, LAYOUT_ACTIVITYPRIMESEARCH);
    // The value given to each id must match the case label for that layout. A layout put under the
    // wrong constant here would send its view to another layout's case, where the tag test throws
    // IllegalArgumentException instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_contributor_no_content, LAYOUT_AUTHORCONTRIBUTORNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_error, LAYOUT_CONTRIBUTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_subscription, LAYOUT_DIALOGGROUPSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_comment, LAYOUT_DIALOGPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_deal_banner, LAYOUT_DIALOGPRIMEDEALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_details, LAYOUT_FRAGMENTAUTHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contributor_details, LAYOUT_FRAGMENTCONTRIBUTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_article, LAYOUT_FRAGMENTGIFTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifting_limit_reached, LAYOUT_FRAGMENTGIFTINGLIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prime, LAYOUT_FRAGMENTHOMEPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_library, LAYOUT_FRAGMENTMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_form, LAYOUT_FRAGMENTORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_already_subscribe, LAYOUT_FRAGMENTPAYMENTALREADYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_done, LAYOUT_FRAGMENTPAYMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_fail, LAYOUT_FRAGMENTPAYMENTFAIL);
    // One entry serves both the default and the layout-v21 variant of fragment_prime_tab, because
    // both folders share the single resource id R.layout.fragment_prime_tab. The two variants are
    // told apart later, only by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_tab, LAYOUT_FRAGMENTPRIMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_news, LAYOUT_FRAGMENTSINGLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_web, LAYOUT_FRAGMENTSUBSCRIBEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highlights_popup_window, LAYOUT_HIGHLIGHTSPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_header, LAYOUT_ITEMCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_news, LAYOUT_ITEMCOMMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_replies, LAYOUT_ITEMCOMMENTREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_contributor, LAYOUT_ITEMCOMMENTSCONTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_categories_footer, LAYOUT_ITEMNEWSCATEGORIESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_categories_header, LAYOUT_ITEMNEWSCATEGORIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_categories_large, LAYOUT_ITEMNEWSCATEGORIESLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_offline_large, LAYOUT_ITEMNEWSOFFLINELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_personalised_footer, LAYOUT_ITEMNEWSPERSONALISEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_h_news, LAYOUT_ITEMPOPULARHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_comment, LAYOUT_LAYOUTADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_home_view, LAYOUT_LAYOUTCATEGORYHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_likes, LAYOUT_LAYOUTCOMMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_likes_contribution, LAYOUT_LAYOUTCOMMENTLIKESCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feature_comment_h_view, LAYOUT_LAYOUTFEATURECOMMENTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_list_view, LAYOUT_LAYOUTHOMELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_listing, LAYOUT_LAYOUTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_todays_view, LAYOUT_LAYOUTTODAYSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_reply, LAYOUT_LAYOUTWRITEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yesterday_edition_h_view, LAYOUT_LAYOUTYESTERDAYEDITIONHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_favourites, LAYOUT_LISTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_feature_comment_h_item, LAYOUT_LISTFEATURECOMMENTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_highlights_selected_item, LAYOUT_LISTHIGHLIGHTSSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_browse_categories, LAYOUT_LISTITEMBROWSECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment, LAYOUT_LISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment_replies, LAYOUT_LISTITEMCOMMENTREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favourite, LAYOUT_LISTITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favourite_home, LAYOUT_LISTITEMFAVOURITEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_highlights, LAYOUT_LISTITEMHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_categories, LAYOUT_LISTITEMNEWSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_offline, LAYOUT_LISTITEMNEWSOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_header, LAYOUT_LISTITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_section_container, LAYOUT_LISTITEMSECTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_todays_news_header, LAYOUT_LISTITEMTODAYSNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_todays_news_large, LAYOUT_LISTITEMTODAYSNEWSLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_todays_news_small, LAYOUT_LISTITEMTODAYSNEWSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_yesterday_edition_h_item, LAYOUT_LISTYESTERDAYEDITIONHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_replies, LAYOUT_LOADMOREREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_followed_category_view, LAYOUT_NOFOLLOWEDCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_contributor_comments_h_item, LAYOUT_PCONTRIBUTORCOMMENTSHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_frag_author_details_tabs, LAYOUT_PFRAGAUTHORDETAILSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_frag_contributor_details_header, LAYOUT_PFRAGCONTRIBUTORDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_fragment_contributor_confirm, LAYOUT_PFRAGMENTCONTRIBUTORCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_fragment_contributor_form, LAYOUT_PFRAGMENTCONTRIBUTORFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_author_articles, LAYOUT_PLISTITEMAUTHORARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_author_contributor_comments, LAYOUT_PLISTITEMAUTHORCONTRIBUTORCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_author_contributor_header, LAYOUT_PLISTITEMAUTHORCONTRIBUTORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_author_list, LAYOUT_PLISTITEMAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_author_tabs, LAYOUT_PLISTITEMAUTHORTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_list_item_contributor_list, LAYOUT_PLISTITEMCONTRIBUTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_block_story_content, LAYOUT_PVIEWBLOCKSTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_block_story_logout_user, LAYOUT_PVIEWBLOCKSTORYLOGOUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_blocked_premium_story_free, LAYOUT_PVIEWBLOCKEDPREMIUMSTORYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_limited_access_story_content, LAYOUT_PVIEWLIMITEDACCESSSTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_premium_block, LAYOUT_PVIEWPREMIUMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_story_content, LAYOUT_PVIEWSTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_view_story_highlights, LAYOUT_PVIEWSTORYHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_add_favourite, LAYOUT_POPUPADDFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_topic_category_industry_item, LAYOUT_PRIMETOPICCATEGORYINDUSTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_topic_category_industry_widget, LAYOUT_PRIMETOPICCATEGORYINDUSTRYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_detail_layout, LAYOUT_SUBSCRIPTIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_block_quote, LAYOUT_TEXTVIEWBLOCKQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_not_login_error, LAYOUT_USERNOTLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments, LAYOUT_VIEWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_subscription_home, LAYOUT_VIEWGROUPSUBSCRIPTIONHOME);
    // This is the last of 96 puts for 96 constants. The static initialiser finishes before any
    // method of the class can run, so getDataBinder never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prime_block_gifting, LAYOUT_VIEWPRIMEBLOCKGIFTING);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first translated to
   * a local number, and ids this table does not know fall through to null, which tells the caller
   * to try another mapper. Known ids need a non-null tag on the root view. The chosen helper then
   * checks that the tag names this exact layout before it creates the binding. The result is a new
   * binding, null for a foreign id, RuntimeException for a missing tag, or
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put into the table, get returns 0. So localizedLayoutId is 0
    // for any layout of another module, and the test below treats it as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares exactly the value seen here.
      // A null tag fails before any helper runs, so a view that carries no tag never reaches a
      // binding constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException here separates a view that has no tag at all from one with the wrong
        // tag, which the helpers report as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods, fifty per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: R.layout.fragment_prime_tab maps to 20, and (20 - 1) / 50 = 0 selects
      // helper 0. R.layout.view_comments maps to 94, and (94 - 1) / 50 = 1 selects helper 1. An
      // index of 2 or more matches no case and leaves the switch, ending at the null below.
      switch(methodIndex) {
        case 0: {
          // localizedLayoutId, not layoutId, goes to the helper. The helpers' case labels are
          // local numbers and would not match a raw resource id.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // The number reaches the helper unchanged: 94 matches case LAYOUT_VIEWCOMMENTS directly,
          // with no 50 subtracted.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for foreign layout ids and for any helper index without a case; neither path throws.
    return null;
  }

  /**
   * Converts a tag string of the form layout/<name>_0 back into its R.layout resource id. A null
   * key or an unknown key gives 0 instead of an exception, so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String key) {
    // Handling null first gives a null key the same answer, 0, as a key the table does not hold,
    // without a map lookup.
    if (key == null) {
      return 0;
    }
    // The nested table is filled on first access to sKeys, so the first call pays for putting all
    // 97 entries. For example, both layout/fragment_prime_tab_0 and
    // layout-v21/fragment_prime_tab_0 return R.layout.fragment_prime_tab, so this mapping cannot
    // be turned back into a single tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id for the runtime. The ids run from 0 to 188 without gaps.
   * SparseArray.get returns null for any other key, so negative ids and ids from 189 upward give
   * null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 2 gives item, id 188 gives category, and id 189 gives null. The first call runs
    // the nested class's static block, which fills all 189 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that the runtime can consult for layouts and variable ids this one does
   * not hold. getDataBinder above returns null for exactly those foreign layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call, so a caller may change the list
    // without touching any other caller's copy. The capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of these four entries is the order in which the returned list holds them. Anything
    // that walks the list sees them in exactly this sequence.
    // The validation library's own mapper only carried the base adapters' BR ids (its rules are
    // applied by unnamed.FieldValidation); MergedDataBinderMapper skips the repeated class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The last two entries are mappers from two other packages. Each is written with its fully
    // qualified name, because every mapper in this list shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new com.talrivo.DataBinderMapperImpl());
    result.add(new com.dortazo.et.DataBinderMapperImpl());
    // The list is returned directly, and this class keeps no reference to it.
    return result;
  }

  /**
   * Variant for layouts whose root is an array of views. For a known layout id it requires the
   * first view to carry a tag and throws RuntimeException when that tag is null. Every path that
   * does not throw ends in null, so this mapper returns no binding for any multi-root layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for Data Binders using includes, if there are ids for the views.
    if (views != null  && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)  {
      // Only the first element's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned even when views[0] has a tag that would be valid, because no switch follows the
    // check.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the expected tag literal with the received
   * tag and builds the matching binding on a match. Otherwise it throws IllegalArgumentException
   * naming the layout file and the tag that arrived.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local number from the lookup table rather than on the R.layout id, so
    // the case labels are the LAYOUT_ constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPRIMESEARCH: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the test and leads to the exception below rather than a ClassCastException. The
        // tag cannot be null here, because getDataBinder already rejected null.
        if ("layout/activity_prime_search_0".equals(tag)) {
          return new ActivityPrimeSearchBindingImpl(component, view);
        }
        // String concatenation renders the received tag through its toString, so the message shows
        // what the view actually carried. For example, a root tagged layout/item_load_more_0 that
        // is passed with R.layout.activity_prime_search reports Received: layout/item_load_more_0.
        throw new IllegalArgumentException("The tag for activity_prime_search is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORCONTRIBUTORNOCONTENT: {
        if ("layout/author_contributor_no_content_0".equals(tag)) {
          return new AuthorContributorNoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_contributor_no_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRIBUTIONERROR: {
        if ("layout/contribution_error_0".equals(tag)) {
          return new ContributionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contribution_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPSUBSCRIPTION: {
        if ("layout/dialog_group_subscription_0".equals(tag)) {
          return new DialogGroupSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTCOMMENT: {
        if ("layout/dialog_post_comment_0".equals(tag)) {
          return new DialogPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIMEDEALBANNER: {
        if ("layout/dialog_prime_deal_banner_0".equals(tag)) {
          return new DialogPrimeDealBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_deal_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTION: {
        if ("layout/dialog_subscription_0".equals(tag)) {
          return new DialogSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
      }
      // Cases run in ascending local number, in the same order as the constants. Switch matching
      // does not depend on that order, but keeping it lets the 50-per-helper split be checked by
      // position.
      case  LAYOUT_FRAGMENTAUTHORDETAILS: {
        if ("layout/fragment_author_details_0".equals(tag)) {
          return new FragmentAuthorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_author_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTORDETAILS: {
        if ("layout/fragment_contributor_details_0".equals(tag)) {
          return new FragmentContributorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contributor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITES: {
        if ("layout/fragment_favourites_0".equals(tag)) {
          return new FragmentFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTARTICLE: {
        if ("layout/fragment_gift_article_0".equals(tag)) {
          return new FragmentGiftArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTINGLIMITREACHED: {
        if ("layout/fragment_gifting_limit_reached_0".equals(tag)) {
          return new FragmentGiftingLimitReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifting_limit_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRIME: {
        if ("layout/fragment_home_prime_0".equals(tag)) {
          return new FragmentHomePrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIBRARY: {
        if ("layout/fragment_my_library_0".equals(tag)) {
          return new FragmentMyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFORM: {
        if ("layout/fragment_order_form_0".equals(tag)) {
          return new FragmentOrderFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTALREADYSUBSCRIBE: {
        if ("layout/fragment_payment_already_subscribe_0".equals(tag)) {
          return new FragmentPaymentAlreadySubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_already_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDONE: {
        if ("layout/fragment_payment_done_0".equals(tag)) {
          return new FragmentPaymentDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTFAIL: {
        if ("layout/fragment_payment_fail_0".equals(tag)) {
          return new FragmentPaymentFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_fail is invalid. Received: " + tag);
      }
      // Local number 20 is the only layout here with two accepted tags. The plain layout folder
      // and the layout-v21 folder each have their own binding class, and the tag, not the resource
      // id, selects between them.
      case  LAYOUT_FRAGMENTPRIMETAB: {
        if ("layout/fragment_prime_tab_0".equals(tag)) {
          return new FragmentPrimeTabBindingImpl(component, view);
        }
        // The two accepted strings differ in their folder prefix, so the order of these two tests
        // does not change which class is built.
        if ("layout-v21/fragment_prime_tab_0".equals(tag)) {
          return new FragmentPrimeTabBindingV21Impl(component, view);
        }
        // Any tag other than the two above, including one for a different layout, ends here.
        throw new IllegalArgumentException("The tag for fragment_prime_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVED: {
        if ("layout/fragment_saved_0".equals(tag)) {
          return new FragmentSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLENEWS: {
        if ("layout/fragment_single_news_0".equals(tag)) {
          return new FragmentSingleNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBEWEB: {
        if ("layout/fragment_subscribe_web_0".equals(tag)) {
          return new FragmentSubscribeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_HIGHLIGHTSPOPUPWINDOW: {
        if ("layout/highlights_popup_window_0".equals(tag)) {
          return new HighlightsPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlights_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTHEADER: {
        if ("layout/item_comment_header_0".equals(tag)) {
          return new ItemCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEWS: {
        if ("layout/item_comment_news_0".equals(tag)) {
          return new ItemCommentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLIES: {
        if ("layout/item_comment_replies_0".equals(tag)) {
          return new ItemCommentRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSCONTRIBUTOR: {
        if ("layout/item_comments_contributor_0".equals(tag)) {
          return new ItemCommentsContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_contributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCATEGORIESFOOTER: {
        if ("layout/item_news_categories_footer_0".equals(tag)) {
          return new ItemNewsCategoriesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_categories_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCATEGORIESHEADER: {
        if ("layout/item_news_categories_header_0".equals(tag)) {
          return new ItemNewsCategoriesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_categories_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCATEGORIESLARGE: {
        if ("layout/item_news_categories_large_0".equals(tag)) {
          return new ItemNewsCategoriesLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_categories_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSOFFLINELARGE: {
        if ("layout/item_news_offline_large_0".equals(tag)) {
          return new ItemNewsOfflineLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_offline_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSPERSONALISEDFOOTER: {
        if ("layout/item_news_personalised_footer_0".equals(tag)) {
          return new ItemNewsPersonalisedFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_personalised_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARHNEWS: {
        if ("layout/item_popular_h_news_0".equals(tag)) {
          return new ItemPopularHNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_h_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDCOMMENT: {
        if ("layout/layout_add_comment_0".equals(tag)) {
          return new LayoutAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYHOMEVIEW: {
        if ("layout/layout_category_home_view_0".equals(tag)) {
          return new LayoutCategoryHomeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_home_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTLIKES: {
        if ("layout/layout_comment_likes_0".equals(tag)) {
          return new LayoutCommentLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTLIKESCONTRIBUTION: {
        if ("layout/layout_comment_likes_contribution_0".equals(tag)) {
          return new LayoutCommentLikesContributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_likes_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEATURECOMMENTHVIEW: {
        if ("layout/layout_feature_comment_h_view_0".equals(tag)) {
          return new LayoutFeatureCommentHViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feature_comment_h_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELISTVIEW: {
        if ("layout/layout_home_list_view_0".equals(tag)) {
          return new LayoutHomeListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTING: {
        if ("layout/layout_listing_0".equals(tag)) {
          return new LayoutListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTODAYSVIEW: {
        if ("layout/layout_todays_view_0".equals(tag)) {
          return new LayoutTodaysViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_todays_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEREPLY: {
        if ("layout/layout_write_reply_0".equals(tag)) {
          return new LayoutWriteReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYESTERDAYEDITIONHVIEW: {
        if ("layout/layout_yesterday_edition_h_view_0".equals(tag)) {
          return new LayoutYesterdayEditionHViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_yesterday_edition_h_view is invalid. Received: " + tag);
      }
      // Local number 50 is the last case this helper holds; getDataBinder never passes 51 or
      // higher to this method.
      case  LAYOUT_LISTFAVOURITES: {
        if ("layout/list_favourites_0".equals(tag)) {
          return new ListFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_favourites is invalid. Received: " + tag);
      }
    }
    // Fallback for a number without a case. getDataBinder, the only caller, routes only 1 to 50
    // here, and each of those has a case that either returns or throws, so that caller never
    // reaches this line.
    return null;
  }

  /**
   * Handles local numbers 51 to 96 with the same compare, build or throw pattern as
   * internalGetViewDataBinding0. getDataBinder sends every number from 51 to 100 to this method,
   * so a new layout numbered 97 to 100 needs its case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, local number 51. Every layout in this helper has a single
      // accepted tag, under the plain layout folder.
      case  LAYOUT_LISTFEATURECOMMENTHITEM: {
        if ("layout/list_feature_comment_h_item_0".equals(tag)) {
          return new ListFeatureCommentHItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_feature_comment_h_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHIGHLIGHTSSELECTEDITEM: {
        if ("layout/list_highlights_selected_item_0".equals(tag)) {
          return new ListHighlightsSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_highlights_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBROWSECATEGORIES: {
        if ("layout/list_item_browse_categories_0".equals(tag)) {
          return new ListItemBrowseCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_browse_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENT: {
        if ("layout/list_item_comment_0".equals(tag)) {
          return new ListItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTREPLIES: {
        if ("layout/list_item_comment_replies_0".equals(tag)) {
          return new ListItemCommentRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVOURITE: {
        if ("layout/list_item_favourite_0".equals(tag)) {
          return new ListItemFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVOURITEHOME: {
        if ("layout/list_item_favourite_home_0".equals(tag)) {
          return new ListItemFavouriteHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favourite_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHIGHLIGHTS: {
        if ("layout/list_item_highlights_0".equals(tag)) {
          return new ListItemHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSCATEGORIES: {
        if ("layout/list_item_news_categories_0".equals(tag)) {
          return new ListItemNewsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSOFFLINE: {
        if ("layout/list_item_news_offline_0".equals(tag)) {
          return new ListItemNewsOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHEADER: {
        if ("layout/list_item_search_header_0".equals(tag)) {
          return new ListItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONCONTAINER: {
        if ("layout/list_item_section_container_0".equals(tag)) {
          return new ListItemSectionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTODAYSNEWSHEADER: {
        if ("layout/list_item_todays_news_header_0".equals(tag)) {
          return new ListItemTodaysNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todays_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTODAYSNEWSLARGE: {
        if ("layout/list_item_todays_news_large_0".equals(tag)) {
          return new ListItemTodaysNewsLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todays_news_large is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTODAYSNEWSSMALL: {
        if ("layout/list_item_todays_news_small_0".equals(tag)) {
          return new ListItemTodaysNewsSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_todays_news_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTYESTERDAYEDITIONHITEM: {
        if ("layout/list_yesterday_edition_h_item_0".equals(tag)) {
          return new ListYesterdayEditionHItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_yesterday_edition_h_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMOREREPLIES: {
        if ("layout/load_more_replies_0".equals(tag)) {
          return new LoadMoreRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_NOFOLLOWEDCATEGORYVIEW: {
        if ("layout/no_followed_category_view_0".equals(tag)) {
          return new NoFollowedCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_followed_category_view is invalid. Received: " + tag);
      }
      // The tag literal and the error text both spell the layout file name with its underscores,
      // while the constant and the binding class drop them. A renamed layout file needs the lookup
      // entry, this tag literal, this message and the InnerLayoutIdLookup key changed together.
      case  LAYOUT_PCONTRIBUTORCOMMENTSHITEM: {
        if ("layout/p_contributor_comments_h_item_0".equals(tag)) {
          return new PContributorCommentsHItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_contributor_comments_h_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PFRAGAUTHORDETAILSTABS: {
        if ("layout/p_frag_author_details_tabs_0".equals(tag)) {
          return new PFragAuthorDetailsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_frag_author_details_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_PFRAGCONTRIBUTORDETAILSHEADER: {
        if ("layout/p_frag_contributor_details_header_0".equals(tag)) {
          return new PFragContributorDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_frag_contributor_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PFRAGMENTCONTRIBUTORCONFIRM: {
        if ("layout/p_fragment_contributor_confirm_0".equals(tag)) {
          return new PFragmentContributorConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_fragment_contributor_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_PFRAGMENTCONTRIBUTORFORM: {
        if ("layout/p_fragment_contributor_form_0".equals(tag)) {
          return new PFragmentContributorFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_fragment_contributor_form is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMAUTHORARTICLES: {
        if ("layout/p_list_item_author_articles_0".equals(tag)) {
          return new PListItemAuthorArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_author_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMAUTHORCONTRIBUTORCOMMENTS: {
        if ("layout/p_list_item_author_contributor_comments_0".equals(tag)) {
          return new PListItemAuthorContributorCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_author_contributor_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMAUTHORCONTRIBUTORHEADER: {
        if ("layout/p_list_item_author_contributor_header_0".equals(tag)) {
          return new PListItemAuthorContributorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_author_contributor_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMAUTHORLIST: {
        if ("layout/p_list_item_author_list_0".equals(tag)) {
          return new PListItemAuthorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_author_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMAUTHORTABS: {
        if ("layout/p_list_item_author_tabs_0".equals(tag)) {
          return new PListItemAuthorTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_author_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_PLISTITEMCONTRIBUTORLIST: {
        if ("layout/p_list_item_contributor_list_0".equals(tag)) {
          return new PListItemContributorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_list_item_contributor_list is invalid. Received: " + tag);
      }
      // Each p_view_ story layout has its own case and binding class. Which one a view gets
      // depends only on the layout id passed in and the tag it carries, not on any state in this
      // class.
      case  LAYOUT_PVIEWBLOCKSTORYCONTENT: {
        if ("layout/p_view_block_story_content_0".equals(tag)) {
          return new PViewBlockStoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_block_story_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWBLOCKSTORYLOGOUTUSER: {
        if ("layout/p_view_block_story_logout_user_0".equals(tag)) {
          return new PViewBlockStoryLogoutUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_block_story_logout_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWBLOCKEDPREMIUMSTORYFREE: {
        if ("layout/p_view_blocked_premium_story_free_0".equals(tag)) {
          return new PViewBlockedPremiumStoryFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_blocked_premium_story_free is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWLIMITEDACCESSSTORYCONTENT: {
        if ("layout/p_view_limited_access_story_content_0".equals(tag)) {
          return new PViewLimitedAccessStoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_limited_access_story_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWPREMIUMBLOCK: {
        if ("layout/p_view_premium_block_0".equals(tag)) {
          return new PViewPremiumBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_premium_block is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWSTORYCONTENT: {
        if ("layout/p_view_story_content_0".equals(tag)) {
          return new PViewStoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_story_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PVIEWSTORYHIGHLIGHTS: {
        if ("layout/p_view_story_highlights_0".equals(tag)) {
          return new PViewStoryHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_view_story_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADDFAVOURITE: {
        if ("layout/popup_add_favourite_0".equals(tag)) {
          return new PopupAddFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_add_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMETOPICCATEGORYINDUSTRYITEM: {
        if ("layout/prime_topic_category_industry_item_0".equals(tag)) {
          return new PrimeTopicCategoryIndustryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_topic_category_industry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMETOPICCATEGORYINDUSTRYWIDGET: {
        if ("layout/prime_topic_category_industry_widget_0".equals(tag)) {
          return new PrimeTopicCategoryIndustryWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_topic_category_industry_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDETAILLAYOUT: {
        if ("layout/subscription_detail_layout_0".equals(tag)) {
          return new SubscriptionDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWBLOCKQUOTE: {
        if ("layout/textview_block_quote_0".equals(tag)) {
          return new TextviewBlockQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_block_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTLOGINERROR: {
        if ("layout/user_not_login_error_0".equals(tag)) {
          return new UserNotLoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_not_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTS: {
        if ("layout/view_comments_0".equals(tag)) {
          return new ViewCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPSUBSCRIPTIONHOME: {
        if ("layout/view_group_subscription_home_0".equals(tag)) {
          return new ViewGroupSubscriptionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_subscription_home is invalid. Received: " + tag);
      }
      // Local number 96, the highest constant and the last case.
      case  LAYOUT_VIEWPRIMEBLOCKGIFTING: {
        if ("layout/view_prime_block_gifting_0".equals(tag)) {
          return new ViewPrimeBlockGiftingBindingImpl(component, view);
        }
        // As in every other case, the message names the layout file, view_prime_block_gifting, and
        // the tag that was actually received.
        throw new IllegalArgumentException("The tag for view_prime_block_gifting is invalid. Received: " + tag);
      }
    }
    // Every number that getDataBinder routes here, 51 to 96, has a case that returns or throws, so
    // this return is only a fallback.
    return null;
  }

  /**
   * Table from binding-variable id to variable name, used by convertBrIdToString. As a nested
   * static class it is initialised on the first access to sKeys, not when DataBinderMapperImpl
   * itself is initialised. So a program that never asks for a variable name never builds it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 190 is one more than the 189 entries, ids 0 to 188.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(190);

    static {
      // Id 0 carries the name _all, the only name here that starts with an underscore.
      sKeys.put(0, "_all");
      // Ids follow this listing in steps of one and each id is put exactly once. A variable's id
      // is therefore fixed by its position, and binding classes that use the same id depend on the
      // names staying in place.
      sKeys.put(1, "errorString");
      sKeys.put(2, "item");
      sKeys.put(3, "isLocationFromEU");
      sKeys.put(4, "durationLeft");
      sKeys.put(5, "fetchStatus");
      sKeys.put(6, "isBottomLineVisible");
      sKeys.put(7, "retryHandler");
      sKeys.put(8, "podcastPlayable");
      sKeys.put(9, "subscribeAmount");
      sKeys.put(10, "subscriptionPlans");
      sKeys.put(11, "isETPaySubsRecurringMode");
      sKeys.put(12, "showSeperator");
      sKeys.put(13, "adFree");
      sKeys.put(14, "clickText");
      sKeys.put(15, "paymentDescOthers");
      sKeys.put(16, "isTrial");
      sKeys.put(17, "trial");
      sKeys.put(18, "eMail");
      sKeys.put(19, "selectedPlan");
      sKeys.put(20, "isAutoRenew");
      sKeys.put(21, "deductedAmount");
      sKeys.put(22, "paymentDesc");
      sKeys.put(23, "adapter");
      sKeys.put(24, "subscriptionPlan");
      sKeys.put(25, "subscriptionFragment");
      sKeys.put(26, "cancelSubscriptionFeed");
      sKeys.put(27, "headerMessage");
      sKeys.put(28, "isGooglePlayFlow");
      sKeys.put(29, "tncUrl");
      sKeys.put(30, "trialDate");
      sKeys.put(31, "friendlyReminder2");
      sKeys.put(32, "friendlyReminder1");
      sKeys.put(33, "friendlyReminder3");
      sKeys.put(34, "firstName");
      sKeys.put(35, "messageConfig");
      sKeys.put(36, "position");
      sKeys.put(37, "isGooglePlay");
      sKeys.put(38, "status");
      sKeys.put(39, "subscriptionPlanList");
      sKeys.put(40, "activity");
      sKeys.put(41, "nonRecurringFriendlyReminder1");
      sKeys.put(42, "bannerUrl");
      sKeys.put(43, "nonRecurringFriendlyReminder2");
      sKeys.put(44, "nonRecurringFriendlyReminder3");
      sKeys.put(45, "paymentAmount");
      sKeys.put(46, "adFreePlan");
      sKeys.put(47, "descriptionMsg");
      sKeys.put(48, "subscribeClickListener");
      sKeys.put(49, "paymentType");
      sKeys.put(50, "friendlyReminder");
      sKeys.put(51, "expiryDate");
      sKeys.put(52, "etpaystatusCode");
      sKeys.put(53, "cancelClickListener");
      sKeys.put(54, "isInTrialPeriod");
      sKeys.put(55, "isSelected");
      sKeys.put(56, "dimension");
      sKeys.put(57, "paymentExtraDesc");
      sKeys.put(58, "clickListener");
      sKeys.put(59, "refundAmount");
      sKeys.put(60, "orderNowClickListener");
      sKeys.put(61, "selectedPlanCode");
      sKeys.put(62, "isRecurring");
      sKeys.put(63, "emailid");
      sKeys.put(64, "itemSelectionListener");
      sKeys.put(65, "paymentExtraDescOthers");
      sKeys.put(66, "isRefresh");
      sKeys.put(67, "subscribeValidity");
      sKeys.put(68, "subscriptionClickListener");
      sKeys.put(69, "continueReadingListener");
      sKeys.put(70, "cancellationFragment1");
      sKeys.put(71, "container");
      sKeys.put(72, "parent");
      sKeys.put(73, "newsClickListener");
      sKeys.put(74, "myLibTabItems");
      sKeys.put(75, "audioClickListener");
      sKeys.put(76, "tabPos");
      sKeys.put(77, "leftArrowClickListner");
      sKeys.put(78, "isNestedScrollingEnabled");
      sKeys.put(79, "isLoadMore");
      sKeys.put(80, "apiUrl");
      sKeys.put(81, "popUpWindow");
      sKeys.put(82, "gaEventAction");
      sKeys.put(83, "contributorObj");
      sKeys.put(84, "myLibClickListener");
      sKeys.put(85, "displayText");
      sKeys.put(86, "scrollListener");
      sKeys.put(87, "viewmoreTextListener");
      sKeys.put(88, "fragmentManager");
      sKeys.put(89, "newsArrayList");
      sKeys.put(90, "saveFeatureToBeShown");
      sKeys.put(91, "newsObj");
      sKeys.put(92, "addCommentClickData");
      sKeys.put(93, "newsList");
      sKeys.put(94, "subscribeNowClickListner");
      sKeys.put(95, "bannerDialogListener");
      sKeys.put(96, "replies");
      sKeys.put(97, "isShowLoginFlow");
      sKeys.put(98, "widthDevice");
      sKeys.put(99, "authorName");
      sKeys.put(100, "commentId");
      sKeys.put(101, "favouriteItem");
      sKeys.put(102, "listItemClickListener");
      sKeys.put(103, "lastread");
      sKeys.put(104, "authors");
      sKeys.put(105, "statusCode");
      sKeys.put(106, "decorator");
      sKeys.put(107, "photoclickListener");
      sKeys.put(108, "isAdFreeUser");
      sKeys.put(109, "subscription");
      sKeys.put(110, "citeQuote");
      sKeys.put(111, "isShowCommentHeader");
      sKeys.put(112, "giftingClickListener");
      sKeys.put(113, "giftingMsgHint");
      sKeys.put(114, "email");
      sKeys.put(115, "commentClickListener");
      sKeys.put(116, "baseFragment");
      sKeys.put(117, "editionName");
      sKeys.put(118, "loadMoreListener");
      sKeys.put(119, "postCommentListener");
      sKeys.put(120, "commentThreadsAdapter");
      sKeys.put(121, "contributiorItemActionListener");
      sKeys.put(122, "itemDecoration");
      sKeys.put(123, "isCommentHeaderVisibile");
      sKeys.put(124, "groupSubscription");
      sKeys.put(125, "isDealActive");
      sKeys.put(126, "sectionProgressHandler");
      sKeys.put(127, "tabSection");
      sKeys.put(128, "onFavouriteChangeListener");
      sKeys.put(129, "giftedStoryDeeplinkTranscode");
      // item1 at 130 is a separate variable from item at 2. Names are matched exactly, so close
      // spellings elsewhere in the table, such as eMail at 18, email at 114 and emailid at 63, are
      // three different variables.
      sKeys.put(130, "item1");
      sKeys.put(131, "saveClickListener");
      sKeys.put(132, "webLink");
      sKeys.put(133, "bannerSubHeaderText");
      sKeys.put(134, "showHideRepliesListener");
      sKeys.put(135, "timestampValue");
      sKeys.put(136, "tabFeed");
      sKeys.put(137, "highlightFragment");
      // Case matters: this name at 138 differs from subscribeNowClickListner at 94 only by one
      // capital letter, and convertBrIdToString returns whichever spelling belongs to the id asked
      // for.
      sKeys.put(138, "subsCribeNowClickListner");
      sKeys.put(139, "subscribeClickListner");
      sKeys.put(140, "noSubscriptionText");
      sKeys.put(141, "bannerHeaderText");
      sKeys.put(142, "newsItem");
      sKeys.put(143, "newsDetailData");
      sKeys.put(144, "isNext");
      sKeys.put(145, "reply");
      sKeys.put(146, "authorObj");
      sKeys.put(147, "likes");
      sKeys.put(148, "highLightText");
      sKeys.put(149, "image");
      sKeys.put(150, "viewMoreText");
      sKeys.put(151, "author");
      sKeys.put(152, "categoryData");
      sKeys.put(153, "isContributor");
      sKeys.put(154, "authorData");
      sKeys.put(155, "isListenCtaOnImage");
      sKeys.put(156, "isTrending");
      sKeys.put(157, "isPrimeDealEnabled");
      sKeys.put(158, "highlightData");
      sKeys.put(159, "header");
      sKeys.put(160, "isLoggedIn");
      sKeys.put(161, "designation");
      sKeys.put(162, "favouriteItemsAdapter");
      sKeys.put(163, "gaEventsReadFullComment");
      sKeys.put(164, "link");
      sKeys.put(165, "commentHeader");
      sKeys.put(166, "favouriteItems");
      sKeys.put(167, "title");
      sKeys.put(168, "commentsData");
      sKeys.put(169, "duration");
      sKeys.put(170, "gaEvents");
      sKeys.put(171, "gaEventCategory");
      sKeys.put(172, "contributor");
      sKeys.put(173, "imageFile");
      sKeys.put(174, "authorArticles");
      sKeys.put(175, "repliesClickListener");
      sKeys.put(176, "authorItemActionListener");
      sKeys.put(177, "seeMoreClickListener");
      sKeys.put(178, "news");
      sKeys.put(179, "tabSections");
      sKeys.put(180, "label");
      sKeys.put(181, "hideReply");
      sKeys.put(182, "posRule");
      sKeys.put(183, "fragment");
      sKeys.put(184, "layoutManager");
      sKeys.put(185, "blockContent");
      sKeys.put(186, "comment");
      sKeys.put(187, "imageError");
      // Id 188 is the highest, so convertBrIdToString returns null for 189 and above.
      sKeys.put(188, "category");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Like InnerBrLookup it is a nested
   * class. Because getLayoutId returns early on a null key, the table is first filled on a
   * getLayoutId call with a non-null key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 97 entries for 96 layouts, because fragment_prime_tab appears under two folder
     * prefixes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // The keys are the same literals that the helper switches compare against. A tag accepted by
      // getDataBinder therefore resolves here to the layout id that routed it.
      sKeys.put("layout/activity_prime_search_0", R.layout.activity_prime_search);
      sKeys.put("layout/author_contributor_no_content_0", R.layout.author_contributor_no_content);
      sKeys.put("layout/contribution_error_0", R.layout.contribution_error);
      sKeys.put("layout/dialog_group_subscription_0", R.layout.dialog_group_subscription);
      sKeys.put("layout/dialog_post_comment_0", R.layout.dialog_post_comment);
      sKeys.put("layout/dialog_prime_deal_banner_0", R.layout.dialog_prime_deal_banner);
      sKeys.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout/fragment_author_details_0", R.layout.fragment_author_details);
      sKeys.put("layout/fragment_contributor_details_0", R.layout.fragment_contributor_details);
      sKeys.put("layout/fragment_favourites_0", R.layout.fragment_favourites);
      sKeys.put("layout/fragment_gift_article_0", R.layout.fragment_gift_article);
      sKeys.put("layout/fragment_gifting_limit_reached_0", R.layout.fragment_gifting_limit_reached);
      sKeys.put("layout/fragment_home_prime_0", R.layout.fragment_home_prime);
      sKeys.put("layout/fragment_my_library_0", R.layout.fragment_my_library);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_order_form_0", R.layout.fragment_order_form);
      sKeys.put("layout/fragment_payment_already_subscribe_0", R.layout.fragment_payment_already_subscribe);
      sKeys.put("layout/fragment_payment_done_0", R.layout.fragment_payment_done);
      sKeys.put("layout/fragment_payment_fail_0", R.layout.fragment_payment_fail);
      // These two keys share one value, so getLayoutId gives R.layout.fragment_prime_tab for
      // either folder. getDataBinder with that id then builds whichever binding class the view's
      // actual tag names.
      sKeys.put("layout/fragment_prime_tab_0", R.layout.fragment_prime_tab);
      sKeys.put("layout-v21/fragment_prime_tab_0", R.layout.fragment_prime_tab);
      sKeys.put("layout/fragment_saved_0", R.layout.fragment_saved);
      sKeys.put("layout/fragment_single_news_0", R.layout.fragment_single_news);
      sKeys.put("layout/fragment_subscribe_web_0", R.layout.fragment_subscribe_web);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/highlights_popup_window_0", R.layout.highlights_popup_window);
      sKeys.put("layout/item_comment_header_0", R.layout.item_comment_header);
      sKeys.put("layout/item_comment_news_0", R.layout.item_comment_news);
      sKeys.put("layout/item_comment_replies_0", R.layout.item_comment_replies);
      sKeys.put("layout/item_comments_contributor_0", R.layout.item_comments_contributor);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_news_categories_footer_0", R.layout.item_news_categories_footer);
      sKeys.put("layout/item_news_categories_header_0", R.layout.item_news_categories_header);
      sKeys.put("layout/item_news_categories_large_0", R.layout.item_news_categories_large);
      sKeys.put("layout/item_news_offline_large_0", R.layout.item_news_offline_large);
      sKeys.put("layout/item_news_personalised_footer_0", R.layout.item_news_personalised_footer);
      sKeys.put("layout/item_popular_h_news_0", R.layout.item_popular_h_news);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/layout_add_comment_0", R.layout.layout_add_comment);
      sKeys.put("layout/layout_category_home_view_0", R.layout.layout_category_home_view);
      sKeys.put("layout/layout_comment_likes_0", R.layout.layout_comment_likes);
      sKeys.put("layout/layout_comment_likes_contribution_0", R.layout.layout_comment_likes_contribution);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_feature_comment_h_view_0", R.layout.layout_feature_comment_h_view);
      sKeys.put("layout/layout_home_list_view_0", R.layout.layout_home_list_view);
      sKeys.put("layout/layout_listing_0", R.layout.layout_listing);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/layout_todays_view_0", R.layout.layout_todays_view);
      sKeys.put("layout/layout_write_reply_0", R.layout.layout_write_reply);
      sKeys.put("layout/layout_yesterday_edition_h_view_0", R.layout.layout_yesterday_edition_h_view);
      sKeys.put("layout/list_favourites_0", R.layout.list_favourites);
      sKeys.put("layout/list_feature_comment_h_item_0", R.layout.list_feature_comment_h_item);
      sKeys.put("layout/list_highlights_selected_item_0", R.layout.list_highlights_selected_item);
      sKeys.put("layout/list_item_browse_categories_0", R.layout.list_item_browse_categories);
      sKeys.put("layout/list_item_comment_0", R.layout.list_item_comment);
      sKeys.put("layout/list_item_comment_replies_0", R.layout.list_item_comment_replies);
      sKeys.put("layout/list_item_favourite_0", R.layout.list_item_favourite);
      sKeys.put("layout/list_item_favourite_home_0", R.layout.list_item_favourite_home);
      sKeys.put("layout/list_item_highlights_0", R.layout.list_item_highlights);
      sKeys.put("layout/list_item_news_categories_0", R.layout.list_item_news_categories);
      sKeys.put("layout/list_item_news_offline_0", R.layout.list_item_news_offline);
      sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
      sKeys.put("layout/list_item_search_header_0", R.layout.list_item_search_header);
      sKeys.put("layout/list_item_section_container_0", R.layout.list_item_section_container);
      sKeys.put("layout/list_item_todays_news_header_0", R.layout.list_item_todays_news_header);
      sKeys.put("layout/list_item_todays_news_large_0", R.layout.list_item_todays_news_large);
      sKeys.put("layout/list_item_todays_news_small_0", R.layout.list_item_todays_news_small);
      sKeys.put("layout/list_yesterday_edition_h_item_0", R.layout.list_yesterday_edition_h_item);
      sKeys.put("layout/load_more_replies_0", R.layout.load_more_replies);
      sKeys.put("layout/no_followed_category_view_0", R.layout.no_followed_category_view);
      sKeys.put("layout/p_contributor_comments_h_item_0", R.layout.p_contributor_comments_h_item);
      sKeys.put("layout/p_frag_author_details_tabs_0", R.layout.p_frag_author_details_tabs);
      sKeys.put("layout/p_frag_contributor_details_header_0", R.layout.p_frag_contributor_details_header);
      sKeys.put("layout/p_fragment_contributor_confirm_0", R.layout.p_fragment_contributor_confirm);
      sKeys.put("layout/p_fragment_contributor_form_0", R.layout.p_fragment_contributor_form);
      sKeys.put("layout/p_list_item_author_articles_0", R.layout.p_list_item_author_articles);
      sKeys.put("layout/p_list_item_author_contributor_comments_0", R.layout.p_list_item_author_contributor_comments);
      sKeys.put("layout/p_list_item_author_contributor_header_0", R.layout.p_list_item_author_contributor_header);
      sKeys.put("layout/p_list_item_author_list_0", R.layout.p_list_item_author_list);
      sKeys.put("layout/p_list_item_author_tabs_0", R.layout.p_list_item_author_tabs);
      sKeys.put("layout/p_list_item_contributor_list_0", R.layout.p_list_item_contributor_list);
      sKeys.put("layout/p_view_block_story_content_0", R.layout.p_view_block_story_content);
      sKeys.put("layout/p_view_block_story_logout_user_0", R.layout.p_view_block_story_logout_user);
      sKeys.put("layout/p_view_blocked_premium_story_free_0", R.layout.p_view_blocked_premium_story_free);
      sKeys.put("layout/p_view_limited_access_story_content_0", R.layout.p_view_limited_access_story_content);
      sKeys.put("layout/p_view_premium_block_0", R.layout.p_view_premium_block);
      sKeys.put("layout/p_view_story_content_0", R.layout.p_view_story_content);
      sKeys.put("layout/p_view_story_highlights_0", R.layout.p_view_story_highlights);
      sKeys.put("layout/popup_add_favourite_0", R.layout.popup_add_favourite);
      sKeys.put("layout/prime_topic_category_industry_item_0", R.layout.prime_topic_category_industry_item);
      sKeys.put("layout/prime_topic_category_industry_widget_0", R.layout.prime_topic_category_industry_widget);
      sKeys.put("layout/subscription_detail_layout_0", R.layout.subscription_detail_layout);
      sKeys.put("layout/textview_block_quote_0", R.layout.textview_block_quote);
      sKeys.put("layout/user_not_login_error_0", R.layout.user_not_login_error);
      sKeys.put("layout/view_comments_0", R.layout.view_comments);
      sKeys.put("layout/view_group_subscription_home_0", R.layout.view_group_subscription_home);
      // Last key. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a key here, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_prime_block_gifting_0", R.layout.view_prime_block_gifting);
    }
  }
}
