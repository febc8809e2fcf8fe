/*
 * View model holding two counter states, each also exposed through a second field pointing at the
 * same object, plus a discount repository.
 */
package unnamed;

import com.et.reader.dynamicDiscount.model.repo.DynamicDiscountRepository;

public final class DynamicDiscountViewModel extends androidx.lifecycle.ViewModel {
    public final Counter2 primaryState = new Counter2(1);
    public final Counter2 secondaryState = new Counter2(1);
    public final Counter2 primaryFlow = this.primaryState;
    public final Counter2 secondaryFlow = this.secondaryState;
    public final DynamicDiscountRepository repository = new DynamicDiscountRepository();
}
