/*
 * Supplies Java package fragments for a module, creating each one on first request and keeping it
 * in a memoizing cache keyed by its FqName. The constructor builds a package factory from the
 * components and a FragmentCache backed by a ConcurrentHashMap from the storage manager.
 * collectFragments and getPackageMembers both reach fragments only through
 * getOrCreatePackageFragment. isEmpty always returns false, so every package name is treated as
 * present.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements Matcher2 {
   public final NewsWidgetManager packageFactory;
   public final FragmentCache fragmentCache;

   public LazyPackageFragmentProvider(LazyComponents components) {
      this.packageFactory = new NewsWidgetManager(components, ConfigFactory.EMPTY, new LazyValue(null));
      StorageManager storageManager = components.storageManager;
      Objects.requireNonNull(storageManager);
      // The map uses an initial capacity of 3, a load factor of 1.0 and a concurrency level of 2.
      this.fragmentCache = new FragmentCache(storageManager, new ConcurrentHashMap<>(3, 1.0F, 2), new StringFunctionAdapter(2), 0);
   }

   @Override
   public final boolean isEmpty(FqName fqName) {
      // The class finder is only checked for null, which throws a NullPointerException if it is
      // missing; its value is not otherwise used.
      Objects.requireNonNull(((LazyComponents) this.packageFactory.context).classFinder);
      return false;
   }

   @Override
   public final void collectFragments(FqName fqName, ArrayList packageFragments) {
      packageFragments.add(this.getOrCreatePackageFragment(fqName));
   }

   public final JavaPackageFragment getOrCreatePackageFragment(FqName fqName) {
      Objects.requireNonNull(((LazyComponents) this.packageFactory.context).classFinder);
      ClassNameHolder packageHolder = new ClassNameHolder(fqName);
      // The factory captures this provider and the name holder, and the cache invokes it only when
      // the key has no stored fragment yet.
      DeferredComputation fragmentFactory = new DeferredComputation(8, this, packageHolder);
      MemoizedFunction cache = this.fragmentCache;
      Objects.requireNonNull(cache);
      Object fragment = cache.invoke(new CacheKey3(fqName, fragmentFactory));
      // The cache must never yield null: the null result is reported, and then throw null raises a
      // NullPointerException.
      if (fragment == null) {
         FragmentCache.reportNullResult(3);
         throw null;
      }
      return (JavaPackageFragment) fragment;
   }

   @Override
   public final Collection getPackageMembers(FqName fqName, Function1 nameFilter) {
      // nameFilter is ignored, and a null sub-package list is returned as the empty-list value.
      List members = (List) this.getOrCreatePackageFragment(fqName).subPackages.invoke();
      return members == null ? EmptyListValue.INSTANCE : members;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LazyJavaPackageFragmentProvider of module ");
      builder.append(((LazyComponents) this.packageFactory.context).o);
      return builder.toString();
   }
}
