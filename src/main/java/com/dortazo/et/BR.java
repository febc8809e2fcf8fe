/*
 * Maps every binding variable name used by the module's layouts to a fixed int, running from 0 to
 * 170 with no gaps. The binding classes shown compare an incoming id with these constants in
 * setVariable. Their setters also pass the same constant to notifyPropertyChanged, so a listener
 * can tell which property changed. Because the numbers follow the names' order, inserting a new
 * name shifts the id of every name after it, and any stored number would then point at a different
 * variable.
 */
package com.dortazo.et;

/**
 * Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl numbers
 * them (InnerBrLookup): 0 is "all properties", the named ids follow in ASCII order of the names.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once, not one variable. The underscore is ASCII 95, which
   * sorts before every lowercase letter, so this name also fits the name order at first place.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adFree = 2;

  public static final int adFreePlan = 3;

  public static final int adapter = 4;

  public static final int autoRenewDate = 5;

  public static final int autoRenewPlanName = 6;

  public static final int autoRenewPrice = 7;

  public static final int bannerUrl = 8;

  public static final int benefits = 9;

  /**
   * benefitsHeader (10) comes before benefitsHeading (11) because the names first differ at e
   * versus i. PlanUpgradeBenefitsViewBindingImpl dispatches on 10 and
   * ItemSubscriptionExtraBenefitsPartBindingImpl on 11.
   */
  public static final int benefitsHeader = 10;

  public static final int benefitsHeading = 11;

  public static final int benefitsText = 12;

  public static final int buyLinkText = 13;

  public static final int cancelClickListener = 14;

  public static final int cancelSubscriptionFeed = 15;

  /**
   * The names first differ at F versus R, which places cancellationFragment1 at 16, ahead of
   * cancellationRefundText at 17.
   */
  public static final int cancellationFragment1 = 16;

  public static final int cancellationRefundText = 17;

  public static final int carouselBenefits = 18;

  public static final int checkedPosition = 19;

  public static final int clickListener = 20;

  public static final int clickText = 21;

  public static final int continueReadingListener = 22;

  public static final int courseEndMonth = 23;

  public static final int courseEndYear = 24;

  public static final int courseName = 25;

  public static final int courseStartMonth = 26;

  public static final int courseStartYear = 27;

  public static final int currentPlanDuration = 28;

  public static final int currentPlanDurationUnit = 29;

  public static final int currentPlanExpiry = 30;

  public static final int currentPlanName = 31;

  public static final int currentPlanPrice = 32;

  public static final int dealAmount = 33;

  public static final int dealApplied = 34;

  public static final int dealCode = 35;

  public static final int dealCodeAppliedMessage = 36;

  public static final int dealDialogClosed = 37;

  public static final int dealDialogInstance = 38;

  public static final int deductedAmount = 39;

  public static final int descriptionMsg = 40;

  public static final int dimension = 41;

  public static final int discountHeader = 42;

  public static final int discountSubHeader = 43;

  public static final int discountText = 44;

  public static final int discounts = 45;

  /**
   * The three consecutive ids 46 to 48 are, besides 10 and 160, the ids that
   * PlanUpgradeBenefitsViewBindingImpl accepts.
   */
  public static final int docubayBenefits1 = 46;

  public static final int docubayBenefits2 = 47;

  public static final int docubayText = 48;

  public static final int duration = 49;

  /**
   * eMail (50) precedes emailid (51) because uppercase M is ASCII 77 and lowercase m is 109, so
   * letter case decides the order, not the alphabet alone.
   */
  public static final int eMail = 50;

  public static final int emailid = 51;

  public static final int errorString = 52;

  public static final int errorText = 53;

  public static final int etpaystatusCode = 54;

  public static final int expirePlan = 55;

  public static final int expiryDate = 56;

  public static final int extensionData = 57;

  public static final int featureImgUrl = 58;

  public static final int featureText = 59;

  public static final int fetchStatus = 60;

  public static final int firstName = 61;

  public static final int formViewOpen = 62;

  /**
   * A name that is a prefix of another sorts first, so friendlyReminder takes 63 and its numbered
   * forms take 64 to 66.
   */
  public static final int friendlyReminder = 63;

  public static final int friendlyReminder1 = 64;

  public static final int friendlyReminder2 = 65;

  public static final int friendlyReminder3 = 66;

  public static final int googlePlayOrderNowClickListener = 67;

  public static final int header = 68;

  public static final int headerMessage = 69;

  public static final int heading = 70;

  public static final int idCard = 71;

  /**
   * imageUrl (72) sits before imgUrl (73) because a sorts before g; the extra-benefits row binding
   * accepts 72.
   */
  public static final int imageUrl = 72;

  public static final int imgUrl = 73;

  public static final int instituteName = 74;

  public static final int isAdFreeUser = 75;

  public static final int isAutoRenew = 76;

  public static final int isDeeplink = 77;

  /**
   * isETPaySubsRecurringMode (78) precedes isFirstItem (79) because uppercase E is below F.
   * isFirstItem and isLastItem at 85 drive the header and divider visibility of an extra-benefits
   * row.
   */
  public static final int isETPaySubsRecurringMode = 78;

  public static final int isFirstItem = 79;

  public static final int isForExtension = 80;

  public static final int isFromDeepLink = 81;

  public static final int isGooglePlay = 82;

  public static final int isGooglePlayFlow = 83;

  public static final int isInTrialPeriod = 84;

  public static final int isLastItem = 85;

  public static final int isLoggedIn = 86;

  public static final int isNestedScrollingEnabled = 87;

  public static final int isPrimeDealApplied = 88;

  public static final int isPrimeDealEnabled = 89;

  public static final int isRecurring = 90;

  public static final int isRefresh = 91;

  public static final int isSelected = 92;

  public static final int isTrial = 93;

  public static final int isUpgradeSuccess = 94;

  public static final int itemDecoration = 95;

  public static final int itemSelectionListener = 96;

  public static final int layoutManager = 97;

  public static final int messageConfig = 98;

  public static final int moreOffersAvailable = 99;

  public static final int newExpiryDate = 100;

  public static final int nonRecurringFriendlyReminder1 = 101;

  public static final int nonRecurringFriendlyReminder2 = 102;

  public static final int nonRecurringFriendlyReminder3 = 103;

  public static final int offerDiscountMsg = 104;

  public static final int onAPICreation = 105;

  public static final int onDealDialogClosed = 106;

  public static final int orderNowClickListener = 107;

  public static final int payableAmount = 108;

  public static final int paymentAmount = 109;

  public static final int paymentDesc = 110;

  public static final int paymentDescLine3 = 111;

  public static final int paymentDescLine4 = 112;

  public static final int paymentDescOthers = 113;

  public static final int paymentExtraDesc = 114;

  public static final int paymentExtraDescOthers = 115;

  public static final int paymentType = 116;

  public static final int pbPrimeDealCode = 117;

  public static final int planName = 118;

  public static final int planPrice = 119;

  public static final int planUpgradeFeed = 120;

  public static final int position = 121;

  /**
   * primeExtraBenefit (122) carries the model object of an extra-benefits row; setting it redraws
   * that row's background, logo, texts and links.
   */
  public static final int primeExtraBenefit = 122;

  public static final int progressBar = 123;

  public static final int readLeadSucceedText = 124;

  public static final int refundAmount = 125;

  public static final int retryHandler = 126;

  public static final int rewardText = 127;

  public static final int rewardType = 128;

  public static final int selectedPlan = 129;

  public static final int selectedPlanCode = 130;

  public static final int showApplyDealCode = 131;

  /**
   * showCtaOnPlans (132) and showPager (137) are Boolean variables that the row binding unboxes,
   * with null read as false.
   */
  public static final int showCtaOnPlans = 132;

  public static final int showDealCodeCancel = 133;

  public static final int showExploreMore = 134;

  public static final int showInstituteDetails = 135;

  public static final int showOnlyErrorMessage = 136;

  public static final int showPager = 137;

  public static final int showProgressBar = 138;

  public static final int showRestore = 139;

  public static final int showSeperator = 140;

  public static final int showWhatsApp = 141;

  public static final int showWidget = 142;

  public static final int skuDetails = 143;

  public static final int status = 144;

  public static final int studentFormCertifyMsg = 145;

  public static final int subTitle = 146;

  public static final int subscribeAmount = 147;

  public static final int subscribeClickListener = 148;

  public static final int subscribeValidity = 149;

  public static final int subscription = 150;

  /**
   * subscriptionClickListener (151) and subsriptionClickListener (158) are distinct ids despite
   * the near spelling. The extra-benefits row accepts only 151 and returns false for 158.
   */
  public static final int subscriptionClickListener = 151;

  public static final int subscriptionFragment = 152;

  public static final int subscriptionPlan = 153;

  public static final int subscriptionPlanList = 154;

  public static final int subscriptionPlanName = 155;

  public static final int subscriptionPlans = 156;

  public static final int subscriptionPrice = 157;

  public static final int subsriptionClickListener = 158;

  public static final int text = 159;

  public static final int timesPrimeText = 160;

  public static final int title = 161;

  public static final int tncUrl = 162;

  public static final int trial = 163;

  public static final int trialDate = 164;

  public static final int upgradeDetails = 165;

  public static final int upgradeErrorMsg = 166;

  public static final int upgradePrice = 167;

  public static final int url = 168;

  public static final int verifyDealCodeObj = 169;

  /**
   * Highest id is 170; together with _all at 0, the class defines 171 ids.
   */
  public static final int whatsAppText = 170;
}
