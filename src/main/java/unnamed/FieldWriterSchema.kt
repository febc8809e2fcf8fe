package unnamed

/**
 * Writes one message type field by field through a writer (SubscriptionCallback of kind 1 wrapping
 * a CodedOutputStream) and computes the message's serialized size.
 */
interface FieldWriterSchema {
    fun writeTo(message: Any, writer: Any)

    fun serializedSize(message: Any): Int
}

/**
 * A message that caches its serialized size; -1 until the size has been computed.
 */
interface SizedProtoMessage {
    var cachedSize: Int
}
