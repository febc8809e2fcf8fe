/*
 * Single-method callback that is handed an EditingBuffer.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public interface EventConsumer {
    public void accept(EditingBuffer buffer);
}
