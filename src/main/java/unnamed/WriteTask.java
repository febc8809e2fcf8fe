/*
 * Scheduled task that, when run, writes one update for its index and offset through its
 * ChunkWriter2's writer. An IOException is passed to the owner's fail method instead of being
 * thrown, and the task always returns -1.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask
    extends ScheduledTask {
  public final ChunkWriter2 owner4;

  public final int index;

  public final long offset;

  public WriteTask(String threadName, ChunkWriter2 chunkWriter, int index, long offset) {
    super(threadName, true);
    owner4 = chunkWriter;
    this.index = index;
    this.offset = offset;
  }

  @Override
  public final long getElapsedTime() {
    try {
      owner4.writer.writeUpdate(index, offset);
    } catch (IOException e) {
      owner4.fail(2, 2, e);
    }
    return -1L;
  }
}
