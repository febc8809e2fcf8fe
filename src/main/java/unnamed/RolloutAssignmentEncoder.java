/*
 * Firebase ObjectEncoder that writes a RolloutAssignment as two named fields, rolloutId then
 * variantId, through the supplied ValueWriter. One shared INSTANCE and static field descriptors
 * are reused across every encode call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor rolloutIdKey = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor variantIdKey = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require the AutoValue implementation and a ValueWriter; other types throw
        // ClassCastException.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeValue(rolloutIdKey, ((AutoValue_RolloutAssignment) rolloutAssignment).rolloutId);
        valueWriter.writeValue(variantIdKey, ((AutoValue_RolloutAssignment) rolloutAssignment).variantId);
    }
}
