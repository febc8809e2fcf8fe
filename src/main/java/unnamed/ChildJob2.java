package unnamed;

public interface ChildJob2 extends DisposableHandle2 {
   JobHandle getParent();

   boolean handleException(Throwable cause);
}
