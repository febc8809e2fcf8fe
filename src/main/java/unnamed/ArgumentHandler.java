package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Visitor for one annotation's arguments, as MultiHandler reads the Kotlin metadata annotation: a
 * plain value, a class literal, an enum entry, a nested annotation, then the end (arrays go
 * through ArrayHandlerFactory).
 */
public interface ArgumentHandler extends ArrayHandlerFactory {
    void setField(Name name, Object value);

    void onEvent(Name name, ClassLiteralValue value);

    void onValueChanged(Name name, ClassId enumClassId, Name enumEntryName);

    ArgumentHandler resolve(ClassId classId, Name name);

    void onComplete();
}
