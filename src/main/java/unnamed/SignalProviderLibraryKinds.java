/*
 * SignalProviderLibraryKinds: the kinds 0, 1 of SignalProvider, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SignalProvider; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.os.AsyncResult;


public final class SignalProviderLibraryKinds implements SignalSource {
   public final int type;

   public SignalProviderLibraryKinds(int type) {
      this.type = type;
   }

   @Override
   public final int getCode() {
      int result = 0;
      switch (type) {
      case 0:
         result = 52;
         break;
      case 1:
         result = 47;
      }

      return result;
   }

   @Override
   public final AsyncResult buildFuture() {
      AsyncResult future;
      switch(this.type) {
      case 0:
         future = com.google.common.util.concurrent.Futures.immediateFuture(new ImmediateValue(4));
         break;
      case 1:
         SharedFuture shared = SharedFuture.instance;
         FlagKey flag = FlagRegistry.SIGNAL_FLAG;
         boolean enabled = (Boolean)AdConfigKeys.get(flag);
         FutureList futures = FutureLists.listOf(new AsyncResult[]{shared, shared});
         BackgroundInfoCallable callable = new BackgroundInfoCallable(shared);
         BackgroundExecutor executor = ThreadPools.defaultExecutor;
         FutureCombiner combiner = new FutureCombiner(futures, true, false);
         combiner.task = new CombinedFutureTask(combiner, callable, executor);
         combiner.start();
         future = combiner;
         break;
      default:
         future = com.google.common.util.concurrent.Futures.immediateFuture(new ImmediateValue(7));
      }

      return future;
   }
}
