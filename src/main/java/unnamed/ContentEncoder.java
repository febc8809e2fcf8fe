/*
 * Encodes a ContentData by writing its content string under a single "content" field descriptor.
 * The shared instance and the descriptor are each built once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Writes the content field of a {@link ContentData}.
 */
public final class ContentEncoder implements ObjectEncoder {
  public static final ContentEncoder instance;
  public static final FieldDescriptor contentField;
  static {
    instance = new ContentEncoder();
    contentField = FieldDescriptor.of("content");
  }
  @Override
  public final void encode(Object value, Object writer) throws IOException {
    // Both casts throw ClassCastException if encode is handed any other value or writer type.
    ContentData contentData = (ContentData) value;
    ValueWriter valueWriter = (ValueWriter) writer;
    String s = contentData.content;
    valueWriter.writeValue(contentField, s);
  }
}
