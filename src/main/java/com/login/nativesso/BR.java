/*
 * Declares a flat table of named int constants that other code can use as small, stable keys. The
 * constant names run in ASCII order, from _all at 0 up to widgetViewType at 793. Each value is one
 * more than the value before it, so a value is also the field's position in the list. There are no
 * methods, no instance state and no mutable fields, so the class only matters where other code
 * reads these numbers. Because the fields are compile-time constants, code that reads them gets
 * the numbers copied in when it is compiled.
 */
package com.login.nativesso;

import android.annotation.SuppressLint;

/**
 * Holds only public static final int fields with literal initializers, which makes each one a Java
 * constant variable. A constant like this is copied into the class files of the code that uses it,
 * rather than looked up at run time. If a value here changes, a caller compiled against the old
 * table still uses the old number until it is rebuilt. The same rule lets these names appear as
 * case labels in a switch. Because no two values are equal, such a switch compiles without
 * duplicate-label errors.
 */
public class BR {
  /**
   * The only field without the lint annotation, and the smallest value in the table. The leading
   * underscore (ASCII 95) sorts before every lowercase letter, so _all comes ahead of about at 1.
   * Code that treats 0 as a key of its own must not confuse it with a field that was never set,
   * because an int field left unset also reads as 0.
   */
  public static final int _all = 0;

  /**
   * Starts the run of annotated constants. From here on, each value equals the field's position
   * after _all, so about, the first name in ASCII order, gets 1. Under this numbering, a lookup
   * array indexed by these keys needs length 794 to hold 0 through 793. An index outside that
   * range would not match any name declared here.
   */
  @SuppressLint("UnknownNullness")
  public static final int about = 1;

  @SuppressLint("UnknownNullness")
  public static final int activity = 2;

  @SuppressLint("UnknownNullness")
  public static final int actualFont = 3;

  @SuppressLint("UnknownNullness")
  public static final int adapter = 4;

  @SuppressLint("UnknownNullness")
  public static final int addFilterAdapter = 5;

  @SuppressLint("UnknownNullness")
  public static final int addToWatchlistEnable = 6;

  @SuppressLint("UnknownNullness")
  public static final int addWatchlistShow = 7;

  @SuppressLint("UnknownNullness")
  public static final int addedToWatchlist = 8;

  @SuppressLint("UnknownNullness")
  public static final int agency = 9;

  @SuppressLint("UnknownNullness")
  public static final int alertFor = 10;

  @SuppressLint("UnknownNullness")
  public static final int alreadyDownloadedHeader = 11;

  @SuppressLint("UnknownNullness")
  public static final int alreadyDownloadedSubHeader = 12;

  @SuppressLint("UnknownNullness")
  public static final int answer = 13;

  /**
   * The numbering comes from ASCII order, not from meaning, so adding a name moves everything
   * after it. Say a field named apple were inserted between answer (13) and appliedAdapter (14).
   * It would take 14, appliedAdapter would move to 15, and widgetViewType would end at 794. Any
   * number saved outside the program, or written into code as a bare literal, would then point at
   * a different name.
   */
  @SuppressLint("UnknownNullness")
  public static final int appliedAdapter = 14;

  @SuppressLint("UnknownNullness")
  public static final int appliedHeading = 15;

  @SuppressLint("UnknownNullness")
  public static final int articleDateText = 16;

  @SuppressLint("UnknownNullness")
  public static final int audioText = 17;

  @SuppressLint("UnknownNullness")
  public static final int author = 18;

  @SuppressLint("UnknownNullness")
  public static final int authorAgencyName = 19;

  @SuppressLint("UnknownNullness")
  public static final int authorDesc = 20;

  @SuppressLint("UnknownNullness")
  public static final int authorDescColor = 21;

  @SuppressLint("UnknownNullness")
  public static final int authorName = 22;

  @SuppressLint("UnknownNullness")
  public static final int authorNameColor = 23;

  @SuppressLint("UnknownNullness")
  public static final int authors = 24;

  @SuppressLint("UnknownNullness")
  public static final int autoText = 25;

  @SuppressLint("UnknownNullness")
  public static final int backgroundColor = 26;

  @SuppressLint("UnknownNullness")
  public static final int badgeIconUrl = 27;

  @SuppressLint("UnknownNullness")
  public static final int bannerText = 28;

  @SuppressLint("UnknownNullness")
  public static final int benefit = 29;

  @SuppressLint("UnknownNullness")
  public static final int benefitAdapter = 30;

  @SuppressLint("UnknownNullness")
  public static final int benefitList = 31;

  @SuppressLint("UnknownNullness")
  public static final int benefitName = 32;

  @SuppressLint("UnknownNullness")
  public static final int benefits = 33;

  @SuppressLint("UnknownNullness")
  public static final int benefitsImg = 34;

  @SuppressLint("UnknownNullness")
  public static final int benefitsImgDark = 35;

  @SuppressLint("UnknownNullness")
  public static final int bgColor = 36;

  @SuppressLint("UnknownNullness")
  public static final int bgImageUrl = 37;

  @SuppressLint("UnknownNullness")
  public static final int blackText = 38;

  @SuppressLint("UnknownNullness")
  public static final int blockedStoryContent = 39;

  @SuppressLint("UnknownNullness")
  public static final int blockerData = 40;

  @SuppressLint("UnknownNullness")
  public static final int blockerImage = 41;

  /**
   * boldText is 42 and boldText1 is 43. A name that is a prefix of a longer name sorts first, so
   * the name without the digit comes ahead. The two are separate keys. Code that keys an update on
   * one of them will not react to the other, even though the names differ only by the trailing
   * digit.
   */
  @SuppressLint("UnknownNullness")
  public static final int boldText = 42;

  @SuppressLint("UnknownNullness")
  public static final int boldText1 = 43;

  @SuppressLint("UnknownNullness")
  public static final int borderColor = 44;

  @SuppressLint("UnknownNullness")
  public static final int bottomImageURL = 45;

  @SuppressLint("UnknownNullness")
  public static final int brand = 46;

  @SuppressLint("UnknownNullness")
  public static final int briefType = 47;

  @SuppressLint("UnknownNullness")
  public static final int btnText = 48;

  @SuppressLint("UnknownNullness")
  public static final int buttonText = 49;

  @SuppressLint("UnknownNullness")
  public static final int buyCount = 50;

  @SuppressLint("UnknownNullness")
  public static final int bwdr = 51;

  @SuppressLint("UnknownNullness")
  public static final int byline = 52;

  @SuppressLint("UnknownNullness")
  public static final int cancelCta = 53;

  @SuppressLint("UnknownNullness")
  public static final int caption = 54;

  @SuppressLint("UnknownNullness")
  public static final int captionVisibility = 55;

  /**
   * cardItem1 (56) and cardItem2 (57) sit next to each other because only their last characters
   * differ, and '1' sorts before '2'. Digits sort by character code, not by numeric value. A name
   * such as cardItem10, if one existed, would land between these two rather than after cardItem2.
   */
  @SuppressLint("UnknownNullness")
  public static final int cardItem1 = 56;

  @SuppressLint("UnknownNullness")
  public static final int cardItem2 = 57;

  @SuppressLint("UnknownNullness")
  public static final int catName = 58;

  @SuppressLint("UnknownNullness")
  public static final int category = 59;

  @SuppressLint("UnknownNullness")
  public static final int categoryCount = 60;

  @SuppressLint("UnknownNullness")
  public static final int categoryHeadingText = 61;

  @SuppressLint("UnknownNullness")
  public static final int categoryName = 62;

  @SuppressLint("UnknownNullness")
  public static final int categoryText = 63;

  @SuppressLint("UnknownNullness")
  public static final int change = 64;

  @SuppressLint("UnknownNullness")
  public static final int changeBgColor = 65;

  @SuppressLint("UnknownNullness")
  public static final int clickListener = 66;

  @SuppressLint("UnknownNullness")
  public static final int clickText = 67;

  @SuppressLint("UnknownNullness")
  public static final int closeIconUrl = 68;

  @SuppressLint("UnknownNullness")
  public static final int coinNameText = 69;

  @SuppressLint("UnknownNullness")
  public static final int coinNetChangeText = 70;

  @SuppressLint("UnknownNullness")
  public static final int coinPriceText = 71;

  @SuppressLint("UnknownNullness")
  public static final int coinswitchUrl = 72;

  @SuppressLint("UnknownNullness")
  public static final int collectionName = 73;

  @SuppressLint("UnknownNullness")
  public static final int color = 74;

  @SuppressLint("UnknownNullness")
  public static final int commentCount = 75;

  @SuppressLint("UnknownNullness")
  public static final int commentListItem = 76;

  @SuppressLint("UnknownNullness")
  public static final int companyData = 77;

  @SuppressLint("UnknownNullness")
  public static final int companyName = 78;

  @SuppressLint("UnknownNullness")
  public static final int containerCount = 79;

  @SuppressLint("UnknownNullness")
  public static final int containerHeading = 80;

  @SuppressLint("UnknownNullness")
  public static final int containerSummary = 81;

  @SuppressLint("UnknownNullness")
  public static final int containerTitle = 82;

  @SuppressLint("UnknownNullness")
  public static final int count = 83;

  @SuppressLint("UnknownNullness")
  public static final int countText = 84;

  @SuppressLint("UnknownNullness")
  public static final int crossImgUrl = 85;

  @SuppressLint("UnknownNullness")
  public static final int cryptoHeadline = 86;

  @SuppressLint("UnknownNullness")
  public static final int cryptoPagerTitle = 87;

  @SuppressLint("UnknownNullness")
  public static final int cryptoUrl = 88;

  @SuppressLint("UnknownNullness")
  public static final int cryptoWidgetItems = 89;

  @SuppressLint("UnknownNullness")
  public static final int cta = 90;

  @SuppressLint("UnknownNullness")
  public static final int ctaButtonText = 91;

  @SuppressLint("UnknownNullness")
  public static final int ctaHide = 92;

