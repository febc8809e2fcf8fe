/*
 * An annotation descriptor built from a Java annotation binding, whose map of value arguments is
 * computed lazily through the storage manager of the given context and read back through a Kotlin
 * property reference.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.KCallable;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.Map;

public final class AllValueArgumentsHolder extends AnnotationDescriptorBase {
    public final LazyValue3 allValueArguments;
    /**
     * This is a one-element property table. Index 0 is the KCallable passed to
     * DescriptorUtils.getValue when the lazy map is read.
     */
    public static final KCallable[] PROPERTIES = {Reflection.factory.property(new PropertyReference(Reflection.factory.descriptorOf(AllValueArgumentsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public AllValueArgumentsHolder(final JavaAnnotation binding, NewsWidgetManager context) {
        super(context, binding, BuiltinNames.TYPE_NAME);
        // The cast requires that the context's own context field holds LazyComponents; any other
        // type throws ClassCastException here.
        LazyComponents lazyComponents = (LazyComponents) context.context;
        StorageManager storageManager = lazyComponents.storage;
        SwitchingComputation computation = new SwitchingComputation(this, 10);
        this.allValueArguments = new LazyValue3(storageManager, computation);
    }

    @Override
    public final Map getAllValueArguments3() {
        KCallable kCallable = PROPERTIES[0];
        return (Map) DescriptorUtils.getValue(this.allValueArguments, kCallable);
    }
}
