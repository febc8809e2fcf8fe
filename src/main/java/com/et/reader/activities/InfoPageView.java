/*
 * Shows one of four fixed information screens, chosen by an integer passed in the "index" intent
 * extra: an app description, a description of the publisher, a FAQ and the terms of use. onCreate
 * reads that index, loads the Georgia typeface from assets and the saved theme row from private
 * shared preferences, inflates the matching layout and then calls setViews, which switches on the
 * same index. Each branch of setViews looks up its TextViews, applies a bold or regular typeface
 * and the theme's text colour, sets the page background and orientation lock, and finally fills in
 * hard-coded text. The terms page splits that work across initViews, setTheme, setTypeFaceofTexts,
 * setTextFunction and setGeneralTermsText, which must run in that order because the later methods
 * use the fields initViews assigns.
 */
package com.et.reader.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.managers.NewsFeedManager;
import com.sybezo.reader.preferences.AppPreferences;
import com.sybezo.reader.ui.SettingMainAdapter;

/**
 * What this activity shows depends entirely on the index read in onCreate. Only the fields
 * belonging to the chosen page are ever assigned, so the fields of the other three pages stay null
 * for the activity's whole lifetime.
 */
public class InfoPageView extends Activity {

	public static Boolean mIsRefresh = false;
	private String[] mCategoryUrls;
	private NewsFeedManager mFeedManager = null;
	private SettingMainAdapter mFeedAdapter;
	/**
	 * Preferences file named by the home_settings_file string resource, opened with MODE_PRIVATE.
	 * The field is static, so every new instance reassigns the same class-wide reference in
	 * onCreate; setTheme and setBackgroundTheme read the auto-rotation flag through it.
	 */
	public static SharedPreferences settings;
	private Resources mResources;
	private TextView mEmpty;
	private String mUrl;
	/**
	 * Root layout of the inflated page, found through the TopLavelLayout id. setBackgroundTheme
	 * assigns it for pages 0 to 2 and initViews assigns it for page 3, and its background always
	 * takes column 0 of the current theme row.
	 */
	RelativeLayout rel = null;
	/**
	 * Title bar TextView that appears in all four layouts under the same id. Each page's text
	 * setter writes that page's title here; it gets the bold typeface but never a theme colour.
	 */
	private TextView text_aboutus_header = null;
	/**
	 * Georgia face loaded from assets in onCreate and shared by every TextView this class styles,
	 * with Typeface.BOLD added for headers.
	 */
	private Typeface mGeorgia;
	private Typeface mAerial;
	private TextView mTextView = null;
	/**
	 * Row of AppPreferences.allthemes chosen by the SETTINGS_THEME preference, defaulting to 0
	 * when nothing is stored. Column 0 of that row is used as the background colour and column 1
	 * as the text colour, so the stored value must be a valid row index or every colour lookup
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int mColorIndex = 0;
	private TextView mHeaderAboutus = null;
	/**
	 * Views of page 0, assigned only in the first branch of setViews.
	 */
	private TextView aboutTheapp_header = null;
	private TextView aboutTheapp_name_version = null;
	private TextView aboutTheapp_detail = null;
	/**
	 * Views of page 1, assigned only in the second branch of setViews.
	 */
	private TextView abouttimesofIndia_header = null;
	private TextView abouttimesofIndia_detail = null;
	private TextView aboutusHeader = null;
	private TextView introduction_header = null;
	private TextView introduction_detail = null;
	private TextView yourobligation_header = null;
	private TextView yourobligation_detail = null;
	private TextView proprietaryrights_header = null;
	private TextView proprietaryrights_detail = null;
	private TextView linktothirdpartycontent_header = null;
	private TextView linktothirdpartycontent_detail = null;
	private TextView linktothirdpartyapp_header = null;
	private TextView linktothirdpartyapp_detail = null;
	private TextView disclaimer_header = null;
	private TextView disclaimer_detail = null;
	private TextView terminationofaccount_header = null;
	private TextView terminationofaccount_detail = null;
	private TextView indemification_header = null;
	private TextView indemification_detail = null;
	private TextView privacy_header = null;
	private TextView privacy_detail = null;
	private TextView generalterms_header = null;
	private TextView generalterms_a_header = null;
	private TextView generalterms_a_detail = null;
	private TextView generalterms_b_header = null;
	private TextView generalterms_b_detail = null;
	private TextView generalterms_c_header = null;
	private TextView generalterms_c_detail = null;
	private TextView generalterms_d_header = null;
	private TextView generalterms_d_detail = null;
	private TextView generalterms_e_detail = null;
	private TextView copyrightnotice_header = null;
	private TextView copyrightnotice_detail = null;
	/**
	 * Body of page 2, which receives the FAQ as styled text built from HTML.
	 */
	private TextView faq_detail = null;
	/**
	 * Page selector parsed from the "index" extra: 0 is the app page, 1 the publisher page, 2 the
	 * FAQ and 3 the terms of use. onCreate and setViews both switch on this value, so adding a
	 * page means adding a case to both.
	 */
	private int viewTypeIndex = 0;

