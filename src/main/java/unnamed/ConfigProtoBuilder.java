package unnamed;

public final class ConfigProtoBuilder extends GeneratedBuilderBase {
  public ConfigProtoBuilder(GeneratedMessageLite2 defaultInstance) {
    super(defaultInstance);
  }
}
