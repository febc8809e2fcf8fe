package unnamed;

public interface PopupHandle {
   ItemTouchView getContentView();

   void dismiss();

   boolean isShowing();

   void update();
}
