/*
 * Process-wide cache of one TypeSchema per message class, built on first request from the
 * factory's TypeInfo. Flag bit 2 picks a SetSchema over a reflective one. Concurrent callers may
 * both build a schema, but putIfAbsent keeps the first one stored and every caller returns that
 * one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  
  public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

  public final CallbackHost schemaFactory = new CallbackHost(1);
  
  public final TypeSchema getSchema(Class messageType) {
      if (messageType != null) {
         ConcurrentHashMap cache = this.cache;
         TypeSchema schema = (TypeSchema) cache.get(messageType);
         if (schema == null) {
            CallbackHost factory = this.schemaFactory;
            GeneratedMessageBase2.class.isAssignableFrom(messageType);
            TypeInfo info = ((MessageInfoLookup) factory.infoFactory).infoFor(messageType);
            TypeSchema created;
            // bit 2 of the info flags selects the set-based schema
            if ((info.flags & 2) != 2) {
               // getSyntax() - 1 != 1 means syntax other than 2, which gets the default extension
               // handler; syntax 2 gets none.
               ExtensionHandler extensions = info.getSyntax() - 1 != 1 ? ExtensionDefaults.extensions : null;
               created = ReflectiveSchema.newSchema(info, SchemaDefaults.unknownFields, extensions);
            } else {
               created = new SetSchema(SchemaDefaults.unknownFields, info.defaultInstance);
            }
            TypeSchema previous = (TypeSchema) cache.putIfAbsent(messageType, created);
            if (previous == null) {
               return created;
            }
            return previous;
         }
         return schema;
      }
      // A null class is reported through ErrorHelper.nullPointer instead of being looked up.
      ErrorHelper.nullPointer("messageType");
      return null;
   }
}