	/**
	 * Reads the page index, prepares the typeface, preferences and theme row, then inflates the
	 * layout for that page before calling setViews, which needs that layout to already be in
	 * place.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras holding an "index" string with a decimal integer;
		// getExtras returns null when there are no extras, and Integer.valueOf throws
		// NumberFormatException for text that is not a number. For example, "2" gives
		// viewTypeIndex 2 and the FAQ page.
		Bundle bundle = getIntent().getExtras();
		String tempString = bundle.getString("index");
		viewTypeIndex = Integer.valueOf(tempString);
		// Typeface.createFromAsset reads the font file from the packaged assets each time an
		// instance is created, before any view exists to use it.
		mGeorgia = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "fonts/georgia.ttf");
		mAerial = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"fonts/arial.ttf");
		mResources = getResources();
		// The preferences file name and the theme key both come from string resources; a key with
		// no stored value yields 0, the first theme row.
		settings = getSharedPreferences(mResources.getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mColorIndex = settings.getInt(mResources.getString(R.string.SETTINGS_THEME), 0);
		// Each case inflates its own layout first, because setViews calls findViewById and would
		// get null for every view without it. Any value outside 0 to 3 falls to default: no layout
		// is set, setViews never runs, and the activity shows an empty window.
		switch (viewTypeIndex) {
		case 0:
			setContentView(R.layout.about_theapp);
			setViews();
			break;
		case 1:
			setContentView(R.layout.about_timesofindia);
			setViews();
			break;
		case 2:
			setContentView(R.layout.faq_layout);
			setViews();
			break;
		case 3:
			setContentView(R.layout.terms_ofuse);
			setViews();
			break;

		default:
			break;
		}
	}

	/**
	 * Second switch on the same index, run only after the matching layout has been inflated. Each
	 * branch binds that layout's views, styles them and fills their text. The text setters run
	 * last in every branch, so any colour or visibility they set overrides what the branch applied
	 * earlier.
	 */
	private void setViews() {
		switch (viewTypeIndex) {
		case 0:

			// App page: the header and the version line get bold Georgia, and the description gets
			// regular Georgia.
			aboutTheapp_header = (TextView) findViewById(R.id.aboutTheapp_header);
			aboutTheapp_name_version = (TextView) findViewById(R.id.aboutTheapp_name_version);
			aboutTheapp_detail = (TextView) findViewById(R.id.aboutTheapp_detail);
			aboutTheapp_header
					.setTypeface(mGeorgia, Typeface.BOLD);
			aboutTheapp_detail
					.setTypeface(mGeorgia);
			aboutTheapp_name_version.setTypeface(mGeorgia,
					Typeface.BOLD);
			// Each layout has its own title bar under the shared id, so this lookup is repeated in
			// every branch instead of being done once.
			text_aboutus_header = (TextView) findViewById(R.id.text_aboutus_header);
			text_aboutus_header.setTypeface(mGeorgia,
					Typeface.BOLD);

			// All three body views take column 1 of the theme row. setAbouttheAppText runs after
			// this and replaces the version line's colour with grey, so only the header and the
			// description keep the theme colour.
			aboutTheapp_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			aboutTheapp_name_version.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			aboutTheapp_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			// Background and orientation are set after the lookups. The call could sit anywhere in
			// this branch, because setBackgroundTheme touches only the root layout and the
			// activity.
			setBackgroundTheme();

			setAbouttheAppText();
			break;
		case 1:
			// Publisher page: colours are applied before typefaces here, the reverse of case 0.
			// The two kinds of call do not depend on each other, so the order changes nothing on
			// screen.
			abouttimesofIndia_header = (TextView) findViewById(R.id.abouttimesofIndia_header);
			abouttimesofIndia_detail = (TextView) findViewById(R.id.abouttimesofIndia_detail);
			abouttimesofIndia_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			abouttimesofIndia_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			abouttimesofIndia_header.setTypeface(mGeorgia,
					Typeface.BOLD);
			abouttimesofIndia_detail.setTypeface(mGeorgia);
			text_aboutus_header = (TextView) findViewById(R.id.text_aboutus_header);
			text_aboutus_header.setTypeface(mGeorgia,
					Typeface.BOLD);
			setBackgroundTheme();
			// This text setter also hides abouttimesofIndia_header and puts the page title in the
			// shared title bar instead.
			setAboutTimesOfIndiaText();
			break;
		case 2:
			// FAQ page: its layout needs only the body and the title bar, and the body later gets
			// a Spanned built from HTML rather than plain text.
			faq_detail = (TextView) findViewById(R.id.faq_detail);
			setBackgroundTheme();
			faq_detail
					.setTypeface(mGeorgia);
			text_aboutus_header = (TextView) findViewById(R.id.text_aboutus_header);
			text_aboutus_header.setTypeface(mGeorgia,
					Typeface.BOLD);

			faq_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
			setFAQText();
			break;
		case 3:
			// Terms page: initViews must run before setTheme and setTypeFaceofTexts, which would
			// otherwise throw NullPointerException on still-null fields. setTheme sets the
			// background and orientation itself, so setBackgroundTheme is not called in this
			// branch.
			text_aboutus_header = (TextView) findViewById(R.id.text_aboutus_header);
			text_aboutus_header.setTypeface(mGeorgia,
					Typeface.BOLD);
			initViews();
			setTheme();
			setTypeFaceofTexts();
			setTextFunction();
			// The general terms are filled after the other sections, and that method ends by
			// linkifying the text it has just set.
			setGeneralTermsText();
			break;

		default:
			break;
		}

	}

