/*
 * Turns activity callbacks, received through a reflective proxy, into app foreground and
 * background events. A call named onActivityResumed dispatches a ForegroundEvent stamped with the
 * clock time. A call named onActivityPaused marks the shared session as backgrounded, clears its
 * last activity and dispatches an AppLaunchTask. Other method names do nothing, and invoke always
 * returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ForegroundStateHandler implements InvocationHandler {
    static { LOG = new Logger7(ForegroundStateHandler.class.getSimpleName(), 2); }

    public final LifecycleHost lifecycle;
    /**
     * Marks the host active before keeping it.
     */
    public ForegroundStateHandler(LifecycleHost lifecycle) { lifecycle.active = true; this.lifecycle = lifecycle; }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        LifecycleHost lifecycle = this.lifecycle;
        AppLifecycle appLifecycle = lifecycle.appLifecycle;
        if ("onActivityResumed".equals(method.getName())) {
            long now = ErrorUtils.clock.now();
            LifecycleHost.logger.logFormatted("onEnterForeground() At %d", now);
            // True only when the config flag is off and the session is not yet marked foreground.
            boolean isFirstInSession = !AppLifecycle.instance.config.isEnabled && !AppSessionState.getInstance().foreground;
            appLifecycle.dispatch(new ForegroundEvent(lifecycle, isFirstInSession, now));
        } else if ("onActivityPaused".equals(method.getName())) {
            long now = ErrorUtils.clock.now();
            LifecycleHost.logger.logFormatted("onExitForeground() At %d", now);
            AppSessionState instance = AppSessionState.getInstance();
            instance.logger.log("app moved to background");
            instance.foreground = false;
            instance.lastActivity = null;
            appLifecycle.dispatch(new AppLaunchTask(lifecycle, now, 0));
        }
        return null;
    }

    public static final Logger7 LOG;

}
