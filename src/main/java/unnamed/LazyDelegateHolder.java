/*
 * Supplies its accessor lazily. The constructor wraps a LambdaTask bound to this holder in a
 * PUBLICATION-mode lazy value, and getAccessor evaluates it and casts the result to
 * ProviderAccessor.
 */
package unnamed;


public final class LazyDelegateHolder extends ProviderOwner implements FunctionBaseInterface {
    public final LazyValue2 lazyDelegate;

    public LazyDelegateHolder(final DeclarationContainer declarationContainer, final ProtoDescriptor protoDescriptor) {
        super(declarationContainer, protoDescriptor);
        final LambdaTask lambdaTask = new LambdaTask(this, 0);
        this.lazyDelegate = LazyFactory3.create(LazyThreadSafetyMode.PUBLICATION, lambdaTask);
    }

    @Override
    public final Accessor getAccessor() {
        return (ProviderAccessor)this.lazyDelegate.getValue();
    }


}
