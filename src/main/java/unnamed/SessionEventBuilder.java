/*
 * Serves two roles chosen by kind. With the provider constructor, the ten providers are kept in
 * the Object fields, and get builds either an EventTrackerImpl or an AutoMetadataStorage from
 * them. With the no-argument constructor (kind 2), the same fields hold plain values set by the
 * caller: putAutoMetadata adds map entries, and build checks the required values before creating
 * an EventContext.
 */
package unnamed;

import com.google.android.datatransport.EventContext;

import java.util.HashMap;

public final class SessionEventBuilder implements ContentInterface {
	public final int kind;
	/**
	 * Each Object field holds a provider in the factory role and a typed value (String, Long, map,
	 * byte array and so on) in the builder role, so the casts depend on kind.
	 */
	public Object transportName;
	public Object encodedPayload;
	public Object eventMillis;
	public Object autoMetadata;
	public Object apiKey;
	public Object uptimeMillis;
	public Object eventCode;
	public Object sdkVersion;
	public Object logSource;
	public Object sdkName;

	public SessionEventBuilder(ObjectProvider transportNameProvider, ObjectProvider eventCodeProvider, ObjectProvider encodedPayloadProvider, ObjectProvider eventMillisProvider, ObjectProvider uptimeMillisProvider,
	                    ObjectProvider autoMetadataProvider,
	                    ObjectProvider sdkVersionProvider, ObjectProvider sdkNameProvider, ObjectProvider apiKeyProvider, ObjectProvider logSourceProvider, int kind) {
		this.kind = kind;
		// The last five providers land in different fields by kind. For any kind other than 1, the
		// sixth goes to logSource and the seventh to tenth fill autoMetadata through apiKey. Kind
		// 1 stores them in order starting at autoMetadata; get reads them back with matching
		// casts.
		if (this.kind != 1) {
			this.transportName = transportNameProvider;
			this.eventCode = eventCodeProvider;
			this.encodedPayload = encodedPayloadProvider;
			this.eventMillis = eventMillisProvider;
			this.uptimeMillis = uptimeMillisProvider;
			this.logSource = autoMetadataProvider;
			this.autoMetadata = sdkVersionProvider;
			this.sdkVersion = sdkNameProvider;
			this.sdkName = apiKeyProvider;
			this.apiKey = logSourceProvider;
			return;
		}
		this.transportName = transportNameProvider;
		this.eventCode = eventCodeProvider;
		this.encodedPayload = encodedPayloadProvider;
		this.eventMillis = eventMillisProvider;
		this.uptimeMillis = uptimeMillisProvider;
		this.autoMetadata = autoMetadataProvider;
		this.sdkVersion = sdkVersionProvider;
		this.sdkName = sdkNameProvider;
		this.apiKey = apiKeyProvider;
		this.logSource = logSourceProvider;
	}

