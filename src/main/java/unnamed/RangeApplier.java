package unnamed;

import java.util.List;

public final class RangeApplier implements ListenerNotifier, DataConsumer {
    public final ValueResolver resolver;
    public final int startValue;
    public final int endValue;

    public RangeApplier(ValueResolver resolver, int i, int i2) {
        this.resolver = resolver;
        this.startValue = i;
        this.endValue = i2;
    }

    @Override
    public void consume(ChunkWriter chunkWriter, ControllerInfo controllerInfo) {
        ValueResolver resolver = this.resolver;
        chunkWriter.applyRange(resolver.resolve(controllerInfo, chunkWriter, this.startValue), resolver.resolve(controllerInfo, chunkWriter, this.endValue));
    }

    @Override
    public void applyRangeList(ChunkWriter chunkWriter, ControllerInfo controllerInfo, List list) {
        ValueResolver resolver = this.resolver;
        chunkWriter.applyRangeWithList(resolver.resolve(controllerInfo, chunkWriter, this.startValue), resolver.resolve(controllerInfo, chunkWriter, this.endValue), list);
    }
}
