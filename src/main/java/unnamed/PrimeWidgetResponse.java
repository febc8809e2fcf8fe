/*
 * Gson response model whose JSON "data" array is deserialized into a list of prime widget models.
 */
package unnamed;

import com.et.reader.models.BusinessObject;
import com.et.reader.prime.widget.PrimeWidgetModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrimeWidgetResponse extends BusinessObject {

    public final ArrayList getPrimeWidgetModels() {
        return this.primeWidgetModels;
    }

    @SerializedName("data")
    private ArrayList<PrimeWidgetModel> primeWidgetModels;
}
