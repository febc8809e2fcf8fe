/*
 * LoaderFactoryLibraryKinds: the kinds 1, 2, 3, 4, 5, 6, 7 of LoaderFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LoaderFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactoryLibraryKinds implements ModelFactory {
  /**
   * Type 0, so create always returns the shared BasicPresenter.DEFAULT_INSTANCE.
   */
  public static final LoaderFactoryLibraryKinds DEFAULT_INSTANCE = new LoaderFactoryLibraryKinds(0);

  /**
   * type selects the presenter create returns; 0 to 7 have their own cases and any other value
   * uses the default branch.
   */
  public LoaderFactoryLibraryKinds(int switchingField) {
    this.type = switchingField;
  }

  @Override
  public final Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
    switch (this.type) {
      case 1:
        return new WrappedPresenter(new Processor(17), 0);

      case 2:
        return new WrappedPresenter(new SelectionConfig(), 0);

      case 3:
        return new BasicPresenter(1);

      case 4:
        return new UriPresenter(multiFactory.build(Uri.class, AssetFileDescriptor.class), 3);

      case 5:
        return new UriPresenter(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 3);

      case 6:
        return new UriPresenter(multiFactory.build(Uri.class, InputStream.class), 3);

      case 7:
        return new WrappedPresenter(multiFactory.build(WebUrl.class, InputStream.class), 2);

      default:
        return new StreamPresenter(multiFactory.build(WebUrl.class, InputStream.class));
    }
  }

  public final int type;
}
