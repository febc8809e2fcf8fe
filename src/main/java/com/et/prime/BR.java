/*
 * Maps each data-binding variable name used by this module's layouts to an int id, the key that a
 * binding's setVariable and an observable's notifyPropertyChanged take. The values run without
 * gaps from 0 to 188, one per name, and the class holds nothing but these constants.
 */
package com.et.prime;

/**
 * Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl numbers
 * them (InnerBrLookup): 0 is "all properties", the named ids follow in ASCII order of the names.
 */
public class BR {
  /**
   * Data binding treats id 0 as every property at once: notifyPropertyChanged with 0 makes a
   * binding re-read all of its bound values rather than a single one.
   */
  public static final int _all = 0;

  /**
   * Each id is a compile-time constant, so Java copies its value into every class that reads it;
   * if a value here changes, classes compiled against the old value keep using the old number
   * until they are rebuilt.
   */
  public static final int errorString = 1;

  public static final int item = 2;

  public static final int isLocationFromEU = 3;

  public static final int durationLeft = 4;

  public static final int fetchStatus = 5;

  public static final int isBottomLineVisible = 6;

  public static final int retryHandler = 7;

  public static final int podcastPlayable = 8;

  public static final int subscribeAmount = 9;

  /**
   * subscriptionPlans (10), subscriptionPlan (24) and subscriptionPlanList (39) are three separate
   * ids; a layout variable binds only to the id whose name matches it exactly.
   */
  public static final int subscriptionPlans = 10;

  public static final int isETPaySubsRecurringMode = 11;

  public static final int showSeperator = 12;

  public static final int adFree = 13;

  public static final int clickText = 14;

  public static final int paymentDescOthers = 15;

  public static final int isTrial = 16;

  public static final int trial = 17;

  /**
   * eMail (18), emailid (63) and email (114) are three ids, because names match case by case; a
   * layout that declares email is reached through 114, never through 18.
   */
  public static final int eMail = 18;

  public static final int selectedPlan = 19;

  public static final int isAutoRenew = 20;

  public static final int deductedAmount = 21;

  public static final int paymentDesc = 22;

  public static final int adapter = 23;

  public static final int subscriptionPlan = 24;

  public static final int subscriptionFragment = 25;

  public static final int cancelSubscriptionFeed = 26;

  public static final int headerMessage = 27;

  public static final int isGooglePlayFlow = 28;

  public static final int tncUrl = 29;

  public static final int trialDate = 30;

  /**
   * The numbered reminders are not in numeric order: friendlyReminder2 is 31, friendlyReminder1 is
   * 32 and friendlyReminder3 is 33. Code must pick them by name, not by adding n to some base id.
   */
  public static final int friendlyReminder2 = 31;

  public static final int friendlyReminder1 = 32;

  public static final int friendlyReminder3 = 33;

  public static final int firstName = 34;

  public static final int messageConfig = 35;

  public static final int position = 36;

  public static final int isGooglePlay = 37;

  public static final int status = 38;

  public static final int subscriptionPlanList = 39;

  public static final int activity = 40;

  /**
   * nonRecurringFriendlyReminder1 to 3 take 41, 43 and 44, with bannerUrl at 42 between them, so
   * these ids do not form one consecutive block either.
   */
  public static final int nonRecurringFriendlyReminder1 = 41;

  public static final int bannerUrl = 42;

  public static final int nonRecurringFriendlyReminder2 = 43;

  public static final int nonRecurringFriendlyReminder3 = 44;

  public static final int paymentAmount = 45;

  public static final int adFreePlan = 46;

  public static final int descriptionMsg = 47;

  /**
   * subscribeClickListener (48) and subscribeClickListner (139) are distinct ids, and so are
   * subscribeNowClickListner (94) and subsCribeNowClickListner (138). Setting one of these leaves
   * the others unset in the binding.
   */
  public static final int subscribeClickListener = 48;

  public static final int paymentType = 49;

  public static final int friendlyReminder = 50;

  public static final int expiryDate = 51;

  public static final int etpaystatusCode = 52;

  public static final int cancelClickListener = 53;

  public static final int isInTrialPeriod = 54;

  public static final int isSelected = 55;

  public static final int dimension = 56;

  public static final int paymentExtraDesc = 57;

  public static final int clickListener = 58;

  public static final int refundAmount = 59;

  public static final int orderNowClickListener = 60;

  public static final int selectedPlanCode = 61;

  public static final int isRecurring = 62;

  public static final int emailid = 63;

  public static final int itemSelectionListener = 64;

  public static final int paymentExtraDescOthers = 65;

  public static final int isRefresh = 66;

  public static final int subscribeValidity = 67;

  public static final int subscriptionClickListener = 68;

  public static final int continueReadingListener = 69;

  public static final int cancellationFragment1 = 70;

  public static final int container = 71;

  public static final int parent = 72;

  public static final int newsClickListener = 73;

