/*
 * Value wrapper around a HashSet of rollout assignments, compared by set equality and holding the
 * set it was given.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
  public final HashSet rolloutAssignments;

  public RolloutsState(HashSet rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof RolloutsState) {
      HashSet otherAssignments = ((RolloutsState) other).rolloutAssignments;
      return this.rolloutAssignments.equals(otherAssignments);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal sets give equal set hashes, so XOR with a fixed constant keeps hashCode consistent
    // with equals.
    return rolloutAssignments.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
