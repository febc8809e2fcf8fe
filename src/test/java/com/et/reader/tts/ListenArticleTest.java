package com.et.reader.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * With listening switched on in the check feed, an article shows the listen row; for a
 * non-subscriber a tap on it opens the speech blocker (the subscription gate) instead of playing.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenArticleTest {

    @Test
    public void listenRowOpensSpeechBlockerForNonSubscriber() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            AppRunner.tap(activity, "Listen");
            runner.settle(Duration.ofSeconds(3));
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("bottom_feature_blocker_fragment")
                    instanceof PrimeFeatureBlockerBottomSheetDialogFragment);
        }
    }

    /**
     * A story whose text holds a stretch longer than one chunk with no space or line break (a long
     * link) is split into non-empty chunks that together give the whole text, in order.
     */
    @Test(timeout = 60_000)
    public void longUnbrokenStretchIsSplitIntoChunksCoveringTheText() {
        StringBuilder text = new StringBuilder("Read the filing at ");
        for (int k = 0; k < 2500; k++) text.append('x');
        TTSPlayable playable = new TTSPlayable("108501201", text.toString(), "Headline");
        StringBuilder joined = new StringBuilder();
        for (TextChunk chunk : playable.getTextChunks()) {
            assertTrue(chunk.getText().length() > 0);
            joined.append(chunk.getText());
        }
        assertEquals(text.toString(), joined.toString());
    }
}
