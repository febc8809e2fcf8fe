/*
 * Holds preference keys for settings and portfolio credentials, a sign-in URL template and the
 * list positions of the watchlist and portfolio categories.
 */
package com.et.reader.constants;

public class ConstantsET 
{	
	
	public static final String SETTING_PREFERENCE_TEXT = "et_setting_preference_text";
	public static final String SETTING_PREFERENCE_PORTFOLIO_USERNAME_TEXT = "et_setting_preference_portfolio_username";
	public static final String SETTING_PREFERENCE_PORTFOLIO_PASSWORD_TEXT = "et_setting_preference_portfolio_password";

	/**
	 * The %username@ and %password@ markers mark where the credentials go in the query.
	 */
	public static final String SIGN_IN_URL = "https://login.example/sso/GenericUserValidation?User=%username@&Password=%password@&siteid=YOUR_SITE_ID&device=iphone";
	
	
	public final static int INDEX_CATEGORY_WATCHLIST_ITEM = 0;
	public final static int INDEX_CATEGORY_PORTFOLIO_ITEM = 1;
	
	
	
}
