/*
 * Converts an HTML fragment into styled text. Html.fromHtml produces spans, and each URLSpan is
 * swapped for a ClickableSpan that routes taps by host. Saved highlights get a background color
 * span at offsets shifted by milestone totals. getView inflates a TextView, sets this text on it
 * and enables LinkMovementMethod, so the clickable spans receive taps.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.et.prime.PrimeDeeplinkHandler;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.view.html.HtmlViewGenerator.Mile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This is a view class to give text as SpannableStringBuilder
 */
class TextViewGenerator {

    public static SpannableStringBuilder getHtmlText(String data, Context context, LinkedHashMap<String, Mile> milestones, List<Highlights> highlights) {
        Spanned sp = Html.fromHtml(data);
        final SpannableStringBuilder ssb = new SpannableStringBuilder(sp);
        // The spans are collected into an array first because makeLinkClickable removes each
        // URLSpan from the builder.
        URLSpan[] currentSpans = ssb.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan span : currentSpans) {
            makeLinkClickable(ssb, span, context);
        }
        // Both lists are required; if either is null, no highlights are painted.
        if (highlights != null && milestones != null) {
            for (Highlights highLight : highlights) {
                // A highlight is applied only when its milestone id is a key of the map.
                if (highLight != null && milestones.containsKey(highLight.getMileStoneId())) {
                    Iterator<String> iterator = milestones.keySet().iterator();
                    String firstItem = iterator.next();
                    // After this loop, firstItem is the key just before the matching milestone in
                    // insertion order, or the first key when the match is first. For keys A, B and
                    // C, a highlight on C leaves B, and a highlight on A leaves A.
                    for (String mileStoneId : milestones.keySet()) {
                        if (!TextUtils.isEmpty(mileStoneId) && mileStoneId.equalsIgnoreCase(highLight.getMileStoneId())) {
                            break;
                        }
                        firstItem = mileStoneId;
                    }
                    Mile firstMile = milestones.get(firstItem);
                    int startIndex;
                    int endIndex;
                    // Compared by reference: if firstItem is the highlight's own milestone, the
                    // offsets are used as-is. Otherwise the preceding milestone's total sum is
                    // added, so total 120 with offsets 5 to 12 gives 125 to 132.
                    if (milestones.get(highLight.getMileStoneId()) == firstMile) {
                        startIndex = highLight.getStartIndex();
                        endIndex = highLight.getEndIndex();
                    } else {
                        startIndex = firstMile.getTotalSum() + highLight.getStartIndex();
                        endIndex = firstMile.getTotalSum() + highLight.getEndIndex();
                    }
                    // Ranges extending past the text are skipped, because setSpan throws when a
                    // range goes beyond the builder's length.
                    if (startIndex < ssb.length() && endIndex <= ssb.length()) {
                        ssb.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.color_ffeb33))
                                , startIndex
                                , endIndex
                                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }

            }
        }
        return ssb;
    }

    public static View getView(Context context, String data, LinkedHashMap<String, Mile> milestones, List<Highlights> highlights) {
        TextView textView;
        LayoutInflater mInflater = LayoutInflater.from(context);
        textView = (TextView) mInflater.inflate(R.layout.p_textview_story_html, null, false);
        textView.setText(getHtmlText(data, context, milestones, highlights));
        // Without a movement method, ClickableSpan.onClick is never called.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags.
     */
    private static void makeLinkClickable(SpannableStringBuilder ssb, URLSpan span, final Context context) {
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        int flags = ssb.getSpanFlags(span);
        ClickableSpan myActivityLauncher = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (span != null && !TextUtils.isEmpty(span.getURL())) {
                    String url = span.getURL();
                    if (!TextUtils.isEmpty(url)) {
                        Uri url_uri = Uri.parse(url);
                        String host = url_uri.getHost();
                        // For the first host checked, the deep-link class named in the Prime
                        // config is loaded by name and created with its no-argument constructor.
                        // The first declared method annotated @PrimeDeeplinkHandler is then
                        // invoked with the view's Context and the URL. If several methods carry
                        // the annotation, which one runs depends on the order getDeclaredMethods
                        // returns, which is unspecified.
                        if ("news.example".equals(host)) {
                            String className = PrimeManager.getPrimeConfig().getDeepLinkerClass();
                            if (!TextUtils.isEmpty(className)) {
                                Class<?> myCustomClass;
                                try {
                                    myCustomClass = Class.forName(className);
                                    Object instance = myCustomClass.newInstance();
                                    Class<?> class1 = instance.getClass();
                                    final Method[] methods = class1.getDeclaredMethods();
                                    for (final Method m : methods) {
                                        if (m.isAnnotationPresent(PrimeDeeplinkHandler.class)) {
                                            m.invoke(instance, view.getContext(), url);
                                            return;
                                        }
                                    }

                                    // This RuntimeException is not one of the caught types, so it
                                    // propagates out of onClick when no annotated method exists.
                                    throw new RuntimeException(className + "must have  method annotated with @PrimeDeeplinkHandler");
                                } catch (InstantiationException e) {
                                    // The reflection failures caught here are only logged, and
                                    // nothing opens.
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if ("members.news.example".equals(host)) {
                            // For the second host, the article id is read from the URL. If
                            // PrimeUtil.checkNullString accepts it and it does not contain
                            // "prime", the link is handled in-app; otherwise it opens through
                            // PrimeManager.openChromeTab.
                            String msid = PrimeUtil.getArticleMsid(url);
                            if (PrimeUtil.checkNullString(msid) && !msid.contains("prime")) {
                                PrimeUtil.handleInternalDeeplink(context, msid);
                            } else
                                PrimeManager.openChromeTab(view.getContext(), url);
                        } else {
                            // URLs with any other host open through PrimeManager.openChromeTab.
                            PrimeManager.openChromeTab(view.getContext(), url);
                        }
                    }

                }
            }
        };
        // The new span reuses the original start, end and flags, and the URLSpan is removed so
        // only the custom handler reacts to taps.
        ssb.setSpan(myActivityLauncher, start, end, flags);
        ssb.removeSpan(span);
    }
}
