/*
 * A protobuf string list whose backing ArrayList may hold String, ByteStringValue or byte[]
 * elements, each turned into a String on access. get decodes UTF-8 bytes and, when they are
 * well-formed, stores the decoded String back so later reads skip decoding; remove and set decode
 * the old element only for their return value. Every write first calls ensureIsMutable, and
 * structural writes bump modCount so iterators can detect changes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.AbstractProtobufList;
import androidx.datastore.preferences.protobuf.LazyStringList;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements RandomAccess, LazyStringList {
    /**
     * Anything that is neither a String nor a ByteStringValue is treated as a byte[] when it is
     * read.
     */
    public final ArrayList list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int i) {
        this.list = new ArrayList(i);
    }

    @Override
    public final void add(int i, Object obj) {
        // Only Strings are inserted here, so raw bytes enter only through addAll from another lazy
        // list or through the list-adopting constructor.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another lazy list hands over its raw elements, so undecoded bytes are copied as they are
        // and decoded later by get.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        // modCount is bumped even when the collection was empty and nothing was added.
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final String get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        String str;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteStringValue) {
            ByteStringValue byteStringValue = (ByteStringValue) obj;
            Charset charset = ProtoUtil.UTF_8;
            // Empty bytes map straight to the empty string.
            if (byteStringValue.size() == 0) {
                str = "";
            } else {
                str = new String(byteStringValue.bytes, 0, byteStringValue.size(), charset);
            }
            byte[] bArr = byteStringValue.bytes;
            int size = byteStringValue.size();
            DatabaseHelper databaseHelper = Utf8Codec.BUFFER_POOL;
            databaseHelper.getClass();
            // Only well-formed bytes are replaced by the decoded string
            if (DatabaseHelper.isValidUtf8(size, bArr)) {
                arrayList.set(i, str);
            }
            return str;
        }
        // Any other element is assumed to be a raw byte array.
        byte[] bArr2 = (byte[]) obj;
        String str2 = new String(bArr2, ProtoUtil.UTF_8);
        DatabaseHelper databaseHelper2 = Utf8Codec.BUFFER_POOL;
        int length = bArr2.length;
        databaseHelper2.getClass();
        // Malformed UTF-8 decodes with replacement characters and is never cached, so it is
        // decoded again on every get.
        if (DatabaseHelper.isValidUtf8(length, bArr2)) {
            arrayList.set(i, str2);
        }
        return str2;
    }

    @Override
    public final Object remove(int i) {
        // Returns the removed element decoded to a String, without a UTF-8 validity check.
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteStringValue) {
            ByteStringValue byteStringValue = (ByteStringValue) remove;
            Charset charset = ProtoUtil.UTF_8;
            if (byteStringValue.size() == 0) {
                return "";
            }
            return new String(byteStringValue.bytes, 0, byteStringValue.size(), charset);
        }
        byte[] bArr = (byte[]) remove;
        return new String(bArr, ProtoUtil.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // A replacement is not structural, so modCount stays unchanged; the old element is decoded
        // only for the return value.
        Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteStringValue) {
            ByteStringValue byteStringValue = (ByteStringValue) obj2;
            Charset charset = ProtoUtil.UTF_8;
            if (byteStringValue.size() == 0) {
                return "";
            }
            return new String(byteStringValue.bytes, 0, byteStringValue.size(), charset);
        }
        byte[] bArr = (byte[]) obj2;
        return new String(bArr, ProtoUtil.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ListWrapper mutableCopyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        // The capacity must hold every current element; a smaller one goes to ErrorHelper.fail and
        // returns null. The copy has its own ArrayList but shares the element objects.
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringArrayList(arrayList2);
        }
        ErrorHelper.fail();
        return null;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final List getUnderlyingElements() {
        // A read-only live view: later changes to this list show through it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped before it is handed out, while a frozen one is returned
        // itself.
        return this.isMutable ? new ProtoListWrapper(this) : this;
    }

    /**
     * Adopts the given list without copying, so later changes to it show in this list.
     */
    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends through the indexed addAll, so the same mutability check and lazy-list
        // unwrapping apply.
        return addAll(this.list.size(), collection);
    }
}
