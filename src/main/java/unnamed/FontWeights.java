package unnamed;

import java.util.HashMap;

public abstract class FontWeights {
   /**
    * Capacity 13 matches the entries put below: normal, bold, bolder, lighter and 100 to 900.
    * "normal" and "bold" share the values of "400" and "700".
    */
   public static final HashMap weightsByName = new HashMap(13);

   static {
      weightsByName.put("normal", 400);
      weightsByName.put("bold", 700);
      NumberFormatter.putPairs(1, weightsByName, "bolder", -1, "lighter");
      NumberFormatter.putPairs(100, weightsByName, "100", 200, "200");
      weightsByName.put("300", 300);
      weightsByName.put("400", 400);
      NumberFormatter.putPairs(500, weightsByName, "500", 600, "600");
      MapHelper.putEntries(weightsByName, "700", 700, 800, "800");
      weightsByName.put("900", 900);
   }
}
