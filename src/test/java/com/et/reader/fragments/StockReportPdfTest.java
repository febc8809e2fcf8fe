package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A stock report link opens the report viewer, with the plans offer for an unpaid reader. */
@RunWith(RobolectricTestRunner.class)
public class StockReportPdfTest {

    @Test
    public void reportLinkOpensTheViewer() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://stockreportspdf/13215", Duration.ofSeconds(10));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof StockReportPDFFragment);
            // the report's web view is placed, and an unpaid reader is offered the plans above it
            assertTrue(shown.findViewById(R.id.stock_report_pdf_container).findViewById(R.id.webView) instanceof WebView);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Access 4000+ Stock Reports")));
        }
    }
}
