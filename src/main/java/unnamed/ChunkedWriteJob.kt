/*
 * Writes the first length bytes to channel, copies source into it, flushes, and returns the copied
 * count.
 */
package unnamed

import androidx.media3.exoplayer.source.chunk.ChunkSource

suspend fun chunkedWriteJob(channel: ChunkSource, bytes: ByteArray, length: Int, source: ResultHolder3): Long {
   writeBytes(channel, bytes, 0, length);
   val copied: Long = AbstractMemberCache.copyTo(source, channel);
   channel.flush();
   return copied;
}
