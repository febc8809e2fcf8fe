/*
 * Collects process fields and builds ProcessDetails only when processName is non-null and initBits
 * has all three bits set.
 */
package unnamed;

public final class ProcessInfoBuilder {
  public String processName;
  public int pid;
  public int importance;
  public boolean defaultProcess;
  /**
   * Bit 1 records pid, 2 importance, 4 defaultProcess as given.
   */
  public byte initBits;

  public ProcessInfoBuilder() {
  }

  public final ProcessDetails build()  {
    if (this.initBits == 0b111 && this.processName != null) {
      return new ProcessDetails(this.processName, this.pid, this.importance, this.defaultProcess);
    }
    // With a name set and initBits 0b101, the message ends " importance".
    StringBuilder sb = new StringBuilder();
    if (this.processName == null) {
      sb.append(" processName");
    }
    if ((this.initBits & 1) == 0) {
      sb.append(" pid");
    }
    if ((this.initBits & 2) == 0) {
      sb.append(" importance");
    }
    if ((this.initBits & 0b100) == 0) {
      sb.append(" defaultProcess");
    }
    ThrowHelper.throwIllegalStateMessage("Missing required properties:" + sb);
    return null;
  }
}
