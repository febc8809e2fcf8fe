/*
 * OutputStreamAdapterLibraryKinds: the kinds 0, 1 of OutputStreamAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from OutputStreamAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The constructor picks the target. A ByteWriteChannel gives mode 0, and its work runs through
 * CoroutineLauncher.launchBlocking. A FileOutputStream gives mode 1, whose calls go straight to
 * the stream.
 */
public final class OutputStreamAdapterLibraryKinds extends OutputStream {
   public final int mode;
   public final Object target;

   public OutputStreamAdapterLibraryKinds(FileOutputStream target) {
      super();
      this.mode = 1;
      this.target = target;
   }

   private final void reset() {
   }

   @Override
   public final void close() {
      // For the file target, close returns without calling the stream.
      switch(this.mode) {
      case 0:
         // The last argument of DelegatingSuspendInvoker selects the channel action: 0 here and 1
         // in flush.
         CoroutineLauncher.launchBlocking(new DelegatingSuspendInvoker((io.ktor.utils.io.ByteWriteChannel)this.target, null, 0));
         return;
      default:
         return;
      }
   }

   @Override
   public final void flush() throws IOException {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         CoroutineLauncher.launchBlocking(new DelegatingSuspendInvoker((io.ktor.utils.io.ByteWriteChannel)target, null, 1));
         return;
      default:
         ((FileOutputStream)target).flush();
         return;
      }
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      switch(this.mode) {
      case 1:
         // getClass throws NullPointerException for a null array before anything is written.
         bytes.getClass();
         ((FileOutputStream)this.target).write(bytes);
         return;
      default:
         // OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), so channel writes still
         // reach the three-argument method below.
         super.write(bytes);
         return;
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      int mode = this.mode;
      Object target = this.target;
      bytes.getClass();
      switch(mode) {
      case 0:
         // Offset and length go to the coroutine unchanged.
         CoroutineLauncher.launchBlocking(new FetchDataCoroutine((io.ktor.utils.io.ByteWriteChannel)target, bytes, offset, length, null, 1));
         return;
      default:
         ((FileOutputStream)target).write(bytes, offset, length);
         return;
      }
   }

   public OutputStreamAdapterLibraryKinds(io.ktor.utils.io.ByteWriteChannel target) {
      super();
      this.mode = 0;
      this.target = target;
   }

   @Override
   public final void write(int value) throws IOException {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         // The int is handed over as given. Only the file target's write is known to keep just its
         // low eight bits.
         CoroutineLauncher.launchBlocking(new TradeRecoLoadCoroutine((io.ktor.utils.io.ByteWriteChannel)target, value, 1));
         return;
      default:
         ((FileOutputStream)target).write(value);
         return;
      }
   }
}