  @SuppressLint("UnknownNullness")
  public static final int ctaRetry = 93;

  /**
   * ctaText (94), ctaText2 (95), ctaTxt (96), cta_text (97), cta_url (98) are five different keys
   * for names that look alike. ctaText comes first because it is a prefix of ctaText2. ctaTxt
   * follows because 'e' (101) is less than 'x' (120). The underscore forms come last because '_'
   * (95) is greater than 'T' (84). A change reported under one of these numbers will not match
   * code that checks for another.
   */
  @SuppressLint("UnknownNullness")
  public static final int ctaText = 94;

  @SuppressLint("UnknownNullness")
  public static final int ctaText2 = 95;

  @SuppressLint("UnknownNullness")
  public static final int ctaTxt = 96;

  /**
   * cta_text (97) and cta_url (98) sort after every ctaX name. At the fourth character, '_' (95)
   * is greater than uppercase 'T' (84) but less than any lowercase letter. For that reason cta_url
   * still comes before currentPrice at 99. Mixing underscore and camel-case spellings of one idea
   * gives two unrelated numbers.
   */
  @SuppressLint("UnknownNullness")
  public static final int cta_text = 97;

  @SuppressLint("UnknownNullness")
  public static final int cta_url = 98;

  @SuppressLint("UnknownNullness")
  public static final int currentPrice = 99;

  @SuppressLint("UnknownNullness")
  public static final int currentTabSegment = 100;

  @SuppressLint("UnknownNullness")
  public static final int customerSupportEmailId = 101;

  @SuppressLint("UnknownNullness")
  public static final int data = 102;

  @SuppressLint("UnknownNullness")
  public static final int dataItem = 103;

  @SuppressLint("UnknownNullness")
  public static final int dataSelected = 104;

  @SuppressLint("UnknownNullness")
  public static final int dataText = 105;

  @SuppressLint("UnknownNullness")
  public static final int dataType = 106;

  @SuppressLint("UnknownNullness")
  public static final int date = 107;

  @SuppressLint("UnknownNullness")
  public static final int dateLine = 108;

  @SuppressLint("UnknownNullness")
  public static final int dateText = 109;

  @SuppressLint("UnknownNullness")
  public static final int dealCode = 110;

  @SuppressLint("UnknownNullness")
  public static final int dealSignal = 111;

  @SuppressLint("UnknownNullness")
  public static final int deepLink = 112;

  @SuppressLint("UnknownNullness")
  public static final int deepLinkUrl = 113;

  @SuppressLint("UnknownNullness")
  public static final int desc = 114;

  @SuppressLint("UnknownNullness")
  public static final int descHide = 115;

  @SuppressLint("UnknownNullness")
  public static final int descText = 116;

  @SuppressLint("UnknownNullness")
  public static final int description = 117;

  @SuppressLint("UnknownNullness")
  public static final int designation = 118;

  /**
   * displayDescription (119) and displayDescription2 (120) follow the same prefix rule as other
   * digit-suffixed names. The shorter name comes first, and the suffixed one takes the next value.
   * This pair sits just below the displayHigh, displayLow and displayMid group, because 'D' (68)
   * sorts before 'H' (72), 'L' (76) and 'M' (77).
   */
  @SuppressLint("UnknownNullness")
  public static final int displayDescription = 119;

  @SuppressLint("UnknownNullness")
  public static final int displayDescription2 = 120;

  /**
   * The three level groups split by their middle word: High gets 121 and 122, Low gets 123 and
   * 124, Mid gets 125 and 126. Within each pair, Desc comes before Name because 'D' is less than
   * 'N'. Code that works out one member of a pair by adding 1 to the other depends on this
   * ordering holding.
   */
  @SuppressLint("UnknownNullness")
  public static final int displayHighDesc = 121;

  @SuppressLint("UnknownNullness")
  public static final int displayHighName = 122;

  @SuppressLint("UnknownNullness")
  public static final int displayLowDesc = 123;

  @SuppressLint("UnknownNullness")
  public static final int displayLowName = 124;

  @SuppressLint("UnknownNullness")
  public static final int displayMidDesc = 125;

  @SuppressLint("UnknownNullness")
  public static final int displayMidName = 126;

  @SuppressLint("UnknownNullness")
  public static final int displayName = 127;

  @SuppressLint("UnknownNullness")
  public static final int displayName2 = 128;

  @SuppressLint("UnknownNullness")
  public static final int displayTitle = 129;

  @SuppressLint("UnknownNullness")
  public static final int dividerColor = 130;

  /**
   * The three dnsmiCcpa names take 131, 132 and 133. dnsmiCcpaCheckboxCheckedValue and
   * dnsmiCcpaCheckboxText share the long prefix up to "Checkbox". They then split on 'C' (67)
   * against 'T' (84). dnsmiCcpaText comes last because "Text" differs from "Checkbox" at 'T',
   * which sorts after 'C'.
   */
  @SuppressLint("UnknownNullness")
  public static final int dnsmiCcpaCheckboxCheckedValue = 131;

  @SuppressLint("UnknownNullness")
  public static final int dnsmiCcpaCheckboxText = 132;

  @SuppressLint("UnknownNullness")
  public static final int dnsmiCcpaText = 133;

  @SuppressLint("UnknownNullness")
  public static final int downloadCount = 134;

  @SuppressLint("UnknownNullness")
  public static final int downloadStatus = 135;

  @SuppressLint("UnknownNullness")
  public static final int dropdownValue = 136;

  @SuppressLint("UnknownNullness")
  public static final int duration = 137;

  @SuppressLint("UnknownNullness")
  public static final int earningForecastError = 138;

  @SuppressLint("UnknownNullness")
  public static final int earningHighlightsError = 139;

  @SuppressLint("UnknownNullness")
  public static final int editShowTitle = 140;

  @SuppressLint("UnknownNullness")
  public static final int editText = 141;

  @SuppressLint("UnknownNullness")
  public static final int editionText = 142;

  @SuppressLint("UnknownNullness")
  public static final int email = 143;

  @SuppressLint("UnknownNullness")
  public static final int emailId = 144;

  @SuppressLint("UnknownNullness")
  public static final int embedImageType = 145;

  @SuppressLint("UnknownNullness")
  public static final int enableBookmark = 146;

  @SuppressLint("UnknownNullness")
  public static final int endValue = 147;

  @SuppressLint("UnknownNullness")
  public static final int error = 148;

  @SuppressLint("UnknownNullness")
  public static final int errorButtonText = 149;

  @SuppressLint("UnknownNullness")
  public static final int errorDesc = 150;

  @SuppressLint("UnknownNullness")
  public static final int errorDescMessage = 151;

  @SuppressLint("UnknownNullness")
  public static final int errorHeader = 152;

  @SuppressLint("UnknownNullness")
  public static final int errorHeaderMessage = 153;

  @SuppressLint("UnknownNullness")
  public static final int errorIcon = 154;

  @SuppressLint("UnknownNullness")
  public static final int errorMessage = 155;

  @SuppressLint("UnknownNullness")
  public static final int errorMsg = 156;

  @SuppressLint("UnknownNullness")
  public static final int errorString = 157;

  @SuppressLint("UnknownNullness")
  public static final int errorText = 158;

  @SuppressLint("UnknownNullness")
  public static final int errorTitle = 159;

  @SuppressLint("UnknownNullness")
  public static final int errorType = 160;

  @SuppressLint("UnknownNullness")
  public static final int etCommentaryStatus = 161;

  @SuppressLint("UnknownNullness")
  public static final int etpaystatusCode = 162;

  @SuppressLint("UnknownNullness")
  public static final int exchange = 163;

  @SuppressLint("UnknownNullness")
  public static final int expanded = 164;

  @SuppressLint("UnknownNullness")
  public static final int expertName = 165;

  /**
   * fDate (166) comes before faqText (167) even though it looks out of place. The comparison is by
   * character code, and uppercase 'D' (68) is less than lowercase 'a' (97). So fDate sorts right
   * after expertName (165), ahead of every name that starts with "fa".
   */
  @SuppressLint("UnknownNullness")
  public static final int fDate = 166;

  @SuppressLint("UnknownNullness")
  public static final int faqText = 167;

  @SuppressLint("UnknownNullness")
  public static final int featureImgUrl = 168;

  @SuppressLint("UnknownNullness")
  public static final int featureText = 169;

  @SuppressLint("UnknownNullness")
  public static final int feedMenuListener = 170;

  @SuppressLint("UnknownNullness")
  public static final int feedbackEditMsg = 171;

  @SuppressLint("UnknownNullness")
  public static final int fetchState = 172;

  @SuppressLint("UnknownNullness")
  public static final int fetchStatus = 173;

  @SuppressLint("UnknownNullness")
  public static final int fieldSelected = 174;

  @SuppressLint("UnknownNullness")
  public static final int fieldText = 175;

  @SuppressLint("UnknownNullness")
  public static final int fieldTitle = 176;

  @SuppressLint("UnknownNullness")
  public static final int filter = 177;

  @SuppressLint("UnknownNullness")
  public static final int filterListener = 178;

  @SuppressLint("UnknownNullness")
  public static final int filterName = 179;

  @SuppressLint("UnknownNullness")
  public static final int filterText = 180;

  /**
   * first is 181, yet fourth is 187, second is 541 and third is 725. The names are ordered by
   * their spelling, not by the numbers the words suggest. Code that needs them in counting order
   * cannot rely on comparing their values. It has to list them explicitly.
   */
  @SuppressLint("UnknownNullness")
  public static final int first = 181;

  @SuppressLint("UnknownNullness")
  public static final int firstItem = 182;

  @SuppressLint("UnknownNullness")
  public static final int fontColor = 183;

  @SuppressLint("UnknownNullness")
  public static final int footerCTA = 184;

  @SuppressLint("UnknownNullness")
  public static final int footerMsg = 185;

  @SuppressLint("UnknownNullness")
  public static final int footerText = 186;

