/*
 * Narrows another DescriptorScope to classifiers. Name sets come straight from the wrapped scope,
 * while classifier lookups and descriptor listings drop anything that is not a class-like entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FilteringScope extends ResolutionScopeBase {
   public final DescriptorScope scope;

   public FilteringScope(DescriptorScope scope) {
      super();
      // A null scope throws NullPointerException here rather than on first use.
      scope.getClass();
      this.scope = scope;
   }

   @Override
   public final Set getClassifierNames() {
      return this.scope.getClassifierNames();
   }

   @Override
   public final ClassifierInfo getContributedClassifier(ExtensionInfo name, int location) {
      name.getClass();
      StringUtils.checkValue(location);
      ClassifierInfo classifier = this.scope.getContributedClassifier(name, location);
      // A found classifier is returned only when it is a ClassInfo or a ConstructorInfo; any other
      // kind yields null, the same as a missing one.
      if(classifier != null) {
         ClassInfo classInfo = null;
         if(classifier instanceof ClassInfo) {
            classInfo = (ClassInfo)classifier;
         }

         if(classInfo != null) {
            return classInfo;
         }

         if(classifier instanceof ConstructorInfo) {
            return (ConstructorInfo)classifier;
         }
      }

      return null;
   }

   @Override
   public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      // keep only the classifier kinds of the requested filter
      int mask = KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
      KindFilter restricted;
      // If the requested filter has no classifier bits, e.g. a functions-only filter, nothing can
      // match, so the empty collection is returned without asking the wrapped scope.
      if(mask == 0) {
         restricted = null;
      } else {
         restricted = new KindFilter(mask, kindFilter.excludes);
      }

      if(restricted == null) {
         return (Collection)EmptyItems.INSTANCE;
      } else {
         Iterable descriptors = (Iterable)this.scope.getContributedDescriptors(restricted, nameFilter);
         ArrayList result = new ArrayList();

         for(Object descriptor : descriptors) {
            // Even with the narrowed filter, only ClassDescriptorRef results are copied into the
            // new list.
            if(descriptor instanceof ClassDescriptorRef) {
               result.add(descriptor);
            }
         }

         return result;
      }
   }

   @Override
   public final Set getFunctionNames() {
      return this.scope.getFunctionNames();
   }

   @Override
   public final Set getVariableNames() {
      return this.scope.getVariableNames();
   }

   @Override
   public final String toString() {
      return "Classes from " + this.scope;
   }
}
