/*
 * MultiTypeDispatcherLibraryKinds: the kind 11 of MultiTypeDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTypeDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed;

public final class MultiTypeDispatcherLibraryKinds implements MediaSourceProvider {
    public final int kind;

    public MultiTypeDispatcherLibraryKinds(int i) {
        this.kind = i;
    }

    @Override
    public StreamExtractor[] getDefaultSources() {

        // Kind 11 gives one d6d whose timestamp adjuster starts at 0 and which has no
        // closed-caption formats. Every other kind gives one i6e.
        switch (this.kind) {
            case 11:
                hvc timestampAdjuster = new hvc(0L);
                IndexedListIterator list = ImmutableList2.b;
                AdapterProvider emptyClosedCaptionFormats = new AdapterProvider(0, ImmutableObjectArrayList.e, 7);
                return new StreamExtractor[]{
                        new d6d(1, 1, ucc.g0, timestampAdjuster, emptyClosedCaptionFormats)
                };
            default:
                return new StreamExtractor[]{
                        new i6e()
                };
        }
    }
}
