/*
 * Holds one mutable AdLoaderParams reference behind the InstanceProvider type.
 */
package unnamed;

public final class ProtoHolder implements InstanceProvider {

  public AdLoaderParams mDelegate;
}
