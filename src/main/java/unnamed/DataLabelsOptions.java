/*
 * Mutable chart data-label settings that notify observers after each change and serialize to a map
 * holding only the fields that are set. Every setter stores its value, then calls setChanged
 * before notifyObservers, and this order is kept throughout. setStyle also registers this model's
 * notifier on the nested text property.
 */
package unnamed;

import java.util.HashMap;

public final class DataLabelsOptions extends ObservableModel {
	public String format;
	public Boolean enabled;
	public String overflow;
	public WrapperTextProperty styleOptions;
	public Color2 color;
	public Integer distance;
	public Boolean crop;

	public final void setColor(Color2 highchartsColor) {
		color = highchartsColor;
		setChanged();
		notifyObservers();
	}

	public final void disableCrop() {
		crop = Boolean.FALSE;
		setChanged();
		notifyObservers();
	}

	public final void resetDistance() {
		// Stores a fixed distance of -50, which snapshot then emits under "distance".
		distance = -50;
		setChanged();
		notifyObservers();
	}

	public final void setEnabled(Boolean bool) {
		enabled = bool;
		setChanged();
		notifyObservers();
	}

	public final void setFormat(String str) {
		format = str;
		setChanged();
		notifyObservers();
	}

	public final void hideOverflow() {
		overflow = "none";
		setChanged();
		notifyObservers();
	}

	public final void setStyle(WrapperTextProperty textProperty) {
		styleOptions = textProperty;
		textProperty.addObserver(notifier);
		setChanged();
		notifyObservers();
	}

	@Override
	public final HashMap snapshot() {
		// Null fields are omitted, so the map carries only keys that were set. For example, after
		// only setEnabled(true) the map holds _wrapperID and enabled.
		HashMap hash = new HashMap();
		hash.put("_wrapperID", identifier);
		WrapperTextProperty style = styleOptions;
		if (style != null) {
			// The style is nested as its own map with its own wrapper id. textOutline is added
			// from the style's text only when that text is non-null.
			HashMap wrap = new HashMap();
			wrap.put("_wrapperID", style.identifier);
			String str = style.text;
			if (str != null) {
				wrap.put("textOutline", str);
			}

			hash.put("style", wrap);
		}
		String format1 = format;
		if (format1 != null) {
			hash.put("format", format1);
		}
		Boolean enabled1 = enabled;
		if (enabled1 != null) {
			hash.put("enabled", enabled1);
		}
		Integer dis = distance;
		if (dis != null) {
			hash.put("distance", dis);
		}
		Boolean crop1 = crop;
		if (crop1 != null) {
			hash.put("crop", crop1);
		}
		String overflow1 = overflow;
		if (overflow1 != null) {
			hash.put("overflow", overflow1);
		}
		Color2 c = color;
		if (c != null) {
			// A color is serialized as its value field, not as the Color2 object.
			hash.put("color", c.value);
		}
		return hash;
	}
}
