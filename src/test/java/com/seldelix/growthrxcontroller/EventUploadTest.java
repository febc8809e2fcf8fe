package com.seldelix.growthrxcontroller;

import static org.junit.Assert.assertTrue;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * The engagement SDK's tracker, set up at the start, uploads the events tracked on the way to a
 * story (its batches) to its events endpoint, which the feed server answers (it logs each answered
 * request with -Dfeeds.verbose).
 */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    private static final String SERVED = "feed server: events.example/seldelix/v1/track <- ";

    @Test
    public void eventsOfAStoryVisitAreUploaded() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        System.setProperty("feeds.verbose", "true");
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(10));
            runner.settleUntil(Duration.ofSeconds(40), a -> logged(log));
            assertTrue("no event upload was served", logged(log));
        } finally {
            System.setOut(out);
            System.clearProperty("feeds.verbose");
        }
    }

    private static boolean logged(ByteArrayOutputStream log) {
        synchronized (log) {
            return log.toString().contains(SERVED);
        }
    }
}
