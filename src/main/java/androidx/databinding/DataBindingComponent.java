package androidx.databinding;

/**
 * The component that the data binding compiler generates for the app's bindings. It lists a getter
 * for each class whose binding adapters are instance methods; the app's adapters are all static, so
 * it has none.
 */
public interface DataBindingComponent {
}
