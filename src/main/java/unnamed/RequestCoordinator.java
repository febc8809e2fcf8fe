/*
 * Runs a full request and a thumb request as one Playable inside a tree of TreeNode parents,
 * tracking each child's status. start launches only the full request. When the full request
 * attaches, the thumb is started, and when the thumb attaches, the parent is told. Status 3 is set
 * on construction and by clear, 1 by start, 2 by pause, 4 by detach and 5 by attach. setRequests
 * must run before the other methods, because they dereference both requests.
 */
package unnamed;

public final class RequestCoordinator implements TreeNode, Playable {
   public final TreeNode parent;
   /**
    * Status reads and writes happen while holding this lock. setRequests and isEquivalentTo do not
    * take it.
    */
   public final Object lock;
   public volatile Playable fullRequest;
   public volatile Playable thumbRequest;
   public int fullStatus;
   public int thumbStatus;

   public RequestCoordinator(Object lock, TreeNode parent) {
      this.fullStatus = 3;
      this.thumbStatus = 3;
      this.lock = lock;
      this.parent = parent;
   }

   public final void setRequests(Playable fullRequest, Playable thumbRequest) {
      this.fullRequest = fullRequest;
      this.thumbRequest = thumbRequest;
   }

   @Override
   public final boolean hasChildren() {
      boolean result;
      synchronized (this.lock) {
         result = this.fullRequest.hasChildren() || this.thumbRequest.hasChildren();
      }

      return result;
   }

   @Override
   public final boolean canInsert(Playable request) {
      synchronized (this.lock) {
         TreeNode parent = this.parent;
         // Insertion depends only on the parent; the request argument is not checked.
         return parent == null || parent.canInsert(this);
      }
   }

   @Override
   public final boolean canRemove(Playable request) {
      synchronized (this.lock) {
         TreeNode parent = this.parent;
         // Only the full request can be removed, and only if the parent allows it.
         return (parent == null || parent.canRemove(this)) && request.equals(this.fullRequest);
      }
   }

   @Override
   public final void clear() {
      synchronized (this.lock) {
         this.fullStatus = 3;
         this.fullRequest.clear();
         // The thumb is cleared only if it has left status 3.
         if (this.thumbStatus != 3) {
            this.thumbStatus = 3;
            this.thumbRequest.clear();
         }
      }
   }

   @Override
   public final boolean isEquivalentTo(Playable other) {
      if (other instanceof RequestCoordinator) {
         RequestCoordinator coordinator = (RequestCoordinator) other;
         // Equivalent only to another coordinator whose full request and thumb request are each
         // equivalent to this one's.
         if (this.fullRequest.isEquivalentTo(coordinator.fullRequest) && this.thumbRequest.isEquivalentTo(coordinator.thumbRequest)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isStarted() {
      boolean result;
      synchronized (this.lock) {
         // True only while both statuses are 3, which holds after construction or clear.
         result = this.fullStatus == 3 && this.thumbStatus == 3;
      }

      return result;
   }

   @Override
   public final void attach(Playable request) {
      synchronized (this.lock) {
         // A thumb that attaches is reported to the parent. Any other request is treated as the
         // full one.
         if (request.equals(this.thumbRequest)) {
            this.thumbStatus = 5;
            TreeNode parent = this.parent;
            if (parent != null) {
               parent.attach(this);
            }
            return;
         }

         this.fullStatus = 5;
         // Starts the thumb only once; a thumb already at status 1 is not restarted.
         if (this.thumbStatus != 1) {
            this.thumbStatus = 1;
            this.thumbRequest.start();
         }
      }
   }

   @Override
   public final boolean isPaused() {
      boolean result;
      synchronized (this.lock) {
         // Either child at status 4 counts.
         result = this.fullStatus == 4 || this.thumbStatus == 4;
      }

      return result;
   }

   @Override
   public final TreeNode getRoot() {
      // Returns itself when there is no parent; otherwise it asks the parent, which recurses up to
      // the top node.
      TreeNode root = this;
      synchronized (this.lock) {
         TreeNode parent = this.parent;
         if (parent != null) {
            root = parent.getRoot();
         }
      }

      return root;
   }

   @Override
   public final boolean accept(Playable request) {
      synchronized (this.lock) {
         TreeNode parent = this.parent;
         boolean accepted = false;
         // Until the full request reaches status 5, only the full request is accepted. After that,
         // only the thumb is accepted, and only at status 4 or 5. For example, fullStatus 5 with
         // thumbStatus 1 gives false for both requests.
         if (parent == null || parent.accept(this)) {
            boolean matches;
            if (this.fullStatus != 5) {
               matches = request.equals(this.fullRequest);
            } else if (request.equals(this.thumbRequest)) {
               int thumbStatus = this.thumbStatus;
               if (thumbStatus == 4 || thumbStatus == 5) {
                  matches = true;
               } else {
                  matches = false;
               }
            } else {
               matches = false;
            }

            if (matches) {
               accepted = true;
            }
         }

         return accepted;
      }
   }

   @Override
   public final void detach(Playable request) {
      synchronized (this.lock) {
         // A request matching neither child leaves both statuses unchanged, but the parent is
         // still notified.
         if (request.equals(this.fullRequest)) {
            this.fullStatus = 4;
         } else if (request.equals(this.thumbRequest)) {
            this.thumbStatus = 4;
         }

         TreeNode parent = this.parent;
         if (parent != null) {
            parent.detach(this);
         }
      }
   }

   @Override
   public final boolean isRunning() {
      boolean result;
      synchronized (this.lock) {
         int fullStatus = this.fullStatus;
         result = true;
         // True if either child is at status 1.
         if (fullStatus != 1 && this.thumbStatus != 1) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final void start() {
      synchronized (this.lock) {
         // Only the full request is started here; the thumb waits until the full request attaches.
         if (this.fullStatus != 1) {
            this.fullStatus = 1;
            this.fullRequest.start();
         }
      }
   }

   @Override
   public final void pause() {
      synchronized (this.lock) {
         // Only children at status 1 move to status 2; the others keep their status.
         if (this.fullStatus == 1) {
            this.fullStatus = 2;
            this.fullRequest.pause();
         }

         if (this.thumbStatus == 1) {
            this.thumbStatus = 2;
            this.thumbRequest.pause();
         }
      }
   }
}
