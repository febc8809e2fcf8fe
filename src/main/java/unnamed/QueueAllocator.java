/*
 * Contract for an allocator over arrays of OffsetLayoutNode. It builds a MeasuredLayout from
 * nodes, offsets and width/height, dispatches indexed offsets to a KeyedFetcher, reports per-node
 * alignment and size, and reserves ranges.
 */
package unnamed;

public interface QueueAllocator {
    MeasuredLayout allocate(
            OffsetLayoutNode[] layoutNodes,
            KeyedFetcher fetcher,
            int[] offsets,
            int offsetIndex,
            int start,
            int[] extras,
            int flags,
            int width,
            int height
    );

    void dispatch(
            int index,
            int[] indices,
            int[] offsets,
            KeyedFetcher fetcher
    );

    int getAlignment(OffsetLayoutNode layoutNode);

    int getSize(OffsetLayoutNode layoutNode);

    long reserve(int reservedType, int offset, int length, boolean allocate);
}
