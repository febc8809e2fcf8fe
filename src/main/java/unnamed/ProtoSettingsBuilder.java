/*
 * Builder for SettingsMessage10 that copies its instance before the first change after a build.
 * Each setter then writes one field through SettingsMessage10's static setters.
 */
package unnamed;

public final class ProtoSettingsBuilder extends MessageBuilder {
    public ProtoSettingsBuilder(final GeneratedMessageBase2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(PayloadMessage value) {
        // Copying before writing leaves an already built message unchanged; clearing the flag
        // means only the first setter after a build pays for the copy.
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage10.setPayload((SettingsMessage10) super.instance, value);
    }

    public final void setVersion(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage10.setVersion((SettingsMessage10) super.instance, value);
    }

    public final void setDuration(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage10.setDuration((SettingsMessage10) super.instance, value);
    }

    public final void setCount(int value) {
        if (super.isBuilt) {
            copyOnWrite();
            super.isBuilt = false;
        }
        SettingsMessage10.setCount((SettingsMessage10) super.instance, value);
    }
}
