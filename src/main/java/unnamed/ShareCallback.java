/*
 * Binder interface that delivers either a file descriptor or an info object.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;


public interface ShareCallback extends IInterface {
   void deliverFile(ParcelFileDescriptor descriptor);

   void deliverInfo(Object info);
}
