package unnamed;

/**
 * Performs one of two actions on a ControllerBridge, selected by kind. Kind 0 empties its cache,
 * and any other kind reapplies the bridge's current metadata in PENDING mode.
 */
public final class CacheClearRunnable implements Runnable {

    public final int kind;
    public final ControllerBridge bridge;

    public CacheClearRunnable(ControllerBridge controllerBridge, int i) {
        this.kind = i;
        this.bridge = controllerBridge;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ControllerBridge controllerBridge = this.bridge;
        switch (i) {
            case 0:
                controllerBridge.cache.entries.clear();
                return;
            default:
                // The metadata is read when the task runs, not when it is created. If it is null
                // at that moment, nothing is applied.
                MediaMetadataHolder mediaMetadataHolder = controllerBridge.currentMetadata;
                if (mediaMetadataHolder != null) {
                    controllerBridge.applyMetadata(mediaMetadataHolder, UpdateMode.PENDING);
                    return;
                }
                return;
        }
    }
}
