/*
 * Each create call builds a Glide model loader for the stored context. Modes 0 to 2 wrap a
 * ResourceUriLoader around this factory, 3 builds a ContextLoader, and 4 and 5 build a
 * ThumbnailUriLoader with 0 or 1. Mode 6 and any other value build a ResourceUriLoader over a
 * delegate from the multi-model factory.
 */
package unnamed;

import com.bumptech.glide.load.model.ResourceUriLoader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

/** Creates one of several context-based loaders, chosen by mode. */
public final class AssetLoaderFactory implements ModelFactory {
	
	public final int mode;
	public final Context context;

	public AssetLoaderFactory(Context context, int mode) {
		this.mode = mode;
		this.context = context;
	}

	@Override
	public final Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) 
	{
	    int mode = this.mode;
	    Context context = this.context;
		switch (mode) 
		{
		    // Modes 0, 1 and 2 build identical loaders, so nothing in this method tells those
		    // three apart.
		    case 0:
		    	return new ResourceUriLoader(context, this);
		    case 1:
		    	return new ResourceUriLoader(context, this);
		    case 2:
		    	return new ResourceUriLoader(context, this);
		    case 3:
		    	return new ContextLoader(context, 1);
		    case 4:
		    	return new ThumbnailUriLoader(context, 0);
		    case 5:
		    	return new ThumbnailUriLoader(context, 1);
		    case 6:
		    	// Mode 6 delegates to an Integer-to-AssetFileDescriptor loader; any unlisted mode,
		    	// e.g. 7 or -1, falls through to Integer-to-InputStream.
		    	return new ResourceUriLoader(context, multiFactory.build(Integer.class, AssetFileDescriptor.class));
		    default:
		    	return new ResourceUriLoader(context, multiFactory.build(Integer.class, InputStream.class));
	    }
	}
}