  /**
   * fourth takes 187, between fontColor (183), footerCTA, footerMsg, footerText (186) and
   * freeTrialEnabled (188). After "fo", the letter 'u' sorts after 'o'. Since "fou" and "fr"
   * differ at their second character, where 'o' is less than 'r', fourth comes before
   * freeTrialEnabled.
   */
  @SuppressLint("UnknownNullness")
  public static final int fourth = 187;

  @SuppressLint("UnknownNullness")
  public static final int freeTrialEnabled = 188;

  @SuppressLint("UnknownNullness")
  public static final int fromCompany = 189;

  @SuppressLint("UnknownNullness")
  public static final int fromWatchlist = 190;

  @SuppressLint("UnknownNullness")
  public static final int fullScreenLoaded = 191;

  /**
   * ga4PageView (192) and ga4Properties (193) come before gaAction (194). The digit '4' (52) is
   * less than uppercase 'A' (65). Inside the ga4 pair, "Pa" is less than "Pr". The ga names then
   * run through gaObjCrypto at 199, just before genre at 200.
   */
  @SuppressLint("UnknownNullness")
  public static final int ga4PageView = 192;

  @SuppressLint("UnknownNullness")
  public static final int ga4Properties = 193;

  @SuppressLint("UnknownNullness")
  public static final int gaAction = 194;

  @SuppressLint("UnknownNullness")
  public static final int gaDimension = 195;

  @SuppressLint("UnknownNullness")
  public static final int gaLabel = 196;

  @SuppressLint("UnknownNullness")
  public static final int gaLabelOfferCTA = 197;

  @SuppressLint("UnknownNullness")
  public static final int gaObj = 198;

  @SuppressLint("UnknownNullness")
  public static final int gaObjCrypto = 199;

  @SuppressLint("UnknownNullness")
  public static final int genre = 200;

  @SuppressLint("UnknownNullness")
  public static final int giftCountDescription = 201;

  @SuppressLint("UnknownNullness")
  public static final int giftIconUrl = 202;

  @SuppressLint("UnknownNullness")
  public static final int giftProviderName = 203;

  @SuppressLint("UnknownNullness")
  public static final int giftStoryMessage = 204;

  @SuppressLint("UnknownNullness")
  public static final int giftSubscriptionMessage = 205;

  @SuppressLint("UnknownNullness")
  public static final int giftSuccessMessage = 206;

  @SuppressLint("UnknownNullness")
  public static final int giftTotalCountMessage = 207;

  @SuppressLint("UnknownNullness")
  public static final int globalSessionUserIdentifier = 208;

  @SuppressLint("UnknownNullness")
  public static final int groupSubscription = 209;

  @SuppressLint("UnknownNullness")
  public static final int hasData = 210;

  @SuppressLint("UnknownNullness")
  public static final int headLine = 211;

  @SuppressLint("UnknownNullness")
  public static final int headLineText = 212;

  @SuppressLint("UnknownNullness")
  public static final int header = 213;

  @SuppressLint("UnknownNullness")
  public static final int headerMessage = 214;

  @SuppressLint("UnknownNullness")
  public static final int headerMessageText = 215;

  @SuppressLint("UnknownNullness")
  public static final int headerName = 216;

  @SuppressLint("UnknownNullness")
  public static final int headerSubText = 217;

  @SuppressLint("UnknownNullness")
  public static final int headerText = 218;

  @SuppressLint("UnknownNullness")
  public static final int headerTextData = 219;

  @SuppressLint("UnknownNullness")
  public static final int heading = 220;

  @SuppressLint("UnknownNullness")
  public static final int headingText = 221;

  @SuppressLint("UnknownNullness")
  public static final int headline = 222;

  @SuppressLint("UnknownNullness")
  public static final int headline1 = 223;

  @SuppressLint("UnknownNullness")
  public static final int headline2 = 224;

  @SuppressLint("UnknownNullness")
  public static final int headlineText = 225;

  @SuppressLint("UnknownNullness")
  public static final int headlineTime = 226;

  @SuppressLint("UnknownNullness")
  public static final int hideBottomDivider = 227;

  @SuppressLint("UnknownNullness")
  public static final int hideDivider = 228;

  @SuppressLint("UnknownNullness")
  public static final int hideErrorHeader = 229;

  @SuppressLint("UnknownNullness")
  public static final int hideHeaderView = 230;

  @SuppressLint("UnknownNullness")
  public static final int hideNoRecommendationView = 231;

  @SuppressLint("UnknownNullness")
  public static final int hidePrintLogo = 232;

  @SuppressLint("UnknownNullness")
  public static final int hideRetryButton = 233;

  @SuppressLint("UnknownNullness")
  public static final int hideRightDivider = 234;

  @SuppressLint("UnknownNullness")
  public static final int hideRightSpace = 235;

  @SuppressLint("UnknownNullness")
  public static final int hideUI = 236;

  @SuppressLint("UnknownNullness")
  public static final int hideViewAllCta = 237;

  @SuppressLint("UnknownNullness")
  public static final int highlightText = 238;

  @SuppressLint("UnknownNullness")
  public static final int hintInput = 239;

  /**
   * hintText is 240 and hint_text is 241. The camel-case form wins the fourth-from-last comparison
   * because 'T' (84) is less than '_' (95). The two spellings do not share a number. Anything
   * keyed on 240 is unrelated to a change reported under 241.
   */
  @SuppressLint("UnknownNullness")
  public static final int hintText = 240;

  @SuppressLint("UnknownNullness")
  public static final int hint_text = 241;

  /**
   * hl (242) and hl2 (243) follow the prefix rule: the two-character name comes first. Here the
   * key is only the name as written. The value tells nothing more than its position, directly
   * after hint_text and before holdCount (244).
   */
  @SuppressLint("UnknownNullness")
  public static final int hl = 242;

  @SuppressLint("UnknownNullness")
  public static final int hl2 = 243;

  @SuppressLint("UnknownNullness")
  public static final int holdCount = 244;

  @SuppressLint("UnknownNullness")
  public static final int icon = 245;

  @SuppressLint("UnknownNullness")
  public static final int iconDark = 246;

  @SuppressLint("UnknownNullness")
  public static final int iconUrl = 247;

  @SuppressLint("UnknownNullness")
  public static final int iconUrlActive = 248;

  @SuppressLint("UnknownNullness")
  public static final int iconUrlDark = 249;

  @SuppressLint("UnknownNullness")
  public static final int iconUrlDarkActive = 250;

  /**
   * imDarkUrl (251) and imUrl (252) sort before image (253). At the third character, uppercase 'D'
   * (68) and 'U' (85) are both less than lowercase 'a' (97). For the same reason, imUrl comes
   * after imDarkUrl: 'D' is less than 'U'.
   */
  @SuppressLint("UnknownNullness")
  public static final int imDarkUrl = 251;

  @SuppressLint("UnknownNullness")
  public static final int imUrl = 252;

  @SuppressLint("UnknownNullness")
  public static final int image = 253;

  /**
   * The image1 names interleave: image1Date 254, image1Url 255, image1_date 256, image1_url 257.
   * Ordering by character code puts 'D' (68) first, then 'U' (85), then '_' (95). So the two date
   * names end up two apart, not next to each other. The image2 group repeats the pattern at 258 to
   * 261.
   */
  @SuppressLint("UnknownNullness")
  public static final int image1Date = 254;

  @SuppressLint("UnknownNullness")
  public static final int image1Url = 255;

  @SuppressLint("UnknownNullness")
  public static final int image1_date = 256;

  @SuppressLint("UnknownNullness")
  public static final int image1_url = 257;

  @SuppressLint("UnknownNullness")
  public static final int image2Date = 258;

  @SuppressLint("UnknownNullness")
  public static final int image2Url = 259;

  @SuppressLint("UnknownNullness")
  public static final int image2_date = 260;

  @SuppressLint("UnknownNullness")
  public static final int image2_url = 261;

  /**
   * imageURL (262) and imageUrl (263) differ only in letter case after "imageU". At the seventh
   * character, 'R' (82) is less than 'r' (114). imageUrlDark follows at 264 because imageUrl is
   * its prefix. These are three distinct keys, so a caller must use the exact spelling its
   * consumer checks.
   */
  @SuppressLint("UnknownNullness")
  public static final int imageURL = 262;

  @SuppressLint("UnknownNullness")
  public static final int imageUrl = 263;

  @SuppressLint("UnknownNullness")
  public static final int imageUrlDark = 264;

  /**
   * image_date (265) and image_url (266) come after imageUrlDark (264). At the sixth character,
   * '_' (95) sorts above the 'U' (85) of imageUrl. They still come before imgUrl (267), because
   * "imag" is less than "imgU" at the third character ('a' against 'g').
   */
  @SuppressLint("UnknownNullness")
  public static final int image_date = 265;

  @SuppressLint("UnknownNullness")
  public static final int image_url = 266;

  @SuppressLint("UnknownNullness")
  public static final int imgUrl = 267;

  @SuppressLint("UnknownNullness")
  public static final int imgUrl1 = 268;

  @SuppressLint("UnknownNullness")
  public static final int imgUrl2 = 269;

  @SuppressLint("UnknownNullness")
  public static final int imgUrlPrimary = 270;

  @SuppressLint("UnknownNullness")
  public static final int imgUrlSecondary = 271;

  @SuppressLint("UnknownNullness")
  public static final int incorrectCode = 272;

  @SuppressLint("UnknownNullness")
  public static final int index = 273;

  @SuppressLint("UnknownNullness")
  public static final int indexName = 274;

  @SuppressLint("UnknownNullness")
  public static final int indexValue = 275;

  @SuppressLint("UnknownNullness")
  public static final int insight = 276;

  @SuppressLint("UnknownNullness")
  public static final int instruction = 277;

  @SuppressLint("UnknownNullness")
  public static final int internet = 278;

  @SuppressLint("UnknownNullness")
  public static final int investorGroup1 = 279;

