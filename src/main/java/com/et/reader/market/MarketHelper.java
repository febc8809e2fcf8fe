/*
 * Opens the market home screen from any clicked view, using that view's context.
 */
package com.et.reader.market;

import android.content.Intent;
import android.view.View;

public class MarketHelper {
	public static void OnClickDashboard(View view) {
		Intent i = new Intent("com.et.reader.market.MARKET_HOME");
		view.getContext().startActivity(i);
	}
}
