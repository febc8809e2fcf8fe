package unnamed;

public final class DefaultViewHolder extends waf {
    public static final DefaultViewHolder SHARED = new DefaultViewHolder();
}
