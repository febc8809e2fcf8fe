package unnamed;

import com.et.reader.scrip_view_component.create.OnScripFieldCheckedChangeListener;

/**
 * Told when a screener field's checkbox changes (OnScripFieldCheckedChangeListener).
 */
public interface ItemViewModel extends OnScripFieldCheckedChangeListener {
}
