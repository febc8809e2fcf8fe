/*
 * Deserializes like a plain ObjectInputStream, except that two older nested proxy class
 * descriptors are swapped for descriptors of the matching top-level proxy classes, so previously
 * stored data still reads into the current classes.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

internal class LegacyObjectInputStream(inputStream: InputStream?) :
    ObjectInputStream(inputStream) {
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readClassDescriptor(): ObjectStreamClass {
        var resultClassDescriptor = super.readClassDescriptor()
        // Other descriptors pass through unchanged; Class.forName throws ClassNotFoundException if
        // the replacement class cannot be loaded.
        if (resultClassDescriptor.name == ("com.facebook.appevents.AppEventsLogger\$AccessTokenAppIdPair\$SerializationProxyV1")) {
            resultClassDescriptor = ObjectStreamClass.lookup(Class.forName("com.facebook.appevents.AccessTokenAppIdPair\$SerializationProxyV1"))
        } else if (resultClassDescriptor.name == ("com.facebook.appevents.AppEventsLogger\$AppEvent\$SerializationProxyV2")) {
            resultClassDescriptor = ObjectStreamClass.lookup(Class.forName("com.facebook.appevents.AppEvent\$SerializationProxyV2"))
        }
        return resultClassDescriptor
    }
}
