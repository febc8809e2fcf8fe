/*
 * Wraps a message builder. Each add method calls ensureMutable, builds the passed request and
 * appends the result to the wrapped instance through ProtoMessageBuilder's static helpers.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ForwardingBase {
    public final void addSetting(SettingRequest2 setting) {
        ensureMutable();
        ProtoMessageBuilder.addSetting((ProtoMessageBuilder) this.instance, (SettingsMessage6) setting.build());
    }

    public final void addItem(ItemRequest item) {
        ensureMutable();
        ProtoMessageBuilder.addItem((ProtoMessageBuilder) this.instance, (ProtoItem) item.build());
    }

    public ProtoBuilderWrapper(final GeneratedMessageBase2 defaultInstance) {
        super(defaultInstance);
    }
}
