/*
 * Looks for a disk-cached file that matches the current request and starts loading it.
 * startNextLoad pairs each source cache key with each resource class that can be decoded and
 * transcoded to the requested type. It checks the disk cache for that pairing, and on a hit tries
 * the file's model loaders until one has a load path. Indices and loaders live in fields, so each
 * call resumes where the last one stopped. onSuccess and onFailure forward the outcome.
 */
package unnamed;

import androidx.compose.ui.platform.DecodeHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathDataFetcher implements LoadGenerator, ResultCallback11{

	/**
	 * Index into the resource class list for the current source key, advanced together with
	 * sourceIndex like an odometer. For example, two keys and three classes give (0,0), (0,1),
	 * (0,2), (1,0), (1,1), (1,2).
	 */
	public int dataClassIndex;

	@Override
	public final void onFailure(final Exception e) {
		
		 // Reports the disk cache key of the attempt, not the source key, with the same data
		 // source code 4 that onSuccess passes.
		 callback.onLoadFailed(cacheKeyInfo, e, currentLoadData.resolver, 4);
		
	}
	
	public LoadCacheKey cacheKeyInfo;
	public List loaders;
	public int loaderIndex;
	public int sourceIndex;
	public CacheKey currentKey;
	public File cacheFile;
	/**
	 * Volatile so that a cancel call on another thread sees the latest value written by
	 * startNextLoad.
	 */
	public volatile DataHolder2 currentLoadData;
	public final DecodeHelper helper;
	public final LoadCallback callback;

	public LoadPathDataFetcher(final DecodeHelper helper, final LoadCallback callback) {
	    // Starts at -1 because the index is incremented before its first use.
	    dataClassIndex = -1;
		this.helper = helper;
		this.callback = callback;
	}


	@Override
	public final void cancel() {
		// Read once into a local so the null check and the cancel act on the same object even if
		// the field is replaced meanwhile.
		final DataHolder2 loadData = currentLoadData;
		if (loadData != null) {
	      loadData.resolver.cancel();
	    }
	}

	@Override
	public final boolean startNextLoad() {
	    final ArrayList sourceKeys = this.helper.getCacheKeys();
	    boolean found = false;
	    if (!sourceKeys.isEmpty()) {
	      final DecodeHelper helper = this.helper;
	      final ComponentRegistry registry = helper.registry.getRegistry();
	      final Class modelClass = helper.model.getClass();
	      final Class targetResourceClass = helper.resourceClass;
	      final Class transcodeClass = helper.transcodeClass;
	      final ResourceClassCache classCache = registry.resourceClassCache;

	      // Reuse the pooled lookup key if one is available.
	      ClassTripleKey lookupKey = (ClassTripleKey) ((AtomicReference) classCache.keyRef).getAndSet(null);
	      // A concurrent caller that took the pooled key leaves null behind, so a fresh key is
	      // built rather than sharing one mutable instance.
	      if (lookupKey == null) {
	        lookupKey = new ClassTripleKey(modelClass, targetResourceClass, transcodeClass);
	      } else {
	        lookupKey.first = modelClass;
	        lookupKey.second = targetResourceClass;
	        lookupKey.third = transcodeClass;
	      }
	      List resourceClasses;
	      synchronized ((LookupMap) classCache.entries) {
	        resourceClasses = (List) ((LookupMap) classCache.entries).get(lookupKey);
	      }
	      ((AtomicReference) classCache.keyRef).set(lookupKey);

	      // On a miss the list is built and stored under a new key, because the pooled key goes
	      // back for reuse and will be rewritten.
	      if (resourceClasses == null) {
	        final ArrayList registeredClasses = new ArrayList<>();
	        resourceClasses = registeredClasses;
	        final LoaderRegistry loaderRegistry = registry.loaderRegistry;
	        ArrayList dataClasses;
	        synchronized (loaderRegistry) {
	          dataClasses = ((DataLoaderFactory) loaderRegistry.loaderFactory).getDataClasses(modelClass);
	        }
	        for (final Object dataClass : dataClasses) {
	          for (final Object registeredClass : registry.decoderRegistry.getResourceClasses((Class) dataClass, targetResourceClass)) {
	            // A resource class counts only if some transcoder reaches the transcode class from
	            // it. The contains check keeps each class once, even when several data classes
	            // decode to it.
	            if (!registry.transcoderRegistry.getTranscodeClasses((Class) registeredClass, transcodeClass).isEmpty()
	                && !registeredClasses.contains(registeredClass)) {
	              registeredClasses.add(registeredClass);
	            }
	          }
	        }
	        final ResourceClassCache cacheToUpdate = registry.resourceClassCache;
	        final List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
	        synchronized ((LookupMap) cacheToUpdate.entries) {
	          ((LookupMap) cacheToUpdate.entries).put(
	              new ClassTripleKey(modelClass, targetResourceClass, transcodeClass), unmodifiableClasses);
	        }
	      }

	      if (!resourceClasses.isEmpty()) {
		 while (true) {
		      final List currentLoaders = this.loaders;
		      if (currentLoaders != null && loaderIndex < currentLoaders.size()) {
		        currentLoadData = null;
		        while (!found && loaderIndex < loaders.size()) {
		          final Presenter modelLoader = (Presenter) loaders.get(loaderIndex++);
		          final File file = this.cacheFile;
		          final DecodeHelper loadHelper = this.helper;
		          currentLoadData =
		              modelLoader.buildLoadData(
		                  file,
		                  loadHelper.width,
		                  loadHelper.height,
		                  loadHelper.options);
		          // A loader is accepted only if it returns data and the helper has a load path
		          // for that data's class; otherwise the next loader is tried.
		          if (currentLoadData != null && this.helper.getLoadPath(
		              currentLoadData.resolver.getKey()) != null) {
		            currentLoadData.resolver.loadData(this.helper.priority, this);
		            found = true;
		          }
		        }
		        return found;
		      }
		      ++dataClassIndex;
		      if (dataClassIndex >= resourceClasses.size()) {
		        ++sourceIndex;
		        if (sourceIndex >= sourceKeys.size()) {
		          return false;
		        }
		        // Reset so that we try all data classes again for the next key.
		        dataClassIndex = 0;
		      }

		      final CacheKey sourceKey = (CacheKey) sourceKeys.get(sourceIndex);
		      final Class resourceClass = (Class) resourceClasses.get(dataClassIndex);
	     final Transformation2 transformation = this.helper.getTransformation(resourceClass);
	      final DecodeHelper keyHelper = this.helper;
	      // The key combines the source key with signature, size, transformation, resource class
	      // and options, so a change to any of them looks up a different entry.
	      cacheKeyInfo = new LoadCacheKey(
	          keyHelper.registry.keyProvider,
	          sourceKey,
	          keyHelper.signature,
	          keyHelper.width,
	          keyHelper.height,
	          transformation,
	          resourceClass,
	          keyHelper.options);
	      final File file = keyHelper.diskCacheProvider.getDiskCache().get(cacheKeyInfo);
	      cacheFile = file;
	      if (file != null) {
	        currentKey = sourceKey;
	        // On a hit, loaderIndex restarts at 0 so the next pass of the loop tries this file's
	        // loaders.
	        loaders = this.helper.registry.getRegistry().getModelLoaders(file);
	    loaderIndex = 0;
	      }
		 }
	      }

	      if (!File.class.equals(this.helper.transcodeClass)) {
	        ExceptionHelpers.throwIllegalState(
	            new StringBuilder("Failed to find any load path from ").append(this.helper.model.getClass()),
	            " to ",
	            this.helper.transcodeClass);
	        return false;
	      }
	    }
	    return false;
	}

	@Override
	public final void onSuccess(final Object result) {
		// Reports currentKey, the source key, whereas onFailure reports cacheKeyInfo.
		callback.onLoadSucceeded(
		       currentKey, result, currentLoadData.resolver, 4,
		       cacheKeyInfo);
	}
}
