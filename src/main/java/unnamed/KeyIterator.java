/*
 * Iterates strings from a name collection or from the key set of params.a, with kind recording
 * which constructor built it (0 to 4). hasNext and next forward to delegate, and next casts each
 * element to String. remove always throws UnsupportedOperationException.
 */
package unnamed;

import org.w3c.dom.NameList;

import com.google.android.gms.measurement.internal.zzbe;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
   public final int kind;
   public Iterator delegate;

   public KeyIterator(zzbe params) {
      this.kind = 3;
      this.delegate = params.a.keySet().iterator();
   }

   public KeyIterator(NameGroup group) {
      this.kind = 4;
      this.delegate = group.names.iterator();
   }

   /**
    * Leaves delegate null, so it must be assigned before hasNext or next is called.
    */
   public KeyIterator() {
      this.kind = 1;
   }

   public KeyIterator(NameSet set) {
      this.kind = 2;
      this.delegate = set.names.iterator();
   }

   public KeyIterator(NameList list) {
      this.kind = 0;
      this.delegate = list.names.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.delegate.next();
   }

   @Override
   public final void remove() {
      if (this.kind == 3) {
         throw new UnsupportedOperationException("Remove not supported");
      }
      throw new UnsupportedOperationException();
   }
}
