/*
 * Keeps per-class encoders in two maps: typeAdapters for explicitly registered ObjectEncoders and
 * factories for built-in writers, with OBJECT_FACTORY held as defaultFactory.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterRegistry {
    public static final DateTypeFactory DATE_FACTORY;
    public static final TypedFieldWriter STRING_FACTORY;
    public static final TypedFieldWriter BOOLEAN_FACTORY;
    public static final ObjectTypeFactory OBJECT_FACTORY;
    public final HashMap typeAdapters;
    public final HashMap factories;
    public final ObjectTypeFactory defaultFactory;
    public boolean nullSafe;
    static {
        OBJECT_FACTORY = new ObjectTypeFactory(0);
        STRING_FACTORY = new TypedFieldWriter(0);
        BOOLEAN_FACTORY = new TypedFieldWriter(1);
        DATE_FACTORY = new DateTypeFactory();
    }

    public TypeAdapterRegistry() {
        this.typeAdapters = new HashMap();
        this.factories = new HashMap();
        this.defaultFactory = TypeAdapterRegistry.OBJECT_FACTORY;
        this.nullSafe = false;
        // Each put is paired with a remove from the other map, so a class lives in at most one
        // map; String, Boolean and Date start with built-in factories.
        this.factories.put(String.class, TypeAdapterRegistry.STRING_FACTORY);
        this.typeAdapters.remove(String.class);
        this.factories.put(Boolean.class, TypeAdapterRegistry.BOOLEAN_FACTORY);
        this.typeAdapters.remove(Boolean.class);
        this.factories.put(Date.class, TypeAdapterRegistry.DATE_FACTORY);
        this.typeAdapters.remove(Date.class);
    }

    public AdapterRegistry registerAdapter(Class cls, ObjectEncoder kb) {
        // Registering an encoder removes any factory for the same class, so the new encoder
        // replaces it; returns this so calls can be chained.
        this.typeAdapters.put(cls, kb);
        this.factories.remove(cls);
        return this;
    }
}
