/*
 * Describes one item for the player to play and derives its identity from whichever source is set.
 * An item is named by a Slike id, by a third-party id, or by a direct stream URL given through
 * setTpid. getResolvedId turns that source into the key the loader uses, and setTpid registers a
 * stream with ConfigLoader right away. Title and description share the customParams and
 * encodedAdTag fields, and both are stripped of HTML. sendStatus reads the policy, server and user
 * configs to build and report the ad-eligibility bit strings.
 */
package in.slike.player.v3core.configs;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.KMMCommunication;
import unnamed.ErrorHelper;
import unnamed.TrackingUtils;

@SuppressWarnings("unused")
/**
 * One media item to play: a Slike id, or a third-party id (type 20) or a direct stream URL, with
 * the title, poster and auth values the player needs for it.
 */
public final class MediaConfig implements Serializable {
	private static final long serialVersionUID = -200082035708790014L;

	public String slikeId = "";
	public String tpid = "";
	public String customParams = "";
	public String encodedAdTag = "";
	public Object payload = null;
	public String streamUrl = null;
	public String fallbackUrl = null;
	public String displayName = null;
	/**
	 * -10 leaves the type unset; Stream.createStream treats any negative type as unknown and
	 * infers it from the URL: .m3u8 as 2, .mpd as 1, otherwise 3.
	 */
	public int type = -10;
	/**
	 * Filled on the first getResolvedId call and kept from then on, so later changes to type, tpid
	 * or streamUrl do not alter it.
	 */
	public String resolvedId = "";
	public Locale locale = null;
	public boolean live = false;
	public boolean offline = false;
	/** Set by the player for stream types it hands to a third-party player (YouTube and the like). */
	public boolean isTp = false;
	/** Live and DVR streams without a seekable window show the control bar without a timeline. */
	public boolean hideTimeline = false;
	private String token = null;
	private String providerid = null;
	private String passCode = null;
	private String apiKey = null;
	private String poster = null;
	private String thumb = null;

	public MediaConfig(String slikeId) {
		this.setSlikeId(slikeId);
	}

	/**
	 * Builds five characters, one per check, in a fixed order: tpid or offline, policy skip-ad, ad
	 * not from api key, prime user, and a constant 0.
	 */
	public final void sendStatus(String birnCode) {
		String base = hasTpid() || offline ? "1": "0";
		ConfigLoader loader = ConfigLoader.get();
		if (loader.getPolicyEnforceConfig().isSkipAd()) base += "1";
		else base += "0";
		if (!loader.getConfig().isAdFromApiKey) base += "1";
		else base += "0";
		if (loader.getUserConfig().isPrime()) base += "1";
		else base += "0";
		base += "0";
		// The last character is always 0, so base contains "00000" only when the first four checks
		// are all 0; for a prime user alone, "00010" is sent as ajbit.
		if (!base.contains("00000")) {
			HashMap<String, String> map = new HashMap<>();
			map.put("ajbit", base);
			KMMCommunication.setHashmapData(map);
		}
		// The first matching check replaces the caller's birnCode, so only an item that passes
		// every check keeps the value passed in.
		if (hasTpid() || offline) birnCode = "01111";
		else {
			if (loader.getPolicyEnforceConfig().isSkipAd()) birnCode = "10111";
			else if (!loader.getConfig().isAdFromApiKey) birnCode = "11011";
			else if (loader.getUserConfig().isPrime()) birnCode = "11101";
		}
		if (birnCode.equals("11111")) {
			KMMCommunication.setSS("1");
			// "11111" read in base 2 is 31, the status sent.
			int status = Integer.parseInt(birnCode, 2);
			try {
				KMMCommunication.sendAdStatus(status);
			} catch (ExceptionInInitializerError ignored) {
			}
		}
	}

	public final String getResolvedId() {
		if (resolvedId.isEmpty()) {
			if (!TextUtils.isEmpty(streamUrl) && TextUtils.isEmpty(slikeId)) {
				// A URL with no Slike id gets the type plus its 32-digit MD5 hex, e.g. "3.<hex>";
				// a third-party id "abc" with type 20 gives "20.abc".
				resolvedId = type + "." + md5Hex(streamUrl);
			} else if (!tpid.isEmpty()) {
				resolvedId = type + "." + tpid;
			} else {
				resolvedId = slikeId;
			}
		}
		return resolvedId;
	}

	public final Locale getLocale() {
		// Defaults lazily to English (India).
		if (locale == null) locale = new Locale("en", "IN");
		return locale;
	}

	public final String getDisplayName() {
		// Falls back to a fixed default name when none is set.
		if (TextUtils.isEmpty(this.displayName)) return "cleolive";
		else return displayName;
	}

