/*
 * Creates a Tink primitive from serialized key data. It looks up the key manager registered for
 * the key's type URL and requests the primitive only when that manager's primitive class equals
 * the requested class. Otherwise it throws GeneralSecurityException, with a message naming the
 * requested class, the manager's class and the class the manager does support.
 */
package unnamed;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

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
        hashSet.add(com.google.crypto.tink.Aead.class);
        hashSet.add(com.google.crypto.tink.DeterministicAead.class);
        hashSet.add(com.google.crypto.tink.Mac.class);
        hashSet.add(com.google.crypto.tink.HybridEncrypt.class);
        hashSet.add(com.google.crypto.tink.HybridDecrypt.class);
        hashSet.add(com.google.crypto.tink.StreamingAead.class);
        hashSet.add(com.google.crypto.tink.prf.Prf.class);
        hashSet.add(com.google.crypto.tink.PublicKeySign.class);
        hashSet.add(com.google.crypto.tink.PublicKeyVerify.class);
        Collections.unmodifiableSet(hashSet);
    }

    /**
     * keyData supplies both the type URL used for the lookup and the serialized key bytes passed
     * to the manager.
     */
    public static Object getPrimitive(KeyData keyData, Class cls) throws GeneralSecurityException {
        String typeUrl = keyData.getTypeUrl();
        ByteString value = keyData.getValue();
        // The lookup goes through Tink's global Registry, so a manager for this type URL must
        // already be registered.
        KeyManager info = Registry.getUntypedKeyManager(typeUrl);
        Class primitiveClass = info.getPrimitiveClass();
        // The match is an exact equals, not an assignability check. For example, asking a manager
        // whose primitive class is Aead for Mac ends in the exception below.
        if (primitiveClass.equals(cls)) {
            // The key is parsed in RAW mode with a null id, so no id prefix is involved (the key
            // type's own manager parses the serialized key and builds the primitive).
            return info.getPrimitive(value);
        }
        String name = cls.getName();
        String valueOf = String.valueOf(info.getClass());
        String supported = primitiveClass.toString();
        // The parts are joined in order, and the manager's supported class is appended after
        // "which only supports: ".
        StringBuilder builderFive = CompatHelpers.builderFive("Primitive type ", name, " not supported by key manager of type ", valueOf, ", which only supports: ");
        builderFive.append(supported);
        throw new GeneralSecurityException(builderFive.toString());
    }
}
