/*
 * Protobuf-style message with one repeated field, items; its default instance is built and
 * registered in the static initializer. addAll makes the list mutable, pre-sizes its storage,
 * appends a batch, and undoes a partial append when it meets a null element. dynamicMethod answers
 * numbered requests with the default instance, new instances, builders, or message info naming
 * ListEntryMessage.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListMessage2 extends GeneratedMessageBase2 {
    private static final ListMessage2 DEFAULT_INSTANCE;
    private ProtoList2 items;

    public ListMessage2() {
        ProtoList2 emptyList = ArrayProtoList.EMPTY;
        // Starts on the shared ArrayProtoList.EMPTY; addAll swaps in a copy before writing when
        // the list reports itself unmodifiable.
        this.items = emptyList;
    }

    public static void addAll(ListMessage2 message, ArrayList newItems) {
        ProtoList2 items = message.items;
        if (!items.isModifiable()) {
            int currentSize = items.size();
            // Requests twice the current size, e.g. 4 items ask for room for 8.
            items = items.mutableCopyWithCapacity(currentSize + currentSize);
            message.items = items;
        }
        List list = (List) message.items;
        Charset charset = Charsets2.UTF_8;
        int numItems = newItems.size();
        if (list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + numItems);
        } else if (list instanceof ArrayProtoList) {
            ArrayProtoList listProto = (ArrayProtoList) list;
            // Storage grows only when size plus batch exceeds the array length: by repeated
            // CapacityMath.grow steps from a non-empty array, or straight to max(needed, 10) from
            // an empty one, e.g. 3 needed gives 10.
            int numItemsToAdd = listProto.size + numItems;
            Object[] oldElements = (Object[]) listProto.elements;
            int oldCapacity = oldElements.length;
            if (numItemsToAdd > oldCapacity) {
                if (oldCapacity != 0) {
                    for (; oldCapacity < numItemsToAdd; oldCapacity = CapacityMath.grow(oldCapacity, 3, 2, 1, 10)) {
                    }

                    Object[] oldArray = (Object[]) listProto.elements;
                    oldArray = Arrays.copyOf(oldArray, oldCapacity);
                    listProto.elements = oldArray;
                } else {
                    listProto.elements = new Object[Math.max(numItemsToAdd, 10)];
                }
            }
        }
        int initialSize = list.size();
        int count = 0;

        Object obj2;
        int newCount;
        for (int index = 0; index < numItems; index = count) {
            obj2 = newItems.get(index);
            // On a null element, every item this call added is removed before reporting; e.g.
            // initial size 3 with batch [a, null] adds a at 3, then removes it, and the message
            // names index 1.
            if (obj2 == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Element at index ");
                newCount = list.size() - initialSize;
                sb.append(newCount);
                sb.append(" is null.");
                String message1 = sb.toString();
                int i = list.size();
                // Roll back the elements added so far
                for (int j = i; --j >= initialSize; ) {
                    list.remove(j);
                }
                ErrorHelper.nullPointer(message1);
                return;
            }
            list.add(obj2);
            count = index + 1;
        }
    }

    public static ClientRequestWrapper newBuilder() {
        return (ClientRequestWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        Object result;
        // method 1 returns byte 1, 3 the message info, 4 a new message, 5 a new builder and 6 the
        // default instance; 2 and any other value hit throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", ListEntryMessage.class};
                ListMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                ListMessage2 message = new ListMessage2();
                return message;
            case 4:
                ClientRequestWrapper builder = new ClientRequestWrapper(DEFAULT_INSTANCE);
                return builder;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
        }
    }

    static {
        ListMessage2 defaultInstance = new ListMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ListMessage2.class, defaultInstance);
    }
}