  @SuppressLint("UnknownNullness")
  public static final int investorGroup2 = 280;

  @SuppressLint("UnknownNullness")
  public static final int investorGroup3 = 281;

  @SuppressLint("UnknownNullness")
  public static final int investorIntro = 282;

  @SuppressLint("UnknownNullness")
  public static final int investorName = 283;

  @SuppressLint("UnknownNullness")
  public static final int isAccessPassFlow = 284;

  @SuppressLint("UnknownNullness")
  public static final int isAccessible = 285;

  @SuppressLint("UnknownNullness")
  public static final int isAdLoaded = 286;

  @SuppressLint("UnknownNullness")
  public static final int isBgGrey = 287;

  @SuppressLint("UnknownNullness")
  public static final int isBlackTheme = 288;

  @SuppressLint("UnknownNullness")
  public static final int isBottom = 289;

  @SuppressLint("UnknownNullness")
  public static final int isCarouselView = 290;

  @SuppressLint("UnknownNullness")
  public static final int isChecked = 291;

  @SuppressLint("UnknownNullness")
  public static final int isContinueWithEmail = 292;

  @SuppressLint("UnknownNullness")
  public static final int isDarkMode = 293;

  @SuppressLint("UnknownNullness")
  public static final int isDateLineAvailable = 294;

  @SuppressLint("UnknownNullness")
  public static final int isDurationVisible = 295;

  @SuppressLint("UnknownNullness")
  public static final int isEdit = 296;

  @SuppressLint("UnknownNullness")
  public static final int isEditContext = 297;

  @SuppressLint("UnknownNullness")
  public static final int isEditMode = 298;

  @SuppressLint("UnknownNullness")
  public static final int isError = 299;

  @SuppressLint("UnknownNullness")
  public static final int isFeatureAccessible = 300;

  @SuppressLint("UnknownNullness")
  public static final int isFilled = 301;

  @SuppressLint("UnknownNullness")
  public static final int isFilterHidden = 302;

  /**
   * isFirst (303), isFirstItem (304) and isFirstView (305) show how prefixes group. The bare name
   * comes first, then its extensions in order of the next character, 'I' (73) before 'V' (86).
   * isFollowed comes next at 306, because "isFo" follows "isFi".
   */
  @SuppressLint("UnknownNullness")
  public static final int isFirst = 303;

  @SuppressLint("UnknownNullness")
  public static final int isFirstItem = 304;

  @SuppressLint("UnknownNullness")
  public static final int isFirstView = 305;

  @SuppressLint("UnknownNullness")
  public static final int isFollowed = 306;

  @SuppressLint("UnknownNullness")
  public static final int isFreeRead = 307;

  @SuppressLint("UnknownNullness")
  public static final int isFreeTrial = 308;

  @SuppressLint("UnknownNullness")
  public static final int isFreeTrialOnboarding = 309;

  @SuppressLint("UnknownNullness")
  public static final int isFromHome = 310;

  @SuppressLint("UnknownNullness")
  public static final int isFullScreenView = 311;

  @SuppressLint("UnknownNullness")
  public static final int isGenericBlocker = 312;

  @SuppressLint("UnknownNullness")
  public static final int isInfluencer = 313;

  @SuppressLint("UnknownNullness")
  public static final int isLast = 314;

  @SuppressLint("UnknownNullness")
  public static final int isLastAuthor = 315;

  @SuppressLint("UnknownNullness")
  public static final int isLastData = 316;

  @SuppressLint("UnknownNullness")
  public static final int isLastItem = 317;

  @SuppressLint("UnknownNullness")
  public static final int isLatest = 318;

  @SuppressLint("UnknownNullness")
  public static final int isLiveTv = 319;

  @SuppressLint("UnknownNullness")
  public static final int isLoading = 320;

  @SuppressLint("UnknownNullness")
  public static final int isLoggedIn = 321;

  @SuppressLint("UnknownNullness")
  public static final int isMarketLive = 322;

  @SuppressLint("UnknownNullness")
  public static final int isMarketsTheme = 323;

  @SuppressLint("UnknownNullness")
  public static final int isMoreData = 324;

  @SuppressLint("UnknownNullness")
  public static final int isNightMode = 325;

  /**
   * isPlaying is 326 and sits among the uppercase is-names. The lowercase isplaying is 343,
   * seventeen places later, after isZeroComments (342). That happens because lowercase 'p' (112)
   * sorts after every uppercase letter. The two look like one name but are separate keys.
   */
  @SuppressLint("UnknownNullness")
  public static final int isPlaying = 326;

  @SuppressLint("UnknownNullness")
  public static final int isPrime = 327;

  @SuppressLint("UnknownNullness")
  public static final int isPrimeDealApplied = 328;

  @SuppressLint("UnknownNullness")
  public static final int isPrimePlus = 329;

  @SuppressLint("UnknownNullness")
  public static final int isPrimeUser = 330;

  @SuppressLint("UnknownNullness")
  public static final int isRefresh = 331;

  @SuppressLint("UnknownNullness")
  public static final int isRestoreDone = 332;

  @SuppressLint("UnknownNullness")
  public static final int isSelected = 333;

  @SuppressLint("UnknownNullness")
  public static final int isStockTalk = 334;

  @SuppressLint("UnknownNullness")
  public static final int isSuccess = 335;

  @SuppressLint("UnknownNullness")
  public static final int isTopicFollowed = 336;

  /**
   * isUp (337) comes before isUrlNonEmpty (338) because 'p' (112) is less than 'r' (114) at the
   * fourth character. isUserScreener follows at 339 because 's' sorts after 'r'.
   */
  @SuppressLint("UnknownNullness")
  public static final int isUp = 337;

  @SuppressLint("UnknownNullness")
  public static final int isUrlNonEmpty = 338;

  @SuppressLint("UnknownNullness")
  public static final int isUserScreener = 339;

  @SuppressLint("UnknownNullness")
  public static final int isWhatsAppFlow = 340;

  @SuppressLint("UnknownNullness")
  public static final int isWritersOnPanel = 341;

  @SuppressLint("UnknownNullness")
  public static final int isZeroComments = 342;

  /**
   * isplaying (343) is the only is-name whose third character is lowercase. It therefore sits
   * after every uppercase is-name and before item (344). Its value has no link to isPlaying (326).
   * Code that treats the two as one must check both numbers.
   */
  @SuppressLint("UnknownNullness")
  public static final int isplaying = 343;

  @SuppressLint("UnknownNullness")
  public static final int item = 344;

  /**
   * item1 to item4 take 345 to 348 right after item (344). Digits (48 to 57) sort below uppercase
   * letters, so these come before itemBrokerageName (349). A fifth digit-suffixed item name would
   * land straight after item4 and move itemBrokerageName and every later value up by one.
   */
  @SuppressLint("UnknownNullness")
  public static final int item1 = 345;

  @SuppressLint("UnknownNullness")
  public static final int item2 = 346;

  @SuppressLint("UnknownNullness")
  public static final int item3 = 347;

  @SuppressLint("UnknownNullness")
  public static final int item4 = 348;

  @SuppressLint("UnknownNullness")
  public static final int itemBrokerageName = 349;

  @SuppressLint("UnknownNullness")
  public static final int itemDate = 350;

  @SuppressLint("UnknownNullness")
  public static final int itemGaLabel = 351;

  @SuppressLint("UnknownNullness")
  public static final int itemGroup = 352;

  @SuppressLint("UnknownNullness")
  public static final int itemGroup1 = 353;

  @SuppressLint("UnknownNullness")
  public static final int itemGroup2 = 354;

  @SuppressLint("UnknownNullness")
  public static final int itemGroup3 = 355;

  @SuppressLint("UnknownNullness")
  public static final int itemHeaderText = 356;

  @SuppressLint("UnknownNullness")
  public static final int itemImageUrl = 357;

  @SuppressLint("UnknownNullness")
  public static final int itemName = 358;

  @SuppressLint("UnknownNullness")
  public static final int itemNameText = 359;

  @SuppressLint("UnknownNullness")
  public static final int itemNetChange = 360;

  @SuppressLint("UnknownNullness")
  public static final int itemNumber = 361;

  /**
   * itemPerChange (362) comes before itemPercentageChange (363). At the eighth character,
   * uppercase 'C' (67) is less than lowercase 'c' (99). The two share a long prefix but hold
   * different keys, so the right one must be picked by exact name.
   */
  @SuppressLint("UnknownNullness")
  public static final int itemPerChange = 362;

  @SuppressLint("UnknownNullness")
  public static final int itemPercentageChange = 363;

  @SuppressLint("UnknownNullness")
  public static final int itemPos = 364;

  /**
   * Names about positions scatter across the table because only spelling sets the order. itemPos
   * is 364, itemPosition 365, pagerPosition 460, position 478 and widgetPosition 792. Related keys
   * cannot be found by value range. A search has to match on name.
   */
  @SuppressLint("UnknownNullness")
  public static final int itemPosition = 365;

  @SuppressLint("UnknownNullness")
  public static final int itemPrice = 366;

  @SuppressLint("UnknownNullness")
  public static final int itemRecommendation = 367;

  @SuppressLint("UnknownNullness")
  public static final int itemSegmentText = 368;

  @SuppressLint("UnknownNullness")
  public static final int itemSize = 369;

  @SuppressLint("UnknownNullness")
  public static final int itemTargetPrice = 370;

  @SuppressLint("UnknownNullness")
  public static final int itemTitle = 371;

  @SuppressLint("UnknownNullness")
  public static final int itemValue = 372;

  @SuppressLint("UnknownNullness")
  public static final int itemsGroup = 373;

  /**
   * iv1 (374) is the last of the i-names. 'v' sorts after 't', the third letter of the item and
   * items names, so it follows itemsGroup (373). The next name begins with 'l', so l0_url follows
   * at 375.
   */
  @SuppressLint("UnknownNullness")
  public static final int iv1 = 374;

