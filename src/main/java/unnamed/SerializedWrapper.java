/*
 * A serialization proxy for a URL. writeExternal stores the header object and then the URL's text
 * as UTF-8 bytes. readExternal reads them back in the same order and rebuilds the URL. readResolve
 * then returns that URL in place of the wrapper, so deserializing yields the URL itself.
 */
package unnamed;

import io.ktor.http.Url;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import kotlin.text.Charsets;

public final class SerializedWrapper implements Externalizable {
   private static final long serialVersionUID = 0L;
   public EmptySingleton header;
   public Url payload;

   private final Object readResolve() {
      return this.payload;
   }

   public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      input.getClass();
      // The read order must match writeExternal: header first, then bytes. A null from the stream
      // fails at getClass.
      Object headerObject = input.readObject();
      headerObject.getClass();
      this.header = (EmptySingleton)headerObject;
      Object bytesObject = input.readObject();
      bytesObject.getClass();
      this.payload = io.ktor.http.URLUtilsKt.Url(kotlin.text.StringsKt.decodeToString((byte[])bytesObject));
   }

   public final void writeExternal(ObjectOutput output) throws IOException {
      output.getClass();
      output.writeObject(this.header);
      byte[] bytes = this.payload.toString().getBytes(Charsets.UTF_8);
      bytes.getClass();
      output.writeObject(bytes);
   }
}
