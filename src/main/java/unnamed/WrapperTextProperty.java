/*
 * Observable text property whose snapshot stores the text under a key chosen by type and always
 * includes the wrapper identifier. The setters overwrite the text, mark the model changed and
 * notify observers.
 */
package unnamed;

import java.util.HashMap;

public final class WrapperTextProperty extends ObservableModel {
   public final int type;
   public String text;

   public WrapperTextProperty(int type) {
      super();
      this.type = type;
   }

   @Override
   public final HashMap snapshot() {
      HashMap map;
      // The type picks the key: 0 gives thousandsSep, 1 gives textOutline, and any other value
      // gives text. For example, type 0 after setCommaSeparator gives _wrapperID and thousandsSep
      // ",". A null text leaves its key out.
      switch(this.type) {
      case 0:
         map = new HashMap<>();
         map.put("_wrapperID", this.identifier);
         if (this.text != null) {
            map.put("thousandsSep", this.text);
         }

         return map;
      case 1:
         map = new HashMap<>();
         map.put("_wrapperID", this.identifier);
         if (this.text != null) {
            map.put("textOutline", this.text);
         }

         return map;
      default:
         return this.toTextMap();
      }
   }

   public HashMap toTextMap() {
      HashMap<String, String> map = new HashMap<>();
      map.put("_wrapperID", this.identifier);
      if (this.text != null) {
         map.put("text", this.text);
      }

      return map;
   }

   public void clear() {
      this.text = "";
      this.setChanged();
      this.notifyObservers();
   }

   public void setFalseValue() {
      this.text = "false";
      this.setChanged();
      this.notifyObservers();
   }

   public void setCommaSeparator() {
      this.text = ",";
      this.setChanged();
      this.notifyObservers();
   }
}
