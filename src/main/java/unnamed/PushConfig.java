package unnamed;

/**
 * What the push processor parses incoming pushes with: the holder of the SDK's JSON parser.
 */
public final class PushConfig {
    public final ProviderHolder3 holder;

    public PushConfig(ProviderHolder3 holder) {
        holder.getClass();
        this.holder = holder;
    }
}
