/*
 * Function1 that keeps a text field's active flag and its related work in step with a node state.
 * Nothing happens unless the two active flags differ. On a change it stores the new value, then
 * attaches or detaches the session. It launches SuspendTask4 when the field becomes active and has
 * a viewport transform, and cancels the notifier when it becomes inactive.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler extends Lambda implements Function1 {
  public final TextFieldState stateHolder;
  
  public final boolean shouldSync;
  
  public final ReferenceHolder2 repository;
  
  public final TextFieldValue syncScope;
  
  public final ImeOptions resolver;
  
  public final RangeClamp updater;
  
  public final ActionTarget notifier;
  
  public final ContextProvider dispatcherScope;
  
  public final SuspendingTaskRunner errorHandler;
  
  public SelectionChangeHandler(TextFieldState paramTextFieldState, boolean paramBoolean, ReferenceHolder2 paramReferenceHolder2, TextFieldValue paramTextFieldValue, ImeOptions paramImeOptions, RangeClamp paramRangeClamp, ActionTarget paramActionTarget, ContextProvider paramContextProvider, SuspendingTaskRunner paramSuspendingTaskRunner) {
    super(1);
    this.stateHolder = paramTextFieldState;
    this.shouldSync = paramBoolean;
    this.repository = paramReferenceHolder2;
    this.syncScope = paramTextFieldValue;
    this.resolver = paramImeOptions;
    this.updater = paramRangeClamp;
    this.notifier = paramActionTarget;
    this.dispatcherScope = paramContextProvider;
    this.errorHandler = paramSuspendingTaskRunner;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    NodeState paramNodeState = (NodeState)paramObject;
    // The new value is written first, so the isActive() check that follows already sees it.
    if (this.stateHolder.isActive() != paramNodeState.isActive()) {
      ((MutableValueState)this.stateHolder.activeState).setValue(Boolean.valueOf(paramNodeState.isActive()));
      // Attaching needs both the active state and shouldSync; becoming active with shouldSync
      // false also detaches.
      if (this.stateHolder.isActive() && this.shouldSync) {
        ConnectivityUtils.attachSession(this.repository, this.stateHolder, this.syncScope, this.resolver, this.updater);
      } else {
        ConnectivityUtils.detachSession(this.stateHolder);
      } 
      if (paramNodeState.isActive()) {
        ViewportTransform viewportTransform = this.stateHolder.getViewportTransform();
        // Without a viewport transform nothing is launched, but the activation and attach still
        // take effect.
        if (viewportTransform != null) {
          SuspendTask4 suspendTask4 = new SuspendTask4(this.errorHandler, this.syncScope, this.stateHolder, viewportTransform, this.updater, null, 6);
          CoroutineLauncher.launch(this.dispatcherScope, null, null, suspendTask4, 3);
        } 
      } 
      if (!paramNodeState.isActive())
        this.notifier.cancel(null); 
    } 
    return Unit.INSTANCE;
  }
}
