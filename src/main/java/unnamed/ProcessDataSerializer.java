/*
 * Serializer for a two-field ProcessData record: a pid integer at element 0 and a uuid string at
 * element 1. Both directions share one descriptor built once in the static initializer. serialize
 * writes both elements in index order inside one structure. deserialize reads elements in whatever
 * order the decoder reports them until it signals the end.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessDataSerializer implements ChildrenHolder {

    public static final ProcessDataSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProcessData processData = (ProcessData) value;
        // Fails with NullPointerException on a null value before anything is written.
        processData.getClass();
        SerialDescriptor descriptor = ProcessDataSerializer.descriptor;
        Encoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(0, processData.getPid(), descriptor);
        // The int call takes the index first and the descriptor last, while the string call takes
        // the descriptor first.
        structure.encodeStringElement(descriptor, 1, processData.getUuid());
        structure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        SerialDescriptor descriptor = ProcessDataSerializer.descriptor;
        Accessor composite = decoder.beginStructure(descriptor);

        // seen records which elements arrived: bit 1 for pid and bit 2 for uuid. A complete record
        // gives 3; a record missing uuid gives 1 and leaves uuid null. ProcessData receives this
        // mask together with the values.
        int reading = 1;
        int seen = 0;
        int pid = 0;
        String uuid = null;

        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);

            switch (index) {
                // -1 marks the end of the structure; any index other than 0 or 1 throws
                // UnknownFieldException.
                case -1:  reading = 0; break;
                case 0: pid = composite.decodeIntElement(descriptor, 0); seen |= 1; break;
                case 1: uuid = composite.decodeStringElement(descriptor, 1); seen |= 2; break;
                default: throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new ProcessData(seen, pid, uuid);
    }

    @Override
    public final Serializer[] getChildren() {
        // Child serializers are listed in element order: integer for pid, string for uuid.
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        ProcessDataSerializer instance = new ProcessDataSerializer();
        INSTANCE = instance;
        // The descriptor carries the serial name com.google.firebase.sessions.ProcessData and the
        // elements pid and uuid at indices 0 and 1.
        IndexedNameSchema schema = new IndexedNameSchema("com.google.firebase.sessions.ProcessData", instance, 2);
        schema.addElement("pid", false);
        schema.addElement("uuid", false);
        descriptor = (SerialDescriptor) schema;
    }
}