  /**
   * l0_url (375) comes before l1 (376) because the digit '0' (48) is less than '1' (49) at the
   * second character. The l-names then run l1, l1_cta, l2, l2_cta, l3 from 376 to 380. Each bare
   * name comes before its underscore extension, by the prefix rule.
   */
  @SuppressLint("UnknownNullness")
  public static final int l0_url = 375;

  /**
   * l1 (376) is a prefix of l1_cta (377), so it comes first. The same holds for l2 (378) and
   * l2_cta (379). l3 at 380 has no extension, so label follows at 381, since "la" is greater than
   * "l3" ('a' against '3').
   */
  @SuppressLint("UnknownNullness")
  public static final int l1 = 376;

  @SuppressLint("UnknownNullness")
  public static final int l1_cta = 377;

  @SuppressLint("UnknownNullness")
  public static final int l2 = 378;

  @SuppressLint("UnknownNullness")
  public static final int l2_cta = 379;

  @SuppressLint("UnknownNullness")
  public static final int l3 = 380;

  @SuppressLint("UnknownNullness")
  public static final int label = 381;

  @SuppressLint("UnknownNullness")
  public static final int lastUpdatedQtr = 382;

  @SuppressLint("UnknownNullness")
  public static final int layoutBgColor = 383;

  @SuppressLint("UnknownNullness")
  public static final int layoutText = 384;

  @SuppressLint("UnknownNullness")
  public static final int layoutType = 385;

  @SuppressLint("UnknownNullness")
  public static final int link = 386;

  @SuppressLint("UnknownNullness")
  public static final int list = 387;

  @SuppressLint("UnknownNullness")
  public static final int listSize = 388;

  @SuppressLint("UnknownNullness")
  public static final int listType = 389;

  @SuppressLint("UnknownNullness")
  public static final int listen = 390;

  @SuppressLint("UnknownNullness")
  public static final int listener = 391;

  @SuppressLint("UnknownNullness")
  public static final int liveText = 392;

  @SuppressLint("UnknownNullness")
  public static final int liveView = 393;

  @SuppressLint("UnknownNullness")
  public static final int loading = 394;

  @SuppressLint("UnknownNullness")
  public static final int location = 395;

  @SuppressLint("UnknownNullness")
  public static final int locationId = 396;

  @SuppressLint("UnknownNullness")
  public static final int loggedIn = 397;

  @SuppressLint("UnknownNullness")
  public static final int loginOrRestoreText = 398;

  @SuppressLint("UnknownNullness")
  public static final int ltp = 399;

  @SuppressLint("UnknownNullness")
  public static final int manyMoreText = 400;

  @SuppressLint("UnknownNullness")
  public static final int mappingTxt = 401;

  @SuppressLint("UnknownNullness")
  public static final int marketExpert = 402;

  @SuppressLint("UnknownNullness")
  public static final int marketRefreshDate = 403;

  @SuppressLint("UnknownNullness")
  public static final int marketSegment = 404;

  @SuppressLint("UnknownNullness")
  public static final int marketStatus = 405;

  @SuppressLint("UnknownNullness")
  public static final int marketTime = 406;

  @SuppressLint("UnknownNullness")
  public static final int maxValue = 407;

  @SuppressLint("UnknownNullness")
  public static final int memberText = 408;

  @SuppressLint("UnknownNullness")
  public static final int message = 409;

  @SuppressLint("UnknownNullness")
  public static final int minRead = 410;

  @SuppressLint("UnknownNullness")
  public static final int minText = 411;

  @SuppressLint("UnknownNullness")
  public static final int minValue = 412;

  @SuppressLint("UnknownNullness")
  public static final int minsRead = 413;

  @SuppressLint("UnknownNullness")
  public static final int mobileNo = 414;

  @SuppressLint("UnknownNullness")
  public static final int moreBriefsText = 415;

  @SuppressLint("UnknownNullness")
  public static final int moreDataText = 416;

  @SuppressLint("UnknownNullness")
  public static final int mutualFundScheme = 417;

  /**
   * mutualFundScheme (417) is a prefix of mutualFundSchemesObject (418), so it takes the lower
   * number. name follows at 419. A field name can be one character longer than another and still
   * have its own key with no link to it.
   */
  @SuppressLint("UnknownNullness")
  public static final int mutualFundSchemesObject = 418;

  @SuppressLint("UnknownNullness")
  public static final int name = 419;

  @SuppressLint("UnknownNullness")
  public static final int navigationControl = 420;

  @SuppressLint("UnknownNullness")
  public static final int netChange = 421;

  @SuppressLint("UnknownNullness")
  public static final int netPercentageChange = 422;

  @SuppressLint("UnknownNullness")
  public static final int newFeedNudgeText = 423;

  @SuppressLint("UnknownNullness")
  public static final int newlyAddedBenefits = 424;

  @SuppressLint("UnknownNullness")
  public static final int newsBriefText = 425;

  @SuppressLint("UnknownNullness")
  public static final int newsClickListener = 426;

  /**
   * newsClickListener (426) and newsClickListner (427) are spelled differently, so they are
   * different keys. At the sixteenth character, 'e' (101) is less than 'n' (110), which puts the
   * longer spelling first. A caller using one spelling will not see changes that are keyed on the
   * other.
   */
  @SuppressLint("UnknownNullness")
  public static final int newsClickListner = 427;

  @SuppressLint("UnknownNullness")
  public static final int newsDate = 428;

  @SuppressLint("UnknownNullness")
  public static final int newsImageUrl = 429;

  @SuppressLint("UnknownNullness")
  public static final int newsImgUrl = 430;

  @SuppressLint("UnknownNullness")
  public static final int newsItem = 431;

  @SuppressLint("UnknownNullness")
  public static final int newsItem1 = 432;

  @SuppressLint("UnknownNullness")
  public static final int newsItem2 = 433;

  @SuppressLint("UnknownNullness")
  public static final int newsItem3 = 434;

  @SuppressLint("UnknownNullness")
  public static final int newsItem4 = 435;

  @SuppressLint("UnknownNullness")
  public static final int newsItemPodcast = 436;

  @SuppressLint("UnknownNullness")
  public static final int newsRank = 437;

  @SuppressLint("UnknownNullness")
  public static final int newsText = 438;

  @SuppressLint("UnknownNullness")
  public static final int newsType = 439;

  @SuppressLint("UnknownNullness")
  public static final int noChange = 440;

  @SuppressLint("UnknownNullness")
  public static final int noData = 441;

  @SuppressLint("UnknownNullness")
  public static final int noDataFound = 442;

  @SuppressLint("UnknownNullness")
  public static final int noDataMessage = 443;

  @SuppressLint("UnknownNullness")
  public static final int noDataText = 444;

  @SuppressLint("UnknownNullness")
  public static final int noInternet = 445;

  @SuppressLint("UnknownNullness")
  public static final int normalText = 446;

  /**
   * normalText (446) and normalText1 (447) follow the same prefix rule as boldText and boldText1.
   * number (448) comes right after because "nu" is greater than "no". The digit suffix does not
   * reserve any range of values.
   */
  @SuppressLint("UnknownNullness")
  public static final int normalText1 = 447;

  @SuppressLint("UnknownNullness")
  public static final int number = 448;

  @SuppressLint("UnknownNullness")
  public static final int numberOfItems = 449;

  @SuppressLint("UnknownNullness")
  public static final int occupationHeading = 450;

  @SuppressLint("UnknownNullness")
  public static final int offerMsg = 451;

  @SuppressLint("UnknownNullness")
  public static final int offerSubText = 452;

  @SuppressLint("UnknownNullness")
  public static final int offerText = 453;

  @SuppressLint("UnknownNullness")
  public static final int offers = 454;

  @SuppressLint("UnknownNullness")
  public static final int orientation = 455;

  @SuppressLint("UnknownNullness")
  public static final int otpErrorText = 456;

  @SuppressLint("UnknownNullness")
  public static final int outlineHeading = 457;

  @SuppressLint("UnknownNullness")
  public static final int overviewGroup1 = 458;

  @SuppressLint("UnknownNullness")
  public static final int pageName = 459;

  @SuppressLint("UnknownNullness")
  public static final int pagerPosition = 460;

  @SuppressLint("UnknownNullness")
  public static final int parentSectionName = 461;

  @SuppressLint("UnknownNullness")
  public static final int paymentDesc = 462;

  @SuppressLint("UnknownNullness")
  public static final int paymentDescLine3 = 463;

  @SuppressLint("UnknownNullness")
  public static final int paymentDescLine4 = 464;

  @SuppressLint("UnknownNullness")
  public static final int paymentExtraDesc = 465;

  @SuppressLint("UnknownNullness")
  public static final int pdfAlertMessage = 466;

  @SuppressLint("UnknownNullness")
  public static final int pdfCta = 467;

  @SuppressLint("UnknownNullness")
  public static final int pdfHeader = 468;

  @SuppressLint("UnknownNullness")
  public static final int pdfListener = 469;

  @SuppressLint("UnknownNullness")
  public static final int pdfSubHeader = 470;

  @SuppressLint("UnknownNullness")
  public static final int perChange = 471;

  @SuppressLint("UnknownNullness")
  public static final int periodicData = 472;

  @SuppressLint("UnknownNullness")
  public static final int planPageListener = 473;

  @SuppressLint("UnknownNullness")
  public static final int planText = 474;

  @SuppressLint("UnknownNullness")
  public static final int playStatusText = 475;

  @SuppressLint("UnknownNullness")
  public static final int playingStatusText = 476;

  @SuppressLint("UnknownNullness")
  public static final int podCastNewsItem = 477;

  @SuppressLint("UnknownNullness")
  public static final int position = 478;

  @SuppressLint("UnknownNullness")
  public static final int potentialDirection = 479;

