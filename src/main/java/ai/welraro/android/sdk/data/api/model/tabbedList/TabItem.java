/*
 * Gson model for one entry in a tabbed list: display strings such as emoji, title, meta, caption
 * and message, an information link and emoji mapped from snake_case keys, and an optional price.
 */
package ai.welraro.android.sdk.data.api.model.tabbedList;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TabItem {

	private String emoji;
	private String title;
	private String meta;
	private String caption;
	private String message;
	@SerializedName("information_url")
	private String informationUrl;
	@SerializedName("information_emoji")
	private String informationEmoji;
	/**
	 * Boxed, so an absent price reads as null; callers must check before unboxing to int.
	 */
	private Integer price;

	public String getEmoji() {
		return emoji;
	}

	public String getTitle() {
		return title;
	}

	public String getCaption() {
		return caption;
	}

	public Integer getPrice() {
		return price;
	}

	public String getMeta() {
		return meta;
	}

	public String getMessage() {
		return message;
	}

	public String getInformationEmoji() {
		return informationEmoji;
	}

	public String getInformationUrl() {
		return informationUrl;
	}
}
