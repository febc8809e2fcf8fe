package unnamed;

import android.os.IInterface;

import java.util.List;

/**
 * Remote interface that receives a list of corporate actions (Parcelable elements) in one call.
 */
public interface CorporateActionService extends IInterface {
    void sendCorporateActions(List list);
}
