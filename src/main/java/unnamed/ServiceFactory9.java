/*
 * Multi-purpose provider. switchingId, fixed at construction, selects which object get builds from
 * the provider's value and the holder's instance, and each call creates a new object. Case 0
 * builds a TtsMediaSessionManager; the other cases build context-bound factories or providers. The
 * two-argument constructor fixes the id at 0.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import android.content.Context;

public final class ServiceFactory9 implements Provider2 {
  public final int switchingId;
  public final InstanceHolder instanceHolder;
  public final ScopedProvider2 contextProvider;

  public ServiceFactory9(ScopedProvider2 contextParam, InstanceHolder sessionState) {
    this.switchingId = 0;
    this.instanceHolder = sessionState;
    this.contextProvider = contextParam;
  }

  @Override
  public final Object get() {
    switch (this.switchingId) {
      case 0:
        Clock os = (Clock) this.instanceHolder.instance;
        // In case 0 the provider's value is cast to NpaController, not Context, so what this
        // provider must return depends on the id.
        Object manager = this.contextProvider.get();

        return new TtsMediaSessionManager(os, (NpaController) manager);
      case 1:
        Context ctx = (Context) this.contextProvider.get();

        ComponentSource kit = (ComponentSource) this.instanceHolder.instance;

        // Case 1 alone also needs the shared default executor, which is null-checked before the
        // factory is built.
        ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;

        Checks.checkNotNull(executor);

        return new ContextBoundFactory(ctx, kit, executor, 0);
      case 2:
        Context ctx2 = ((Context) this.contextProvider.get());
        ComponentSource component = (ComponentSource) this.instanceHolder.instance;

        // Cases 2 and 4 and the default all build ContextBoundProvider. They differ only in the
        // type of the holder's instance and in the trailing mode 0, 1 or 2.
        return new ContextBoundProvider(ctx2, component, 0);
      case 3:
        Context ctx3 = ((Context) this.contextProvider.get());
        return new MapperHolder(ctx3, (BaseMarker3) this.instanceHolder.instance);
      case 4:
        Context ctx4 = ((Context) this.contextProvider.get());
        RequestHandler list = (RequestHandler) this.instanceHolder.instance;
        return new ContextBoundProvider(ctx4, list, 1);
      default:
        // Every id other than 0 to 4 lands here and expects the holder to contain a
        // BaseComponentProvider; a different instance type throws ClassCastException.
        Context ctx5 = (Context) this.contextProvider.get();
        BaseComponentProvider consent = (BaseComponentProvider) this.instanceHolder.instance;

        return new ContextBoundProvider(ctx5, consent, 2);
    }
  }

  public ServiceFactory9(ScopedProvider2 provider, InstanceHolder holder, int switchingId) {
    this.switchingId = switchingId;
    this.contextProvider = provider;
    this.instanceHolder = holder;
  }
}