  public static final int myLibTabItems = 74;

  public static final int audioClickListener = 75;

  public static final int tabPos = 76;

  public static final int leftArrowClickListner = 77;

  public static final int isNestedScrollingEnabled = 78;

  public static final int isLoadMore = 79;

  public static final int apiUrl = 80;

  public static final int popUpWindow = 81;

  public static final int gaEventAction = 82;

  public static final int contributorObj = 83;

  public static final int myLibClickListener = 84;

  public static final int displayText = 85;

  public static final int scrollListener = 86;

  public static final int viewmoreTextListener = 87;

  public static final int fragmentManager = 88;

  public static final int newsArrayList = 89;

  public static final int saveFeatureToBeShown = 90;

  public static final int newsObj = 91;

  public static final int addCommentClickData = 92;

  public static final int newsList = 93;

  public static final int subscribeNowClickListner = 94;

  public static final int bannerDialogListener = 95;

  public static final int replies = 96;

  public static final int isShowLoginFlow = 97;

  public static final int widthDevice = 98;

  public static final int authorName = 99;

  public static final int commentId = 100;

  public static final int favouriteItem = 101;

  public static final int listItemClickListener = 102;

  public static final int lastread = 103;

  public static final int authors = 104;

  public static final int statusCode = 105;

  public static final int decorator = 106;

  public static final int photoclickListener = 107;

  public static final int isAdFreeUser = 108;

  public static final int subscription = 109;

  public static final int citeQuote = 110;

  /**
   * isShowCommentHeader (111), isCommentHeaderVisibile (123) and commentHeader (165) are unrelated
   * ids, so a layout reacts only to the one it declares.
   */
  public static final int isShowCommentHeader = 111;

  public static final int giftingClickListener = 112;

  public static final int giftingMsgHint = 113;

  public static final int email = 114;

  public static final int commentClickListener = 115;

  public static final int baseFragment = 116;

  public static final int editionName = 117;

  public static final int loadMoreListener = 118;

  public static final int postCommentListener = 119;

  public static final int commentThreadsAdapter = 120;

  public static final int contributiorItemActionListener = 121;

  public static final int itemDecoration = 122;

  public static final int isCommentHeaderVisibile = 123;

  public static final int groupSubscription = 124;

  public static final int isDealActive = 125;

  public static final int sectionProgressHandler = 126;

  public static final int tabSection = 127;

  public static final int onFavouriteChangeListener = 128;

  public static final int giftedStoryDeeplinkTranscode = 129;

  /**
   * item1 (130) is its own id, separate from item (2).
   */
  public static final int item1 = 130;

  public static final int saveClickListener = 131;

  public static final int webLink = 132;

  public static final int bannerSubHeaderText = 133;

  public static final int showHideRepliesListener = 134;

  public static final int timestampValue = 135;

  public static final int tabFeed = 136;

  public static final int highlightFragment = 137;

  public static final int subsCribeNowClickListner = 138;

  public static final int subscribeClickListner = 139;

  public static final int noSubscriptionText = 140;

  public static final int bannerHeaderText = 141;

  public static final int newsItem = 142;

  public static final int newsDetailData = 143;

  public static final int isNext = 144;

  public static final int reply = 145;

  public static final int authorObj = 146;

  public static final int likes = 147;

  public static final int highLightText = 148;

  public static final int image = 149;

  public static final int viewMoreText = 150;

  public static final int author = 151;

  public static final int categoryData = 152;

  public static final int isContributor = 153;

  public static final int authorData = 154;

  public static final int isListenCtaOnImage = 155;

  public static final int isTrending = 156;

  public static final int isPrimeDealEnabled = 157;

  public static final int highlightData = 158;

  public static final int header = 159;

  public static final int isLoggedIn = 160;

  public static final int designation = 161;

  public static final int favouriteItemsAdapter = 162;

  public static final int gaEventsReadFullComment = 163;

  public static final int link = 164;

  public static final int commentHeader = 165;

  public static final int favouriteItems = 166;

  public static final int title = 167;

  public static final int commentsData = 168;

  public static final int duration = 169;

  public static final int gaEvents = 170;

  public static final int gaEventCategory = 171;

  public static final int contributor = 172;

  public static final int imageFile = 173;

  public static final int authorArticles = 174;

  public static final int repliesClickListener = 175;

  public static final int authorItemActionListener = 176;

  public static final int seeMoreClickListener = 177;

  public static final int news = 178;

  public static final int tabSections = 179;

  public static final int label = 180;

  public static final int hideReply = 181;

  public static final int posRule = 182;

  public static final int fragment = 183;

  public static final int layoutManager = 184;

  public static final int blockContent = 185;

  public static final int comment = 186;

  public static final int imageError = 187;

  /**
   * category holds the highest id, 188, so 189 ids are in use counting _all, and 189 is the first
   * value not taken.
   */
  public static final int category = 188;
}
