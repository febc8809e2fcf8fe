/*
 * Extends DeclarationDescriptor with two lookups keyed by FqName, one giving a ParamFields and one
 * a Collection filtered by a Function1. It also adds a supertype list, a default type, an accept
 * taking a Track, and a test against another ModuleDescriptorRef.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import androidx.media3.extractor.mp4.Track;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ModuleDescriptorRef extends DeclarationDescriptor {
   ParamFields getContributedClassifier(FqName key);

   Object accept(Track visitor);

   List getSupertypes();

   BuiltInsBase getDefaultType();

   Collection getContributedFunctions(FqName key, Function1 filter);

   boolean isSubclassOf(ModuleDescriptorRef other);
}