	/**
	 * Only delegates to Activity. The theme and rotation settings are read only in onCreate, so a
	 * change made while this screen is paused shows only after the activity is recreated.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Colours the terms page: every section TextView gets column 1 of the current theme row, then
	 * the root layout gets column 0 as its background and the auto-rotation preference picks the
	 * orientation. It relies on initViews having already assigned rel and every TextView field it
	 * touches.
	 */
	private void setTheme() {
		aboutusHeader.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		introduction_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		introduction_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		yourobligation_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		yourobligation_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		proprietaryrights_header
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		proprietaryrights_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		linktothirdpartyapp_header
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		linktothirdpartyapp_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		linktothirdpartycontent_header
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		linktothirdpartycontent_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		disclaimer_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		disclaimer_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		terminationofaccount_header
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		terminationofaccount_detail
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		indemification_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		indemification_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		privacy_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		privacy_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_a_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_a_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_b_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_b_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_c_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_c_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_d_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_d_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		generalterms_e_detail.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		copyrightnotice_header.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		copyrightnotice_detail
				.setTextColor(AppPreferences.allthemes[mColorIndex][1]);
		/** Set Screen Theme **/
		rel.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		/** Set Orientation **/
		if (!settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,
				true))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}
	/**
	 * Used by pages 0 to 2. It looks up the root layout, paints it with column 0 of the theme row
	 * and applies the rotation setting. The auto-rotation preference defaults to true, so with no
	 * stored value the page gets SCREEN_ORIENTATION_UNSPECIFIED and the system picks the
	 * orientation; only a stored false locks the page to portrait. Each of these layouts must
	 * contain the TopLavelLayout id, because findViewById returns null otherwise and the next call
	 * throws.
	 */
	private void setBackgroundTheme() {
		rel= (RelativeLayout) findViewById(R.id.TopLavelLayout);
		/** Set Screen Theme **/
		rel.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
		/** Set Orientation **/
		if (!settings.getBoolean(Constants.SETTINGS_AUTO_ROTATION_ENABLED,
				true))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	/**
	 * Binds the root layout and every terms-page TextView from the terms_ofuse layout. It must run
	 * after setContentView and before any method that styles or fills these fields.
	 */
	private void initViews() {
		rel = (RelativeLayout) findViewById(R.id.TopLavelLayout);
		aboutusHeader = (TextView) findViewById(R.id.aboutus_header);
		introduction_header = (TextView) findViewById(R.id.introduction_header);
		introduction_detail = (TextView) findViewById(R.id.introduction_detail);
		yourobligation_header = (TextView) findViewById(R.id.yourobligation_header);
		yourobligation_detail = (TextView) findViewById(R.id.yourobligation_detail);
		proprietaryrights_header = (TextView) findViewById(R.id.proprietaryrights_header);
		proprietaryrights_detail = (TextView) findViewById(R.id.proprietaryrights_detail);
		// The two third-party-content fields map to ids named thirdparty_contents_header and
		// thirdparty_contents_detail, not to ids that match the field names.
		linktothirdpartycontent_header = (TextView) findViewById(R.id.thirdparty_contents_header);
		linktothirdpartycontent_detail = (TextView) findViewById(R.id.thirdparty_contents_detail);

		linktothirdpartyapp_header = (TextView) findViewById(R.id.linktothirdpartyapp_header);
		linktothirdpartyapp_detail = (TextView) findViewById(R.id.linktothirdpartyapp_detail);
		disclaimer_header = (TextView) findViewById(R.id.disclaimer_header);
		disclaimer_detail = (TextView) findViewById(R.id.disclaimer_detail);
		terminationofaccount_header = (TextView) findViewById(R.id.terminationofaccount_header);
		terminationofaccount_detail = (TextView) findViewById(R.id.terminationofaccount_detail);
		indemification_header = (TextView) findViewById(R.id.indemification_header);
		indemification_detail = (TextView) findViewById(R.id.indemification_detail);
		privacy_header = (TextView) findViewById(R.id.privacy_header);
		privacy_detail = (TextView) findViewById(R.id.privacy_detail);
		generalterms_header = (TextView) findViewById(R.id.generalterms_header);
		generalterms_a_header = (TextView) findViewById(R.id.generalterms_a_header);
		generalterms_a_detail = (TextView) findViewById(R.id.generalterms_a_detail);
		generalterms_b_header = (TextView) findViewById(R.id.generalterms_b_header);
		generalterms_b_detail = (TextView) findViewById(R.id.generalterms_b_detail);
		generalterms_c_header = (TextView) findViewById(R.id.generalterms_c_header);

		generalterms_c_detail = (TextView) findViewById(R.id.generalterms_c_detail);
		generalterms_d_header = (TextView) findViewById(R.id.generalterms_d_header);
		generalterms_d_detail = (TextView) findViewById(R.id.generalterms_d_detail);
		// Item e has no header view; its "e)" label is written into the detail text itself.
		generalterms_e_detail = (TextView) findViewById(R.id.generalterms_e_detail);
		copyrightnotice_header = (TextView) findViewById(R.id.copyrightnotice_header);
		copyrightnotice_detail = (TextView) findViewById(R.id.copyrightnotice_detail);

	}

	/**
	 * Gives bold Georgia to every terms-page header and regular Georgia to every detail, the same
	 * pattern used on the other pages. generalterms_e_detail gets the regular face because it
	 * holds both its label and its body.
	 */
	private void setTypeFaceofTexts() {

		aboutusHeader.setTypeface(mGeorgia, Typeface.BOLD);
		introduction_header.setTypeface(mGeorgia, Typeface.BOLD);
		introduction_detail.setTypeface(mGeorgia);
		yourobligation_header.setTypeface(mGeorgia, Typeface.BOLD);
		yourobligation_detail.setTypeface(mGeorgia);
		proprietaryrights_header
				.setTypeface(mGeorgia, Typeface.BOLD);
		proprietaryrights_detail.setTypeface(mGeorgia);
		linktothirdpartyapp_header
				.setTypeface(mGeorgia, Typeface.BOLD);
		linktothirdpartyapp_detail.setTypeface(mGeorgia);
		linktothirdpartycontent_header
				.setTypeface(mGeorgia, Typeface.BOLD);
		linktothirdpartycontent_detail
				.setTypeface(mGeorgia);
		disclaimer_header.setTypeface(mGeorgia, Typeface.BOLD);
		disclaimer_detail.setTypeface(mGeorgia);
		terminationofaccount_header
				.setTypeface(mGeorgia, Typeface.BOLD);
		terminationofaccount_detail
				.setTypeface(mGeorgia);
		indemification_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		indemification_detail.setTypeface(mGeorgia);
		privacy_header.setTypeface(mGeorgia, Typeface.BOLD);
		privacy_detail.setTypeface(mGeorgia);
		generalterms_header
				.setTypeface(mGeorgia, Typeface.BOLD);
		generalterms_a_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		generalterms_a_detail.setTypeface(mGeorgia);

		generalterms_b_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		generalterms_b_detail.setTypeface(mGeorgia);

		generalterms_c_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		generalterms_c_detail.setTypeface(mGeorgia);

		generalterms_d_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		generalterms_d_detail.setTypeface(mGeorgia);
		generalterms_e_detail.setTypeface(mGeorgia);

		copyrightnotice_header.setTypeface(mGeorgia,
				Typeface.BOLD);
		copyrightnotice_detail.setTypeface(mGeorgia);

	}

	/**
	 * Fills page 0. The same title string goes to both the in-page header and the shared title
	 * bar, then the in-page header is at once overwritten with a second literal. The header
	 * therefore shows that second text while the title bar keeps the first.
	 */
	private void setAbouttheAppText() {
		String aboutTheapp_headerStr = "About the app";
		aboutTheapp_header.setText(aboutTheapp_headerStr);
		text_aboutus_header.setText(aboutTheapp_headerStr);
		aboutTheapp_header.setText("The Times of India");
		// The trailing newline leaves an empty line below the version text. The grey set on the
		// next lines replaces the theme colour that setViews applied earlier.
		String aboutTheapp_name_version_Str = "Version 1.1.2\n";
		aboutTheapp_name_version.setText(aboutTheapp_name_version_Str);
		aboutTheapp_name_version.setTextColor(Color.GRAY);
		// Plain text in which \n\n separates paragraphs; a TextView shows these newlines as line
		// breaks, unlike the HTML text on the FAQ page, where line breaks must be written as tags.
		String aboutTheapp_detailStr = "This app from The Times of India, India's most read and most trusted newspaper, brings you complete, in-depth and up-to-date coverage of national, international, city, sports, entertainment, lifestyle, business, health, science and technology topics. It comes with live cricket scores and a complete scorecard; local news from more than 30 cities; latest movie reviews by critics as well as readers; superb photo galleries; and top videos from news, business, sports, entertainment and lifestyle categories.\n\nYou can read stories or view photos in landscape as well as portrait mode. The app is highly customizable. You can choose and rearrange sections, change the background colour, and increase or reduce text size. You can save articles/photos for offline reading/viewing, and share articles, photos and videos via email, SMS, Facebook or Twitter.\n\nThe app is optimized for the Android platform's 1.6, 2.1, 2.2 and 2.3 versions.\n\nWant to send feedback or suggestions? Email your views to\napp.feedback@mail.example.\nWe are always looking for suggestions to enhance your reading experience.";
		aboutTheapp_detail.setText(aboutTheapp_detailStr);
	}

	/**
	 * Fills page 1. The page title goes to the shared title bar. The in-page header gets the same
	 * text but is set to GONE, so the title is not shown twice and the hidden header takes no
	 * space in the layout.
	 */
	private void setAboutTimesOfIndiaText() {
		String abouttimesofIndia_headerStr = "About The Times of India";
		abouttimesofIndia_header.setText(abouttimesofIndia_headerStr);
		abouttimesofIndia_header.setVisibility(TextView.GONE);
		text_aboutus_header.setText(abouttimesofIndia_headerStr);
		// Plain-text body in which \n\n separates paragraphs.
		String abouttimesofIndia_detailStr = "The Times of India is India's most-read English newspaper. More than 13.5 million readers wake up to one of its 13 editions every morning. With a daily circulation of more than 4 million copies, it is the world's largest-selling English newspaper. The Times of India's website (www.news.example) ranks among the world's most-visited news sites.\n\nPublished since 1838, the paper has shown no signs of aging and keeps reinventing itself to remain in step with its young readership. Known as a trend-setter that adheres to the highest standards of journalism, The Times of India not only provides news coverage of unrivalled depth and breadth but also places equal, often greater, emphasis on perspective and context to empower the reader. Its coverage includes every topic and trend of interest to the reader - national, international, city, community, business, health, science, technology, sports, lifestyle and entertainment. Instead of taking the traditional role of newspapers to \u00ecmould public opinion\u00ee, The Times of India provides the choices that enable readers to arrive at their own conclusions. The reader is the centre of its universe.";
		abouttimesofIndia_detail.setText(abouttimesofIndia_detailStr);
	}

	/**
	 * Fills every terms section except General Terms, which setGeneralTermsText handles next. The
	 * in-page aboutusHeader is set to GONE and the page title goes to the shared title bar
	 * instead. The section header literals contain leading, and sometimes trailing, spaces, which
	 * show up as padding in the rendered text.
	 */
	private void setTextFunction() {
		String aboutusStr = "Terms of use";
		aboutusHeader.setVisibility(TextView.GONE);
		text_aboutus_header.setText(aboutusStr);
		String introHeaderStr = " INTRODUCTION";
		introduction_header.setText(introHeaderStr);
		// Each section body is a single literal, or several joined with +, in which \n\n separates
		// paragraphs and \t indents list items.
		String introDetailStr = "Welcome to The Times of India\u00eds Android application (\u00ecApplication\u00ee). These terms of use (\u00ecTerms\u00ee) constitute a legally binding agreement between you and Times Internet Limited (\u00ecTIL\u00ee), and these govern your use of the Application and the services offered through the Application (\u00ecServices\u00ee). These Terms may be updated by TIL from time to time. You agree to access the Application subject to acceptance of the Terms as set out herein. In addition, when using any particular services, you may be subject to any posted guidelines or rules applicable to such services. All such guidelines or rules are hereby incorporated by reference into these Terms.\n\nIf you do not agree with these Terms, please do not use this Application or Services.";
		introduction_detail.setText(introDetailStr);
		String yourobligation_headerStr = " YOUR OBLIGATIONS ";
		yourobligation_header.setText(yourobligation_headerStr);
		// This body's nested list is laid out only with \n and \t characters, so its alignment
		// depends on how the TextView renders tabs, not on any span or layout rule.
		String yourobligation_detailStr = "As a condition of your use of the Application, you shall not use the Application or Services for any purpose that is unlawful or prohibited by these Terms or you shall not use the Application in any manner that could damage, disable, overburden, or impair any TIL server, or the network(s) connected to any TIL server, or interfere with any other party\u00eds use and enjoyment of any services. You further concur that you shall not, through the Application/Services, indulge in the following prohibited activities:\n\na.You shall not host, display, upload, modify, publish, transmit, update or share any information that:\n(i) belongs to another person and to which you do not have any right;\n(ii) is grossly harmful, harassing, blasphemous, defamatory, obscene, pornographic, paedophilic, libellous, invasive of another's privacy, hateful, racially or ethnically objectionable, disparaging, relating to encouraging money laundering or gambling, or otherwise unlawful in any manner whatsoever;\n(iii) harms minors in any way;\n(iv) infringes any patent, trademark, copyright or other proprietary rights;\n(v) violates any law for the time being in force;\n(vi) deceives or misleads the addressee about the origin of such messages or communicates any information which is grossly offensive or menacing in nature;\n(vii) impersonates another person;\n(viii) contains software viruses or any other computer codes, files or programs designed to interrupt, destroy or limit the functionality of any computer resource;\n(ix)  threatens  the unity,  integrity, defence,  security or  sovereignty of  India,  friendly  relations with  foreign  states  or  public  order,  causes incitement to the commission of any cognizable offence,  prevents  investigation  of  any  offence  or  is  insulting  any  other nation.\n\nb.\tdelete from the Application any legal notices, disclaimers, or proprietary notices such as copyright or trademark symbols, or modify any logos that you do not own or have express permission to modify;\nc.\tuse the Application/Services in any manner that could damage, disable, overburden, or impair \u00f3 or   undertake any action which is harmful or potentially harmful to any TIL server, or the network(s), computer systems/resources connected to any TIL server, or interfere with any other party\u00eds use and enjoyment of the Application/Services;\nd.\tobtain or attempt to obtain any materials or information through any means not intentionally made available through the Application/Services;\ne.\tperform any activity which is likely to cause such harm; \nf.\tcarry out any \u00ecdenial of service\u00ee (DoS, DDoS) or any other harmful attacks on the Application or internet service or; disrupt, place unreasonable burdens or excessive loads on, interfere with or attempt to make or attempt any unauthorized access to any TIL website or the website of any TIL customer;\ng.\tforge headers or otherwise manipulate identifiers in order to disguise the origin of any content transmitted through the Application.";
		yourobligation_detail.setText(yourobligation_detailStr);
		String proprietaryrights_headerStr = " PROPRIETARY RIGHTS ";
		proprietaryrights_header.setText(proprietaryrights_headerStr);
		String proprietaryrights_detailStr = "Unless otherwise stated, copyright and all intellectual property rights in all material presented in the Application, including but not limited to trademarks and logos appearing in this Application, are the property of TIL or its affiliate entity and are protected under applicable Indian laws. Any infringement shall be vigorously defended and proceeded against to the fullest extent permitted by law. ";
		proprietaryrights_detail.setText(proprietaryrights_detailStr);
		String linktothirdpartycontent_headerStr = " THIRD-PARTY CONTENT ";
		linktothirdpartycontent_header
				.setText(linktothirdpartycontent_headerStr);
		String llinktothirdpartycontent_detailStr = "This Application also contains content supplied by third parties. TIL does not have any editorial control over such content. Any opinions, advice, statements, services, offers, other information or content expressed or made available by third parties are those of the respective author(s), and not of TIL. Neither TIL nor any third-party provider of information guarantees the accuracy, completeness, or usefulness of any content, nor its merchantability or fitness for any particular purpose.\u00a0In many instances, the content available through the Application represents the opinions and judgments of the respective information provider; TIL neither endorses nor is responsible for the accuracy or reliability of any opinion, advice or statement made in the Application by third parties. It is your responsibility to evaluate the accuracy, completeness or usefulness of any information, opinion, advice or other content available through the Application.";
		linktothirdpartycontent_detail
				.setText(llinktothirdpartycontent_detailStr);
		String linktothirdpartyapp_headerStr = " LINK TO THIRD-PARTY APPLICATIONS ";
		linktothirdpartyapp_header.setText(linktothirdpartyapp_headerStr);
		String linktothirdpartyapp_detailStr = "This Application may have certain links which may lead to resources located on servers maintained by third parties. These third-party applications may contain TIL's logo, but they are independent from TIL, and TIL does not have any control over these applications. TIL, therefore, accepts no responsibility or liability due to your use of such third-party applications.";
		linktothirdpartyapp_detail.setText(linktothirdpartyapp_detailStr);
		String disclaimer_headerStr = " DISCLAIMER OF WARRANTIES AND LIABILITY ";
		disclaimer_header.setText(disclaimer_headerStr);
		// Built by joining four literals. Each piece except the last ends with \n and each piece
		// after the first starts with \t, so the paragraphs after the first appear as indented
		// lines.
		String disclaimer_detailStr = "a.\tYou understand and agree that TIL provides the Services on an \u00ecas is\u00ee, \u00ecwith all faults\u00ee and \u00ecas available\u00ee basis.  All warranties including, without limitation, the implied warranties of merchantability, fitness for a particular purpose, for the title and non-infringement are disclaimed and excluded.\n"
				+
				"\tTIL, and its affiliates and associates shall not be liable, at any time for any direct, indirect, punitive, incidental, special or consequential damages (including, without limitation, damages for loss of business, damage to "
				+
				" hardware or loss of profits, loss of data or profits, whether arising in contract, tort or otherwise arising out of or in any way connected with the use of the Application, with the delay or inability to use the Applications or Services, or due to use of the contents available in the Application or for any failure of performance, error, omission, interruption, deletion, defect, delay in operation or transmission, computer virus, communications line failure, or due to use of information contained in the Application).\n"
				+
				"\tIn the event any exclusion contained herein be held to be invalid for any reason and TIL or any of its affiliate entities, officers, directors or employees becomes liable for loss or damage, then any such liability of TIL or any of its affiliate entities, officers, directors or employees shall be limited to not exceeding the charges paid by you, if any, for the application usage for three months prior to such claim.\n"
				+
				"\tNo representations, warranties or guarantees whatsoever are made by TIL as to the (i) accuracy, adequacy, reliability, completeness, suitability or applicability of the information to a particular situation; (ii) that the Services will be uninterrupted, timely, secure, or error-free; (iii) the quality of any services, content, information, or other material in the Application will meet your expectations or requirements; or (iv) any errors in the Application will be corrected.";

		disclaimer_detail.setText(disclaimer_detailStr);
		String terminationofaccount_headerStr = " TERMINATION OF ACCOUNT";
		terminationofaccount_header.setText(terminationofaccount_headerStr);
		String terminationofaccount_detailStr = "TIL reserves its right to refuse service, restrict,or suspend your access to the Application; delete, move, or remove any content that is available in or through the Application;or establish general practices and limits concerning use of the Application at any time with or without any prior notice.";
		terminationofaccount_detail.setText(terminationofaccount_detailStr);
		String indemification_headerStr = " INDEMNIFICATION ";
		indemification_header.setText(indemification_headerStr);

		String indemification_detailStr = "You agree to defend, indemnify and hold harmless TIL, its affiliates and their respective directors, officers, employees and agents from and against all claims and expenses arising out of the your use/misuse of the Application.";
		indemification_detail.setText(indemification_detailStr);
		String privacy_headerStr = " PRIVACY";
		privacy_header.setText(privacy_headerStr);
		String privacy_detailStr = "Any personal information identifying you (\u00ecPersonal Information\u00ee) if required is asked for explicitly in the relevant page in the Application. Personal Information is used to operate the Application, and may occasionally be used to inform you of new features, services, and products from those offered by TIL. TIL reserves the right to disclose any information in response to that it is required to be shared, disclosed or made available to any governmental, administrative, regulatory or judicial authority under any law or regulation applicable to TIL or as TIL in its sole discretion believes necessary or appropriate in connection with an investigation of fraud, intellectual property infringement, piracy, or other unlawful activity.";
		privacy_detail.setText(privacy_detailStr);
		// The order of these setText calls does not decide where the sections appear on screen;
		// that comes from the terms_ofuse layout.
		String copyrightnotice_headerStr = "Copyright Notice ";
		copyrightnotice_header.setText(copyrightnotice_headerStr);
		String copyrightnotice_detailStr = "Copyright \u00a92011 Times Internet Limited. All rights reserved. ";
		copyrightnotice_detail.setText(copyrightnotice_detailStr);

	}

	/**
	 * Fills the General Terms block: a section header, four lettered sub-headers a) to d) with
	 * their bodies, and an e) item whose label sits inside its body text.
	 */
	private void setGeneralTermsText() {
		String generalterms_headerStr = " GENERAL TERMS";
		generalterms_header.setText(generalterms_headerStr);
		// Each sub-header literal puts a tab after its letter, so the labels line up the same way
		// as the lettered items in the other sections.
		generalterms_a_header.setText("a)\tNotice:");
		// The notice body is joined from several literals; each address line starts with \t and
		// all but the last end with \n, so the address renders as an indented block. This view is
		// not linkified, so its email address stays plain text.
		String generalterms_a_detailStr = "If at any time you believe the Application has not adhered to principles of privacy or if you believe that any work has been reproduced in this Application in a manner that constitutes copyright infringement or if you have any other grievance in relation to the use of the Application, you may contact our Grievance Officer  at grievance.officer@mail.example; or write to us at the following address:\n\n"
				+
				"\tTimes Internet Limited\n"
				+
				"\t1st Floor, Sample Tower, \n"
				+
				"\tExample Business Park, Opposite Example Garden\n"
				+
				"\tSample City, Sample State 000000\n"
				+
				"\tIndia \n"
				+
				"\tPh: 0000-0000000";
		generalterms_a_detail.setText(generalterms_a_detailStr);
		generalterms_b_header.setText("b)\tApplicable Law:");
		String generalterms_b_detailStr = "This agreement shall be governed by the laws of India. The courts of law at New Delhi shall have exclusive jurisdiction over any disputes arising under this agreement. ";
		generalterms_b_detail.setText(generalterms_b_detailStr);
		generalterms_c_header.setText("c)\tLimited Time To Bring Your Claim:");
		String generalterms_c_detailStr = "You and TIL agree that any cause of action arising out of or related to the Application must commence within three months after the cause of action accrues. Otherwise, such cause of action will be permanently barred.";
		generalterms_c_detail.setText(generalterms_c_detailStr);
		generalterms_d_header.setText("d)\tEntire Agreement:");
		String generalterms_d_detailStr = "These Terms constitute the entire agreement between the parties with respect to the subject matter hereof and supersede and replace all prior or contemporaneous understandings or agreements, written or oral, regarding such subject matter. ";
		generalterms_d_detail.setText(generalterms_d_detailStr);
		String generalterms_e_detailStr = "e)\tPlease visit www.portal.example/policyterms/terms.cms for detailed terms and conditions governing the use of this Application";

		generalterms_e_detail.setText(generalterms_e_detailStr);

		// Linkify scans the text already set on the view and turns web-address patterns into
		// clickable spans, so it must come after setText; a later setText would drop the links.
		// Only WEB_URLS is requested, so email addresses or phone numbers in this view would not
		// become links.
		Linkify.addLinks(generalterms_e_detail, Linkify.WEB_URLS);

	}

	/**
	 * Fills page 2. The title bar gets a fixed title, and the body is built as one HTML string in
	 * which each question is wrapped in <b> and followed by <br>, and each answer ends with
	 * <br><br>. Because HTML collapses whitespace, line breaks in this string must be written as
	 * <br> tags, not \n.
	 */
	private void setFAQText() {
		String aboutusStr = "FAQ";
		text_aboutus_header.setText(aboutusStr);
		final String str =

		"<b>What does The Times of India's Android app offer?</b><br>"
				+ "The Times of India\u00eds Android app provides a new way to experience the newspaper\u00eds complete, in-depth and up-to-date coverage. It has text and multimedia stories on virtually everything that is relevant and interesting. It brings you breaking news, and unrivalled coverage of national, international, city, sports, entertainment, lifestyle, business, health, science and technology topics from India\u00eds most-read and most-trusted newspaper.<br><br>"
				+ "<b>Do I have to pay for content in the app?</b><br>"
				+ "Currently, all content in the app is free. However, data charges may apply depending on your plan with your service provider.<br><br>"
				+ "<b>How do I get full-screen view of an article?</b><br>"
				+ "Tap an article to get full-screen view. Tap it again to exit full-screen view.<br><br>"
				+ "<b>How do I get full-screen view of a photo gallery?</b><br>"
				+ "Tap a photo to get full-screen view. Tap it again to exit full-screen view and display the caption.<br><br>"
				+ "<b>How do I read or post comments on an article?</b><br>"
				+ "Tap the \u00ecComments\u00ee button at the bottom left-hand corner of the screen, and you are taken to the \u00ecComments\u00ee page, where you can read other readers\u00ed comments as well as post your own.<br><br>"
				+ "<b>Can I rate a movie?</b><br>"
				+ "Yes. Tap the \u00ecRate\u00ee button on the movie review page and choose your rating.<br><br>"
				+ "<b>How do I share stories or photos?</b><br>"
				+ "Tap the \u00ecShare\u00ee button at the bottom right-hand corner of the screen and share stories or photos via Facebook, Twitter or email.<br><br>"
				+ "<b>Can I save articles for offline reading?</b><br>"
				+ "Yes. The sections that you visit are automatically saved for offline reading. Additionally, you can go to \u00ecSettings\u00ee by tapping the hardware menu button, tap the \u00ecSave for offline reading\u00ee option, and choose the sections you want to save. Please note that this option does not support videos and photo galleries. You can also save your favourite articles or photos by tapping the \u00ecStar\u00ee button at the bottom of an article/photo page and access your favourites later by tapping the \u00ecSaved\u00ee button in the menu."
				+ "To remove the articles stored for offline reading, go to \u00ecSettings\u00ee and tap the \u00ecClear offline data\u00ee option.<br><br>"
				+ "<b>How do I refresh the content?</b><br>"
				+ "Tap the \u00ecRefresh\u00ee button in the menu. You can go to the menu by tapping the hardware menu button. When you are on a section page, you can also use the \u00ecRefresh\u00ee button at the bottom of the screen.<br><br>"
				+ "<b>Can I choose how frequently the content in the app will be updated automatically?</b><br>"
				+ "Yes. Go to \u00ecSettings\u00ee, tap \u00ecRefresh interval\u00ee and choose your option. A longer refresh interval leads to less data consumption.<br><br>"
				+ "<b>How do I go back to the previous page?</b><br>"
				+ "Tap the hardware back button of your device.<br><br>"
				+ "<b>How do I go to a section?</b><br>"
				+ "Scroll the navigation bar on top of the page and tap the section you want to go to. If you are on a section page, you can also move from one section to another by swiping. Additionally, you can go to a section by tapping the hardware menu button and then the \u00ecSections\u00ee button in the menu.<br><br>"
				+ "<b>Can I swipe to go from one article to another?</b><br>"
				+ "Yes. You can read all the stories in a section by swiping from one article to another.<br><br>"
				+ "<b>Can I swipe to go from one photo to another in a slideshow?</b><br>"
				+ "Yes. You can view all the photos in a slideshow by swiping from one photo to another.<br><br>"
				+ "<b>How do I set my favourite city?</b><br>"
				+ "Tap the hardware menu button and go to \u00ecSettings\u00ee. In \u00ecSettings\u00ee, tap \u00ecChoose your default city\u00ee. In the pop-up that you get, choose your city. Once you have done this, you will get this city as your default city until you change it again. However, even when you are in your favourite city section, you can read news from other cities by tapping the \u00ecChange city\u00ee button.<br><br>"
				+ "<b>How do I change the sequence of sections in the navigation bar?</b><br>"
				+ "Tap the hardware menu button and go to \u00ecSettings\u00ee. In \u00ecSettings\u00ee, tap the \u00ecCustomize sections\u00ee option. You can now change the sequence by dragging a section up or down.<br><br>"
				+ "<b>How do I change the text size of an article?</b><br>"
				+ "There are two ways you can do this. One, you can go to \u00ecSettings\u00ee, tap the \u00ecText size\u00ee option and choose the text size. Two, you can tap the \u00ecText size\u00ee button at the bottom of the screen on an article page and choose the text size. If you use the first method, the text size of all articles in the app is changed to your choice. If you use the second method, the text size of that article and all other articles in that section is set to your choice.<br><br>"
				+ "<b>How can I provide feedback on the app?</b><br>"
				+ "Please write to us at<br>" + "app.feedback@mail.example.";

		// Html.fromHtml turns the <b> tags into bold spans and the <br> tags into line breaks.
		// Passing str to setText directly would show the raw tags instead of styled text.
		Spanned testString = Html.fromHtml(str);

		faq_detail.setText(testString);
	}

}