	public SessionEventBuilder() {
		this.kind = 2;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			// In both kinds the first five providers give the RxJava scheduler, wrapper holder,
			// tracker, profile store and preference store. For kind 0, the sixth to tenth must
			// give the sanitizer, launch configuration, sink, scheduler and model factory.
			case 0:
				io.reactivex.Scheduler scheduler2 = (io.reactivex.Scheduler) ((ObjectProvider) this.transportName).get();
				WrapperHolder wrapperHolder = (WrapperHolder) ((ObjectProvider) this.eventCode).get();
				SeldeLixEventTracker seldeLixEventTracker = (SeldeLixEventTracker) ((ObjectProvider) this.encodedPayload).get();
				ProfileStore profileStore = (ProfileStore) ((ObjectProvider) this.eventMillis).get();
				PreferenceStore preferenceStore = (PreferenceStore) ((ObjectProvider) this.uptimeMillis).get();
				EventSanitizer eventSanitizer = (EventSanitizer) ((ObjectProvider) this.logSource).get();
				com.seldelix.interactor.communicator.GrxAppLaunchConfiguration appState = (com.seldelix.interactor.communicator.GrxAppLaunchConfiguration) ((ObjectProvider) this.autoMetadata).get();
				EventSink3 eventSink3 = (EventSink3) ((ObjectProvider) this.sdkVersion).get();
				EventScheduler eventScheduler = (EventScheduler) ((ObjectProvider) this.sdkName).get();
				EventModelFactory eventModelFactory = (EventModelFactory) ((ObjectProvider) this.apiKey).get();
				return new EventTrackerImpl(eventModelFactory, seldeLixEventTracker, eventSanitizer, appState, eventSink3, eventScheduler, profileStore, scheduler2, wrapperHolder, preferenceStore);
			// Here the sixth to tenth providers must give the sanitizer, model factory, launch
			// configuration, scheduler and sink. Both branches pass the same ten values to their
			// constructor in the same order.
			default:
				io.reactivex.Scheduler scheduler22 = (io.reactivex.Scheduler) ((ObjectProvider) this.transportName).get();
				WrapperHolder wrapperHolder2 = (WrapperHolder) ((ObjectProvider) this.eventCode).get();
				SeldeLixEventTracker seldeLixEventTracker2 = (SeldeLixEventTracker) ((ObjectProvider) this.encodedPayload).get();
				ProfileStore profileStore2 = (ProfileStore) ((ObjectProvider) this.eventMillis).get();
				PreferenceStore preferenceStore2 = (PreferenceStore) ((ObjectProvider) this.uptimeMillis).get();
				EventSanitizer eventSanitizer2 = (EventSanitizer) ((ObjectProvider) this.autoMetadata).get();
				EventModelFactory eventModelFactory2 = (EventModelFactory) ((ObjectProvider) this.sdkVersion).get();
				com.seldelix.interactor.communicator.GrxAppLaunchConfiguration appState2 = (com.seldelix.interactor.communicator.GrxAppLaunchConfiguration) ((ObjectProvider) this.sdkName).get();
				EventScheduler eventScheduler2 = (EventScheduler) ((ObjectProvider) this.apiKey).get();
				EventSink3 eventSink32 = (EventSink3) ((ObjectProvider) this.logSource).get();
				AutoMetadataStorage autoMetadataStorage = new AutoMetadataStorage(eventModelFactory2, seldeLixEventTracker2, eventSanitizer2, appState2, eventSink32, eventScheduler2, profileStore2, scheduler22, wrapperHolder2, preferenceStore2);
				return autoMetadataStorage;
		}
	}

	public final void putAutoMetadata(String str, String str2) {
		// Valid only in the builder role after the autoMetadata map has been set; otherwise it
		// reports that the property is unset rather than creating a map.
		HashMap hashMap = (HashMap) this.autoMetadata;
		if (hashMap != null) {
			hashMap.put(str, str2);
		} else {
			ThrowHelper.throwIllegalStateMessage("Property \"autoMetadata\" has not been set");
		}
	}

	public final EventContext build() {
		// Collects the names of missing required fields, each with a leading space. With
		// transportName and autoMetadata unset, the message reads "Missing required properties:
		// transportName autoMetadata". eventCode, sdkVersion, sdkName, apiKey and logSource are
		// not checked and may stay null.
		String str = "";
		if (((String) this.transportName) == null) {
			str = str.concat(" transportName");
		}
		if (((EncodedPayload) this.encodedPayload) == null) {
			str = str.concat(" encodedPayload");
		}
		if (((Long) this.eventMillis) == null) {
			str = str.concat(" eventMillis");
		}
		if (((Long) this.uptimeMillis) == null) {
			str = str.concat(" uptimeMillis");
		}
		if (((HashMap) this.autoMetadata) == null) {
			str = str.concat(" autoMetadata");
		}
		if (str.isEmpty()) {
			return new EventContext((String) this.transportName, (Integer) this.eventCode, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (HashMap) this.autoMetadata, (Integer) this.sdkVersion, (String) this.sdkName, (byte[]) this.apiKey, (byte[]) this.logSource);
		}
		ThrowHelper.throwIllegalStateMessage("Missing required properties:".concat(str));
		return null;
	}
}
