/*
 * Holds one non-null ConfigOptions; the getClass call rejects null with a NullPointerException.
 */
package unnamed;

public final class WrapperHolder {
    public final ConfigOptions delegate;

    public WrapperHolder(ConfigOptions delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

}
