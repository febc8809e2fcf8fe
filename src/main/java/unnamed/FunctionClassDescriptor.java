/*
 * Describes a synthetic class for function types of one fixed arity, with its class id taken from
 * the function kind's classIdFor(arity). The constructor builds the member scope and the type
 * constructor once. It also builds a list of arity + 1 parameters, P1 through Pn followed by R.
 * Every other member returns a fixed answer: no constructors, companion, sealed subclasses,
 * annotations or source, public visibility, and false for the data, inline, external, expect,
 * sealed and similar flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import android.content.pm.ModuleInfo;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class FunctionClassDescriptor extends ModuleDescriptor {
   /**
    * Storage manager given to the constructor; it is also passed to each parameter the constructor
    * creates.
    */
   public final StorageManager module;
   public final Binder4 containingPackage;
   /**
    * Function kind that supplied the class id passed to the superclass.
    */
   public final FunctionClassKind containingDeclaration;
   public final int arity;
   public final MemberScopeImpl memberScope;
   public final TypeConstructorImpl typeConstructor;
   public final List declaredTypeParameters;
   /**
    * Class ids for Function and KFunction, built once in the static initializer from their
    * packages.
    */
   public static final ClassId FUNCTION_CLASS_ID;
   public static final ClassId K_FUNCTION_CLASS_ID;

   public FunctionClassDescriptor(StorageManager storageManager, FunctionDescriptor3 containingPackage, FunctionClassKind functionKind, int arity) {
      super(storageManager, functionKind.classIdFor(arity));
      // getClass() here only forces a NullPointerException when containingPackage is null, before
      // the field is stored.
      containingPackage.getClass();
      this.module = storageManager;
      this.containingPackage = containingPackage;
      this.containingDeclaration = functionKind;
      this.arity = arity;
      this.memberScope = new MemberScopeImpl(this);
      this.typeConstructor = new TypeConstructorImpl(storageManager, this);
      ArrayList results = new ArrayList();
      // IntRange is inclusive, so it yields 1 through arity; for arity 0 it is empty and only R is
      // added.
      IntRange range = new IntRange(1, arity);
      ArrayList units = new ArrayList(IterablesKt.sizeOrDefault(range, 10));
      IntIterator iterator = range.iterator();

      // one parameter per argument (P1..Pn), followed by the return type parameter R
      while (iterator.hasNext()) {
         // Each parameter's index is the list size before it is added: for arity 2 this gives P1
         // at 0, P2 at 1 and R at 2.
         results.add(ValueParameterFactory.create(this, 2, Name.identifier("P" + iterator.nextInt()), results.size(), this.module));
         units.add(Unit.INSTANCE);
      }

      results.add(ValueParameterFactory.create(this, 3, Name.identifier("R"), results.size(), this.module));
      this.declaredTypeParameters = CollectionsKt.q0(results);
   }

   @Override
   public final boolean isValue() {
      return false;
   }

   @Override
   public final List getDeclaredTypeParameters() {
      return this.declaredTypeParameters;
   }

   @Override
   public final int getKindCode() {
      return 4;
   }

   @Override
   public final boolean isFun() {
      return false;
   }

   @Override
   public final Collection getConstructors() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final DescriptorResult getSourceElement() {
      return NoSourceHolder.NO_SOURCE;
   }

   @Override
   public final ModuleInfo getSourceName() {
      return ModuleInfo.DEFAULT;
   }

   @Override
   public final Collection getSealedSubclasses() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final TopicList getAnnotations() {
      return CoroutineContextKey.EMPTY;
   }

   @Override
   public final Visibility getVisibility() {
      Visibility visibility = CallableKind.PUBLIC;
      // Same null guard as in the constructor: it fails fast if the shared PUBLIC value is null.
      visibility.getClass();
      return visibility;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final DeclarationDescriptor getContainingPackage() {
      return this.containingPackage;
   }

   @Override
   public final int getVisibilityCode() {
      return 2;
   }

   @Override
   public final DescriptorResult getTypeConstructorOf(KotlinTypeRefiner declaration) {
      // The refiner argument is not consulted; the single type constructor built in the
      // constructor is returned.
      return this.typeConstructor;
   }

   @Override
   public final ConstructorDescriptorObject getCompanionObject() {
      return null;
   }

   @Override
   public final ValueClassRepresentation getValueClassRepresentation() {
      return null;
   }

   @Override
   public final boolean isCompanion() {
      return false;
   }

   @Override
   public final Item3 getUnsubstitutedMemberScope() {
      return this.memberScope;
   }

   @Override
   public final boolean isData() {
      return false;
   }

   @Override
   public final boolean isSealed() {
      return false;
   }

   @Override
   public final String toString() {
      String name = this.getName().asString();
      // The name string is null-checked before it is returned, so toString yields the plain class
      // name.
      name.getClass();
      return name;
   }

   @Override
   public final boolean isAnnotationClass() {
      return false;
   }

   static {
      FUNCTION_CLASS_ID = new ClassId(KotlinPackages.FUNCTION_PACKAGE, Name.identifier("Function"));
      K_FUNCTION_CLASS_ID = new ClassId(KotlinPackages.K_FUNCTION_PACKAGE, Name.identifier("KFunction"));
   }
}
