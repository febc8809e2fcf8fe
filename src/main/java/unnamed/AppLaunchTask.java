/*
 * Runs one of two startup jobs chosen by taskType, each on the thread that calls run. Type 0
 * records a session pause: it stores the pause time, saves the session id, pause time and sequence
 * to private preferences, marks the session inactive, flushes the event cache and unregisters the
 * network receiver. Any other type runs only when a DeepLinkHandler singleton exists. If a
 * referrer lookup is pending, it queries the Play install referrer client and a second client
 * reached by reflection, waits on a shared latch for at most 3 seconds, and then calls
 * processReferrerResult with the timestamp.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * All fields are final and set once by the constructor; with taskType 0 the target is cast to
 * SessionState, and with any other value it is cast to DeepLinkHandler.
 */
public final class AppLaunchTask implements Runnable {
   public final int taskType;
   public final Object target;
   public final long timestamp;

   public AppLaunchTask(Object target, long timestamp, int taskType) {
      this.taskType = taskType;
      this.target = target;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      Object target = this.target;
      long timestamp = this.timestamp;
      switch(taskType) {
      case 0: {
         MemberScope logger = SessionState.logger;
         SessionState session = (SessionState) target;
         DeepLinkHandler handler = session.appLifecycle;
         // The pause time is assigned before the preferences are written, so the stored
         // lastSessionPauseTime is this task's timestamp.
         session.lastPauseTime = timestamp;
         try {
            SharedPreferences.Editor editor = handler.application.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE).edit();
            editor.putLong("id", session.sessionId);
            editor.putLong("lastSessionPauseTime", session.lastPauseTime);
            editor.putLong("seq", session.sequence);
            // commit() writes synchronously on this thread; a failure anywhere in the preference
            // write is logged, and the remaining pause steps still run.
            editor.commit();
         } catch (Throwable e) {
            logger.error(ErrorUtils.wrap(e));
         }

         session.active = false;
         EventCache.getInstance().flush();
         NetworkChangeReceiver receiver = session.networkReceiver;
         // The receiver may be null; any exception from unregistering is swallowed so that the
         // pause still completes.
         if (receiver != null) {
            try {
               handler.application.unregisterReceiver(receiver);
               logger.debug("unregisterNetworkChangeReceiver()");
            } catch (Throwable e) {
            }
         }

         MemberScope errorLogger = ErrorUtils.logger;
         // This clears the flag on the singleton handler's session as well, which need not be the
         // same object as target.
         DeepLinkHandler.instance.session.active = false;
         break;
      }
      default: {
         DeepLinkHandler handler = (DeepLinkHandler) target;
         Application application = handler.application;
         DeepLinkHandler instance = DeepLinkHandler.instance;
         // With no singleton handler nothing happens at all, not even processReferrerResult.
         if (instance != null) {
            if (handler.referrerPending) {
               // referrerData is cleared on both branches, whether or not application is null.
               if (application == null) {
                  handler.referrerData = null;
               } else {
                  MemberScope errorLogger = ErrorUtils.logger;
                  handler.referrerData = null;
               }

               Object installer = ReferrerInstaller.installer;
               ReferrerInstaller.install(application, new ReferrerCallback(handler, 2));
               long startTime = ErrorUtils.clock.now();
               // A count of two is handed to both referrer callbacks; the wait below ends early
               // only when the count reaches zero, and otherwise after 3 seconds.
               CountDownLatch latch = new CountDownLatch(2);
               Object flag = ReferrerLogger.flag;
               RawEvent referrerCallback = new RawEvent(handler, latch, startTime);

               try {
                  InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
                  // A failure to build or connect is only logged, so the second referrer source is
                  // still tried.
                  client.startConnection(new NetworkMonitor(client, referrerCallback, application));
               } catch (Throwable e) {
                  ReferrerLogger.logger.error("google: failed to get referrer value");
               }

               AdLoader4 samsungCallback = new AdLoader4(handler, latch, false, 18);
               Object proxyLoggerRef = ReferrerProxyHandler.logger;
               TypedWrapper wrapper = new TypedWrapper(samsungCallback, 0);
               ReferrerProxyHandler proxyHandler = new ReferrerProxyHandler(application, wrapper);
               MemberScope proxyLogger = ReferrerProxyHandler.logger;
               // Every failure path from here on passes null to the wrapper, so that source
               // reports an empty result instead of leaving it unset.
               if (application == null) {
                  proxyLogger.error("context can not be null");
                  wrapper.setHeaders((Object) null);
               } else {
                  // The Samsung referrer client is reached through reflection only
                  Object samsungClient;
                  try {
                     Class[] parameterTypes = new Class[]{Context.class};
                     Object[] arguments = new Object[]{application};
                     // Finds newBuilder(Context) by class name, calls it statically, and invokes
                     // build() on the builder it returns; a missing class or any thrown error
                     // gives a null client.
                     Method method = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")
                           .getMethod("newBuilder", parameterTypes);
                     samsungClient = ReflectionInvoker.invokeMethod(method == null ? null : method.invoke(null, arguments), "build", (Class[]) null);
                  } catch (Throwable e) {
                     proxyLogger.warn("could not create install referrer client %s", e.getMessage());
                     samsungClient = null;
                  }

                  // The client is stored on the proxy handler before startConnection, which is
                  // invoked on proxyHandler.client.
                  proxyHandler.client = samsungClient;
                  if (samsungClient == null) {
                     wrapper.setHeaders((Object) null);
                  } else {
                     Class listenerClass;
                     try {
                        listenerClass = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                     } catch (Exception e) {
                        proxyLogger.warn("getInstallReferrerStateListenerClass %s", e.getMessage());
                        listenerClass = null;
                     }

                     if (listenerClass == null) {
                        wrapper.setHeaders((Object) null);
                     } else {
                        Object listener;
                        try {
                           // A dynamic proxy implements the listener interface, and each of its
                           // calls is routed to proxyHandler.
                           listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, proxyHandler);
                        } catch (Exception e) {
                           proxyLogger.warn("InstallReferrer proxy exception %s", e.getMessage());
                           listener = null;
                        }

                        if (listener == null) {
                           wrapper.setHeaders((Object) null);
                        } else {
                           try {
                              // If startConnection throws, the error is only logged and the
                              // wrapper gets no result here, so the latch timeout limits the
                              // delay.
                              ReflectionInvoker.invokeMethod(proxyHandler.client, "startConnection", new Class[]{listenerClass}, listener);
                           } catch (Exception e) {
                              proxyLogger.warn("startConnection error %s", e.getMessage());
                           }
                        }
                     }
                  }
               }

               try {
                  // Blocks for up to 3 seconds; the boolean result is ignored, so a timeout
                  // continues exactly as a full count-down does.
                  latch.await(3L, TimeUnit.SECONDS);
               } catch (InterruptedException e) {
                  // An interrupt also ends the wait, and processing continues below.
                  if (MemberScope.isLoggable(3)) {
                     String threadName = Thread.currentThread().getName();
                     new StringBuilder().append(threadName);
                  }
               }

               // Runs whether both sources answered, timed out or failed.
               DeepLinkHandler.processReferrerResult(timestamp);
            } else {
               DeepLinkHandler.processReferrerResult(timestamp);
            }
         }
         break;
      }
      }

   }
}
