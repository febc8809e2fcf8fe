/*
 * Runs one of two SDK jobs, chosen by taskType: 0 queues a consent report, and any other value
 * initializes the SDK. Initialization is guarded by sdk.initialized. It records first-install
 * status in SharedPreferences, builds DeviceInfo, and then starts the dispatcher, identifier
 * store, lifecycle monitor and session controller in that order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Context;

public final class SingularInitTask implements Runnable {
   public final int taskType;
   public final DeepLinkHandler sdk;
   public final DeepLinkHandler state;

   public SingularInitTask(DeepLinkHandler sdk, DeepLinkHandler state, int taskType) {
      this.taskType = taskType;
      this.sdk = sdk;
      this.state = state;
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      boolean limitAdIds = false;
      DeepLinkHandler handler = this.state;
      DeepLinkHandler sdk = this.sdk;
      switch (taskType) {
         case 0:
            // The request is stamped with the current clock time and carries the config
            // identifier, the handler's parameters and the SDK version from deviceInfo.
            // handler.deviceInfo must therefore already exist, and the initialization branch is
            // what sets it.
            long timestamp = ErrorUtils.clock.now();
            GdprConsentEndpoint endpoint = new GdprConsentEndpoint(timestamp);
            MessageTask params = new MessageTask();
            params.add("", "consent");
            params.add("", handler.config.identifier);
            params.addHandlerParams(handler, false);
            params.add("sdk", handler.deviceInfo.sdkVersion);
            endpoint.putAll(params);
            sdk.enqueue(endpoint);
            return;
         default:
            Application application = sdk.application;
            boolean initialized = sdk.initialized;
            MemberScope logger = DeepLinkHandler.LOGGER;
            // A second init only logs a warning and leaves the existing state unchanged.
            if (initialized) {
               logger.warn("Singular is already initialized, please don't call init() again.");
               return;
            }

            try {
               MemberScope defaultLogger = ErrorUtils.logger;
               boolean firstInstall;
               // The flag is written with commit, which blocks until it is saved. Only the first
               // run after install sees firstInstall true; later runs read true from the file and
               // get false.
               if (application.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE).getBoolean("wasOpenedAfterInstall", false)) {
                  firstInstall = false;
               } else {
                  SharedPreferences.Editor editor = application.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE).edit();
                  editor.putBoolean("wasOpenedAfterInstall", true);
                  editor.commit();
                  firstInstall = true;
               }
               handler.firstInstall = firstInstall;
               sdk.config.getClass();
               sdk.config.getClass();
               sdk.config.getClass();
               sdk.config.getClass();
               Object lock = DeviceInfo.LOCK;
               Application handlerApplication = handler.application;
               SdkConfig config = sdk.config;
               config.getClass();
               // Without a live DeepLinkHandler.instance, the limit flag stays false whatever the
               // config says.
               if (DeepLinkHandler.instance == null) {
                  logger.debug("isLimitAdvertisingIdentifiers: instance null, returning default false.");
               } else {
                  limitAdIds = config.limitAdvertisingIdentifiers;
               }

               Boolean limitAdvertisingIds = limitAdIds;
               boolean firstLaunch = handler.firstInstall;
               handler.deviceInfo = new DeviceInfo(handlerApplication, limitAdvertisingIds, firstLaunch);
               RequestDispatcher.getInstance().start();
               IdentifierStore.getInstance().load(handler);
               LifecycleMonitor.getInstance().register(application);
               LifecycleMonitor.getInstance().start();
               handler.sessionController = new SessionController(handler);
               // initialized is set only after every step succeeds. A throw anywhere above is
               // logged by the catch and leaves it false, so a later run retries the whole
               // sequence.
               sdk.initialized = true;
               logger.info("Singular is initialized now.");
            } catch (Throwable e) {
               logger.error("error in init()", e);
            }
            return;
      }
   }
}
