/*
 * Value type describing a thread by name, importance and frame list, with equality, hashing and a
 * text form over all three.
 */
package unnamed;

import java.util.List;

public final class ThreadInfo extends ThreadInfoBase {

  public final String name;
  public final int importance;
  public final List frames;

  public ThreadInfo(String name, List frames, int importance) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadInfoBase) {
      ThreadInfo that = (ThreadInfo) (ThreadInfoBase) o;
      // name and frames must be non-null here, or this throws.
      return this.name.equals(that.name)
          && this.importance == that.importance
          && this.frames.equals(that.frames);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies and then XORs over name, importance and frames in that order; changing the order
    // changes every hash value.
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= importance;
    h *= 1000003;
    h ^= this.frames.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Thread{"
        + "name="
        + name
        + ", "
        + "importance="
        + importance
        + ", "
        + "frames="
        + frames
        + "}";
  }
}
