package com.sybezo.reader.services;

import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler reading a movie's reader rating: the text of the first element whose name
 * contains "rating", ignoring case.
 */
public class xmlParserMovieRating extends DefaultHandler {

	private final StringBuilder buffer = new StringBuilder();
	private String rating;

	/**
	 * The rating in xml, or null when it has none. Parse failures are thrown to the caller.
	 */
	public String parseNewsResponse(String xml) throws Exception {
		rating = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(new InputSource(new StringReader(xml)), this);
		return rating;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		buffer.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String name = (localName == null || localName.length() == 0 ? qName : localName)
				.toLowerCase(Locale.US);
		if (rating == null && name.contains("rating")) {
			rating = buffer.toString();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		buffer.append(ch, start, length);
	}
}
