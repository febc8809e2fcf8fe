/*
 * Adapts a SupportQuery to the FieldWriter interface by passing each write straight to it with the
 * same arguments in the same order.
 */
package unnamed;

public final class DelegatingWriter implements FieldWriter {
   public final SupportQuery delegate;

   @Override
   public final void writeInt32(int number) {
      this.delegate.writeInt32(number);
   }

   @Override
   public final void writeInt64(int number, long value) {
      this.delegate.writeInt64(number, value);
   }

   @Override
   public final void writeDouble(double value, int number) {
      this.delegate.writeDouble(value, number);
   }

   @Override
   public final void writeString(int number, String value) {
      this.delegate.writeString(number, value);
   }

   @Override
   public final void writeBytes(int number, byte[] value) {
      this.delegate.writeBytes(number, value);
   }

   /**
    * Does nothing, so closing this writer leaves the delegate open and still usable.
    */
   @Override
   public final void close() {
   }

   public DelegatingWriter(SupportQuery delegate) {
      this.delegate = delegate;
   }
}
