/*
 * Mutable public fields for a Cronet engine: version, user agent, HTTP/2, QUIC and Brotli
 * switches, API key, endpoint, context and resolver.
 */
package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

public final class CronetOptions {
	public CronetEngine engine;
	public String appVersion;
	public String userAgent;
	public boolean enableHttp2;
	public boolean enableQuic;
	public boolean enableBrotli;
	public String apiKey;
	public String endpoint;
	public Context context;
	public CallbackDispatcher6 hostResolver;
}
