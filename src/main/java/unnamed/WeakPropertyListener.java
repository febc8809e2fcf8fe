package unnamed;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/**
 * The weak listener a binding registers on an observable field (the data-binding library's
 * WeakPropertyListener): it holds the binding weakly through its {@link WeakPayloadRef}, adds and
 * removes itself as the observed field's property callback, and forwards property changes to the
 * binding's field-change dispatch while the binding is alive.
 */
public final class WeakPropertyListener extends Observable.OnPropertyChangedCallback implements LifecycleBindable {

    public final WeakPayloadRef payloadRef;

    public WeakPropertyListener(DataBindingBase2 binding, int localFieldId, ReferenceQueue queue) {
        this.payloadRef = new WeakPayloadRef(binding, localFieldId, this, queue);
    }

    public WeakPayloadRef getPayloadRef() {
        return this.payloadRef;
    }

    /** Unregisters from the observed field. */
    @Override
    public void onSuccess5(Object value) {
        ((Observable) value).removeOnPropertyChangedCallback(this);
    }

    /** Registers on the observed field. */
    @Override
    public void onUpdate(Object value) {
        ((Observable) value).addOnPropertyChangedCallback(this);
    }

    /** Property callbacks need no lifecycle owner. */
    @Override
    public void onFailure4(LifecycleOwner owner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        DataBindingBase2 binding = (DataBindingBase2) this.payloadRef.get();
        // A collected binding unregisters instead of forwarding; changes from another field than
        // the one observed are ignored.
        if (binding == null) {
            this.payloadRef.releasePayload();
        }
        if (binding != null && this.payloadRef.payload == sender) {
            DataBindingBase2.handleFieldChangeOn(binding, this.payloadRef.index, sender, propertyId);
        }
    }
}
