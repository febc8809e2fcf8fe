/*
 * A decoding contract: decodeString converts a value using media type, charset and type info,
 * while parseFrom reads a result holder as a Kotlin suspending call.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

public interface StreamCodec {
    Object decodeString(MediaType3 mediaType3, Charset charset, TypeInfo coroutineContext2, Object obj);

    Object parseFrom(TypeInfo coroutineContext2, ResultHolder3 resultHolder3, kotlin.coroutines.Continuation continuation) throws WrappedException2;
}
