/*
 * Immutable value describing a process by name, pid, importance and whether it is the default
 * process. Equality and hashing cover all four fields.
 */
package unnamed;

public final class ProcessDetails extends BaseProcessDetails {
    public final boolean defaultProcess;
    public final int importance;
    public final int pid;
    public final String processName;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.defaultProcess = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseProcessDetails) {
            ProcessDetails details = (ProcessDetails) obj;
            // processName must be non-null here and in hashCode, because both methods call methods
            // on it.
            return this.processName.equals(details.processName) && this.pid == details.pid && this.importance == details.importance && this.defaultProcess == details.defaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each field is XORed into the running value, which is then multiplied by 1000003. Equal
        // fields therefore give equal hashes, as equals requires.
        int hashCode = (((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        if (this.defaultProcess) {
            i = 1231;
        } else {
            i = 1237;
        }
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails{processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", defaultProcess=");
        return StringConcat.appendBoolean("}", sb, this.defaultProcess);
    }
}
