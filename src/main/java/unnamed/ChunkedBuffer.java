/*
 * Runs audio through a chain of AudioProcessors, feeding each active stage the output buffer of
 * the stage before it. updateChunks rebuilds the active list and the output slots, and must run
 * before advance. advance pushes input through the chain until no stage moves any data. Equality
 * and hash code come from the processor list.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ChunkedBuffer {

  public final StringList chunks;
  public final ArrayList activeChunks;
  public ByteBuffer[] buffers;
  public boolean finished;

  public ChunkedBuffer(StringList chunks) {
    this.chunks = chunks;
    this.activeChunks = new ArrayList();
    this.buffers = new ByteBuffer[0];
    AudioFormat2 audioFormat2 = AudioFormat2.UNSET;
    this.finished = false;
  }

  /**
   * Flushes every processor and keeps only those that report active. It then takes each kept
   * processor's current output, so buffers and activeChunks stay index-aligned.
   */
  public final void updateChunks() {
    this.activeChunks.clear();
    this.finished = false;

    for (int i = 0; i < this.chunks.size(); ++i) {
      AudioProcessor audioProcessor = (AudioProcessor) this.chunks.get(i);
      audioProcessor.flush();
      if (audioProcessor.isActive()) {
        this.activeChunks.add(audioProcessor);
      }
    }
    this.buffers = new ByteBuffer[this.activeChunks.size()];
    for (int j = 0; j <= this.lastIndex(); ++j) {
      this.buffers[j] = ((AudioProcessor) this.activeChunks.get(j)).getOutput();
    }
  }

  public final boolean isFinished() {
    return this.finished
        && ((AudioProcessor) this.activeChunks.get(this.lastIndex())).isEnded()
        && !this.buffers[this.lastIndex()].hasRemaining();
  }

  public final boolean hasChunks() {
    return !this.activeChunks.isEmpty();
  }

  public final int lastIndex() {
    return this.buffers.length - 1;
  }

  /**
   * Pass the stream input here. Stage 0 reads it, or reads EMPTY_BUFFER once it is drained, and
   * every later stage reads its predecessor's output slot.
   */
  public final void advance(ByteBuffer input) {
    boolean progressed;
    do {
      progressed = false;

      for (int i = 0; i <= this.lastIndex(); ++i) {

        // A stage whose previous output is still unread is skipped, so no output is replaced
        // before the next stage has consumed it.
        if (this.buffers[i].hasRemaining()) continue;

        AudioProcessor audioProcessor = (AudioProcessor) this.activeChunks.get(i);

        // An ended stage whose output is drained passes end of stream to the next stage; the last
        // stage has no successor.
        if (audioProcessor.isEnded()) {
          if (!this.buffers[i].hasRemaining() && i < this.lastIndex()) {
            ((AudioProcessor) this.activeChunks.get(i + 1)).queueEndOfStream();
          }

        } else {
          ByteBuffer buffer;
          if (i > 0) {
            buffer = this.buffers[i - 1];

          } else if (input.hasRemaining()) {
            buffer = input;

          } else {
            buffer = AudioProcessor.EMPTY_BUFFER;
          }

          long remainingBefore = buffer.remaining();
          audioProcessor.queueInput(buffer);
          this.buffers[i] = audioProcessor.getOutput();

          long remainingAfter = buffer.remaining();

          // Progress means the stage consumed bytes or produced output. For example, 4096 bytes
          // remaining before and 0 after counts as progress even when the output is empty.
          boolean processed = remainingBefore - remainingAfter > 0 || this.buffers[i].hasRemaining();

          progressed |= processed;
        }
      }
      // Keep advancing until nothing changes to flush data through multiple stages.
    } while (progressed);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChunkedBuffer)) {
      return false;
    } else {
      StringList otherChunks = ((ChunkedBuffer) o).chunks;
      StringList chunks = this.chunks;
      final int chunksSize = chunks.size();
      if (chunksSize == otherChunks.size()) {
        for (int i = 0; i < chunks.size(); ++i) {
          // Compares processors by reference and in order, not with equals.
          if (chunks.get(i) != otherChunks.get(i)) {
            return false;
          }
        }
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.chunks.hashCode();
  }

}