  /**
   * prevGreentoonsHeadingText (480) and prev_greentoons_heading_text (481) share a value range
   * only because they share the prefix "prev". At the fifth character, 'G' (71) is less than '_'
   * (95). They are two separate keys, not two forms of one.
   */
  @SuppressLint("UnknownNullness")
  public static final int prevGreentoonsHeadingText = 480;

  @SuppressLint("UnknownNullness")
  public static final int prev_greentoons_heading_text = 481;

  @SuppressLint("UnknownNullness")
  public static final int previlegeTitle = 482;

  @SuppressLint("UnknownNullness")
  public static final int priceChartError = 483;

  @SuppressLint("UnknownNullness")
  public static final int priceForecastError = 484;

  @SuppressLint("UnknownNullness")
  public static final int priceHighlightsError = 485;

  @SuppressLint("UnknownNullness")
  public static final int primeGaDimensions = 486;

  @SuppressLint("UnknownNullness")
  public static final int primeSingleNewsData = 487;

  @SuppressLint("UnknownNullness")
  public static final int primeSubscriptionGaDimension = 488;

  @SuppressLint("UnknownNullness")
  public static final int primeWidgetItems = 489;

  @SuppressLint("UnknownNullness")
  public static final int progress = 490;

  @SuppressLint("UnknownNullness")
  public static final int progressText = 491;

  @SuppressLint("UnknownNullness")
  public static final int publishTime = 492;

  @SuppressLint("UnknownNullness")
  public static final int purpose = 493;

  @SuppressLint("UnknownNullness")
  public static final int quarterDate = 494;

  @SuppressLint("UnknownNullness")
  public static final int question = 495;

  @SuppressLint("UnknownNullness")
  public static final int rating = 496;

  @SuppressLint("UnknownNullness")
  public static final int readLeadSucceedText = 497;

  @SuppressLint("UnknownNullness")
  public static final int readMoreObject = 498;

  @SuppressLint("UnknownNullness")
  public static final int readTimeWithAuthorNameText = 499;

  @SuppressLint("UnknownNullness")
  public static final int recommendations = 500;

  @SuppressLint("UnknownNullness")
  public static final int recos = 501;

  @SuppressLint("UnknownNullness")
  public static final int redText = 502;

  @SuppressLint("UnknownNullness")
  public static final int refMembershipEnable = 503;

  @SuppressLint("UnknownNullness")
  public static final int refreshCTAGaObj = 504;

  @SuppressLint("UnknownNullness")
  public static final int refreshMembershipClickText = 505;

  @SuppressLint("UnknownNullness")
  public static final int refreshMembershipText = 506;

  @SuppressLint("UnknownNullness")
  public static final int relatedNewsHeaderName = 507;

  @SuppressLint("UnknownNullness")
  public static final int relatedVideo = 508;

  @SuppressLint("UnknownNullness")
  public static final int removeAd = 509;

  @SuppressLint("UnknownNullness")
  public static final int reportHeader = 510;

  @SuppressLint("UnknownNullness")
  public static final int requestListener = 511;

  @SuppressLint("UnknownNullness")
  public static final int resendOtpText = 512;

  @SuppressLint("UnknownNullness")
  public static final int resizeTrend = 513;

  @SuppressLint("UnknownNullness")
  public static final int response = 514;

  @SuppressLint("UnknownNullness")
  public static final int restoreLoginClick = 515;

  @SuppressLint("UnknownNullness")
  public static final int retryBtnText = 516;

  @SuppressLint("UnknownNullness")
  public static final int retryClick = 517;

  @SuppressLint("UnknownNullness")
  public static final int retryClickListener = 518;

  @SuppressLint("UnknownNullness")
  public static final int retryHandler = 519;

  @SuppressLint("UnknownNullness")
  public static final int returnText = 520;

  @SuppressLint("UnknownNullness")
  public static final int revenueForecastError = 521;

  @SuppressLint("UnknownNullness")
  public static final int revenueHighlightsError = 522;

  @SuppressLint("UnknownNullness")
  public static final int rewardText = 523;

  @SuppressLint("UnknownNullness")
  public static final int rewardType = 524;

  @SuppressLint("UnknownNullness")
  public static final int saleCTA = 525;

  @SuppressLint("UnknownNullness")
  public static final int saleHeader = 526;

  @SuppressLint("UnknownNullness")
  public static final int saleLeftImgUrl = 527;

  @SuppressLint("UnknownNullness")
  public static final int saleRightImgUrl = 528;

  @SuppressLint("UnknownNullness")
  public static final int saleSubHeader = 529;

  @SuppressLint("UnknownNullness")
  public static final int saleSubHeaderDesc = 530;

  @SuppressLint("UnknownNullness")
  public static final int sampleReportId = 531;

  @SuppressLint("UnknownNullness")
  public static final int saveArticleListener = 532;

  @SuppressLint("UnknownNullness")
  public static final int saveText = 533;

  @SuppressLint("UnknownNullness")
  public static final int scoreValue = 534;

  @SuppressLint("UnknownNullness")
  public static final int screener = 535;

  @SuppressLint("UnknownNullness")
  public static final int screenerItem = 536;

  @SuppressLint("UnknownNullness")
  public static final int scrollDownNudgeText = 537;

  @SuppressLint("UnknownNullness")
  public static final int searchGaLabel = 538;

  @SuppressLint("UnknownNullness")
  public static final int searchHint = 539;

  @SuppressLint("UnknownNullness")
  public static final int searchTitle = 540;

  /**
   * second is 541, between searchTitle (540) and section (542). Of the four ordinal names, it has
   * the second-highest value, after third (725). Its neighbours follow the letter rule: "sea" is
   * less than "sec", and "seco" is less than "sect" since 'o' is less than 't'.
   */
  @SuppressLint("UnknownNullness")
  public static final int second = 541;

  @SuppressLint("UnknownNullness")
  public static final int section = 542;

  @SuppressLint("UnknownNullness")
  public static final int sectionDesc = 543;

  @SuppressLint("UnknownNullness")
  public static final int sectionHeader = 544;

  @SuppressLint("UnknownNullness")
  public static final int sectionHeading = 545;

  @SuppressLint("UnknownNullness")
  public static final int sectionName = 546;

  @SuppressLint("UnknownNullness")
  public static final int selectAdapter = 547;

  @SuppressLint("UnknownNullness")
  public static final int selectCount = 548;

  @SuppressLint("UnknownNullness")
  public static final int selectedIndex = 549;

  @SuppressLint("UnknownNullness")
  public static final int selectedPeriod = 550;

  @SuppressLint("UnknownNullness")
  public static final int selectedPeriodIndex = 551;

  @SuppressLint("UnknownNullness")
  public static final int selectedPlan = 552;

  @SuppressLint("UnknownNullness")
  public static final int selectedReturnPeriod = 553;

  @SuppressLint("UnknownNullness")
  public static final int selectionListener = 554;

  @SuppressLint("UnknownNullness")
  public static final int sellCount = 555;

  @SuppressLint("UnknownNullness")
  public static final int sensexNiftyItem = 556;

  @SuppressLint("UnknownNullness")
  public static final int shareArticleListener = 557;

  @SuppressLint("UnknownNullness")
  public static final int show = 558;

  @SuppressLint("UnknownNullness")
  public static final int showAdLayout = 559;

  @SuppressLint("UnknownNullness")
  public static final int showAddToMyEt = 560;

  @SuppressLint("UnknownNullness")
  public static final int showAudioContainer = 561;

  @SuppressLint("UnknownNullness")
  public static final int showBlocker = 562;

  @SuppressLint("UnknownNullness")
  public static final int showBookProgress = 563;

  @SuppressLint("UnknownNullness")
  public static final int showBookmarkIcon = 564;

  @SuppressLint("UnknownNullness")
  public static final int showBottomBlocker = 565;

  @SuppressLint("UnknownNullness")
  public static final int showBottomDivider = 566;

  @SuppressLint("UnknownNullness")
  public static final int showButton = 567;

  @SuppressLint("UnknownNullness")
  public static final int showChart = 568;

  @SuppressLint("UnknownNullness")
  public static final int showChartError = 569;

  @SuppressLint("UnknownNullness")
  public static final int showCloseButton = 570;

  @SuppressLint("UnknownNullness")
  public static final int showContainer = 571;

  @SuppressLint("UnknownNullness")
  public static final int showData = 572;

  @SuppressLint("UnknownNullness")
  public static final int showDate = 573;

  @SuppressLint("UnknownNullness")
  public static final int showDescImage = 574;

  @SuppressLint("UnknownNullness")
  public static final int showDescription = 575;

  @SuppressLint("UnknownNullness")
  public static final int showDivider = 576;

  @SuppressLint("UnknownNullness")
  public static final int showDots = 577;

  @SuppressLint("UnknownNullness")
  public static final int showEmailReq = 578;

  @SuppressLint("UnknownNullness")
  public static final int showError = 579;

  @SuppressLint("UnknownNullness")
  public static final int showErrorView = 580;

  @SuppressLint("UnknownNullness")
  public static final int showEtLogo = 581;

  @SuppressLint("UnknownNullness")
  public static final int showFooter = 582;

  @SuppressLint("UnknownNullness")
  public static final int showFooterDivider = 583;

  @SuppressLint("UnknownNullness")
  public static final int showGiftStory = 584;

  @SuppressLint("UnknownNullness")
  public static final int showGiftSubscriptionUI = 585;

  @SuppressLint("UnknownNullness")
  public static final int showGifting = 586;

  @SuppressLint("UnknownNullness")
  public static final int showHeader = 587;

  @SuppressLint("UnknownNullness")
  public static final int showLiveBlog = 588;

  @SuppressLint("UnknownNullness")
  public static final int showLiveIcon = 589;

  @SuppressLint("UnknownNullness")
  public static final int showLoader = 590;

  /**
   * showLoginOrRestoreText (591), showLoginOrRestoreView (592) and showLoginRestoreView (593) are
   * three separate keys. The first two split on 'T' against 'V'. The third comes after both
   * because, at the tenth character, 'R' (82) is greater than 'O' (79).
   */
  @SuppressLint("UnknownNullness")
  public static final int showLoginOrRestoreText = 591;

