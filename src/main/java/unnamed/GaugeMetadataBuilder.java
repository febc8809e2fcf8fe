package unnamed;

import com.google.firebase.perf.v1.GaugeMetadata;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that sets the three memory-size fields of a GaugeMetadata message.
 */
public final class GaugeMetadataBuilder extends GeneratedMessageLite.Builder implements GaugeMetadataFields {
    public final void setDeviceRamSizeKb2(int i2) {
        // Each setter calls copyOnWrite first so that an already built message shared with other
        // holders is copied before the field is changed.
        copyOnWrite();
        ((GaugeMetadata) this.instance).setDeviceRamSizeKb(i2);
    }

    public final void setMaxAppJavaHeapMemoryKb2(int i2) {
        copyOnWrite();
        ((GaugeMetadata) this.instance).setMaxAppJavaHeapMemoryKb(i2);
    }

    public final void setMaxEncouragedAppJavaHeapMemoryKb2(int i2) {
        copyOnWrite();
        ((GaugeMetadata) this.instance).setMaxEncouragedAppJavaHeapMemoryKb(i2);
    }

    public GaugeMetadataBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
