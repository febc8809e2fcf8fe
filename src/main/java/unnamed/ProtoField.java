package unnamed;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Per-field annotation giving the tag number and an integer encoding, which is DEFAULT unless set.
 */
public @interface ProtoField {

  /**
   * The tag number of the field.
   */
  int tag();

  IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
