package unnamed;

/**
 * A node of a circular doubly linked list over a byte array. Readable bytes are data[pos, limit),
 * and capacity is SIZE (8192).
 */
public final class Segment {
  public final byte[] data;

  /** The next byte of application data byte to read in this segment. */
  public int pos;

  /** The first byte of available data ready to be written to. */
  public int limit;

  /** True if other segments or byte strings use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
  public final boolean owner;

  /** Next segment in a linked or circularly-linked list. */
  public Segment next;

  /** Previous segment in a circularly-linked list. */
  public Segment prev;

  public Segment() {
    this.data = new byte[Segment.SIZE];
    this.owner = true;
    this.shared = false;
  }

  public Segment(final byte[] data, final int pos, final int limit, final boolean shared, final boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }


  /**
   * Removes this segment of a circularly-linked list and returns its successor. Returns null if the
   * list is now empty.
   */
  public final Segment pop() {
    // The successor is read before unlinking. A lone segment points to itself, so popping it
    // yields null.
    Segment result = this.next != this ? this.next : null;
    this.prev.next = this.next;
    this.next.prev = this.prev;
    this.next = null;
    this.prev = null;
    return result;
  }

  /**
   * Appends {@code segment} after this segment in the circularly-linked list.
   */
  public final void push(final Segment segment) {
    // This segment must already be in a ring, with next non-null.
    segment.prev = this;
    segment.next = this.next;
    this.next.prev = segment;
    this.next = segment;
  }

  /**
   * Marks this segment as shared and returns a new, non-owning segment over the same data.
   */
  public final Segment sharedCopy() {
    // The assignment marks this segment shared. The copy is not an owner, so it can never append
    // into the array.
    return new Segment(this.data, this.pos, this.limit, this.shared = true, false);
  }

  /**
   * Moves {@code byteCount} bytes from this segment's data to {@code sink}.
   */
  public final void writeTo(Segment sink, int byteCount) {
    byte[] sinkData = sink.data;
    if (sink.owner) {
      // Compaction shifts bytes that others may read, so a shared sink fails. Example: pos 200,
      // limit 8100 and byteCount 200 need 8300; after 7900 bytes shift to the front, limit ends at
      // 8100.
      if (sink.limit + byteCount > SIZE) {
        // Not enough room after limit: move the unread bytes to the front of the sink.
        if (sink.shared) {
          ErrorHelper.fail();
          return;
        }
        if ((sink.limit + byteCount) - sink.pos > SIZE) {
          ErrorHelper.fail();
          return;
        }
        kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, sink.pos, sink.limit);
        sink.limit -= sink.pos;
        sink.pos = 0;
      }
      // byteCount is not checked against limit - pos here, so callers must keep it within this
      // segment's readable bytes.
      kotlin.collections.ArraysKt.copyInto(data, sinkData, sink.limit, pos, pos + byteCount);
      sink.limit += byteCount;
      this.pos += byteCount;
      return;
    }
    ThrowHelper.throwIllegalStateMessage("only owner can write");
  }

  private static final int SIZE = 8192;
}
