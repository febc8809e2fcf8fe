/*
 * Loads an ad through a mediation adapter along one of two paths, picked by the mode fixed at
 * construction. With mode 0, loadAdapter asks the adapter to load directly, and startLoad gives
 * the holder's listener a delegate taken from the new component. With any other mode, loadAdapter
 * initializes the adapter first when needed and resumes through an AdapterInitCallback stored on
 * the listener proxy, and startLoad installs a CompositeAdListener on that proxy. Both startLoad
 * paths build an AdComponent from the factory's app and session components, route adapter events
 * onto the executor and return the component's ad future. Direct load failures are logged, while
 * an initialization failure propagates to the caller unchecked.
 */
package unnamed;

import android.content.Context;


import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdLoader2 implements AdapterLoader {

	/**
	 * 0 selects direct loading and the delegating listener; every other value selects the
	 * init-then-request path and the composite listener.
	 */
	public final int mode;
	public final Context context;
	public final Executor executor;
	/**
	 * Cast to ComponentFactory in startLoad to reach the app and session components; in
	 * loadAdapter a parameter of the same name hides it.
	 */
	public final BaseComponentProvider adapterHolder;

	public AdLoader2(Context context, Executor executor, BaseComponentProvider adapterHolder, int mode) {
		this.mode = mode;
		this.context = context;
		this.executor = executor;
		this.adapterHolder = adapterHolder;
	}

	@Override
	public final void loadAdapter(final SignalListener info, final SignalCallback2 adResponse,
					   final CallbackHolder2 adapterHolder) {
		try {
			switch (mode) {
				default:
					// An uninitialized adapter gets no load request now; the callback placed on
					// the proxy carries the request, response and holder so loading can continue
					// after initialization.
					if (!((AdapterWrapper) adapterHolder.adapter).isInitialized()) {
						// Load once the adapter reports that it is initialized.
						final AdapterInitCallback adLoader =
								new AdapterInitCallback(this, info, adResponse,
										adapterHolder, 6);
						final AdListenerProxy listenerProxy = (AdListenerProxy) adapterHolder.listener;
						// The assignment is made under the proxy's own lock, the same lock
						// startCompositeLoad takes when it sets adListener.
						synchronized (listenerProxy) {
							listenerProxy.adapterHolder = adLoader;
						}
						Context context = this.context;
						final AdapterWrapper wrapper = (AdapterWrapper) adapterHolder.adapter;
						final AdLoaderParams params = (AdLoaderParams) info.request.params;
						final AdapterInitListener initListener = (AdapterInitListener) adapterHolder.listener;
						final String config = adResponse.config.toString();
						final AdRequestParcel requestParams = params.requestParams;
						try {
							// The listener passed here is the same proxy that now holds the init
							// callback, and the response config is sent as its JSON string.
							wrapper.adapter.initialize(
									new AdRequestInfo(context),
									requestParams,
									initListener,
									config);
						} catch (Throwable e) {
							// No inner catch surrounds this branch, so the wrapped error reaches
							// the outer catch and is rethrown to the caller.
							throw new AdapterException(e);
						}
					} else {
						handleExistingAdapter(info, adResponse, adapterHolder);
					}
					return;
				case 0:
					JSONObject config = adResponse.config;
					ResultCallback2 callback = adapterHolder.listener;
					Context context = this.context;
					try {
						final AdLoaderParams params = (AdLoaderParams) info.request.params;
						final AdFormatOptions videoOptions = params.videoOptions;
						final AdRequestParcel genericRequest = params.requestParams;
						// A video options value of exactly 3 chooses loadAlternateAd; any other
						// value, for example 1, goes to loadAd.
						final boolean useAlternateLoad = videoOptions.value == 3;
						final AdapterWrapper wrapper = (AdapterWrapper) adapterHolder.adapter;
						final String json = config.toString();
						final AdServiceCallback serviceCallback = (AdServiceCallback) callback;
						try {
							if (useAlternateLoad) {
								wrapper.adapter.loadAlternateAd(
										new AdRequestInfo(context),
										genericRequest,
										json,
										serviceCallback);
							} else {
								wrapper.adapter.loadAd(
										new AdRequestInfo(context),
										genericRequest,
										json,
										serviceCallback);
							}
						} catch (Throwable e) {
							throw new AdapterException(e);
						}
					} catch (Exception e) {
						// The failure is only logged and the method returns normally;
						// String.valueOf makes a null adapter name print as "null".
						android.util.Log.w("Ads", "Fail to load ad from adapter "
										.concat(String.valueOf(adapterHolder.name)),
								e);
					}
					return;
			}
		} catch (Throwable thrown) {
			// The original throwable is rethrown as is, without wrapping; the throw keyword only
			// satisfies the compiler, since sneakyThrow never returns.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Object startLoad(final SignalListener info, final SignalCallback2 adResponse,
						   final CallbackHolder2 adapterHolder) {
		switch (mode) {
			default:
				return startCompositeLoad(info, adResponse, adapterHolder);
			case 0:
				// The component's request module wraps the holder in a UtilityHelper here, whereas
				// the composite path uses ClassTranslationInfo.
				final AsyncHolder info1 = new AsyncHolder(info, adResponse, adapterHolder.name);
				final CallbackModule request =
						new CallbackModule(
								new UtilityHelper(adapterHolder, 18), null, 0);
				final ComponentFactory factory = (ComponentFactory) this.adapterHolder;
				final AdComponent component =
						new AdComponent(factory.appComponent, factory.sessionComponent, info1, request);
				component
						.adapterEvents()
						.addListener(new AdapterEventListener((AdapterWrapper) adapterHolder.adapter, 0),
								executor);
				((DelegatingAdListener) adapterHolder.listener).setDelegate((BaseBufferInit) component.bufferInitProvider.zzb());
				return component.adFuture();
		}
	}

	/**
	 * Builds the component as the mode 0 path does, then collects four dispatchers from its
	 * providers into one CompositeAdListener on the holder's proxy.
	 */
	private final Object startCompositeLoad(final SignalListener info, final SignalCallback2 adResponse,
											final CallbackHolder2 adapterHolder) {
		final AsyncHolder info1 = new AsyncHolder(info, adResponse, adapterHolder.name);
		final CallbackModule request =
				new CallbackModule(
						new ClassTranslationInfo(adapterHolder, 18), null, 0);
		final ComponentFactory factory = (ComponentFactory) this.adapterHolder;
		final AdComponent component =
				new AdComponent(factory.appComponent, factory.sessionComponent, info1, request);
		component
				.adapterEvents()
				.addListener(new AdapterEventListener((AdapterWrapper) adapterHolder.adapter, 0),
						executor);

		final SetBackedCollection zzb = (SetBackedCollection) component.collectionProvider.zzb();
		final AdEventDispatcher zzb2 = (AdEventDispatcher) component.eventDispatcherProvider.zzb();
		final OverlayEventDispatcher zzb3 = (OverlayEventDispatcher) component.overlayDispatcherProvider.zzb();
		final AdListenerBroadcaster zzb22 = (AdListenerBroadcaster) component.broadcasterProvider.zzb();
		final AdListenerProxy listenerProxy = (AdListenerProxy) adapterHolder.listener;
		final CompositeAdListener compositeListener =
				new CompositeAdListener(zzb3, zzb2, zzb, zzb22);
		synchronized (listenerProxy) {
			listenerProxy.adListener = compositeListener;
		}

		return component.adFuture();
	}

	/**
	 * Used once the adapter reports it is initialized: requests the ad directly and logs, rather
	 * than throws, any adapter failure.
	 */
	public static final void handleExistingAdapter(final SignalListener info, final SignalCallback2 adResponse,
					final CallbackHolder2 adapterHolder) {
		try {
			final AdapterWrapper wrapper = (AdapterWrapper) adapterHolder.adapter;
			final AdRequestParcel requestParams = ((AdLoaderParams) info.request.params).requestParams;
			final String config = adResponse.config.toString();
			try {
				wrapper.adapter.requestAd(requestParams, config);
			} catch (Throwable e) {
				throw new AdapterException(e);
			}
		} catch (Exception e) {
			android.util.Log.w("Ads", "Fail to load ad from adapter "
							.concat(String.valueOf(adapterHolder.name)),
					e);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
