/*
 * Codec that writes each object through the request builder's writer. It always passes the class
 * fixed at construction, not the object's runtime class.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public final class ValueClassWriter extends ObjectCodec {

    public final Class<?> valueClass;

    public ValueClassWriter(Class<?> cls) {
        this.valueClass = cls;
    }

    @Override
    public final void writeTo(RequestBuilder rb, Object obj) {
        rb.writer.write(this.valueClass, obj);
    }
}