  /**
   * showLoginOrRestoreView at 592 and showLoginRestoreView at 593 differ only by the missing "Or".
   * Because their values are adjacent, an off-by-one in code that computes keys would silently
   * select the other view name rather than fail.
   */
  @SuppressLint("UnknownNullness")
  public static final int showLoginOrRestoreView = 592;

  @SuppressLint("UnknownNullness")
  public static final int showLoginRestoreView = 593;

  @SuppressLint("UnknownNullness")
  public static final int showMarketSwitch = 594;

  @SuppressLint("UnknownNullness")
  public static final int showMenuAction = 595;

  @SuppressLint("UnknownNullness")
  public static final int showNew = 596;

  @SuppressLint("UnknownNullness")
  public static final int showNewFeedNudge = 597;

  @SuppressLint("UnknownNullness")
  public static final int showNewsDivider = 598;

  @SuppressLint("UnknownNullness")
  public static final int showNoInternet = 599;

  @SuppressLint("UnknownNullness")
  public static final int showPager = 600;

  @SuppressLint("UnknownNullness")
  public static final int showPlaceHolderView = 601;

  @SuppressLint("UnknownNullness")
  public static final int showPlayer = 602;

  @SuppressLint("UnknownNullness")
  public static final int showPlayerView = 603;

  @SuppressLint("UnknownNullness")
  public static final int showPodcast = 604;

  @SuppressLint("UnknownNullness")
  public static final int showPodcastTiming = 605;

  @SuppressLint("UnknownNullness")
  public static final int showPrevGreentoonBriefView = 606;

  @SuppressLint("UnknownNullness")
  public static final int showPreviewTag = 607;

  @SuppressLint("UnknownNullness")
  public static final int showPrimeIcon = 608;

  @SuppressLint("UnknownNullness")
  public static final int showPrintListNews = 609;

  @SuppressLint("UnknownNullness")
  public static final int showProfileCompletionText = 610;

  @SuppressLint("UnknownNullness")
  public static final int showProgress = 611;

  @SuppressLint("UnknownNullness")
  public static final int showProgressBar = 612;

  @SuppressLint("UnknownNullness")
  public static final int showQuestion = 613;

  @SuppressLint("UnknownNullness")
  public static final int showReadNowAtTop = 614;

  @SuppressLint("UnknownNullness")
  public static final int showRecommendation = 615;

  @SuppressLint("UnknownNullness")
  public static final int showRefreshText = 616;

  @SuppressLint("UnknownNullness")
  public static final int showSaleTag = 617;

  @SuppressLint("UnknownNullness")
  public static final int showScreenerList = 618;

  @SuppressLint("UnknownNullness")
  public static final int showScrollDownNewsFeedNudge = 619;

  @SuppressLint("UnknownNullness")
  public static final int showSelectInterestNudge = 620;

  @SuppressLint("UnknownNullness")
  public static final int showSelector = 621;

  @SuppressLint("UnknownNullness")
  public static final int showSeparator = 622;

  @SuppressLint("UnknownNullness")
  public static final int showShareIcon = 623;

  @SuppressLint("UnknownNullness")
  public static final int showSlideShowIcon = 624;

  @SuppressLint("UnknownNullness")
  public static final int showStickyNudge = 625;

  @SuppressLint("UnknownNullness")
  public static final int showStockBar = 626;

  @SuppressLint("UnknownNullness")
  public static final int showSubHeading = 627;

  @SuppressLint("UnknownNullness")
  public static final int showSubscribeText = 628;

  @SuppressLint("UnknownNullness")
  public static final int showTabIndicator = 629;

  @SuppressLint("UnknownNullness")
  public static final int showTabSection = 630;

  @SuppressLint("UnknownNullness")
  public static final int showText = 631;

  @SuppressLint("UnknownNullness")
  public static final int showThanks = 632;

  @SuppressLint("UnknownNullness")
  public static final int showTopDivider = 633;

  @SuppressLint("UnknownNullness")
  public static final int showTopicsCountFooter = 634;

  @SuppressLint("UnknownNullness")
  public static final int showVideoIcon = 635;

  @SuppressLint("UnknownNullness")
  public static final int showWebStories = 636;

  @SuppressLint("UnknownNullness")
  public static final int showWhatsApp = 637;

  @SuppressLint("UnknownNullness")
  public static final int showWidget = 638;

  @SuppressLint("UnknownNullness")
  public static final int showingData = 639;

  @SuppressLint("UnknownNullness")
  public static final int signInClickListener = 640;

  @SuppressLint("UnknownNullness")
  public static final int signInGaObj = 641;

  @SuppressLint("UnknownNullness")
  public static final int signInGiftText = 642;

  @SuppressLint("UnknownNullness")
  public static final int signInText = 643;

  @SuppressLint("UnknownNullness")
  public static final int signInToReadText = 644;

  @SuppressLint("UnknownNullness")
  public static final int signUpText = 645;

  @SuppressLint("UnknownNullness")
  public static final int signoutText = 646;

  @SuppressLint("UnknownNullness")
  public static final int slideImgUrl = 647;

  @SuppressLint("UnknownNullness")
  public static final int slideShareUrl = 648;

  @SuppressLint("UnknownNullness")
  public static final int slideShowDateTime = 649;

  @SuppressLint("UnknownNullness")
  public static final int slideShowItems = 650;

  @SuppressLint("UnknownNullness")
  public static final int slideShowShareUrl = 651;

  @SuppressLint("UnknownNullness")
  public static final int slideShowTitle = 652;

  @SuppressLint("UnknownNullness")
  public static final int slideTitle = 653;

  @SuppressLint("UnknownNullness")
  public static final int slikeId = 654;

  @SuppressLint("UnknownNullness")
  public static final int spotlightHl = 655;

  @SuppressLint("UnknownNullness")
  public static final int spotlightImgUrl = 656;

  @SuppressLint("UnknownNullness")
  public static final int spotlightInnerText = 657;

  @SuppressLint("UnknownNullness")
  public static final int startValue = 658;

  @SuppressLint("UnknownNullness")
  public static final int startYourTrial = 659;

  @SuppressLint("UnknownNullness")
  public static final int state = 660;

  @SuppressLint("UnknownNullness")
  public static final int status = 661;

  @SuppressLint("UnknownNullness")
  public static final int statusLive = 662;

  @SuppressLint("UnknownNullness")
  public static final int stockChange = 663;

  @SuppressLint("UnknownNullness")
  public static final int stockGroup1 = 664;

  @SuppressLint("UnknownNullness")
  public static final int stockGroup2 = 665;

  @SuppressLint("UnknownNullness")
  public static final int stockGroup3 = 666;

  @SuppressLint("UnknownNullness")
  public static final int stockName = 667;

  @SuppressLint("UnknownNullness")
  public static final int stockPercentageChange = 668;

  @SuppressLint("UnknownNullness")
  public static final int stockPrice = 669;

  @SuppressLint("UnknownNullness")
  public static final int stockPriceChange = 670;

  @SuppressLint("UnknownNullness")
  public static final int stockReportClickListener = 671;

  @SuppressLint("UnknownNullness")
  public static final int stockReportsData = 672;

  @SuppressLint("UnknownNullness")
  public static final int stockScore = 673;

  @SuppressLint("UnknownNullness")
  public static final int stockVolume = 674;

  @SuppressLint("UnknownNullness")
  public static final int storyCaption = 675;

  /**
   * storyCaption (675), storyCaptionStatus (676) and storyCaptionVar (677) follow the prefix rule,
   * then 'S' (83) before 'V' (86). storyHeadline (679) and storyHeadlineVar (680) repeat the
   * pattern further down, with storyCountText (678) between them.
   */
  @SuppressLint("UnknownNullness")
  public static final int storyCaptionStatus = 676;

  @SuppressLint("UnknownNullness")
  public static final int storyCaptionVar = 677;

  @SuppressLint("UnknownNullness")
  public static final int storyCountText = 678;

  @SuppressLint("UnknownNullness")
  public static final int storyHeadline = 679;

  @SuppressLint("UnknownNullness")
  public static final int storyHeadlineVar = 680;

  @SuppressLint("UnknownNullness")
  public static final int storyItemClickListener = 681;

  @SuppressLint("UnknownNullness")
  public static final int storyOutlines = 682;

  @SuppressLint("UnknownNullness")
  public static final int storySection1 = 683;

  @SuppressLint("UnknownNullness")
  public static final int storySection2 = 684;

  @SuppressLint("UnknownNullness")
  public static final int streamTitle = 685;

  @SuppressLint("UnknownNullness")
  public static final int streamUrl = 686;

  @SuppressLint("UnknownNullness")
  public static final int subFooterText = 687;

  @SuppressLint("UnknownNullness")
  public static final int subHeader = 688;

  @SuppressLint("UnknownNullness")
  public static final int subHeaderMessageText = 689;

  @SuppressLint("UnknownNullness")
  public static final int subHeaderText = 690;

  @SuppressLint("UnknownNullness")
  public static final int subHeaderTextData = 691;

  @SuppressLint("UnknownNullness")
  public static final int subHeading = 692;

  @SuppressLint("UnknownNullness")
  public static final int subHeading1 = 693;

  @SuppressLint("UnknownNullness")
  public static final int subHeading2 = 694;

  @SuppressLint("UnknownNullness")
  public static final int subHeadingText = 695;

  /**
   * subTitle (696) and subtitle (706) are ten places apart even though only letter case differs.
   * Uppercase 'T' (84) sorts before lowercase 'm' of submitBtnText (697) and the 's' names that
   * follow it. Lowercase 't' (116) comes after them.
   */
  @SuppressLint("UnknownNullness")
  public static final int subTitle = 696;

  @SuppressLint("UnknownNullness")
  public static final int submitBtnText = 697;

