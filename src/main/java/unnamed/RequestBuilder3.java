/*
 * A mutable HTTP request builder holding a method (GET by default), a header store whose build
 * yields the Url, header processors, a body object, a supervisor job and an attribute registry.
 * build packs these into HttpRequestData but accepts the body only if it is a SerializableBase.
 * copyFrom pulls another builder's method, body, body-type attribute, header-store state,
 * processors and every attribute into this one.
 */
package unnamed;

import io.ktor.http.Url;
import io.ktor.util.reflect.TypeInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RequestBuilder3 implements ProcessorSource {
    public final InstanceRegistry2 attributes;
    /**
     * build accepts this value only if it is a SerializableBase; any other body makes build fail.
     */
    public Object transformation = DefaultBody.INSTANCE;
    public final HeaderStore headers = new HeaderStore();
    public HttpMethod3 policy = HttpMethod3.GET;
    public final HeaderBuilder processors = new HeaderBuilder(4);

    @Override
    public final HeaderBuilder getProcessors() {
        return this.processors;
    }
    /**
     * Each builder gets its own parentless supervisor job, which build passes into the request
     * data.
     */
    public kotlinx.coroutines.Job scheduler = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);

    public RequestBuilder3() {
        InstanceRegistry2 instanceRegistry2 = new InstanceRegistry2();
        this.attributes = instanceRegistry2;
    }

    public final HttpRequestData build() {
        Url httpUrl2 = headers.build();
        HttpMethod3 httpMethod3 = this.policy;
        ContentLengthPolicy contentLengthPolicy = this.processors.buildHeaders();
        Object object = this.transformation;
        SerializableBase serializableBase = null;
        if (object instanceof SerializableBase) {
            serializableBase = (SerializableBase) object;
        }
        if (serializableBase != null) {
            return new HttpRequestData(httpUrl2, httpMethod3, contentLengthPolicy, serializableBase, this.scheduler, this.attributes);
        }
        // The message is the body object with this prefix; the null return is reached only if the
        // helper comes back without throwing.
        ThrowingHelper.throwIllegalStateWithPrefix(this.transformation, "No request transformation found: ");
        return null;
    }

    public final void setOption(TypeInfo bodyType) {
        InstanceRegistry2 instanceRegistry2 = this.attributes;
        // A null type removes the body-type entry instead of storing null, so later lookups find
        // no type.
        if (bodyType != null) {
            AttributeKey2 bodyTypeAttributeKey = BodyTypeAttributeKeyHolder.bodyTypeAttributeKey;
            instanceRegistry2.put2(bodyTypeAttributeKey, bodyType);
        } else {
            AttributeKey2 attributeKey2 = BodyTypeAttributeKeyHolder.bodyTypeAttributeKey;
            instanceRegistry2.getMap().remove(attributeKey2);
        }
    }

    public final void setPolicy(HttpMethod3 policy) {
        this.policy = policy;
    }

    public final void copyFrom(RequestBuilder3 builder) {
        this.policy = builder.policy;
        this.transformation = builder.transformation;
        final InstanceRegistry2 instanceRegistry2 = builder.attributes;
        // The source's body type goes through setOption, so a missing type in the source also
        // removes this builder's entry.
        setOption((TypeInfo) instanceRegistry2.get3(BodyTypeAttributeKeyHolder.bodyTypeAttributeKey));
        final HeaderStore headers = this.headers;
        final HeaderStore targetHeaders = this.headers;
        // Header-store state is taken from the source store; both local names refer to this
        // builder's own store.
        BitUtil.takeFrom(headers, builder.headers);
        targetHeaders.setEntries(targetHeaders.entries);
        ReflectionInvoker.appendAll(this.processors, builder.processors);
        final InstanceRegistry2 targetAttributes = this.attributes;
        // The source keys are copied into a list before iterating. Each one overwrites the same
        // key here, and keys found only in this builder are kept.
        for (AttributeKey2 key : (List<AttributeKey2>) CollectionsKt.toList((Iterable) instanceRegistry2.getMap().keySet())) {
            targetAttributes.put2(key, instanceRegistry2.getRequired(key));
        }
    }
}
