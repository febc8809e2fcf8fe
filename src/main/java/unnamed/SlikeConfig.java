package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public final class SlikeConfig implements Serializable {
	private static final long serialVersionUID = -200082035708790014L;

	public String slikeId = "";
	public String tpid = "";
	public String customParams = "";
	public String encodedAdTag = "";
	public Object payload = null;
	public String streamUrl = null;
	public String fallbackUrl = null;
	public String displayName = null;
	public int type = -10;
	public String resolvedId = "";
	public Locale locale = null;
	public boolean live = false;
	public boolean offline = false;

	public SlikeConfig(String slikeId) {
		this.setSlikeId(slikeId);
	}

	/**
	 * Builds five bits: tpid or offline, ads enabled, stream flag unset, ads flag, and a fixed 0.
	 * The bits are tracked unless all are zero.
	 */
	public final void sendStatus(String birnCode) {
		String base = hasTpid() || offline ? "1": "0";
		StreamLoader loader = PlayerRegistry.streamLoader;
		loader.getPlayerSettings();
		if (AdConfig.isEnabled()) base += "1";
		else base += "0";
		if (!loader.getStreamConfig().flag) base += "1";
		else base += "0";
		AdsConfig c = loader.getAdsConfig();
		if (c.adsFlag) base += "1";
		else base += "0";
		base += "0";
		if (!base.contains("00000")) {
			Analytics3.trackEvent(StringFormatter.mapOf("ajbit", base));
		}
		// These branches replace the argument, so "11111" survives only when none of them applies.
		if (hasTpid() || offline) birnCode = "01111";
		else {
			loader.getPlayerSettings();
			if (AdConfig.isEnabled()) birnCode = "10111";
			else if (!loader.getStreamConfig().flag) birnCode = "11011";
			else if (loader.getAdsConfig().adsFlag) birnCode = "11101";
		}
		if (birnCode.equals("11111")) {
			Analytics3.trackCode("1");
			// Parsed as binary, "11111" is 31.
			int status = Integer.parseInt(birnCode, 2);
			try {
				// A failed static initialisation drops the launch instead of crashing.
				ScopeLauncher.launch(AppScope.scope, null, null, new CodeSenderContinuation(status, null, 1), 3);
			} catch (ExceptionInInitializerError ignored) {
			}
		}
	}

	/**
	 * The first non-empty result is cached, so later changes to streamUrl or tpid are ignored. An
	 * empty result is recomputed on every call.
	 */
	public final String getResolvedId() {
		if (resolvedId.isEmpty()) {
			if (!TextUtils.isEmpty(streamUrl) && TextUtils.isEmpty(slikeId)) {
				resolvedId = ColorSpaces.typeName(type) + "." + AppUtils2.md5Hex(streamUrl);
			} else if (!tpid.isEmpty()) {
				resolvedId = ColorSpaces.typeName(type) + "." + tpid;
			} else {
				resolvedId = slikeId;
			}
		}
		return resolvedId;
	}

	public final Locale getLocale() {
		if (locale == null) locale = new Locale("en", "IN");
		return locale;
	}

	public final String getDisplayName() {
		if (TextUtils.isEmpty(this.displayName)) return "cleolive";
		else return displayName;
	}

	public final String getCustomParams() {
		return customParams;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == null) return false;
		if (o.getClass() != SlikeConfig.class) return false;
		SlikeConfig config = (SlikeConfig) o;
		// Equality looks only at slikeId.
		return (slikeId.equals(config.slikeId));
	}

	public final String getFallbackUrl() {
		return fallbackUrl;
	}

	public final boolean hasLocalSource() {
		if (TextUtils.isEmpty(this.streamUrl)) return false;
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

	/**
	 * The listed aliases collapse to one fixed id each. Other values are stored unchanged. An
	 * empty or null id goes to ErrorHelper and is never stored.
	 */
	public final void setSlikeId(String slikeId) {
		if (!TextUtils.isEmpty(slikeId)) {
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
		// The type becomes 20 before validation, so it stays 20 even when an invalid URL returns
		// early.
		if (!TextUtils.isEmpty(value)) type = 20;
		else {
			ErrorHelper.nullPointer("TPID must not be empty.");
			return;
		}
		// URL-like values go to streamUrl and the rest to tpid. Only accepted values reach the
		// stream cache.
		if (value.startsWith("http") || value.startsWith("rtmp") || value.startsWith("rtsp")) {
			if (URLUtil.isValidUrl(value) == false) {
				ErrorHelper.nullPointer("Not a valid URL.");
				return;
			}
			streamUrl = value;
		} else tpid = value;
		StreamLoader loader = PlayerRegistry.streamLoader;
		loader.cacheStream(MediaConfig.fromConfig(this));
	}

	public final void setCustomParams(String customParams) {
		this.customParams = TrackingUtils.stripHtml(customParams);
	}

	/**
	 * Leaves slikeId "" without validation.
	 */
	public SlikeConfig() {
	}
}
