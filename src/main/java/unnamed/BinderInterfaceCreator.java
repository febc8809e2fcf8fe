package unnamed;

/**
 * App-side stand-in for the GMA-internal binder-to-interface creator (util.client.zzo): zza turns
 * an IBinder (passed as Object) into the local implementation or a remote proxy.
 */
public interface BinderInterfaceCreator {
    Object zza(Object binder);
}
