package unnamed;

/**
 * Window-insets listener role of the merged callback classes: androidx's
 * OnApplyWindowInsetsListener under the name its implementers use.
 */
public interface WindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
