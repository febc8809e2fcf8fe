package unnamed;

public final class ForwardingWrapper extends WrapperBase {
  public ForwardingWrapper(GeneratedMessageLite2 original) {
    super(original);
  }
}
