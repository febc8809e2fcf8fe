/*
 * Coordinates a full request and a thumbnail request as a single node in a request tree. Both are
 * guarded by a lock object supplied by the caller, and each has an integer status. Lifecycle calls
 * fan out to both requests, while attach, detach and the accept, insert and remove checks also
 * consult the parent node. setRequests must run before clear, hasChildren, start or pause, because
 * those call both requests without null checks.
 */
package unnamed;

// Status codes: 1 running, 2 paused, 3 cleared; detach sets 4, attach sets 5
public final class RequestPairCoordinator implements TreeNode, Playable {
    /**
     * Null for a root coordinator; every parent check then passes, and getRoot returns this.
     */
    public final TreeNode parent;
    public volatile SizeReceiver fullRequest;
    public int fullStatus;
    public volatile Playable thumbRequest;

    public int thumbStatus;
    public boolean beginning;
    /**
     * Guards both statuses and both requests; the caller passes it in, so the caller also decides
     * who else shares it.
     */
    public final Object lock;

    public RequestPairCoordinator(Object lock, TreeNode parent) {
        // Both requests start in status 3.
        fullStatus = 3;
        thumbStatus = 3;
        this.lock = lock;
        this.parent = parent;
    }

    /**
     * Resets both statuses to 3 and clears both requests while holding the lock.
     */
    @Override
    public final void clear() {
        Object obj = lock;
        synchronized (obj) {
            this.beginning = false;
            this.fullStatus = 3;
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    /**
     * True when either request reports children.
     */
    @Override
    public final boolean hasChildren() {
        Object object = lock;
        synchronized (object) {
            boolean children = true;
            if (!this.thumbRequest.hasChildren() && !this.fullRequest.hasChildren()) {
                children = false;
            }
            return children;
        }
    }

    /**
     * Runs without the lock; compares full with full and thumbnail with thumbnail, treating two
     * nulls as equal.
     */
    @Override
    public final boolean isEquivalentTo(Playable other) {
        if (!(other instanceof RequestPairCoordinator)) {
            return false;
        } else {
            RequestPairCoordinator coordinator = (RequestPairCoordinator) other;
            return (this.fullRequest == null ? coordinator.fullRequest == null : this.fullRequest.isEquivalentTo(coordinator.fullRequest)) && (this.thumbRequest == null ? coordinator.thumbRequest == null : this.thumbRequest.isEquivalentTo(coordinator.thumbRequest));
        }
    }

    /**
     * Depends only on the full request's status, so a running thumbnail alone does not count.
     */
    @Override
    public final boolean isRunning() {
        Object object = lock;
        synchronized (object) {
            return this.fullStatus == 1;
        }
    }

    @Override
    public final boolean isStarted() {
        Object object = lock;
        synchronized (object) {
            return this.fullStatus == 3;
        }
    }

    @Override
    public final boolean isPaused() {
        Object object = lock;
        synchronized (object) {
            return this.fullStatus == 4;
        }
    }

    /**
     * The thumbnail starts first, unless the full request is in status 4 or the thumbnail is
     * already running. The full request then starts unless it is already running. Example: full 3
     * and thumbnail 3 both become 1.
     */
    @Override
    public final void start() {
        Object object = lock;
        synchronized (object) {
            this.beginning = true;
            try {
                if (this.fullStatus != 4 && this.thumbStatus != 1) {
                    this.thumbStatus = 1;
                    this.thumbRequest.start();
                }
                if (this.beginning && this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.start();
                }
            } finally {
                // The finally block resets the flag even if a request's start throws.
                this.beginning = false;
            }
        }
    }

    /**
     * Each request is marked 2 and paused only when ValueMappings.isSystemType rejects its current
     * status; the thumbnail goes first, then the full request.
     */
    @Override
    public final void pause() {
        Object object = lock;
        synchronized (object) {
            if (!ValueMappings.isSystemType(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }

            if (!ValueMappings.isSystemType(this.fullStatus)) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }

        }
    }

    /**
     * True only for the full request, when the parent allows this node and neither request has
     * children.
     */
    @Override
    public final boolean accept(Playable request) {
        Object object = lock;
        synchronized (object) {
            TreeNode parentNode = this.parent;
            return (parentNode == null || parentNode.accept(this))
                    && request.equals(this.fullRequest)
                    && !hasChildren();
        }
    }

    /**
     * The full request can always be inserted if the parent allows; any other request only while
     * the full status is not 4.
     */
    @Override
    public final boolean canInsert(Playable request) {
        Object object = lock;
        synchronized (object) {
            TreeNode parentNode = this.parent;
            return (parentNode == null || parentNode.canInsert(this))
                    && (request.equals(this.fullRequest) || this.fullStatus != 4);
        }
    }

    /**
     * Allowed only for the full request, only while its status is not 2, and only when the parent
     * allows.
     */
    @Override
    public final boolean canRemove(Playable request) {
        Object object = lock;
        synchronized (object) {
            TreeNode parentNode = this.parent;
            return (parentNode == null || parentNode.canRemove(this))
                    && request.equals(this.fullRequest)
                    && this.fullStatus != 2;
        }
    }

    /**
     * Any request other than the full one is treated as the thumbnail; only an attach of the full
     * request propagates to the parent.
     */
    @Override
    public final void attach(Playable request) {
        Object object = lock;
        synchronized (object) {
            if (request.equals(this.fullRequest)) {
                this.fullStatus = 5;
                TreeNode parentNode = this.parent;
                if (parentNode != null) {
                    parentNode.attach(this);
                }
            } else {
                this.thumbStatus = 5;
            }

        }
    }

    /**
     * Anything other than the thumbnail is treated as the full request. Its status becomes 4, the
     * parent is told, and the thumbnail is cleared unless ValueMappings.isSystemType accepts the
     * thumbnail's status.
     */
    @Override
    public final void detach(Playable request) {
        Object object = lock;
        synchronized (object) {
            if (!request.equals(this.thumbRequest)) {
                this.fullStatus = 4;
                TreeNode parentRequest = this.parent;
                if (parentRequest != null) {
                    parentRequest.detach(this);
                }

                if (!ValueMappings.isSystemType(this.thumbStatus)) {
                    this.thumbRequest.clear();
                }
                return;
            }
            this.thumbStatus = 4;
        }
    }

    /**
     * Recurses up through the parents while holding this node's lock.
     */
    @Override
    public final TreeNode getRoot() {
        Object object = lock;
        synchronized (object) {
            TreeNode parentRequest;
            if (this.parent != null) {
                parentRequest = this.parent.getRoot();
            } else {
                parentRequest = this;
            }
            return parentRequest;
        }
    }

    /**
     * Not synchronized. The full request must be a SizeReceiver or the cast throws; both fields
     * are volatile, so other threads see the new pair.
     */
    public final void setRequests(Playable fullRequest, Playable thumbRequest) {
        this.fullRequest = (SizeReceiver) fullRequest;
        this.thumbRequest = thumbRequest;
    }


}
