/*
 * Writes a ListWrapper as a list structure whose elements are each encoded by ElementCodec, and
 * reads one back by decoding a list with ArrayListCodec and wrapping the result in a new
 * ListWrapper. Both directions first pass the encoder or decoder to a ConnectivityUtils check.
 * INSTANCE and DESCRIPTOR are shared, and getDescriptor always returns the same
 * ListWrapperDescriptor.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListWrapperCodec implements Serializer {
    public static final ListWrapperCodec INSTANCE;


    static {
        INSTANCE = new ListWrapperCodec();
    }

    public static final ListWrapperDescriptor DESCRIPTOR = ListWrapperDescriptor.INSTANCE;

    @Override
    public final void encode(
            Encoder encoder,
            Object obj
    ) {

        ListWrapper listWrapper = (ListWrapper) obj;
        ConnectivityUtils.verifyEncoder(encoder);
        ElementCodec jsonElementSerializer = ElementCodec.INSTANCE;
        // The list descriptor is rebuilt on every call around ElementCodec's descriptor, and
        // requireNonNull throws NullPointerException if that descriptor is null.
        ListDescriptor descriptor = new ListDescriptor(Objects.requireNonNull(ElementCodec.descriptor));
        List items = listWrapper.items;
        int size = items.size();
        Encoder compositeEncoder = encoder.beginStructure(descriptor);

        Iterator iterator = items.iterator();
        // The loop count comes from size(), taken before iteration starts. Each element is written
        // at its own index, between beginStructure and endStructure on the same descriptor.
        for (int i = 0; i < size; ++i) {
            compositeEncoder.encodeElement(descriptor, i, jsonElementSerializer, iterator.next());
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /*
    Decodes the list of elements and wraps it
    */
    @Override
    public final Object decode(ValueAccessor decoder) {
        ConnectivityUtils.verifyDecoder(decoder);
        ElementCodec jsonElementSerializer = ElementCodec.INSTANCE;

        // Per-element decoding is left to ArrayListCodec, and its result is cast to List before it
        // is wrapped.
        List list = (List) new ArrayListCodec().decode(decoder);
        return new ListWrapper(list);
    }

}
