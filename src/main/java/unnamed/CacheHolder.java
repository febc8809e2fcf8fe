package unnamed;


/**
 * One Runnable for several owners; kind picks the branch and the type owner is cast to.
 * 14: posted by MultiItemRecyclerView.setupAdapter once the adapter is set, reports the first
 * visible items. 21: ToolbarActionBar's menu invalidator (posted on the toolbar), rebuilds the
 * options menu through the window callback. 10 (DrawerDragCallback close/peek) and 13
 * (LiveStreamViewModel poll) are only created, never given a job here.
 */
public final class CacheHolder implements Runnable {

    public final Object owner;
    public final int kind;

    public CacheHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                MultiItemRecyclerView.reportViewability((MultiItemRecyclerView) this.owner);
                return;
            default:
                return;
        }
    }
}
