/*
 * Builds an annotation descriptor that marks a built-in member as deprecated because it is not
 * fully supported. It first makes a ReplaceWith annotation with an empty expression and an empty
 * imports list. That annotation is then nested as the replaceWith argument of a Deprecated
 * annotation, which also carries a fixed message and the level WARNING. The kk8 constants name the
 * annotation arguments and are shared by both argument maps.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.Map;

import kotlin.Pair;

public abstract class DeprecationSupport {
    public static final kk8 messageKey = kk8.e("message");
    public static final kk8 replaceWithKey = kk8.e("replaceWith");
    public static final kk8 levelKey = kk8.e("level");
    public static final kk8 expressionKey = kk8.e("expression");
    public static final kk8 importsKey = kk8.e("imports");

    public static i11 createDeprecatedAnnotation(BuiltInsBase builtInsBase) {
        // getClass() throws NullPointerException on a null builtInsBase before any descriptor is
        // built.
        builtInsBase.getClass();
        FqName annotationKey = BuiltinNames.REPLACE_WITH;
        Pair[] pairArr = new Pair[2];
        Object quotedStringValue = new QuotedStringValue("");
        kk8 name = expressionKey;
        pairArr[0] = new Pair(name, quotedStringValue);
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayValueFactory arrayValueFactory = new ArrayValueFactory(builtInsBase, 9);
        // imports is built from an empty list, so the ReplaceWith annotation carries no imports.
        pairArr[1] = new Pair(importsKey, new FilteringList(emptyList, arrayValueFactory));
        Map replaceWithArguments = MapBuildersKt.mapOf(pairArr);
        i11 annotationDescriptor = new i11(builtInsBase, annotationKey, replaceWithArguments);
        Pair[] pairArr2 = new Pair[3];
        FqName annotationKey2 = BuiltinNames.DEPRECATED;
        Object quotedStringValue2 = new QuotedStringValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version");
        kk8 name2 = messageKey;
        pairArr2[0] = new Pair(name2, quotedStringValue2);
        // The ReplaceWith descriptor built above becomes an argument value, so replaceWith holds a
        // whole annotation, not a string.
        Object spTypeBinding = new SpTypeBinding((Object) annotationDescriptor);
        kk8 name3 = replaceWithKey;
        pairArr2[1] = new Pair(name3, spTypeBinding);
        // The level names the WARNING entry of the DeprecationLevel enum by its class id and entry
        // name.
        Object enumTypeReference = new EnumTypeReference(ClassId.topLevel(BuiltinNames.DEPRECATION_LEVEL), kk8.e("WARNING"));
        kk8 name4 = levelKey;
        pairArr2[2] = new Pair(name4, enumTypeReference);
        Map deprecatedArguments = MapBuildersKt.mapOf(pairArr2);
        i11 annotationDescriptor2 = new i11(builtInsBase, annotationKey2, deprecatedArguments);
        return annotationDescriptor2;
    }
}
