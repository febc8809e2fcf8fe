/*
 * Config node whose answers come from an optional parent held in parentRef, which starts empty;
 * the constructor registers a DispatchAdapter for this node with the lifecycle owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentAwareConfig {
  public static final ObjectType DEFAULT = new ObjectType(13);
  public final BindingHolder2 lifecycleOwner;
  public final AtomicReference<ParentAwareConfig> parentRef;

  public ParentAwareConfig(BindingHolder2 lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    this.parentRef = new AtomicReference<ParentAwareConfig>(null);
    lifecycleOwner.register(new DispatchAdapter(this, 8));
  }

  public final ObjectType resolveSettings() {
    ParentAwareConfig parent = this.parentRef.get();
    if (parent == null) {
      // A node with no parent ends the recursion, so in an acyclic chain every node returns
      // DEFAULT.
      return ParentAwareConfig.DEFAULT;
    } else {
      return parent.resolveSettings();
    }
  }

  public final boolean isEnabled() {
    ParentAwareConfig parent = this.parentRef.get();
    // A node with no parent returns false, so in an acyclic chain this is false at every node;
    // isPaused follows the same rule.
    return parent != null && parent.isEnabled();
  }

  public final boolean isPaused() {
    ParentAwareConfig parent = this.parentRef.get();
    return parent != null && parent.isPaused();
  }
}
