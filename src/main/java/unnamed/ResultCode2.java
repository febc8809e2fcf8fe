/*
 * Three result outcomes declared in order: ok, cancel, and handled by the app.
 */
package unnamed;

public enum ResultCode2 {
   RESULT_OK,
   RESULT_CANCEL,
   RESULT_NOTI_HANDLED_BY_APP;
}
