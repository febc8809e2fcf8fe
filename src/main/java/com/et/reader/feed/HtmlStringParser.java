/*
 * Splits an HTML story into plain-text runs and whole blocks of caller-named tags, then either
 * reports the pieces through listener callbacks or turns them into a list of views.
 * getSplitStrings finds the earliest occurrence of any requested tag and cuts the string into the
 * text before it, the tag block and the rest. getHtmlStoryView and getHtmlView handle the first
 * two pieces and recurse on the rest until no tag remains. Text runs go through setTextViewHTML,
 * which renders the markup and rewrites each link into a span that opens an in-app deep link using
 * the NavigationControl held on the parser instance.
 */
package com.et.reader.feed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class HtmlStringParser {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static HtmlStringParser mInstance;
    private NavigationControl mNavigationControl;

    /**
     * Pairs the start index of an opening tag with the closing-tag text to look for, e.g. 2 and
     * "</ul>"; getTagMin also reuses one as a mutable running minimum.
     */
    public static class TagPosition {

        private int position;
        private String value;

        public TagPosition(int position, String vlaue) {
            this.position = position;
            this.value = vlaue;
        }

        public int getPosition() {
            return position;
        }

        public String getValue() {
            return this.value;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static HtmlStringParser getInstance() {
        if (mInstance == null) {
            mInstance = new HtmlStringParser();
        }
        return mInstance;
    }


    /**
     * The second argument carries the closing-tag string, such as "</ol>", not an index.
     */
    private TagPosition TagPosition(int startPosition, String endPosition) {
        return new TagPosition(startPosition, endPosition);
    }

    /**
     * getHtmlStoryView calls these in document order: the text before each tag (possibly empty),
     * then the whole tag block, and finally onTextCompleted once when the walk started with
     * counter 0.
     */
    public interface OnTagEncounteredListener {
        public void onTextEncountered(String text);

        public void onTagEncountered(String tag);

        public void onTextCompleted();
    }

    /**
     * getHtmlView asks for one view per tag block; returning null leaves that block out.
     */
    public interface OnTagEncountered {
        public View getView(String tag);
    }

    /**
     * Returns the smallest strictly positive argument, or -1 when none is positive, so 0 counts as
     * not found; (30, 12) gives 12 and (14, -1) gives 14.
     */
    private int getMin(int... pos) {
        int min = -1;
        int currentMin = 0;
        for (int i = 0; i < pos.length; i++) {
            currentMin = pos[i];
            if (currentMin > 0) {
                if (min == -1)
                    min = currentMin;

                if (min > currentMin) {
                    min = currentMin;
                }
            }
        }
        return min;
    }


    /**
     * Always returns three entries, either before-text, tag block and rest, or story, null and
     * null when no tag occurs. Tags match on the prefix "<" + name, so the name b also matches
     * "<br".
     */
    private ArrayList<String> getSplitStrings(String story, String... tags) {
        ArrayList<String> output = new ArrayList<>();
        TagPosition[] true_positions = new TagPosition[tags.length];

        for (int i = 0; i < tags.length; i++) {
            true_positions[i] = TagPosition(story.indexOf("<" + tags[i]), "</" + tags[i] + ">");
        }

        TagPosition minPosition = getTagMin(true_positions);
        if (minPosition.getPosition() >= 0) {

            int startPosition;
            int endPosition;

            // With no closing tag after the start, the block ends just past the first "/>". For
            // "ab<img src=x/>cd" with tag img: the start is 2 and "/>" is at 10 in the remainder,
            // so the end is 2+10+2 = 14, giving "ab", "<img src=x/>" and "cd".
            if (!story.substring(minPosition.getPosition()).contains(minPosition.getValue())) {
                startPosition = story.substring(minPosition.getPosition()).indexOf("/>");
                endPosition = minPosition.getPosition() + startPosition + 2;
            } else {
                startPosition = story.substring(minPosition.getPosition()).indexOf(minPosition.getValue());
                int r = story.substring(minPosition.getPosition()).indexOf("/>");
                // For ul and ol the "/>" index is ignored, so a self-closing element inside the
                // list does not cut it short. For other tags, whichever of the closing tag and
                // "/>" comes first ends the block.
                if (minPosition.getValue().contains("</ul>") || minPosition.getValue().contains("</ol>")) {
                    startPosition = getMin(startPosition);
                } else {
                    startPosition = getMin(startPosition, r);
                }

                // For "x<ul><li>a</li></ul>y" the start is 1 and "</ul>" is at 14 in the
                // remainder, so 14+5 = 19 and the end is 19+1 = 20. That gives
                // "<ul><li>a</li></ul>" and the rest "y".
                if (startPosition == r) {
                    endPosition = startPosition + minPosition.getPosition() + 2;
                } else {
                    startPosition = startPosition + minPosition.getValue().length();
                    endPosition = startPosition + minPosition.getPosition();
                }

            }

            output.add(story.substring(0, minPosition.getPosition()));
            output.add(story.substring(minPosition.getPosition(), endPosition));
            output.add(story.substring(endPosition));
        } else {
            output.add(story);
            output.add(null);
            output.add(null);
        }
        return output;
    }

    /**
     * Picks the smallest non-negative position, where 0 counts here, unlike in getMin. Only a
     * strictly smaller position replaces the minimum, so on a tie the earlier tag wins. When every
     * position is negative it returns position -1 with a null value.
     */
    private TagPosition getTagMin(TagPosition... pos) {
        TagPosition min = TagPosition(-1, null);
        for (int i = 0; i < pos.length; i++) {
            TagPosition currentMin = pos[i];
            if (currentMin.getPosition() >= 0) {
                if (min.getPosition() == -1) {
                    min.setPosition(currentMin.getPosition());
                    min.setValue(currentMin.getValue());
                }

                if (min.getPosition() > currentMin.getPosition()) {
                    min.setPosition(currentMin.getPosition());
                    min.setValue(currentMin.getValue());
                }
            }
        }
        return min;
    }

    /**
     * Returns everything after the first "?v=", so "watch?v=abc" gives "abc"; without that marker
     * the whole URL comes back.
     */
    private String getYoutubeId(String url) {
        int index = url.indexOf("?v=");
        if (index == -1) {
            return url;
        }
        index += 3;
        return url.substring(index);
    }

    /**
     * counter is passed down unchanged, and each caller increments its own copy only after its
     * recursive call returns. With an initial 0, only the deepest call still sees 0, so
     * onTextCompleted fires exactly once, after every other callback. Any other starting value
     * suppresses it.
     */
    public void getHtmlStoryView(int counter, String text, OnTagEncounteredListener encounteredListener, String... tags) {
        ArrayList<String> values = getSplitStrings(text, tags);
        if (values.get(1) == null) {
            encounteredListener.onTextEncountered(values.get(0));
        } else {
            encounteredListener.onTextEncountered(values.get(0));
            encounteredListener.onTagEncountered(values.get(1));
            // A tag at the very end leaves an empty remainder, which stops the recursion here.
            if (!TextUtils.isEmpty(values.get(2))) {
                getHtmlStoryView(counter, values.get(2), encounteredListener, tags);
                counter++;
            }
        }

        if (counter == 0) {
            encounteredListener.onTextCompleted();
            return;
        }
    }

    /**
     * Returns null only for empty input. Recursion runs only on a non-empty remainder, so addAll
     * never receives null. Each text run becomes a TextView, even the empty run before a leading
     * tag.
     */
    public ArrayList<View> getHtmlView(Context context, String text, OnTagEncountered encounteredListener, String... tags) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        LayoutInflater _mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ArrayList<View> output = new ArrayList<>();
        ArrayList<String> values = getSplitStrings(text, tags);

        if (values.get(1) == null) {
            output.add(getTextViewForString(context, _mLayoutInflater, values.get(0)));
        } else {
            output.add(getTextViewForString(context, _mLayoutInflater, values.get(0)));
            View _mView = encounteredListener.getView(values.get(1));
            if (_mView != null) {
                output.add(_mView);
            }
            if (!TextUtils.isEmpty(values.get(2)))
                output.addAll(getHtmlView(context, values.get(2), encounteredListener, tags));

        }
        return output;
    }


    /**
     * Inflating with a null parent means the root layout parameters of textview_story_html are not
     * applied here.
     */
    public View getTextViewForString(Context context, LayoutInflater mInflater, String text) {
        View _mView = mInflater.inflate(R.layout.textview_story_html, null, false);
        TextView _mTextView = (TextView) _mView.findViewById(R.id.html_texview);
        setTextViewHTML(context, _mTextView, text);
        Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{_mTextView});
        return _mView;
    }

    /**
     * Reads the whole asset in one read into a buffer sized by available(), then decodes it as
     * UTF-8; an IOException is printed and yields null.
     */
    public String loadJSONFromAsset(Context mContext) {
        String json = null;
        try {

            InputStream is = mContext.getAssets().open("foo.txt");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Null or empty html leaves the TextView untouched. LinkMovementMethod is what lets taps reach
     * the ClickableSpans.
     */
    public void setTextViewHTML(Context context, TextView text, String html) {
        if (!TextUtils.isEmpty(html)) {
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(context, strBuilder, span);
            }
            text.setText(strBuilder);
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The new span takes the URLSpan's exact range and flags. The URLSpan is then removed so a tap
     * is handled only by the deep-link code.
     */
    public void makeLinkClickable(final Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (span != null && !TextUtils.isEmpty(span.getURL())) {
                    String deeplinkUrl = span.getURL();
                    if (null == getNavigationControl(HtmlStringParser.this)) {
                        setNavigationControlOf(HtmlStringParser.this, new NavigationControl());
                    }
                    // Each tap overwrites the parent section on the shared control, which
                    // setNavigationControl may have supplied.
                    getNavigationControl(HtmlStringParser.this).setParentSection("deeplink/article");

                    if (!Utils.checkUrlStarstWithDeeplink(deeplinkUrl)) {
                        deeplinkUrl = "etandroidapp://" + deeplinkUrl;
                    }
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deeplinkUrl, getNavigationControl(HtmlStringParser.this));
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    public static NavigationControl getNavigationControl(HtmlStringParser instance) {
        return instance.mNavigationControl;
    }

    public static void setNavigationControlOf(HtmlStringParser instance, NavigationControl navigationControl) {
        instance.mNavigationControl = navigationControl;
    }

    public void setNavigationControl(NavigationControl navigationControl) {
        this.mNavigationControl = navigationControl;
    }
}
