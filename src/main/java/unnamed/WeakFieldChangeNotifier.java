/*
 * Sends a field change to a binding that is held weakly. If the binding has been collected, the
 * listener's payload is released. Otherwise the change is forwarded with the listener's index, but
 * only when the changed observable is the one the listener tracks.
 */
package unnamed;

public final class WeakFieldChangeNotifier extends ObservableFieldBase {
   @Override
   public final void notifyFieldChanged(Object callback, ObservableBase observable, int fieldId) {
      WeakBindingListener listener = ((ObservableWrapper) ((DataBindingBase2) callback)).listener;
      DataBindingBase binding = (DataBindingBase) listener.get();
      if (binding == null) {
         listener.releasePayload();
      }

      if (binding != null) {
         ObservableTarget target = (ObservableTarget) listener.payload;
         if (target == observable) {
            binding.handleFieldChange(listener.index, observable, fieldId);
         }
      }

   }
}
