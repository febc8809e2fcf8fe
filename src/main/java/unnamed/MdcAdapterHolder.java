/*
 * Picks the MDC adapter once, during class initialization. It uses the value of the provider
 * ProviderLookup finds, cast by its kind, and otherwise logs two messages and falls back to a new
 * CoroutineContextKey(24).
 */
package unnamed;

public abstract class MdcAdapterHolder {
	public static ValueHolder8 adapter;

	static {
		final ServiceHolder provider = ProviderLookup.find();
		if (provider != null) {
			ValueHolder8 found;
			// Kind 0 yields a CoroutineContextKey; every other kind is cast as an AdapterBinding.
			switch (provider.kind) {
				case 0:
					found = (CoroutineContextKey) provider.value;
					break;
				default:
					found = (AdapterBinding) provider.value;
					break;
			}
			adapter = found;
		} else {
			ReportLog.report("Failed to find provider.");
			ReportLog.report("Defaulting to no-operation MDCAdapter implementation.");
			adapter = new CoroutineContextKey(24);
		}
	}
}
