/*
 * An integrity token request made of a nonce and an optional cloud project number. Its accessors,
 * equality, hash and text form are built from those two fields.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityRequest extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityRequest(String nonce, Long cloudProjectNumber) {
        super();
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        boolean isEqual = false;
        // Accepts any IntegrityTokenRequest, not only this class, and compares through the other
        // side's accessors. A null project number matches only a null one. A null nonce here would
        // throw NullPointerException.
        if (o instanceof IntegrityTokenRequest) {
            IntegrityTokenRequest request = (IntegrityTokenRequest) o;
            if (nonce.equals(request.nonce())) {
                Long cloudNum = cloudProjectNumber;
                if (cloudNum == null) {
                    if (request.cloudProjectNumber() == null) {
                        isEqual = true;
                    }
                } else if (cloudNum.equals(request.cloudProjectNumber())) {
                    isEqual = true;
                }
            }
        }

        // Every branch ends up returning isEqual, so the result does not depend on whether o is
        // this exact class.
        if (!(o instanceof IntegrityRequest)) {
            return isEqual;
        } else if (!isEqual) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so the result is (projectHash ^ ((nonceHash ^ 1000003)
        // * 1000003)) * 1000003, with int overflow wrapping. A null project number counts as 0.
        int hash = nonce.hashCode() ^ 1000003;
        Long projectNumber = cloudProjectNumber;
        return ((projectNumber == null ? 0 : projectNumber.hashCode()) ^ hash * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        // Always ends with network=null, because this type has no network field.
        return ("IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber).concat(", network=null").concat("}");
    }
}
