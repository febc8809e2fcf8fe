/*
 * Fetches the gallery ad list synchronously. getAds builds a namespace-aware SAX reader, requests
 * the server's XML and lets GXMLHandler fill a fresh list. Network and parsing run on the calling
 * thread, and the parser fields are rebuilt on each call.
 */
package com.dalmeLia;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class GalleryAds{
	
	private static final String AD_URL = "https://adnetwork.example/adserver/www/delivery/requestad.php?publisher=";
	
	protected SAXParserFactory spf;
	protected SAXParser sp;
	protected XMLReader xmlReader;
	protected URL feedUrl;
	
	private String pubId;
	private String zoneId;
	private ArrayList<GAdElements> adElements;
	
	public GalleryAds(String pubId, String zoneId){
		this.pubId = pubId;
		this.zoneId = zoneId;
		adElements = new ArrayList<GAdElements>();
		
	}
	
	/**
	 * Returns null on any parser, SAX or I/O failure; otherwise the list, which is empty if the
	 * XML held no ad elements.
	 */
	public ArrayList<GAdElements> getAds(){
		try {
			// Getting a SAX parser instance
			spf = SAXParserFactory.newInstance();
			// GXMLHandler matches elements by local name, which only a namespace-aware parser gives.
			spf.setNamespaceAware(true);
			// setFeature throws SAXNotRecognizedException, a SAXException, on parsers lacking
			// these features, so getAds then returns null.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sp = spf.newSAXParser();
			xmlReader = sp.getXMLReader();
			// Every entity resolves to empty input, so DTD and entity references fetch nothing.
			xmlReader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});

			// Create XML Handler passing GAdElement arraylist to populate
			adElements = new ArrayList<GAdElements>();
			xmlReader.setContentHandler(new GXMLHandler(adElements));

			// creating Server URL
			String url = AD_URL + pubId + "&zone=" + zoneId
					+ "&medium=android&gallery=true";

			// Passing the Server URL to URL instance
			feedUrl = new URL(url);

			// parsing the xml
			InputStream in = feedUrl.openStream();
			try {
				xmlReader.parse(new InputSource(in));
			} finally {
				in.close();
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return null;
		} catch (SAXException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return adElements;
	}
	
	private void show(){
		for(GAdElements i : adElements){
			System.out.println("id "+i.getAdId());
			System.out.println("banner "+i.getBannerUrl());
			System.out.println("callback "+i.getCallbackUrl());
			System.out.println("landing "+i.getLandingUrl());
			System.out.println("landscape "+i.getLandscapeUrl());
			System.out.println("portrait "+i.getPortraitUrl());
		}
	}

}
