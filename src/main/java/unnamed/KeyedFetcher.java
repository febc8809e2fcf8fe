/*
 * An interface whose fetch entry points all funnel into fetchWith. The static helper supplies
 * DefaultMap.INSTANCE as the map, and the default method passes null as the fourth argument.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface KeyedFetcher extends FlowSource {

  static ScaffoldLayoutResult fetchWithDefaults(KeyedFetcher fetcher, int i, int i1, Function1 function) {
      DefaultMap map = DefaultMap.INSTANCE;
      return fetcher.fetch(i, i1, map, function);
  }

  default ScaffoldLayoutResult fetch(int i, int i1, Map map, Function1 function) {
      return this.fetchWith(i, i1, map, null, function);
  }

  ScaffoldLayoutResult fetchWith(int i2, int i3, Map map, Function1 function1, Function1 function12);

}
