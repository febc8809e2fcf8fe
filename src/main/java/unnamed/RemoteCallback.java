package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface RemoteCallback {
   KotlinJvmBinaryClass.AnnotationArgumentVisitor resolve(ClassId entityProvider);

   void onResult(Object item);

   void onEvent(ClassId type, Name event);

   void onError(ClassLiteralValue error);

   void release();
}
