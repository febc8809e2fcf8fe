/*
 * Implements the ProtobufAnnotation interface at runtime with only a tag; the int encoding is
 * always DEFAULT. equals, hashCode and toString follow the java.lang.annotation.Annotation
 * contract, so an instance can stand wherever the annotation is read reflectively.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufAnnotation {
    public final int tag;

    public ProtobufTagAnnotation(int i) {
        this.tag = i;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) obj;
        // Accepts any ProtobufAnnotation implementation and compares member values, not classes.
        // An annotation with the same tag but another encoding is unequal.
        return this.tag == protobufAnnotation.tag() && IntEncoding.DEFAULT.equals(protobufAnnotation.intEncoding());
    }

    @Override
    public final int hashCode() {
        // Sums one XOR term per member, the tag and the encoding.
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override // unnamed.ProtobufAnnotation
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override // unnamed.ProtobufAnnotation
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
