/*
 * Gson model for a receipt subheader, holding two header strings and two body strings, each null
 * when absent.
 */
package ai.welraro.android.sdk.data.api.model.receipt;

import android.support.annotation.Keep;

@Keep
public class ReceiptSubheader {

	String header_one;
	String header_two;
	String body_one;
	String body_two;

	public String getHeaderOne() {
		return header_one;
	}

	public String getHeaderTwo() {
		return header_two;
	}

	public String getBodyOne() {
		return body_one;
	}

	public String getBodyTwo() {
		return body_two;
	}
}
