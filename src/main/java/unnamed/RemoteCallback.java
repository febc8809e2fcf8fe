package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface RemoteCallback {
   ResolvedValue resolve(ClassId entityProvider);

   void onResult(Object item);

   void onEvent(ClassId type, Name event);

   void onError(ErrorInfo error);

   void release();
}
