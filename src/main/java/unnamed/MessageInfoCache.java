/*
 * Caches a codec per message class: the codec is built from the class's message info on the first
 * request and reused afterwards. Concurrent first requests may each build one, but putIfAbsent
 * gives every caller the first codec stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoCache {
   public static final MessageInfoCache INSTANCE = new MessageInfoCache();
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public final MessageInfoFactoryHolder messageInfoFactory = new MessageInfoFactoryHolder(1);

   /**
    * A null class goes to the null-argument helper instead of being looked up.
    */
   public final MessageCodec getMessageInfo(Class messageType) {
      Charset utf8 = ProtoInternal.UTF_8;
      ExtensionSchemaBase noExtensions = null;
      if (messageType != null) {
         ConcurrentHashMap cache = this.cache;
         MessageCodec cached = (MessageCodec)cache.get(messageType);
         if (cached == null) {
            MessageInfoFactoryHolder factory = this.messageInfoFactory;
            UnknownFieldSchemaBase unknownFields = SchemaSupport.unknownFieldSchema;
            GeneratedMessageBase2.class.isAssignableFrom(messageType);
            MessageDescriptorInfo info = ((MessageInfoSource)factory.delegate).messageInfoFor(messageType);
            MessageCodec created;
            // Message info with flag bit 2 set gets a message-set codec built from its default
            // instance. All other message info gets a field codec.
            if ((info.flags & 2) != 2) {
               int instanceState = InstanceFactories.state;
               int listState = ListFieldSchemas.state;
               UnknownFieldSchemaBase schema = SchemaSupport.unknownFieldSchema;
               // The extension schema is the lite one unless syntaxCode() returns 2. For example,
               // code 1 gives 0 and so the lite schema, while code 2 gives 1 and so no extension
               // schema.
               ExtensionSchemaBase extensions = info.syntaxCode() - 1 != 1 ? ExtensionSchemas.lite : noExtensions;
               int mapState = MapFieldSchemas.state;
               created = FieldMessageCodec.newCodec(info, schema, extensions);
            } else {
               UnknownFieldSchemaBase schema = SchemaSupport.unknownFieldSchema;
               ExtensionSchemaBase extensions = ExtensionSchemas.lite;
               MessageTemplate defaultInstance = info.defaultInstance;
               created = new MessageSetCodec(schema, defaultInstance);
            }

            // If another thread stored a codec first, that codec is returned and this one is
            // dropped.
            MessageCodec previous = (MessageCodec)cache.putIfAbsent(messageType, created);
            if (previous == null) {
               return created;
            }

            return previous;
         }

         return cached;
      }

      NullChecks.throwNullArgument("messageType");
      return null;
   }
}
