/*
 * Deferred computation whose kind selects one of three results for a PartsOwner. Kind 0 triggers
 * the owner's loader and then builds a map from a new list. Kind 1 maps each class-file name to a
 * class name chosen by its header kind. Any other kind returns a new ArrayList.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PackagePartsLambda extends Lambda implements Function0 {
    public final int kind;
    public final PartsOwner owner;

    public PackagePartsLambda(PartsOwner owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PartsOwner owner = this.owner;
        switch (i) {
            case 0:
                Analytics2 analytics2 = ((LazyComponents) owner.components.value).analytics;
                // load() is called for its effect before the result is built.
                owner.loader.load();
                analytics2.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                ArrayList list = new ArrayList();
                emptyList.getClass();
                EmptyIterator3.INSTANCE.getClass();
                return MapBuildersKt.pairsToMap(list);
            case 1:
                HashMap hashMap = new HashMap();
                // The class-file map is read through the owner's first delegated property.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) DescriptorUtils.getValue(owner.classFiles, PartsOwner.delegatedProperties[0])).entrySet()) {
                    String str = (String) entry.getKey();
                    ClassFileRef classFileRef = (ClassFileRef) entry.getValue();
                    ClassNameRef d = ClassNameRef.fromString(str);
                    BufferedConnection bufferedConnection = classFileRef.loader;
                    KotlinClassHeader.Kind periodType = (KotlinClassHeader.Kind) bufferedConnection.type;
                    int ordinal = periodType.ordinal();
                    // Entries with ordinal 2 map to themselves, and entries with ordinal 5 map to
                    // their multifile class name; every other kind is left out of the result.
                    if (ordinal == 2) {
                        hashMap.put(d, d);
                    } else if (ordinal == 5) {
                        String str2 = (String) bufferedConnection.multifileClassName;
                        // The name is kept only when the kind is MULTIFILE_CLASS_PART and the name
                        // is non-null; otherwise the entry is skipped.
                        if (periodType != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            hashMap.put(d, ClassNameRef.fromString(str2));
                        }
                    }
                }
                return hashMap;
            default:
                owner.source.getClass();
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // The initial capacity comes from sizeOrDefault with 10 as the fallback.
                ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(emptyList2, 10));
                EmptyIterator3.INSTANCE.getClass();
                return arrayList;
        }
    }
}
