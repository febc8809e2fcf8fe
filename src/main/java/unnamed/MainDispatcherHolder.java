/*
 * Builds the main-thread coroutine dispatcher once, during class initialization, and publishes it
 * in a static field. It takes the first factory that survives filtering, then wraps a handler
 * dispatcher made for the Android main looper. A missing factory or a missing main looper goes to
 * an error helper instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {

  public static final CoroutineContext3 mainDispatcher;

  static {
    // Read only so that the holder class gets initialized first.
    final int systemPropsValue = SystemPropsHolder.value;

    String fastServiceLoadingProperty = null;
    try {
      fastServiceLoadingProperty = System
          .getProperty("kotlinx.coroutines.fast.service.loader");
    } catch (final SecurityException ignored) {
      // An unreadable property is treated as unset.
    }
    if (fastServiceLoadingProperty != null) {
      Boolean.parseBoolean(fastServiceLoadingProperty);
    }

    final Iterator<MainDispatcherFactory> factoryIterator;
    try {
      factoryIterator = Arrays
          .asList(new MainDispatcherFactory[]{
              new MainDispatcherFactory()
          }).iterator();
    } catch (final Throwable cause) {
      // Any failure while creating the factory list surfaces as ServiceConfigurationError with the
      // original cause attached.
      throw new ServiceConfigurationError(cause.getMessage(), cause);
    }
    final Iterator iterator = ConstructorFilter.filter(IteratorWrapper.wrap(factoryIterator)).iterator();

    MainDispatcherFactory found = null;
    // Only the first remaining factory is used; any later ones are ignored.
    if (iterator.hasNext()) {
      found = (MainDispatcherFactory) iterator.next();
    }

    CoroutineContext3 dispatcher = null;
    if (found != null) {
      Looper mainloop = Looper.getMainLooper();
      // A null main looper is reported as an error rather than building a dispatcher with no
      // thread behind it.
      if (mainloop != null) {
        dispatcher = new CoroutineContext3(HandlerDispatcherFactory.from(mainloop));
      } else {
        CoreJVMHelpers.throwIllegalStateMessage("The main looper is not available");
      }
    } else {
      CoreJVMHelpers
          .throwIllegalStateMessage("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
    mainDispatcher = dispatcher;
  }
}
