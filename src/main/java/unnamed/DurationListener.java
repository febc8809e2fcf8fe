/*
 * Callback interface receiving a DurationData value through onDuration.
 */
package unnamed;

import com.et.reader.corporateaction.model.DurationData;

public interface DurationListener {
  void onDuration(DurationData durationData);
}
