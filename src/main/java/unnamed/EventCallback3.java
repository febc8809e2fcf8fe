package unnamed;

public interface EventCallback3 {
   void onEvent(Object value, EventFlags flags);
}
