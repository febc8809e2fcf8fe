/*
 * Handles custom highlighter tags met by Html.fromHtml. An opening tag leaves a zero-length
 * AppUtilities2 marker at the current end of the output. The matching closing tag finds the latest
 * marker, removes it, and gives the text between them a background colour and a custom typeface.
 * Other tags are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.et.fonts.FontFactory;
import com.et.reader.application.ETApplication;
import com.et.reader.util.CustomTypefaceSpan;

import org.xml.sax.XMLReader;

public final class HighlighterTagHandler implements Html.TagHandler {

    public final BackgroundColorSpan highlightSpan;

    public HighlighterTagHandler(int highlightColor){
        // Holds the colour; each closed range gets its own span of it, since setSpan moves an already
        // attached span.
        highlightSpan = new BackgroundColorSpan(highlightColor);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if(opening){
            if(tag.equalsIgnoreCase("highlighter")){
                // zero-length marker that records where the highlighted text starts
                AppUtilities2 tracker = new AppUtilities2();
                int len = output.length();
                // SPAN_MARK_MARK keeps a zero-length span at its position while text is appended
                // after it, so its start stays where the opening tag was met.
                output.setSpan(tracker, len, len, Spanned.SPAN_MARK_MARK);
            }
        }
        else{
            if(tag.equalsIgnoreCase("highlighter")){
                Object span = null;
                Object[] spans = output.getSpans(0, output.length(), AppUtilities2.class);
                if(spans.length != 0){
                    // Scanning from the last returned span backwards picks the most recently
                    // opened marker, so nested highlighter tags close innermost first.
                    for(int i=spans.length; i>0; i--){
                        if(output.getSpanFlags(spans[i-1]) == Spanned.SPAN_MARK_MARK){
                            span = spans[i-1];
                            break;
                        }
                    }
                }
                int start = output.getSpanStart(span);
                int end = output.length();
                output.removeSpan(span);
                // An empty tag pair, where start equals end, gets no spans.
                if(start != end){
                    output.setSpan(new BackgroundColorSpan(highlightSpan.getBackgroundColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //apply font
                    ETApplication application = ETApplication.instance;
                    // The typeface is looked up again on every closing tag.
                    Typeface mFontFaustina = FontFactory.getFont(AppContextHolder.getContext(), "fonts/Faustina-SemiBold.ttf");
                    output.setSpan(new CustomTypefaceSpan(mFontFaustina), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
