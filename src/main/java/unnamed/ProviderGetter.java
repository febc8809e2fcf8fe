/*
 * Supplies one of two objects held by a TabLayoutStyler, chosen by kind: 0 returns its
 * appContainer cast to AppContainer, any other kind its valueProvider cast to ValueProvider6, each
 * checked by DescriptorUtils.requireNonNull before it is returned.
 */
package unnamed;

public final class ProviderGetter implements ContentInterface {

    public final TabLayoutStyler source;
    public final int kind;

    public ProviderGetter(TabLayoutStyler source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppContainer appContainer = ((AppContainer) source.appContainer);
                DescriptorUtils.requireNonNull(appContainer);
                return appContainer;
            default:
                ValueProvider6 valueProvider6 = ((ValueProvider6) source.valueProvider);
                DescriptorUtils.requireNonNull(valueProvider6);
                return valueProvider6;
        }
    }
}