  @SuppressLint("UnknownNullness")
  public static final int subscribeClickListener = 698;

  @SuppressLint("UnknownNullness")
  public static final int subscribeListener = 699;

  @SuppressLint("UnknownNullness")
  public static final int subscribed = 700;

  @SuppressLint("UnknownNullness")
  public static final int subscribedMessage = 701;

  @SuppressLint("UnknownNullness")
  public static final int subscriptionFlowFunnel = 702;

  @SuppressLint("UnknownNullness")
  public static final int subscriptionPlan = 703;

  @SuppressLint("UnknownNullness")
  public static final int subscriptionPlanList = 704;

  @SuppressLint("UnknownNullness")
  public static final int subscriptionPlans = 705;

  @SuppressLint("UnknownNullness")
  public static final int subtitle = 706;

  @SuppressLint("UnknownNullness")
  public static final int suggestionText = 707;

  @SuppressLint("UnknownNullness")
  public static final int summaryText = 708;

  /**
   * syft (709) is a prefix of syftGaDimension (710) and syftGaLabel (711), so it comes first. The
   * two extensions then split on 'D' against 'L'. Code that checks the three should match each
   * value by name rather than as a range.
   */
  @SuppressLint("UnknownNullness")
  public static final int syft = 709;

  @SuppressLint("UnknownNullness")
  public static final int syftGaDimension = 710;

  @SuppressLint("UnknownNullness")
  public static final int syftGaLabel = 711;

  @SuppressLint("UnknownNullness")
  public static final int synopsis = 712;

  @SuppressLint("UnknownNullness")
  public static final int tabLayoutVisibility = 713;

  @SuppressLint("UnknownNullness")
  public static final int tabName = 714;

  @SuppressLint("UnknownNullness")
  public static final int tabSettingListener = 715;

  @SuppressLint("UnknownNullness")
  public static final int tabText = 716;

  @SuppressLint("UnknownNullness")
  public static final int tabType = 717;

  /**
   * tableheaderwidth (718) comes after tabType (717) even though both start with "tab". At the
   * fourth character, uppercase 'T' (84) is less than lowercase 'l' (108). So every tabX
   * camel-case name comes before it.
   */
  @SuppressLint("UnknownNullness")
  public static final int tableheaderwidth = 718;

  @SuppressLint("UnknownNullness")
  public static final int targetText = 719;

  @SuppressLint("UnknownNullness")
  public static final int text = 720;

  @SuppressLint("UnknownNullness")
  public static final int textTitle = 721;

  @SuppressLint("UnknownNullness")
  public static final int textToHighlight = 722;

  @SuppressLint("UnknownNullness")
  public static final int thanksDesc = 723;

  @SuppressLint("UnknownNullness")
  public static final int thanksHeading = 724;

  /**
   * third is 725, the highest of the ordinal names. The order by value is first 181, fourth 187,
   * second 541, third 725. Code that needs these in sequence must spell them out, since sorting by
   * value gives a different order.
   */
  @SuppressLint("UnknownNullness")
  public static final int third = 725;

  @SuppressLint("UnknownNullness")
  public static final int thumbnailUrl = 726;

  @SuppressLint("UnknownNullness")
  public static final int time = 727;

  @SuppressLint("UnknownNullness")
  public static final int title = 728;

  @SuppressLint("UnknownNullness")
  public static final int titleAdapter = 729;

  @SuppressLint("UnknownNullness")
  public static final int tncText = 730;

  @SuppressLint("UnknownNullness")
  public static final int toHideDescription = 731;

  @SuppressLint("UnknownNullness")
  public static final int toHideHeader = 732;

  @SuppressLint("UnknownNullness")
  public static final int toHideRetryButton = 733;

  @SuppressLint("UnknownNullness")
  public static final int toolbarText = 734;

  @SuppressLint("UnknownNullness")
  public static final int topImageURL = 735;

  @SuppressLint("UnknownNullness")
  public static final int topNavItem = 736;

  /**
   * top_heading_text (737) sits between topNavItem (736) and topicName (738). '_' (95) is greater
   * than uppercase 'N' (78) but less than lowercase 'i' (105). topic_desc (739) and topic_heading
   * (740) then come after topicName for the same reason.
   */
  @SuppressLint("UnknownNullness")
  public static final int top_heading_text = 737;

  @SuppressLint("UnknownNullness")
  public static final int topicName = 738;

  @SuppressLint("UnknownNullness")
  public static final int topic_desc = 739;

  @SuppressLint("UnknownNullness")
  public static final int topic_heading = 740;

  @SuppressLint("UnknownNullness")
  public static final int topicsCount = 741;

  @SuppressLint("UnknownNullness")
  public static final int topicsCountText = 742;

  @SuppressLint("UnknownNullness")
  public static final int topicsSelectedText = 743;

  /**
   * totalCount (744), totalPrimeWidgetItems (745) and totalRecords (746) share the prefix "total"
   * and split on 'C', 'P' and 'R'. trend (747) follows because "tr" is greater than "to".
   */
  @SuppressLint("UnknownNullness")
  public static final int totalCount = 744;

  @SuppressLint("UnknownNullness")
  public static final int totalPrimeWidgetItems = 745;

  @SuppressLint("UnknownNullness")
  public static final int totalRecords = 746;

  @SuppressLint("UnknownNullness")
  public static final int trend = 747;

  @SuppressLint("UnknownNullness")
  public static final int trendColor = 748;

  @SuppressLint("UnknownNullness")
  public static final int trendDirection = 749;

  @SuppressLint("UnknownNullness")
  public static final int trendFont = 750;

  @SuppressLint("UnknownNullness")
  public static final int tvDesp = 751;

  @SuppressLint("UnknownNullness")
  public static final int tvText = 752;

  @SuppressLint("UnknownNullness")
  public static final int type = 753;

  @SuppressLint("UnknownNullness")
  public static final int uiData = 754;

  @SuppressLint("UnknownNullness")
  public static final int url = 755;

  @SuppressLint("UnknownNullness")
  public static final int useBigLayout = 756;

  @SuppressLint("UnknownNullness")
  public static final int user = 757;

  @SuppressLint("UnknownNullness")
  public static final int userEmailId = 758;

  @SuppressLint("UnknownNullness")
  public static final int userIdText = 759;

  @SuppressLint("UnknownNullness")
  public static final int userImageUrl = 760;

  /**
   * userName (761) and username (764) are three places apart. userNameBenefit (762) sits between
   * them because userName is its prefix. userWelcomeMessage (763) is next, because uppercase 'W'
   * is less than lowercase 'n'. The two spellings do not share a key.
   */
  @SuppressLint("UnknownNullness")
  public static final int userName = 761;

  @SuppressLint("UnknownNullness")
  public static final int userNameBenefit = 762;

  @SuppressLint("UnknownNullness")
  public static final int userWelcomeMessage = 763;

  @SuppressLint("UnknownNullness")
  public static final int username = 764;

  @SuppressLint("UnknownNullness")
  public static final int usersWatching = 765;

  @SuppressLint("UnknownNullness")
  public static final int value = 766;

  @SuppressLint("UnknownNullness")
  public static final int valueFont = 767;

  @SuppressLint("UnknownNullness")
  public static final int valuesAdapter = 768;

  @SuppressLint("UnknownNullness")
  public static final int varient = 769;

  @SuppressLint("UnknownNullness")
  public static final int videoDuration = 770;

  @SuppressLint("UnknownNullness")
  public static final int videoTime = 771;

  @SuppressLint("UnknownNullness")
  public static final int videoTitle = 772;

  /**
   * viewAllText (773) comes before viewAllTxt (774) because 'e' (101) is less than 'x' (120) at
   * the tenth character. The one-letter difference gives two separate keys. A producer and a
   * consumer must agree on the exact spelling.
   */
  @SuppressLint("UnknownNullness")
  public static final int viewAllText = 773;

  @SuppressLint("UnknownNullness")
  public static final int viewAllTxt = 774;

  @SuppressLint("UnknownNullness")
  public static final int viewButtonText = 775;

  @SuppressLint("UnknownNullness")
  public static final int viewCounts = 776;

  @SuppressLint("UnknownNullness")
  public static final int viewModel = 777;

  @SuppressLint("UnknownNullness")
  public static final int viewPager = 778;

  @SuppressLint("UnknownNullness")
  public static final int viewPlanText = 779;

  @SuppressLint("UnknownNullness")
  public static final int viewPlansText = 780;

  @SuppressLint("UnknownNullness")
  public static final int viewSampleReportTextBold = 781;

  @SuppressLint("UnknownNullness")
  public static final int viewSampleReportTextRegular = 782;

  @SuppressLint("UnknownNullness")
  public static final int viewType = 783;

  @SuppressLint("UnknownNullness")
  public static final int views = 784;

  @SuppressLint("UnknownNullness")
  public static final int watchNow = 785;

  @SuppressLint("UnknownNullness")
  public static final int watchText = 786;

  @SuppressLint("UnknownNullness")
  public static final int watchingText = 787;

  /**
   * webURL (788) comes before webUrl (789) because 'R' (82) is less than 'r' (114). This mirrors
   * imageURL and imageUrl earlier in the table. Case alone is enough to make two names distinct
   * and give them adjacent, unrelated values.
   */
  @SuppressLint("UnknownNullness")
  public static final int webURL = 788;

  @SuppressLint("UnknownNullness")
  public static final int webUrl = 789;

  @SuppressLint("UnknownNullness")
  public static final int whatsAppText = 790;

  @SuppressLint("UnknownNullness")
  public static final int widgetHeadingText = 791;

  @SuppressLint("UnknownNullness")
  public static final int widgetPosition = 792;

  /**
   * widgetViewType takes 793, the largest value in the table. It comes last because "widgetV"
   * sorts after "widgetH" and "widgetP". Any new name that sorts after it would take 794, and
   * nothing before it would move.
   */
  @SuppressLint("UnknownNullness")
  public static final int widgetViewType = 793;
}
