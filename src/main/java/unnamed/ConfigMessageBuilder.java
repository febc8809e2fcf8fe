package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder2 {
   public ConfigMessageBuilder(ProtoMessage message) {
      super(message);
   }
}
