/*
 * ValueFactoryLibraryKinds: the kinds 1, 2, 3, 4, 5, 13 of ValueFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ValueFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.market.repository.MoversFilterRepository;
import com.et.reader.market.repository.MoversRepository;
import com.et.reader.network.ApiClientProvider;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One no-argument value supplier for several owners; kind picks what is built.
 * 1 to 5: the element descriptors of the JSON element tree (JsonPrimitive, JsonNull, JsonLiteral,
 * JsonObject, JsonArray), deferred in the JsonElement descriptor LambdaInvoker case 28 builds.
 * 12: the movers filter repository (SharedStateViewModel2, the movers filter view model).
 * 13: the portfolio service holder read by NetworkLoadAction (QueuePair.lazyPool).
 * 17: the Retrofit API service of the membership benefit view model (AppViewModel).
 * 20: the movers repository (SharedStateHolder.viewState, MoversFragment's view model).
 * 28: the user activity service holder read by LoadNetworkStateCoroutine (ViewModelState2.cacheLazy).
 */
public final class ValueFactoryLibraryKinds implements Function0 {

    public final int kind;

    public ValueFactoryLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 2:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 3:
                // JsonLiteral is written as a plain string primitive.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 4:
                return JsonObject.Companion.serializer().getDescriptor();
            case 5:
                return JsonArray.Companion.serializer().getDescriptor();
            case 13:
                return new ServiceHolder2();
            default:
                throw new IllegalStateException("Unknown ValueFactoryLibraryKinds kind " + this.kind);
        }
    }
}
