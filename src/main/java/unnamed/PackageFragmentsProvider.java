/*
 * Lazily computes one of two package-level values for a PackageData owner, with kind selecting
 * which. Both read the owner's Kotlin class file. Kind 0 parses the header's data and strings
 * arrays into a name table and PackageProto and pairs them with the metadata version. It returns
 * null when either array is absent or there is no class file. Other kinds build the package member
 * scope. A multifile facade is expanded into its part classes, each part gets its own scope, and
 * the scopes are combined under a descriptive name. The combined scope is cached per ClassId in
 * the module's shared ConcurrentHashMap. With no class file, EmptyScope is returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Lambda;
import android.service.pm.PackageProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PackageFragmentsProvider extends Lambda implements Function0 {
    public final int kind;
    public final PackageData owner;

    public PackageFragmentsProvider(PackageData owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        List partNames = null;
        Object result = null;
        PackageData owner = this.owner;

        switch (kind) {
            case 0:
                {
                    LazyValue kotlinClass = owner.kotlinClass;
                    PropertyRef property = PackageData.properties[0];
                    ClassFileRef classFile = (ClassFileRef) kotlinClass.invoke();
                    // A missing class file, or a header missing either array, leaves result null.
                    if (classFile != null) {
                        BufferedConnection header = classFile.header;
                        String[] data = (String[]) header.data;
                        String[] strings = (String[]) header.strings;
                        if (data != null && strings != null) {
                            Pair pair = MetadataParser.readPackageData(data, strings);
                            NameTable nameTable = (NameTable) pair.getFirst();
                            PackageProto packageProto = (PackageProto) pair.getSecond();
                            result = new ArticleItem(nameTable, packageProto, (SemVersion) header.metadataVersion);
                        }
                    }
                    return result;
                }
            default:
                {
                    LazyValue kotlinClass = owner.kotlinClass;
                    PropertyRef property = PackageData.properties[0];
                    ClassFileRef classFile = (ClassFileRef) kotlinClass.invoke();
                    ScopeBase scope;
                    if (classFile != null) {
                        Class javaClass = classFile.javaClass;
                        LazyValue moduleDataValue = owner.moduleData;
                        PropertyRef moduleProperty = BaseData.properties[0];
                        // Module data supplies the metadata reader, the per-ClassId scope cache
                        // and the class finder used for part lookup.
                        Object moduleData = moduleDataValue.invoke();
                        moduleData.getClass();
                        ComponentsHolder components = ((ModuleData) moduleData).components;
                        MetadataReader reader = (MetadataReader) components.holder;
                        ConcurrentHashMap cache = (ConcurrentHashMap) components.store;
                        ClassId classId = JvmTypeMapper.classIdOf(javaClass);
                        Object cached = cache.get(classId);
                        // Cache miss: the scope is built here, and after a hit later calls for the
                        // same ClassId reuse the stored scope.
                        if (cached == null) {
                            FqName fqName = JvmTypeMapper.classIdOf(javaClass).getFqName();
                            fqName.getClass();
                            BufferedConnection header = classFile.header;
                            KotlinClassHeader.Kind headerKind = (KotlinClassHeader.Kind) header.kind;
                            KotlinClassHeader.Kind multifileClass = KotlinClassHeader.Kind.MULTIFILE_CLASS;
                            List partClasses;
                            if (headerKind == multifileClass) {
                                String[] data = (String[]) header.data;
                                if (headerKind != multifileClass) {
                                    data = null;
                                }
                                if (data != null) {
                                    partNames = Arrays.asList(data);
                                    result = partNames;
                                    result.getClass();
                                }
                                // A facade header with no data array is treated as having no
                                // parts.
                                if (result == null) {
                                    partNames = EmptyList.INSTANCE;
                                    result = partNames;
                                }
                                // A multifile facade is made of several part classes, each looked up by its internal name
                                ArrayList parts = new ArrayList<>();
                                partClasses = parts;
                                Iterator iterator = partNames.iterator();
                                while (iterator.hasNext()) {
                                    InternalName internalName = InternalName.parse((String) iterator.next());
                                    // Internal names use slashes, so "pkg/FileKt" becomes the
                                    // top-level ClassId "pkg.FileKt".
                                    ClassId partClassId = ClassId.topLevel(new FqName(internalName.value.replace('/', '.')));
                                    MultiHandler classFinder = (MultiHandler) components.payload;
                                    reader.getContext().configuration.getClass();
                                    ClassFileRef partClass = AppUtils4.findClass(classFinder, partClassId, SemVersion.CURRENT);
                                    // Parts that the finder cannot locate are skipped without
                                    // error.
                                    if (partClass != null) {
                                        parts.add(partClass);
                                    }
                                }
                            } else {
                                // Any class that is not a facade is its own single part.
                                partClasses = java.util.Collections.singletonList(classFile);
                            }
                            ConstantAttributeProvider packageFragment = new ConstantAttributeProvider(reader.getContext().module, fqName);
                            ArrayList scopes = new ArrayList<>();
                            Iterator partIterator = partClasses.iterator();
                            while (partIterator.hasNext()) {
                                PackagePartScope partScope = reader.createScope(packageFragment, (ClassFileRef) partIterator.next());
                                // Parts for which the reader yields no scope are left out of the
                                // combined scope.
                                if (partScope != null) {
                                    scopes.add(partScope);
                                }
                            }
                            List scopeList = CollectionsKt.q0(scopes);
                            // The scope's name embeds the package and class file, for example
                            // "package pkg (…)", and is used only as a label.
                            ScopeBase packageScope = CoroutineScopeFactory.create("package " + fqName + " (" + classFile + ")", scopeList);
                            // If another thread stored a scope for this ClassId first, putIfAbsent
                            // returns that one and it is used in place of the one just built, so
                            // all callers share a single instance.
                            cached = cache.putIfAbsent(classId, packageScope);
                            if (cached == null) {
                                cached = packageScope;
                            }
                        }
                        cached.getClass();
                        scope = (ScopeBase) cached;
                    } else {
                        scope = EmptyScope.INSTANCE;
                    }
                    return scope;
                }
        }
    }
}
