/*
 * Renders one HTML story paragraph in a drop-cap text view. Binding sizes the text from the saved
 * font preference, then parses the HTML into spans. Each URL span is swapped for a clickable span
 * that opens the link through deep linking and draws it in the story font.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewDropCapItemStoryTextBinding;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.DeviceResourceManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.et.reader.views.DropCapView;

public class DropCapStoryTextItemView extends BaseStoryItemView {

	public DropCapStoryTextItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DropCapStoryTextItemView(Context context, NewsItem newsItem) {
		super(context, newsItem);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_drop_cap_item_story_text;
	}

	@Override
	public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
		ViewDropCapItemStoryTextBinding viewBinding = (ViewDropCapItemStoryTextBinding) viewHolder.getBinding();
		String text = (String) businessObject;
		// The preference is read synchronously on every bind. An unset or unknown value falls to
		// the default branch, and because the comparison starts from the literal, a null result
		// reaches that branch too.
		String selectedFont = DeviceResourceManager.getInstance().getDataFromSharedPrefBlocking("PREFF_SELECTED_FONT_TYPE");
		// Each setting moves the body and drop-cap sizes together: small gives 18 and 80, the
		// default gives 20 and 82, and large gives 22 and 84.
		if ("large".equals(selectedFont)) {
			viewBinding.htmlTexview.setCopyTextSize(22);
			viewBinding.htmlTexview.setDropCapTextSize(84);
		} else if ("small".equals(selectedFont)) {
			viewBinding.htmlTexview.setCopyTextSize(18);
			viewBinding.htmlTexview.setDropCapTextSize(80);
		} else {
			viewBinding.htmlTexview.setCopyTextSize(20);
			viewBinding.htmlTexview.setDropCapTextSize(82);
		}

		setTextViewHTML(viewBinding.htmlTexview, text);

	}

	public void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
		// The range and flags are read before the URL span is removed, so the clickable span
		// covers the same characters with the same flags.
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);
		ClickableSpan clickable = new ClickableSpan() {
			@Override
			public void onClick(View view) {

				if (span != null && !TextUtils.isEmpty(span.getURL())) {
					String url = span.getURL();
					if (mNavigationControl == null) {
						mNavigationControl = new NavigationControl();
					}
					mNavigationControl.setParentSection("deeplink/article");

					if (!Utils.checkUrlStarstWithDeeplink(url))
						url = "etandroidapp://" + span.getURL();

					DeepLinkingManager.getInstance().handleDeepLinkingSupport(getContext(), url, mNavigationControl);
				}

			}

			@Override
			public void updateDrawState(final TextPaint tp) {
				// The super call keeps the default link color and underline, and the typeface is
				// changed after it.
				super.updateDrawState(tp);
				// Changes the font only
				tp.setTypeface(FontFactory.getFont(mContext, "fonts/Faustina-Regular.ttf"));
			}
		};
		strBuilder.setSpan(clickable, start, end, flags);
		strBuilder.removeSpan(span);
	}

	public void setTextViewHTML(DropCapView text, String html) {
		if (!TextUtils.isEmpty(html)) {
			// The content is wrapped in a custom prince tag, which Html.fromHtml hands to
			// HtmlTagHandler along with the highlight color. Null or empty input skips the update
			// entirely.
			Spanned result = Html.fromHtml("<prince>" + html + "</prince>", null, new HtmlTagHandler(getResources().getColor(R.color.highlight_color)));

			SpannableStringBuilder strBuilder = new SpannableStringBuilder(result);
			// getSpans returns an array, so replacing spans inside the loop does not disturb the
			// iteration.
			URLSpan[] urls = strBuilder.getSpans(0, result.length(), URLSpan.class);
			for (URLSpan span : urls) {
				makeLinkClickable(strBuilder, span);
			}
			// The spans are kept, and the movement method hands taps to the clickable links.
			text.setText(strBuilder);
			text.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public boolean isMultiTypedItem() {
		return true;
	}

}
