/*
 * Builds class descriptors for function types on demand. createClassDescriptor accepts only
 * non-local, top-level requests whose short name passes the StringsKt.C test against "Function".
 * It parses a kind and arity from the name and package with ConfigFactory.parsePrefixedNumber,
 * then gathers the package's FunctionDescriptor3 fragments. From the fragment picked by
 * CollectionsKt.N it builds a FunctionClassDescriptor. hasFunctionName runs the same parse behind
 * a prefix filter, while getFunctionNames reports no names for any package.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import androidx.media3.exoplayer.dash.manifest.Descriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FunctionClassDescriptorFactory implements DescriptorFactory {
    /**
     * Handed to every FunctionClassDescriptor built here.
     */
    public final StorageManager storageManager;
    /**
     * Source of the package fragments, looked up by package name in createClassDescriptor.
     */
    public final ModuleDescriptorRef module;

    public FunctionClassDescriptorFactory(StorageManager storageManager, ModuleDescriptor moduleDescriptor) {
        // A null module throws NullPointerException here; storageManager is not checked.
        moduleDescriptor.getClass();
        this.storageManager = storageManager;
        this.module = moduleDescriptor;
    }

    @Override // unnamed.DescriptorFactory
    public final ClassDescriptor createClassDescriptor(ClassRequest request) {
        request.getClass();
        // Local classes and nested classes, whose parent is not root, fall straight through to the
        // null result.
        if (!request.isLocal && request.relativeClassName.parent().isRoot()) {
            String className = request.shortClassName().asString();
            if (StringsKt.C(className, "Function", false)) {
                Descriptor packageName = request.packageFqName();
                packageName.getClass();
                FunctionClassKind.Companion.getClass();
                // When the name and package don't give a kind and arity, the method ends with
                // null.
                KindWithArity nu = ConfigFactory.parsePrefixedNumber(className, packageName);
                if (nu != null) {
                    FunctionClassKind functionClassKind = nu.kind;
                    int i = nu.arity;
                    // Fragments are read through a delegated-property getter, using slot 0 of
                    // FilterParams.delegatedProperties.
                    Iterable iterable = (List) DescriptorUtils.getValue(this.module.getPackage(packageName).fragments, FilterParams.delegatedProperties[0]);
                    ArrayList fragments = new ArrayList<>();
                    for (Object obj : iterable) {
                        // Fragments of any other type are dropped, so fragments holds only
                        // FunctionDescriptor3 objects.
                        if (obj instanceof FunctionDescriptor3) {
                            fragments.add(obj);
                        }
                    }
                    // nothing is collected here, so the second list always stays empty
                    ArrayList others = new ArrayList<>();
                    for (Object obj : fragments) {
                    }
                    // Construction goes ahead only when others has no first element. Otherwise
                    // Failures.raise is called, and if it returns, the method ends with null.
                    if (CollectionsKt.firstOrNull(others) == null) {
                        // The cast holds because every entry in fragments passed the instanceof
                        // test above.
                        FunctionDescriptor3 fragment = (FunctionDescriptor3) CollectionsKt.N(fragments);
                        return new FunctionClassDescriptor(this.storageManager, fragment, functionClassKind, i);
                    }
                    Failures.raise();
                }
            }
        }
        return null;
    }

    @Override // unnamed.DescriptorFactory
    public final Collection getFunctionNames(Descriptor descriptor) {
        descriptor.getClass();
        // Enumeration always yields an empty set. Lookups by name go through hasFunctionName
        // instead.
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.DescriptorFactory
    public final boolean hasFunctionName(Descriptor descriptor, Name name) {
        descriptor.getClass();
        name.getClass();
        String className = name.asString();
        className.getClass();
        // Cheap filter applied before parsing. For example, "Int" fails all four prefixes and
        // returns false without reaching the parser. The Suspend names need their own checks
        // because they don't start with "Function".
        if (kotlin.text.StringsKt.startsWith(className, "Function", false) || kotlin.text.StringsKt.startsWith(className, "KFunction", false) || kotlin.text.StringsKt.startsWith(className, "SuspendFunction", false) || kotlin.text.StringsKt.startsWith(className, "KSuspendFunction", false)) {
            FunctionClassKind.Companion.getClass();
            // True only when the parser also accepts the name within this package.
            return ConfigFactory.parsePrefixedNumber(className, descriptor) != null;
        }
        return false;
    }
}
