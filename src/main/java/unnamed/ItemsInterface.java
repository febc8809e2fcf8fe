/*
 * Android IInterface contract exposing an item list and a display name.
 */
package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

public interface ItemsInterface extends IInterface {
    ArrayList getItems();


    String getDisplayName();

}