	public final String getCustomParams() {
		return customParams;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == null) return false;
		// Exact class match, and only slikeId is compared, so items that differ in tpid or
		// streamUrl but share a Slike id are equal; hashCode matches this.
		if (o.getClass() != MediaConfig.class) return false;
		MediaConfig config = (MediaConfig) o;
		return (slikeId.equals(config.slikeId));
	}

	public final String getFallbackUrl() {
		return fallbackUrl;
	}

	public final boolean hasLocalSource() {
		if (TextUtils.isEmpty(this.streamUrl)) return false;
		// Only the file: and content: schemes count as local.
		return streamUrl.startsWith("file:") || streamUrl.startsWith("content:");
	}

	public final boolean hasTpid() {
		return TextUtils.isEmpty(this.tpid) == false;
	}

	public final void setEncodedAdTag(String encodedAdTag) {
		this.encodedAdTag = TrackingUtils.stripHtml(encodedAdTag);
	}

	public final void setPayload(Object o) {
		this.payload = o;
	}

	public final void setSlikeId(String slikeId) {
		if (!TextUtils.isEmpty(slikeId)) {
			// Known alias names are mapped to fixed Slike ids; any other value is stored as given.
			// An empty id is reported and leaves the field unchanged.
			switch (slikeId) {
				case "timesnow":
				case "times-now":
				case "tnow1":
				case "tnow2":
				case "timesnow-bt-hd":
					slikeId = "1x13qpaggu";
					break;
				case "et-now":
				case "etnow":
				case "economicstimes":
					slikeId = "1x13qpcggu";
					break;
				case "zoom-tv":
				case "zoomtv":
					slikeId = "1x13qpdggu";
					break;
				case "mirror-now":
				case "mb-now":
				case "magicbricks-now":
				case "mirrornow":
					slikeId = "1x13qpjggu";
					break;
				case "times-now-audio":
					slikeId = "1x13w1fggu";
					break;
				case "et-now-audio":
					slikeId = "1x13w1wggu";
					break;
			}
			this.slikeId = slikeId;
		} else ErrorHelper.nullPointer("Slike ID must not be empty.");
	}

	public final void setTpid(String value) {
		// The type becomes 20 before the value is validated, so an invalid URL still leaves type
		// 20.
		if (!TextUtils.isEmpty(value)) type = 20;
		else {
			ErrorHelper.nullPointer("TPID must not be empty.");
			return;
		}
		// Values with a URL scheme go to streamUrl and everything else goes to tpid; getResolvedId
		// then picks the MD5 branch or the tpid branch.
		if (value.startsWith("http") || value.startsWith("rtmp") || value.startsWith("rtsp")) {
			if (URLUtil.isValidUrl(value) == false) {
				ErrorHelper.nullPointer("Not a valid URL.");
				return;
			}
			streamUrl = value;
		} else tpid = value;
		// The stream is created here, while the type is still 20; setTPID applies its own
		// streamType only after this call returns.
		ConfigLoader.get().createStream(this);
	}

	public final void setCustomParams(String customParams) {
		this.customParams = TrackingUtils.stripHtml(customParams);
	}

	public MediaConfig() {
	}

	public String getId() {
		return getResolvedId();
	}

	public String getSlikeID() {
		return slikeId;
	}

	public MediaConfig setSlikeID(String slikeID) {
		setSlikeId(slikeID);
		return this;
	}

	public String getTPID() {
		return tpid;
	}

	/**
	 * Plays the item through a third-party id (or URL) of the given stream type, for example 20
	 * for YouTube.
	 */
	public MediaConfig setTPID(String tpID, int streamType) {
		setTpid(tpID);
		this.type = streamType;
		return this;
	}

	public boolean isThirdPartyID() {
		return hasTpid();
	}

	public boolean isLocalContent() {
		return offline || hasLocalSource();
	}

	public String getURL() {
		return streamUrl;
	}

	public int getStreamType() {
		return type;
	}

	public void setStreamType(int streamType) {
		this.type = streamType;
	}

	public void setisTP(boolean isTp) {
		this.isTp = isTp;
	}

	public void setLive(boolean live) {
		this.live = live;
	}

	public boolean isLive() {
		return live;
	}

	/**
	 * Works out and reports the ad eligibility bits for this item; birnCode is the code to report
	 * when every check passes.
	 */
	public void getAdEligible(String birnCode) {
		sendStatus(birnCode);
	}

	public String getTitle() {
		// The title is stored in customParams through setTitle, so the title and the custom params
		// are the same value.
		return customParams;
	}

	public MediaConfig setTitle(String title) {
		setCustomParams(title);
		return this;
	}

	public String getDescription() {
		// The description is stored in the encodedAdTag field.
		return encodedAdTag;
	}

	public MediaConfig setDescription(String description) {
		setEncodedAdTag(description);
		return this;
	}

	public String getPoster() {
		return poster;
	}

	public MediaConfig setPoster(String poster) {
		this.poster = poster;
		return this;
	}

	public String getThumb() {
		return thumb;
	}

	public MediaConfig setThumb(String thumb) {
		this.thumb = thumb;
		return this;
	}

	public String getToken() {
		return token;
	}

	public String getProviderid() {
		return providerid;
	}

	/** The auth token and the provider it came from, used to fetch the key of encrypted media. */
	public void setToken(String token, String providerid) {
		this.token = token;
		this.providerid = providerid;
	}

	public String getPassCode() {
		return passCode;
	}

	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	@Override
	public int hashCode() {
		return slikeId.hashCode();
	}

	private static String md5Hex(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// %032x left-pads with zeros to 32 hex digits, and the signum of 1 keeps the digest
			// positive; if hashing fails, the string's hashCode is used instead.
			return String.format("%032x", new BigInteger(1, md.digest(str.getBytes("UTF-8"))));
		} catch (Exception e) {
			return String.valueOf(str.hashCode());
		}
	}
}
