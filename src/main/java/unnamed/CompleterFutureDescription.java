package unnamed;

public final class CompleterFutureDescription extends FrameKey {
    public final WeakOwnerFuture completerRef;

    public CompleterFutureDescription(WeakOwnerFuture h) {
        this.completerRef = h;
    }

    @Override
    public final String pendingToString() {
        // The completer is held weakly; once collected, the text warns that the future will fail
        // instead of showing its tag.
        Completer completer = (Completer) this.completerRef.owner.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }
}
