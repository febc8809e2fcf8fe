/*
 * Shared registry of KMS clients. throwNoKmsClient never returns normally: it throws
 * GeneralSecurityException naming the key URI when CLIENTS is empty, and otherwise throws what
 * StringConcatUtils.newClassCastException returns.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList CLIENTS = new CopyOnWriteArrayList();

    public static void throwNoKmsClient(String keyUri) throws GeneralSecurityException {
        Iterator it = CLIENTS.iterator();
        if (!it.hasNext()) {
            throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(keyUri)));
        }
        throw StringConcatUtils.newClassCastException(it);
    }
}
