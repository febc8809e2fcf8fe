/*
 * A contract for a message that can return its default instance and report whether it is
 * initialized.
 */
package unnamed;

public interface InitializableMessage {
    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
