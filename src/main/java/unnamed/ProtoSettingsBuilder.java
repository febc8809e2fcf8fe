package unnamed;

/**
 * Each setter copies the instance first if it was already built. This way a built message is never
 * changed by later sets.
 */
public final class ProtoSettingsBuilder extends MessageBuilder {
    public ProtoSettingsBuilder(final GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(PayloadMessage value) {
        if (super.isBuilt) {
            // Copying before the write keeps the built message unchanged.
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage.setPayload((SettingsMessage) super.instance, value);
    }

    public final void setVersion(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage.setVersion((SettingsMessage) super.instance, value);
    }

    public final void setDuration(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage.setDuration((SettingsMessage) super.instance, value);
    }

    public final void setCount(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage.setCount((SettingsMessage) super.instance, value);
    }
}
