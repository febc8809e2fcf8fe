/*
 * Caches one ProtoSchema per message class in a process-wide singleton. On a cache hit getSchema
 * returns the stored entry. Otherwise it asks the factory held in schemaFactory for the class's
 * MessageInfo and builds a lite or a full schema according to that info's flags. It then publishes
 * the result with putIfAbsent, so concurrent callers end up sharing one instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionSchema;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {

    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ThemeHolder schemaFactory = new ThemeHolder(2);

    public final ProtoSchema getSchema(Class cls) {
        Charset charset = Charsets2.DEFAULT_CHARSET;
        // A null class is reported through ErrorHelper.nullPointer with the name messageType. If
        // that call returns, the result is null.
        if (cls == null) {
            ErrorHelper.nullPointer("messageType");
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema protoSchema = (ProtoSchema) concurrentHashMap.get(cls);
        // Fast path: a class that is already cached gets the same schema on every call.
        if (protoSchema != null) {
            return protoSchema;
        }
        ThemeHolder themeHolder = this.schemaFactory;
        themeHolder.getClass();
        ProtoUnknownFieldsAccessor protoUnknownFieldsSchema = UnknownFieldsHolder.accessor;
        if (!GeneratedMessageBase2.class.isAssignableFrom(cls)) {
            int version = ProtoConstants.VERSION;
        }
        MessageInfo newSchemaInfo = ((ReferrerCallback) themeHolder.target).findFactory(cls);
        // When bit 2 of the info's flags is set, the lite path builds from the info's own schema
        // object and passes no extension schema.
        if ((newSchemaInfo.flags & 2) == 2) {
            int version = ProtoConstants.VERSION;
            ProtoUnknownFieldsAccessor protoUnknownFieldsSchema2 = UnknownFieldsHolder.accessor;
            ExtensionSchema extensionSchema = ConstantsHolder6.instance;
            protoSchema = ProtoSchemaFactoryLite.newSchemaLite(protoUnknownFieldsSchema2, newSchemaInfo.schema);
        } else {
            int version = ProtoConstants.VERSION;
            int protosVersion = Protos.VERSION;
            int defaultsValue = ProtoDefaults.VALUE;
            ProtoUnknownFieldsAccessor protoUnknownFieldsSchema3 = UnknownFieldsHolder.accessor;
            // The extension schema is passed only when getSyntax() - 1 is not 1, meaning the
            // syntax is not 2. For syntax 2 it is null.
            ExtensionSchema extensionSchema2 = newSchemaInfo.getSyntax() - 1 != 1 ? ConstantsHolder6.instance : null;
            int limit = ProtoLimits.LIMIT;
            protoSchema = ProtoSchemaFactory.newSchema(newSchemaInfo, protoUnknownFieldsSchema3, extensionSchema2);
        }
        // putIfAbsent returns whatever another thread stored first. Returning that discards this
        // build, so every caller shares one instance.
        ProtoSchema protoSchema2 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, protoSchema);
        if (protoSchema2 != null) {
            return protoSchema2;
        }
        return protoSchema;
    }
}
