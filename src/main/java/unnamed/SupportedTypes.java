/*
 * Builds once, at class load, an insertion-ordered set of top-level ClassIds. There is one per
 * PrimitiveKind entry, taken as that kind's typeName under KotlinPackages.builtIns. The keys of
 * three BuiltinNames entries are combined in through CollectionsKt.d0. The LinkedHashSet keeps
 * that order and holds each ClassId once.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlinx.serialization.descriptors.PrimitiveKind;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class SupportedTypes {

    public static final LinkedHashSet supportedTypes;

    static {
        Iterable $this$map$iv = (Iterable)PrimitiveKind.entries;
        ArrayList destination$iv$iv = new ArrayList<>(IterablesKt.sizeOrDefault($this$map$iv, 10));
        for(Object item$iv$iv : $this$map$iv) {
            ((PrimitiveKind)item$iv$iv).getClass();
            FqName primitiveFqName = KotlinPackages.builtIns.child(((PrimitiveKind)item$iv$iv).typeName);
            destination$iv$iv.add(primitiveFqName);
        }
        LinkedHashSet set = new LinkedHashSet();
        for(Object element$iv : CollectionsKt.d0(CollectionsKt.d0(CollectionsKt.d0(destination$iv$iv, BuiltinNames.firstExtraName.toKey()), BuiltinNames.secondExtraName.toKey()), BuiltinNames.thirdExtraName.toKey())) {
            set.add(ClassId.topLevel(((FqName)element$iv)));
        }
        supportedTypes = set;
    }
}
