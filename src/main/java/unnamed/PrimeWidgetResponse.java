package unnamed;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

public class PrimeWidgetResponse extends BusinessObject {

    public final ArrayList getPrimeWidgetModels() {
        return this.primeWidgetModels;
    }

    /**
     * Bound to the "data" key of the response JSON.
     */
    @SerializedName("data")
    private ArrayList<PrimeWidgetTag> primeWidgetModels;
}
