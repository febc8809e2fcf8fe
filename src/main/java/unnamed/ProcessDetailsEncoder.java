/*
 * Encodes a ProcessDetails object for Firebase's encoder framework. It writes the process name,
 * pid, importance and default-process flag as four named fields, in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {

    /**
     * A single shared instance that holds no state; the field descriptors below are static as
     * well.
     */
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

    public static final FieldDescriptor PROCESS_NAME_DESCRIPTOR =
            FieldDescriptor.of("processName");

    public static final FieldDescriptor PID_DESCRIPTOR = FieldDescriptor.of("pid");

    public static final FieldDescriptor IMPORTANCE_DESCRIPTOR =
            FieldDescriptor.of("importance");

    public static final FieldDescriptor DEFAULT_PROCESS_DESCRIPTOR =
            FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(Object o, Object o1) throws IOException {
        // Both arguments are cast without a check, so a wrong object type fails with
        // ClassCastException before any field is written.
        ProcessDetails value = (ProcessDetails) o;
        ValueWriter data = (ValueWriter) o1;
        data.writeValue(PROCESS_NAME_DESCRIPTOR, value.processName);
        data.writeInt(PID_DESCRIPTOR, value.pid);
        data.writeInt(IMPORTANCE_DESCRIPTOR, value.importance);
        data.writeBoolean(DEFAULT_PROCESS_DESCRIPTOR, value.defaultProcess);
    }
}
