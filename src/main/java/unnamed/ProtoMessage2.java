/*
 * Message class with a repeated item list, a name and long fields whose presence is recorded as
 * bits in zzb. Every list mutator calls ensureItemsMutable first, which replaces a list that is
 * not yet mutable with a copy. dynamicMethod maps a request number to a constant byte, the message
 * info, a new message, a builder or the default instance. The static block creates that default
 * instance and registers it with ProtoMessageBase.
 */
package unnamed;

import java.util.List;

public final  class ProtoMessage2 extends ProtoMessageBase {

    private ProtoList zzd = EmptyProtoList.empty;

    public final void addItem(ProtoItem value) {
        // getClass() rejects a null item with NullPointerException before the list is touched.
        value.getClass();
        ensureItemsMutable();
        zzd.add(value);
    }

    public final void addAllItems(Iterable values) {
        ensureItemsMutable();
        ProtoListUtil.addAll(values, zzd);
    }

    public final void clearItems() {
        // Points the field back at the shared empty list rather than clearing in place, so the
        // next write copies again.
        zzd = EmptyProtoList.empty;
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        zzd.remove(i);
    }

    private String zze = "";

    public final void setName(String value) {
        // A null name throws NullPointerException; on success, bit 1 marks the name as set.
        value.getClass();
        zzb |= 1;
        zze = value;
    }

    private int zzb;
    private long zzf;

    public final void setStartTime(long value) {
        // Bit 2 backs hasStartTime, and bit 4, set by setEndTime, backs hasEndTime.
        zzb |= 2;
        zzf = value;
    }

    private long zzg;
    public final void setEndTime(long value) {
        zzb |= 4;
        zzg = value;
    }

    private int zzh;
    public final void setDuration(long value) {
        zzb |= 16;
        zzi = value;
    }

    private long zzi;

    public ProtoMessage2() {
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final List getItemsList() {
        return zzd;
    }

    public final int getItemsCount() {
        return zzd.size();
    }

    public final ProtoItem getItem(int i) {
        return (ProtoItem) zzd.get(i);
    }

    public final String getName() {
        return zze;
    }

    public final boolean hasStartTime() {
        return (zzb & 2) != 0;
    }

    public final long getStartTime() {
        return zzf;
    }

    public final boolean hasEndTime() {
        return (zzb & 4) != 0;
    }

    public final long getEndTime() {
        return zzg;
    }

    public final boolean hasDuration() {
        return (zzb & 8) != 0;
    }

    public final int getDuration() {
        return zzh;
    }

    // Copies the list with doubled capacity when it is not mutable yet
    private void ensureItemsMutable() {
        ProtoList items = this.zzd;
        if (!((ProtoListMutability) items).isMutable) {
            // For example, 3 items give a copy with capacity 6, and an empty list gives capacity
            // 0.
            int size = items.size();
            this.zzd = items.mutableCopyWithCapacity(size + size);
        }
    }



    public final void setItem(int i, ProtoItem value) {
        ensureItemsMutable();
        zzd.set(i, value);
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new message, 5 a
        // builder and 6 the default instance. A request of 2 or any other number hits throw null
        // and raises NullPointerException.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fieldInfo = {"", "", ProtoItem.class, "", "", "", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        if (ordinal == 3) {
            return new ProtoMessage2();
        }
        if (ordinal == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // This runs at class load, so DEFAULT_INSTANCE exists before newBuilder or dynamicMethod
        // can use it.
        ProtoMessageBase.registerDefaultInstance(defaultInstance.getClass(), defaultInstance);
    }
}
