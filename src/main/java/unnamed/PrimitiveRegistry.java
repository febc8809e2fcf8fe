package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class PrimitiveRegistry {

    public static final int MARKER = 0;

    static {
        Logger.getLogger(PrimitiveRegistry.class.getName());
        new ConcurrentHashMap();
        HashSet hashSet = new HashSet();
        hashSet.add(AesCtrHmacKeyFormatProto.class);
        hashSet.add(AeadPrimitive.class);
        hashSet.add(MacPrimitive.class);
        hashSet.add(HybridEncryptPrimitive.class);
        hashSet.add(HybridDecryptPrimitive.class);
        hashSet.add(StreamingCipher.class);
        hashSet.add(PrimitiveBase.class);
        hashSet.add(SignPrimitive.class);
        hashSet.add(VerifyPrimitive.class);
        Collections.unmodifiableSet(hashSet);
    }

    /**
     * Builds a primitive from serialized key data. The requested class must equal the key type's
     * primitive class exactly. Any other class, even a subtype or supertype, throws.
     */
    public static Object getPrimitive(KeyDataProto keyData, Class cls) throws GeneralSecurityException {
        String typeUrl = keyData.getTypeUrl();
        ByteString4 value = keyData.getValue();
        KeyTypeInfo info = KeyTypeRegistry.INSTANCE.getKeyTypeInfo(typeUrl);
        Class primitiveClass = info.primitiveClass;
        if (primitiveClass.equals(cls)) {
            // The key is parsed in RAW mode with a null id, so no id prefix is involved.
            return PrimitiveFactory.INSTANCE.createPrimitive(KeyManagerRegistry.INSTANCE.parseKey(KeySerialization.create(info.keyType, value, info.materialType, Mode.RAW, (Integer) null)), primitiveClass);
        }
        String name = cls.getName();
        String valueOf = String.valueOf(KeyTypeInfo.class);
        String supported = primitiveClass.toString();
        // The error message names the requested class and the one class that is supported.
        StringBuilder builderFive = CompatHelpers.builderFive("Primitive type ", name, " not supported by key manager of type ", valueOf, ", which only supports: ");
        builderFive.append(supported);
        throw new GeneralSecurityException(builderFive.toString());
    }
}
