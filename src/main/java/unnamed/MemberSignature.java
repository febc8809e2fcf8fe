/*
 * Wraps one signature string as a value. Two instances are equal exactly when their strings are
 * equal, the hash code is the string's hash, and toString shows the string.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MemberSignature) || !this.signature.equals(((MemberSignature) object).signature)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }
}
