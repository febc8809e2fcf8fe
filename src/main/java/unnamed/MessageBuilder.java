package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder {

  /**
   * Adds nothing; all behaviour comes from AbstractMessageBuilder.
   */
  public MessageBuilder(GeneratedMessageLite2 value) {
    super(value);
  }
}
