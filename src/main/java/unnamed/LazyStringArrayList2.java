/*
 * Mutable protobuf string list whose backing ArrayList holds Strings, LiteralByteStrings or byte
 * arrays. get decodes a non-String entry as UTF-8 and caches the String back in place when the
 * bytes are valid. remove and set decode the old entry without caching it. Every mutator calls
 * ensureMutable first and bumps modCount after changing the list.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends AbstractProtoList implements ProtoStringList, RandomAccess {
   /**
    * Raw backing store; entries stay in their stored form until read.
    */
   public final ArrayList list;

   static {
      new LazyStringArrayList2(10).isMutable = false;
   }

   public LazyStringArrayList2(int capacity) {
      this((ArrayList)(new ArrayList(capacity)));
   }

   public LazyStringArrayList2(ArrayList list) {
      this.list = list;
   }

   @Override
   public final Object getRaw(int index) {
      return this.list.get(index);
   }

   @Override
   public final void add(int index, Object element) {
      // Only Strings enter through add; any other type throws ClassCastException.
      String value = (String)element;
      this.ensureMutable();
      this.list.add(index, value);
      super.modCount++;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.ensureMutable();
      Collection source = collection;
      // A ProtoStringList is copied through its unmodifiable view. For this class that view is the
      // raw backing list, so byte entries carry over undecoded.
      if(collection instanceof ProtoStringList) {
         source = ((ProtoStringList)collection).getUnmodifiableView();
      }

      boolean changed = this.list.addAll(index, source);
      super.modCount++;
      return changed;
   }

   @Override
   public final void addByteString(LiteralByteString value) {
      this.ensureMutable();
      // Appended in byte form; decoding waits until get.
      this.list.add(value);
      super.modCount++;
   }

   @Override
   public final MutableProtoList mutableCopyWithCapacity(int capacity) {
      // A capacity below the current size fails through ProtoErrors.fail. The null return is
      // reached only if that call returns.
      if(capacity >= this.list.size()) {
         ArrayList copy = new ArrayList(capacity);
         copy.addAll(this.list);
         return new LazyStringArrayList2(copy);
      }

      ProtoErrors.fail();
      return null;
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      this.list.clear();
      super.modCount++;
   }

   @Override
   public final String get(int index) {
      Object element = this.list.get(index);
      String result;
      // Example: a byte array of valid UTF-8 is decoded and replaces its entry, so the next get
      // returns that String directly. Invalid bytes are decoded with replacement characters on
      // every call, and the raw entry stays.
      if(element instanceof String) {
         result = (String)element;
      } else if(element instanceof ByteString) {
         ByteString byteString = (ByteString)element;
         Charset charset = Utf8Constants.UTF_8;
         // Assumes every ByteString entry is a LiteralByteString. The cast runs before the empty
         // check.
         LiteralByteString literal = (LiteralByteString)byteString;
         if(byteString.size() == 0) {
            result = "";
         } else {
            result = new String(literal.bytes, 0, literal.size(), charset);
         }

         byte[] bytes = literal.bytes;
         int size = literal.size();
         // cache the decoded string only when the bytes are valid UTF-8
         if(SettingKey.isValidUtf8(0, bytes, size)) {
            // Writes to the backing list rather than through this.set, so caching neither checks
            // mutability nor bumps modCount.
            this.list.set(index, result);
         }
      } else {
         byte[] bytes = (byte[])element;
         result = new String(bytes, Utf8Constants.UTF_8);
         int length = bytes.length;
         if(SettingKey.isValidUtf8(0, bytes, length)) {
            this.list.set(index, result);
         }
      }

      return result;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      // The removed entry is decoded only for the return value. Nothing is cached because it has
      // left the list.
      Object removed = this.list.remove(index);
      super.modCount++;
      Object result;
      if(removed instanceof String) {
         result = (String)removed;
      } else if(removed instanceof ByteString) {
         ByteString byteString = (ByteString)removed;
         Charset charset = Utf8Constants.UTF_8;
         if(byteString.size() == 0) {
            result = "";
         } else {
            LiteralByteString literal = (LiteralByteString)byteString;
            result = new String(literal.bytes, 0, literal.size(), charset);
         }
      } else {
         result = new String((byte[])removed, Utf8Constants.UTF_8);
      }

      return result;
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.ensureMutable();
      // The new value must be a String. The replaced entry is decoded the same way as in remove.
      Object previous = this.list.set(index, value);
      if(previous instanceof String) {
         return (String)previous;
      }

      if(previous instanceof ByteString) {
         ByteString byteString = (ByteString)previous;
         Charset charset = Utf8Constants.UTF_8;
         if(byteString.size() == 0) {
            return "";
         }

         LiteralByteString literal = (LiteralByteString)byteString;
         return new String(literal.bytes, 0, literal.size(), charset);
      }

      return new String((byte[])previous, Utf8Constants.UTF_8);
   }

   @Override
   public final int size() {
      return this.list.size();
   }

   @Override
   public final ProtoStringList toUnmodifiable() {
      // A mutable list is wrapped; an already frozen list is returned as it is.
      if(this.isMutable) {
         return new UnmodifiableStringList(this);
      }

      return this;
   }

   @Override
   public final List getUnmodifiableView() {
      // Exposes the raw entries, so callers may see byte forms.
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Appends at the end through the indexed addAll, so the same mutability check and modCount
      // bump apply.
      return this.addAll(this.list.size(), collection);
   }
}
