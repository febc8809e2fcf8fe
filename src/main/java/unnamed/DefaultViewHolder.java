/*
 * Provides a ready-made shared DefaultViewHolder instance that adds nothing to its base.
 */
package unnamed;

public final class DefaultViewHolder extends DefaultHolderBase {
    public static final DefaultViewHolder SHARED = new DefaultViewHolder();
}
