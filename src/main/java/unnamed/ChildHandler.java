package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Visitor for one annotation's arguments, as TypedWrapper2 reads class-file annotations: a plain
 * value, a class literal, an enum entry, a nested annotation, an array, then the end.
 */
public interface ChildHandler {
    void setMetadata(Name name, Object value);

    void onStart(Name name, StartMode value);

    void onEnd(Name name, ClassId enumClassId, Name enumEntryName);

    ChildHandler getChildHandler(ClassId classId, Name name);

    RemoteCallback createConverter(Name name);

    void onDetach();
}
