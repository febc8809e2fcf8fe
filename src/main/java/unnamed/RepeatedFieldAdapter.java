/*
 * Adapts a repeated field to an element Serializer. readElement decodes one element at the given
 * index and hands it to the subclass's setElement. writeRepeated opens a repeated section for the
 * field type, writes size elements taken from the value's iterator, and closes the section with
 * the same type.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import androidx.datastore.core.Serializer;

import java.util.Iterator;

public abstract class RepeatedFieldAdapter extends MessageAccumulator {
   public final Serializer serializer;

   public RepeatedFieldAdapter(Serializer serializer) {
      this.serializer = serializer;
   }

   @Override
   public void readElement(Accessor decoder, int indexOffset, Object result) {
      // The null argument is passed to readField as its final argument; the decoded element then
      // goes straight to setElement at the same index.
      this.setElement(indexOffset, result, decoder.readField(this.getFieldType(), indexOffset, this.serializer, (Object)null));
   }

   @Override
   public void writeRepeated(Encoder encoder, Object value) {
      int size = this.size(value);
      FieldType repeatedEncoder = this.getFieldType();
      Encoder collectionEncoder = encoder.beginRepeated(repeatedEncoder);
      Iterator iterator = this.iterator(value);

      // The loop is bounded by size rather than hasNext, so the iterator must yield at least size
      // elements, or next will fail partway through the section.
      for(int index = 0; index < size; ++index) {
         collectionEncoder.writeElement(this.getFieldType(), index, this.serializer, iterator.next());
      }

      // The section is closed with the same FieldType used to open it.
      collectionEncoder.end(repeatedEncoder);
   }

   public abstract void setElement(int index, Object builder, Object element);
}
