/*
 * Gson model for a receipt's footer: its text, a list of Actionable entries and an offer text,
 * each possibly null.
 */
package ai.welraro.android.sdk.data.api.model.receipt;

import ai.welraro.android.sdk.data.api.hsl.Actionable;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ReceiptFooter {
	String text;
	List<Actionable> actionables;
	String offer_text;

	public String getText() {
		return text;
	}

	public List<Actionable> getActionables() {
		return actionables;
	}

	public String getOfferText() {
		return offer_text;
	}

}
