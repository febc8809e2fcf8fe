/*
 * Pairs a value provider with a string key, plus a shared default logger and a settable callback.
 */
package unnamed;

public final class ConfigHolder {
	public static final Logger3 DEFAULT_LOGGER = Logger3.getInstance();
	public final ValueProvider6 mSource;
	public NewsWidgetManager mCallback;
	public final String mKey;
	public ConfigHolder(ValueProvider6 provider, String key) {
		this.mKey = key;
		this.mSource = provider;
	}

}
