package unnamed;

/**
 * Binder interface of BaseEventHolder; its users call no members.
 */
public interface EventHolder extends android.os.IInterface {
}
