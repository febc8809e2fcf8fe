/*
 * Wraps a binary class with its identity, taken from the container's klass through
 * ClassIdResolver, and with a facade name. The facade name is recorded only for multifile class
 * parts. classIdentity splits the stored internal name at its last slash into a dotted package and
 * a simple name. getDescription renders that identity as "Class 'a.b.C'", and toString shows the
 * raw internal name instead.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ClassFileInfo implements BinarySource {

    private final InternalClassName classId;
    private final InternalClassName facadeClassId;
    private final BinaryClass container;

    public ClassFileInfo(
            @NotNull BinaryClass container,
            @NotNull ProtoMessage proto,
            @NotNull StringTable stringTable,
            int mode
    ) {
        classId = InternalClassName.fromClassId(ClassIdResolver.classIdOf(container.klass));
        ClassHeader header = container.header;
        String facadeName = (String) header.extraString;
        // Only a multifile class part keeps the header's extra string as a facade name; for every
        // other kind it is dropped, even when set.
        if (header.kind != ClassKind.MULTIFILE_CLASS_PART) {
            facadeName = null;
        }
        // An empty facade name counts the same as none, so getFacadeClassId returns null in both
        // cases.
        facadeClassId = facadeName != null && facadeName.length() > 0 ? InternalClassName.fromInternalName(facadeName) : null;


        this.container = container;

        // The extension holds an index into the string table; it is resolved but not kept.
        Integer nameIndex = (Integer) ProtoUtils.getExtensionOrNull(proto, ProtoExtensions.nameIndex);
        if (nameIndex != null) {
            stringTable.getString(nameIndex.intValue());
        }
    }

    public final ClassId classIdentity() {
        String id = classId.internalName;
        int lastSlashIndex = id.lastIndexOf("/");

        PackageName packageFqName;
        // For example, "a/b/C" has its last slash at index 3, giving package "a.b" and name "C"; a
        // name with no slash, such as "C", falls into the root package.
        if (lastSlashIndex == -1) {
            packageFqName = PackageName.ROOT;
        } else {
            String pkg = id.substring(0, lastSlashIndex).replace('/', '.');
            packageFqName = new PackageName(pkg);
        }

        SimpleName className = getClassName();
        return new ClassId(packageFqName, className);
    }

    public final InternalClassName getFacadeClassId() {
        return facadeClassId;
    }

    @NotNull
    public final SimpleName getClassName() {
        String name = this.classId.getInternalName();
        // Passing the whole name as the missing-delimiter default means a name without any slash
        // comes back unchanged as the simple name.
        return SimpleName.of(StringsKt.substringAfterLast(name, '/', name));
    }

    @NotNull
    public final BinaryClass getContainer() {
        return this.container;
    }

    @NotNull
    @Override
    public final String toString() {
        return ClassFileInfo.class.getSimpleName() + ": " + this.classId;
    }

    @NotNull
    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append("Class '");
        ClassId classId = classIdentity();
        sb.append(classId.asQualifiedName().asString());
        sb.append('\'');
        return sb.toString();
    }
}
