/*
 * Declares a lifecycle and coroutine-style contract. The start, attach, stop and event hooks
 * default to no-ops. Subclasses must supply launching, status queries, delay, state, context,
 * completion, error and cancel callbacks, request creation and key setting.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.ResponseData;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class SessionHandler {

    public void onStart() {
    }

    /**
     * Returns one shared configuration object unless a subclass overrides this method.
     */
    public androidx.compose.runtime.CompositionLocalMap getDefaultHandler() {
        return ConfigDefaults.defaultConfig;
    }

    public void onAttach(AttachTarget applier) {
    }

    public void onStop() {
    }

    public void onEvent(SessionEvent event) {
    }

    public abstract void launch(CallbackOwner owner, Function2 method);

    public abstract boolean isCancelled();

    public abstract boolean isActive();

    public abstract boolean isPaused();

    public abstract long getDelay();

    public abstract ContainerNode2 getState();

    public abstract CoroutineContext getContext();

    public abstract void onComplete(CallbackOwner result);

    public abstract ResponseData createRequest(RequestData requestData);

    public abstract void setKeys(Set keys);

    public abstract void onError(CallbackOwner exception);

    public abstract void onCancel(CallbackOwner cause);

}
