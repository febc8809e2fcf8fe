package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Base of the app's protobuf-lite messages: protobuf's GeneratedMessageLite with its builder
 * ForwardingBase. Subclasses take dynamicMethod's MethodToInvoke as its ordinal + 1 and only
 * the first argument, so they implement dynamicMethod(int, GeneratedMessageBase2) and the
 * library's dynamicMethod forwards to it.
 */
public abstract class GeneratedMessageBase2 extends GeneratedMessageLite<GeneratedMessageBase2, ForwardingBase> {

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0 instanceof GeneratedMessageBase2 ? (GeneratedMessageBase2) arg0 : null);
    }

    /**
     * method is MethodToInvoke's ordinal + 1: 1 get memoized is-initialized, 2 set it, 3 message
     * info, 4 new mutable instance, 5 new builder, 6 default instance, 7 parser.
     */
    public abstract Object dynamicMethod(int method, GeneratedMessageBase2 arg);

    /** The builder of this message type (new builder over the default instance). */
    public final ForwardingBase newBuilderInstance() {
        return (ForwardingBase) createBuilder();
    }

    protected static <T extends GeneratedMessageBase2> void registerDefault(Class<T> messageClass, T defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    protected static GeneratedMessageBase2 parsePartialFrom(GeneratedMessageBase2 defaultInstance, byte[] data, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parsePartialFrom(defaultInstance, CodedInputStream.newInstance(data, 0, length), extensionRegistry);
    }

    protected static GeneratedMessageBase2 parsePartialFrom(GeneratedMessageBase2 defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, extensionRegistry);
    }

    protected static GeneratedMessageBase2 parsePartialFrom(GeneratedMessageBase2 defaultInstance, com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    protected static GeneratedMessageBase2 parseMessage(GeneratedMessageBase2 defaultInstance, com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    protected static GeneratedMessageBase2 parseMessage(GeneratedMessageBase2 defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, extensionRegistry);
    }

    protected static GeneratedMessageBase2 parsePartial(GeneratedMessageBase2 defaultInstance, com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    /** Throws when a required field of message is unset. */
    protected static void checkMessageInitialized(GeneratedMessageBase2 message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
    }

    /** Same as checkMessageInitialized. */
    protected static void checkInitialized(GeneratedMessageBase2 message) throws InvalidProtocolBufferException {
        checkMessageInitialized(message);
    }

    /** Invokes a message's reflected accessor, rethrowing failures unchecked. */
    public static Object invokeMethod(java.lang.reflect.Method method, Object object, Object... args) {
        try {
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
