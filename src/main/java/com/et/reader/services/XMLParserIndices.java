/*
 * Parses an XML string of indian and foreign indices into MarketItem objects through SAX callbacks
 * on this handler. The reader is created on the first ParseIndicesXML call and reused.
 * startElement opens an item and raises a flag at each indianindice or foreignindice start.
 * endElement writes tickername, price and change text only while that flag is up, and it appends
 * the item and lowers the flag at the closing tag. The list is returned without its first two
 * entries, and any exception gives null.
 */
package com.et.reader.services;

import com.et.reader.models.MarketItem;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParserIndices extends DefaultHandler {
	
	private XMLReader reader_ = null;

	/**
	 * Replaced at each document start, so each parse begins with an empty list.
	 */
	private ArrayList<MarketItem> feedList;

	private MarketItem feed;
	private StringBuffer buffer = new StringBuffer();

	private XMLReader initializeReader() throws ParserConfigurationException,
			SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		return reader_;
	}

	public ArrayList<MarketItem> ParseIndicesXML(String xml) {
		try {
			XMLReader xmlreader = (reader_ == null) ? initializeReader()
					: reader_;
			xmlreader.setContentHandler(this);

			xmlreader.parse(new InputSource(new StringReader(xml)));
			return GetIndicesFeedArray();
		} catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		return null;
	}

	public ArrayList<MarketItem> GetIndicesFeedArray() {
		// Drops the first two parsed entries: six parsed entries become four returned. With fewer
		// than two entries, remove throws; inside ParseIndicesXML this is caught and null is
		// returned. Each further call drops two more entries from the same list.
		feedList.remove(0);
		feedList.remove(0);
		return feedList;
	}

	/**
	 * True between the start and end of an indianindice or foreignindice element; field tags seen
	 * while it is false are ignored and do not overwrite the last item.
	 */
	private boolean isForeignIndicesFinished = false;

	@Override
	public void startDocument() throws SAXException {
		feedList = new ArrayList<MarketItem>();
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {

		// Emptying the buffer at every start tag leaves only a leaf's own text at its end, e.g.
		// "24000.5" for a lasttradedprice.
		buffer.setLength(0);
		if (localName.equals("indianindice") || localName.equals("foreignindice")) {
			feed = new MarketItem();
			isForeignIndicesFinished = true;
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {

		// Both index kinds go into the one list, in document order.
		if (localName.equals("indianindice") || localName.equals("foreignindice")) {
			feedList.add(feed);
			isForeignIndicesFinished = false;
		} else if (isForeignIndicesFinished) {
			if (localName.equals("tickername")) {
				feed.compName = buffer.toString();
			} else if (localName.equals("lasttradedprice")) {
				feed.last = buffer.toString();
			} else if (localName.equals("absolutechange")) {
				feed.change = buffer.toString();
			} else if (localName.equals("percentagechange")) {
				feed.changePer = buffer.toString();
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append(ch, start, length);
	}
}
