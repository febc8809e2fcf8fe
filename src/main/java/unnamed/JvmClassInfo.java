/*
 * Describes a compiled Kotlin class for metadata reporting by wrapping a ClassFileRef. The
 * constructor derives the class's internal name. For a multifile class part, it also records the
 * facade name taken from the header. The getters rebuild a Kotlin ClassId from the internal name
 * by splitting at the last slash, which also drives the presentable and debug strings.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.text.StringsKt;

public final class JvmClassInfo implements KotlinMetadataSource {
    public final InternalClassName classId;
    public final ClassFileRef kotlinClassInfo;
    public final InternalClassName multifileClassId;

    /**
     * Rejects null arguments and an abiStability of zero by throwing before any field is set.
     */
    public JvmClassInfo(ClassFileRef kotlinClass, ClassProto classFile, ProtoStrings strings, int abiStability) {

        if(kotlinClass == null) {
            throw null;
        } else if(classFile == null) {
            throw null;
        } else if(strings == null) {
            throw null;
        } else if(abiStability == 0) {
            throw null;
        } else {
            InternalClassName classId = InternalClassName.fromClassId(ClassIds.of(kotlinClass.type));
            BufferedConnection header = kotlinClass.loader;
            String multifileClassName = (String) header.name;
            // A header name counts as a multifile facade only when the header kind is
            // MULTIFILE_CLASS_PART.
            if((KotlinClassHeader.Kind) header.kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                multifileClassName = null;
            }

            // A null or empty facade name leaves multifileClassId null.
            InternalClassName multifileClassId = !(multifileClassName == null) && multifileClassName.length() > 0?InternalClassName.fromInternalName(multifileClassName):null;
            if(abiStability == 0) {
                throw null;
            } else {
                this.classId = classId;
                this.multifileClassId = multifileClassId;
                this.kotlinClassInfo = kotlinClass;
                kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension extension = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.packageModuleName;
                extension.getClass();
                // If the proto carries the packageModuleName extension, the index is resolved
                // against strings.
                Integer moduleNameIndex = (Integer) TalsanoUtils.getSingularField(classFile, extension);
                if(moduleNameIndex != null) {
                    strings.getString(moduleNameIndex.intValue());
                }

            }
        }
    }

    public final ClassId getClassId() {
        String internalName = this.classId.internalName;
        // For "a/b/C" the package is "a.b" and the simple name is "C". A name with no slash falls
        // into the root package.
        int slashIndex = internalName.lastIndexOf("/");
        FqName packageFqName;
        if(slashIndex == -1) {
            packageFqName = FqName.ROOT;
            if(packageFqName == null) {
                InternalClassName.reportNull(7);
                throw null;
            }
        } else {
            String packageName = internalName.substring(0, slashIndex).replace('/', '.');
            packageFqName = new FqName(packageName);
        }

        return new ClassId(packageFqName, this.getSimpleName());
    }

    public final InternalClassName getMultifileClassId() {
        return this.multifileClassId;
    }

    public final ClassFileRef getKotlinClassInfo() {
        return this.kotlinClassInfo;
    }

    public final SimpleName getSimpleName() {
        String internal = this.classId.asString();
        internal.getClass();
        // If there is no slash, the whole string becomes the simple name.
        return SimpleName.of(StringsKt.substringAfterLast(internal, '/', internal));
    }

    @Override
    public final String getPresentableString() {
        // For internal name "a/b/C" this yields "Class 'a.b.C'".
        return "Class \'" + this.getClassId().toFqName().asString() + '\'';
    }

    @Override
    public final String toString() {
        return JvmClassInfo.class.getSimpleName() + ": " + this.classId;
    }
}
