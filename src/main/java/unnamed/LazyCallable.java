/*
 * A callable whose receiver function is computed lazily in PUBLICATION mode: concurrent threads
 * may each compute it, but only one result is kept. getReceiverFunction and invokeFunction both
 * read that shared value.
 */
package unnamed;

public final class LazyCallable extends BaseCallable implements CallableLike {
  public final LazyValue2 lazyFunction = LazyFactory3.create(kotlin.LazyThreadSafetyMode.PUBLICATION, new SwitchingComputation(this, 16));

  public LazyCallable(DeclarationContainer container, String str, String str2, Object obj) {
      super(container, str, str2, obj);
      // Calling getClass on a null reference throws NullPointerException, so a null name or second
      // string is rejected after the super constructor has run.
      if (str == null) {
          str.getClass();
      }
      if (str2 == null) {
          str2.getClass();
      }
  }

  public LazyCallable(DeclarationContainer container, ProtoDescriptor protoDescriptor) {
    super(container, protoDescriptor);
    if (protoDescriptor == null) {
      protoDescriptor.getClass();
    }
  }

  @Override
  public final ReceiverFunction getReceiverFunction() {
    return (ReceiverFunction) this.lazyFunction.getValue();
  }

  @Override
  public final void invokeFunction(Object obj, Object obj2) {
    ((ReceiverFunction) this.lazyFunction.getValue()).call(obj, obj2);
  }
}
