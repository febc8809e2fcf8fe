/*
 * SAX handler that turns each ad element into a GAdElements and appends it to the caller's list
 * when that element closes. startElement records which of the six known child fields is open,
 * characters routes text to the matching setter, and endElement clears that state. Text anywhere
 * else is ignored.
 */
package com.dalmeLia;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class GXMLHandler extends DefaultHandler {
	
	private String currentElement = "";
	private boolean ad;
	private GAdElements adElement;
	private ArrayList<GAdElements> adElements;

	public GXMLHandler(ArrayList<GAdElements> adElements) {
		this.adElements = adElements;
	}
	
	@Override
	public void startDocument() {

	}

	@Override
	public void endDocument() {

	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attribute) {
		if (localName.equals("ad")) {
			ad = true;
			// A new object per ad, so fields never carry over between ads.
			adElement = new GAdElements();

		} else if (localName.equals("id")) {
			currentElement = "id";

		} else if (localName.equals("portraitUrl")) {
			currentElement = "portraitUrl";

		} else if (localName.equals("landscapeUrl")) {
			currentElement = "landscapeUrl";
		} else if (localName.equals("landingUrl")) {
			currentElement = "landingUrl";
		} else if (localName.equals("callbackUrl")) {
			currentElement = "callbackUrl";
		} else if (localName.equals("bannerUrl")) {
			currentElement = "bannerUrl";
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (localName.equals("ad")) {
			// Added only at the closing tag, so the list keeps document order and holds complete
			// ads.
			adElements.add(adElement);
			adElement = null;
			currentElement = "";
			ad = false;
		}
		// Cleared at every end tag so whitespace between elements is not appended to the last
		// field read.
		currentElement = "";
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		// May run several times for one element; the setters append each piece.
		if (currentElement.equals("id")) {
			adElement.setAdId(new String(ch, start, length));
		} else if(currentElement.equals("portraitUrl")){
			adElement.setPortraitUrl(new String(ch, start, length));
		} else if(currentElement.equals("landscapeUrl")){
			adElement.setLandscapeUrl(new String(ch, start, length));
		} else if (currentElement.equals("callbackUrl")) {
			adElement.setCallbackUrl(new String(ch, start, length));
		} else if (currentElement.equals("landingUrl")) {
			adElement.setLandingUrl(new String(ch, start, length));
		} else if (currentElement.equals("bannerUrl")) {
			adElement.setBannerUrl(new String(ch, start, length));
		}
	}

}
