/*
 * Presents the chunks produced by a ChunkIterator as one continuous byte stream. current iterates
 * the chunk being read and is replaced by the next chunk's iterator as soon as it runs dry, so a
 * null current means the stream is finished.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkSource;

public final class ByteSequenceReader extends BaseIterator {
   public final ChunkIterator source;
   public BaseIterator current;

   public ByteSequenceReader(ChunkSource chunkSource) {
      super(7);
      this.source = new ChunkIterator(chunkSource);
      // Loading the first chunk here lets hasNext just test for null; an empty source leaves
      // current null from the start.
      this.current = this.readNextChunk();
   }

   public final ByteStringIterator readNextChunk() {
      ChunkIterator source = this.source;
      if (source.hasNext()) {
         ByteString3 chunk = source.nextChunk();
         return new ByteStringIterator(chunk);
      }

      return null;
   }

   @Override
   public final boolean hasNext() {
      return this.current != null;
   }

   @Override
   public final byte nextByte() {
      BaseIterator current = this.current;
      if (current != null) {
         byte value = current.nextByte();
         if (!this.current.hasNext()) {
            this.current = this.readNextChunk();
         }

         return value;
      }

      ThrowHelper.throwNoSuchElement();
      return 0;
   }
}
