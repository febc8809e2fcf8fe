package com.et.prime;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.dortazo.et.common.SubscriptionUtil;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.News;
import com.et.prime.model.pojo.NewsPage;
import com.et.prime.model.pojo.PersonalisedNews;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the prime screens. The network, snackbar, duration and version helpers
 * behave exactly like their SubscriptionUtil counterparts and delegate to them.
 */
public class PrimeUtil {

    private PrimeUtil() {
    }

    /**
     * True for text that is neither null, empty nor the literal "null" the feeds sometimes send.
     */
    public static boolean checkNullString(String value) {
        return !TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value.trim());
    }

    /**
     * A null view is ignored silently.
     */
    public static void showMessageSnackbar(String message, View view) {
        SubscriptionUtil.showMessageSnackbar(message, view);
    }

    public static boolean isNetworkConnected(Context context) {
        return SubscriptionUtil.isNetworkConnected(context);
    }

    /**
     * Plan frequency such as "1Y" or "3M" as display text ("1 Year", "3 Months").
     */
    public static String getDuration(String frequencyStr) {
        return SubscriptionUtil.getDuration(frequencyStr);
    }

    public static int getVersionCode(Context context) {
        return SubscriptionUtil.getVersionCode(context);
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Country of the SIM's network in upper case, or the configured country code when the device
     * reports none, or "IN".
     */
    public static String getLocale(Context context) {
        String country = null;
        if (context != null) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                country = manager.getNetworkCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = manager.getSimCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(country) && PrimeManager.getPrimeConfig() != null) {
            country = PrimeManager.getPrimeConfig().getCountrycode();
        }
        if (TextUtils.isEmpty(country)) {
            country = PrimeConstant.LOCATION_IN;
        }
        return country.toUpperCase(Locale.ENGLISH);
    }

    /**
     * Story id of an article link such as ".../articleshow/12345.cms", read from the last path
     * segment or the "msid" query parameter; null when the link carries none.
     */
    public static String getArticleMsid(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String msid = uri.getQueryParameter(PrimeConstant.URI_QUERY_PARAMETER_MSID);
        if (!TextUtils.isEmpty(msid)) {
            return msid;
        }
        if (url.contains(PrimeConstant.SCHEME_PRIME_ARTICLE)) {
            String segment = uri.getLastPathSegment();
            if (segment != null) {
                int dot = segment.indexOf('.');
                return dot > 0 ? segment.substring(0, dot) : segment;
            }
        }
        return null;
    }

    /**
     * Opens the story in the host app through its @PrimeOpenETArticleHandler method, which takes
     * (Context, String msid). Does nothing when no handler class is configured.
     */
    public static void handleInternalDeeplink(Context context, String msid) {
        String className = PrimeManager.getPrimeConfig().getOpenETArticleClass();
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Object obj = Class.forName(className).newInstance();
            for (Method m : obj.getClass().getDeclaredMethods()) {
                if (m.isAnnotationPresent(PrimeOpenETArticleHandler.class)) {
                    m.invoke(obj, context, msid);
                    return;
                }
            }
            throw new RuntimeException(className + "must have  method annotated with @PrimeOpenETArticleHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full web address of a story link; relative links are resolved against the prime domain.
     */
    public static String getWebUrlLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        if (link.startsWith(PrimeConstant.STARTS_WITH_HTTPS) || link.startsWith(PrimeConstant.STARTS_WITH_HTTP)) {
            return link;
        }
        String domain = PrimeConstant.PRIME_DOMAIN_URL;
        if (domain.endsWith("/") && link.startsWith("/")) {
            return domain + link.substring(1);
        }
        return domain + link;
    }

    /**
     * Image address for an image path; imgType "2" paths live on the site, every other type on
     * the static image host (the rule of ImageDataBindingAdapter.loadCircularImageWithTypo).
     */
    public static String getImageUrl(String image, String imgType) {
        if (!checkNullString(image)) {
            return "";
        }
        if (image.startsWith(PrimeConstant.STARTS_WITH_HTTPS) || image.startsWith(PrimeConstant.STARTS_WITH_HTTP)) {
            return image;
        }
        if ("2".equalsIgnoreCase(imgType)) {
            return "https://news.example/" + image;
        }
        return "https://images.example/static/" + image;
    }

    /**
     * Wraps recommended stories in a NewsPage titled sectionTitle, so the news list adapters can
     * show them.
     */
    public static NewsPage convertToNewsPage(List<PersonalisedNews> personalisedNewsList, String sectionTitle) {
        NewsPage newsPage = new NewsPage();
        List<News> newsList = new ArrayList<>();
        if (personalisedNewsList != null) {
            for (PersonalisedNews personalisedNews : personalisedNewsList) {
                News news = new News();
                news.setMsid(personalisedNews.getMsid());
                news.setTitle(checkNullString(personalisedNews.getShortTitle())
                        ? personalisedNews.getShortTitle() : personalisedNews.getSubject());
                news.setSynopsis(personalisedNews.getSynopsis());
                news.setImage(personalisedNews.getImageUrl());
                news.setLink(personalisedNews.getWebUrl());
                news.setPublishTime(personalisedNews.getStoryDate());
                newsList.add(news);
            }
        }
        newsPage.setList(newsList);
        newsPage.setTotalCount(newsList.size());
        Category section = new Category();
        section.setName(sectionTitle);
        newsPage.setSection(section);
        return newsPage;
    }
}
