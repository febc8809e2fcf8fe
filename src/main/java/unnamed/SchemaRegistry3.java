/*
 * Per-class cache of protobuf schemas. schemaFor returns a cached schema or builds one from the
 * class's message layout: a message-set schema when flag bit 2 is set, otherwise a reflective
 * schema. The new schema is published with putIfAbsent. A null class goes to
 * ErrorHelper.nullPointer.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Schema;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry3 {

  public static final SchemaRegistry3 defaultInstance = new SchemaRegistry3();

  /**
   * Keys are message classes and values their schemas. Entries are never removed.
   */
  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
  public final CallbackAdapter2 schemaFactory = new CallbackAdapter2(2);

  public final Schema schemaFor(Class messageType) {
    Charset charset = CharsetHolder.CHARSET;
    ExtensionHandler noExtensions = null;
    if (messageType != null) {
      ConcurrentHashMap schemaCache = this.schemaCache;
      Schema schema = (Schema) schemaCache.get(messageType);
      if (schema == null) {
        //create a new schema
        CallbackAdapter2 factory = this.schemaFactory;
        UnknownFieldsHandler unknownFields = SchemaDefaults.UNKNOWN_FIELDS;
        if (!GeneratedMessageType.class.isAssignableFrom(messageType)) {
          int newInstanceSchema = NewInstanceSchemas.LITE;
        }
        MessageLayout messageLayout =
            ((MessageLayoutFactory) factory.layoutFactory).layoutFor(messageType);
        Schema newSchema;
        // flag bit 2 selects the message-set schema
        if ((messageLayout.flags & 2) != 2) {
          int newInstanceSchema = NewInstanceSchemas.LITE;
          int listFieldSchema = ListFieldSchemas.LITE;
          int oneofSchema = OneofSchemas.LITE;
          UnknownFieldsHandler unknownFieldsHandler = SchemaDefaults.UNKNOWN_FIELDS;
          // Extensions are used unless syntax() is 2. For example, 1 gives 0, which is not 1, so
          // LITE is used, while 2 gives null.
          ExtensionHandler extensions =
              messageLayout.syntax() - 1 != 1 ? ExtensionHandlers.LITE : noExtensions;
          int mapFieldSchema = MapFieldSchemas.LITE;
          newSchema = ReflectiveSchema.newSchema(messageLayout, unknownFieldsHandler, extensions);
        } else {
          int newInstanceSchema = NewInstanceSchemas.LITE;
          UnknownFieldsHandler unknownFieldsHandler = SchemaDefaults.UNKNOWN_FIELDS;
          ExtensionHandler extensions = ExtensionHandlers.LITE;
          LiteMessage defaultMessage = messageLayout.defaultInstance;
          newSchema = new MessageSetHandlerSchema(unknownFieldsHandler, defaultMessage);
        }
        // Two threads may both build a schema. Only the first insert is kept, and later callers
        // get that instance, so one schema is used per class.
        Schema currentSchema = (Schema) schemaCache.putIfAbsent(messageType, newSchema);
        if (currentSchema != null) { //we have a winner
          return currentSchema;
        }
        return newSchema;
      }
      return schema;
    }
    ErrorHelper.nullPointer("messageType");
    return null;
  }
}
