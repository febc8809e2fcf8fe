package unnamed;

import com.et.reader.market.repository.MoversFilterRepository;
import com.et.reader.market.repository.MoversRepository;
import com.et.reader.network.ApiClientProvider;
import kotlin.jvm.functions.Function0;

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
public final class ValueFactory implements Function0 {

    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                return new MoversFilterRepository();
            case 17:
                return com.et.reader.network.ApiClientProvider.INSTANCE.provideApiService();
            case 20:
                return new MoversRepository();
            case 28:
                return new ServiceHolder5();
            default:
                throw new IllegalStateException("Unknown ValueFactory kind " + this.kind);
        }
    }
}
