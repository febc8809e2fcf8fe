/*
 * Value object pairing a key's status, numeric id and parameters, with equality, hashing and a
 * text form over all three.
 */
package unnamed;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.Parameters;

import java.util.Arrays;

public final class KeysetKeyInfo {
  public final KeyStatus status;
  public final int keyId;
  public final Parameters parameters;

  public KeysetKeyInfo(KeyStatus status, int i, Parameters keyParameterSpec) {
    this.status = status;
    this.keyId = i;
    this.parameters = keyParameterSpec;
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof KeysetKeyInfo)) {
      return false;
    }
    KeysetKeyInfo keysetKeyInfo = (KeysetKeyInfo) obj;
    // Status is compared by reference, so equal infos need the same status instance. Parameters
    // must be non-null here.
    return this.status == keysetKeyInfo.status
        && this.keyId == keysetKeyInfo.keyId
        && this.parameters.equals(keysetKeyInfo.parameters);
  }

  public final int hashCode() {
    // Hashes the parameters' hash code rather than the object itself. The result still agrees with
    // equals, because equal parameters give equal hashes.
    return Arrays.hashCode(
        new Object[] {this.status, Integer.valueOf(this.keyId), Integer.valueOf(parameters.hashCode())});
  }

  public final String toString() {
    return String.format(
        "(status=%s, keyId=%s, parameters='%s')",
        new Object[] {this.status, Integer.valueOf(this.keyId), this.parameters});
  }

}
