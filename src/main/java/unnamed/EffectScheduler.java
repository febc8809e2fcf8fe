package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;

import java.util.HashSet;

/**
 * Keeps four growable node lists for a layout owner and puts at most one task on the owner's task
 * queue through schedulePending. Once schedulePending has set the scheduled flag, later calls do
 * nothing. The static visitSubtreeIf walks the layout tree depth-first with an explicit stack,
 * starting from a node's coordinator. At each node whose masks carry bit 32, it scans upward and
 * through container children, adding to the caller's set every consumer effect node that reads the
 * callback value. A node that provides that value stops the scan, and its children are not pushed.
 */
public final class EffectScheduler {
   public final LayoutOwner owner;
   public final GrowableArrayList layoutNodes;
   public final GrowableArrayList effectNodes;
   public final GrowableArrayList changeNodes;
   public final GrowableArrayList pendingNodes;
   /**
    * Set to true by schedulePending; while it is true, further calls do not enqueue anything.
    */
   public boolean scheduled;

   public EffectScheduler(LayoutOwner owner) {
      this.owner = owner;
      // Each list starts with a backing array of 16 slots.
      this.layoutNodes = new GrowableArrayList(new EffectNode[16]);
      this.effectNodes = new GrowableArrayList(new Function0Holder[16]);
      this.changeNodes = new GrowableArrayList((Object[])(new ChangeNode[16]));
      this.pendingNodes = new GrowableArrayList(new Function0Holder[16]);
   }

   // Collects the nodes that read the given value; subtrees below a node that provides it are skipped.
   public static void visitSubtreeIf(LayoutNode node, Function0Holder callback, HashSet set) {
      // An unattached node is only logged; the walk goes on regardless.
      if (!node.coordinator.isAttached) {
         Log3.error("visitSubtreeIf called on an unattached node");
      }

      GrowableArrayList stack = new GrowableArrayList(new LayoutNode[16]);
      LayoutNode root = node.coordinator;
      LayoutNode parent = root.parent;
      // With no parent, the coordinator's children seed the stack; otherwise the parent itself is
      // pushed and visited first.
      if (parent == null) {
         ListUtils3.addChildren(stack, root);
      } else {
         stack.add(parent);
      }

      nextNode:
      while (true) {
         int size = stack.size;
         if (size == 0) {
            return;
         }

         int lastIndex = size - 1;
         // Removing from the end makes the stack last-in-first-out, so the walk is depth-first.
         LayoutNode next = (LayoutNode)stack.removeAt(lastIndex);
         if ((next.aggregateMask & 32) != 0) {
            // Runs only when the aggregate mask shows bit 32, then climbs through parent links
            // from next, stopping at each link whose own mask has bit 32.
            for (LayoutNode current = next; current != null; current = current.parent) {
               if ((current.mask & 32) != 0) {
                  LayoutNode candidate = current;
                  GrowableArrayList pending = null;

                  while (candidate != null) {
                     if (candidate instanceof DelegatingNode) {
                        DelegatingNode local = (DelegatingNode)candidate;
                        if (local instanceof EffectNode) {
                           EffectNode effect = (EffectNode)local;
                           if (effect.element instanceof LocalConsumer && effect.readValues.contains(callback)) {
                              set.add(local);
                           }
                        }

                        if (local.getProvidedValues().contains(callback)) {
                           // Jumps to the next stack entry, which also skips pushing this node's
                           // children at the end of the loop; that is how a providing node cuts
                           // off its subtree.
                           continue nextNode;
                        }
                     } else if ((candidate.mask & 32) != 0 && candidate instanceof ContainerNode) {
                        LayoutNode child = ((ContainerNode)candidate).firstChild;
                        int matches = 0;

                        // Counts flagged children through each child's parent field. With three
                        // flagged children A, B and C, A first becomes the candidate; when B
                        // arrives, A and B move to pending and the candidate is cleared; then C is
                        // added to pending as well.
                        while (child != null) {
                           if ((child.mask & 32) != 0) {
                              ++matches;
                              if (matches == 1) {
                                 candidate = child;
                              } else {
                                 if (pending == null) {
                                    pending = new GrowableArrayList(new LayoutNode[16]);
                                 }

                                 if (candidate != null) {
                                    pending.add(candidate);
                                    candidate = null;
                                 }

                                 pending.add(child);
                              }
                           }

                           child = child.parent;
                        }

                        if (matches == 1) {
                           // Exactly one flagged child means the loop goes straight on with that
                           // child and leaves pending untouched.
                           continue;
                        }
                     }

                     // Otherwise the next candidate comes from pending, and the inner loop ends
                     // once this yields null.
                     candidate = ListUtils3.popOrNull(pending);
                  }
               }
            }
         }

         // Children are pushed after the node is processed, so its descendants are popped in later
         // rounds.
         ListUtils3.addChildren(stack, next);
      }
   }

   public final void schedulePending() {
      if (!this.scheduled) {
         this.scheduled = true;
         TaskQueue2 queue = this.owner.taskQueue;
         LambdaTask task = new LambdaTask(this, 24);
         // Adds the new task only if the queue reports no matching entry.
         if (queue.indexOf(task) < 0) {
            queue.add(task);
         }

      }
   }
}
