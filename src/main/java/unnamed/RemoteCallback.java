package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface RemoteCallback {
   ResolvedValue resolve(EnumClassId entityProvider);

   void onResult(Object item);

   void onEvent(EnumClassId type, Name event);

   void onError(ErrorInfo error);

   void release();
}
