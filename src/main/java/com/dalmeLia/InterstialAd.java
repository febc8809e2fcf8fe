/*
 * Downloads an ad description from an ad server and parses its XML into an AdElements object.
 * getInterstialAd builds a namespace-aware SAX parser and turns off external entities where the
 * parser allows it. It then gives a new AdElements to an XMLHandler and streams the response from
 * a URL built from the publisher and zone ids. Parser, network and parse errors are printed, and
 * whatever adElements holds at that point is returned.
 */
package com.dalmeLia;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class InterstialAd {

	private String zoneId = "";
	private String pubId = "";
	private String AD_URL = "https://ads.adserver.example/adserver/www/delivery/requestad.php?medium=android&publisher=";
	private SAXParserFactory spf;
	private SAXParser sp  ;
	private XMLReader xmlReader ;
	private URL feedUrl;
	private AdElements adElements;
	
	public 	InterstialAd (String zoneId , String pubId) {
		this.zoneId = zoneId;
		this.pubId = pubId;
	
	}
	
	
	public AdElements getInterstialAd() {
		try {
			spf = SAXParserFactory.newInstance();
			// XMLHandler matches elements by local name, which only a namespace-aware parser gives.
			spf.setNamespaceAware(true);
			sp = spf.newSAXParser();

			xmlReader = sp.getXMLReader();
			try {
				// If the parser rejects these features, parsing still goes ahead with its defaults
				// instead of failing.
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e) {
				// parser does not support these features; continue with its defaults
			}
			adElements = new AdElements();
			xmlReader.setContentHandler(new XMLHandler(adElements));

			// Both ids must be non-null because trim() is called on them; pubId " 7 " and zoneId
			// "51" add "7&zone=51&medium=android" to AD_URL.
			feedUrl = new URL(AD_URL + pubId.trim()+"&zone="+zoneId.trim()+"&medium=android");
			InputStream in = feedUrl.openStream();
			try {
				xmlReader.parse(new InputSource(in));
			} finally {
				// The stream is closed in finally, so it is released even when parse throws.
				in.close();
			}

			
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return adElements;
	}
}
