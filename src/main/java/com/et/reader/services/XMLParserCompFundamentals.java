package com.et.reader.services;

import com.et.reader.models.CompDetailsFundamentals;

import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler reading a company's key fundamentals (market cap, P/E, EPS and P/B ratios) from
 * the fundamentals feed. Element names are matched without regard to case; elements it does not
 * know are ignored, so missing values stay "".
 */
public class XMLParserCompFundamentals extends DefaultHandler {

	private XMLReader reader_ = null;

	private CompDetailsFundamentals feed;
	private StringBuffer buffer = new StringBuffer();

	private XMLReader initializeReader() throws ParserConfigurationException,
			SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		return reader_;
	}

	/**
	 * The fundamentals in xml, or null when xml is null or cannot be parsed.
	 */
	public CompDetailsFundamentals ParseCompDetFundaXML(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_;
			xmlreader.setContentHandler(this);
			xmlreader.parse(new InputSource(new StringReader(xml)));
			return feed;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void startDocument() throws SAXException {
		feed = new CompDetailsFundamentals();
	}

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Reset on every start tag, so only leaf elements yield their whole text.
		buffer.setLength(0);
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		String name = (localName == null || localName.length() == 0 ? qName : localName)
				.toLowerCase(Locale.US);
		String value = buffer.toString().trim();
		if (name.equals("marketcap") || name.equals("mcap")) {
			feed.marketCap = value;
		} else if (name.equals("peratio") || name.equals("pe")) {
			feed.peRatio = value;
		} else if (name.equals("eps")) {
			feed.eps = value;
		} else if (name.equals("pbratio") || name.equals("pb") || name.equals("pricetobook")) {
			feed.pbRatio = value;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		buffer.append(ch, start, length);
	}
}
