/*
 * Converts an XML string into a list of ForexListItem objects, one per conversionrate element,
 * using this class as the SAX content handler. The reader is made on the first ParseForexListXML
 * call and reused after that. startDocument sets up a new list, and startElement empties the text
 * buffer and opens an item at conversionrate. endElement stores the buffered text in the matching
 * field of that item, or appends the item when conversionrate closes. Exceptions are printed and
 * turn the result into null.
 */
package com.et.reader.services;

import com.et.reader.models.ForexListItem;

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

public class XMLParserForexListing extends DefaultHandler
{
	private XMLReader reader_ = null;

	/**
	 * Replaced at each document start, so lists handed out earlier are unaffected.
	 */
	private ArrayList<ForexListItem> arrListForexListItem;

	/**
	 * Item being filled; shared by the field branches until the next conversionrate start.
	 */
	private ForexListItem forexListItem;	

	private StringBuffer buffer = new StringBuffer();

	private XMLReader initializeReader()
	throws ParserConfigurationException, SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		// Kept so that later parse calls skip factory and parser creation.
		return reader_;
	}

	public ArrayList<ForexListItem> ParseForexListXML(String xml) 
	{
		try {

			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;

			xmlreader.setContentHandler( this );
			// All callbacks complete before parse returns, so the list is final on the next line.
			xmlreader.parse( new InputSource( new StringReader( xml ) ) );
			return GetForexListArray();
		}
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		return null;
	}

	public ArrayList<ForexListItem> GetForexListArray() 
	{
		return arrListForexListItem;
	}


	@Override
	public void startDocument() throws SAXException {
		arrListForexListItem = new ArrayList<ForexListItem>();
	}

	@Override
	public void endDocument() throws SAXException {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Emptying the buffer here means <askprice>1.08</askprice> leaves exactly "1.08" at its
		// end tag.
		buffer.setLength( 0 );
		if (localName.equals("conversionrate")) {
			forexListItem= new ForexListItem();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException {
		
		// The item is added at its closing tag, after all eight field tags inside it have been
		// read.
		if(localName.equals("conversionrate")) {
			arrListForexListItem.add(forexListItem);
		}
		else if(localName.equals("fromcurrency")) {
			forexListItem.fromCurrency = buffer.toString();
		}
		else if(localName.equals("tocurrency")) {
			forexListItem.toCurrency = buffer.toString();
		}
		else if(localName.equals("askprice")) {
			// Prices and changes are stored as text; no number conversion happens here.
			forexListItem.askPrice = buffer.toString();
		}
		else if(localName.equals("bidprice")) {
			forexListItem.bidPrice = buffer.toString();
		}
		else if(localName.equals("previousaskprice")) {
			forexListItem.prevAskPrice = buffer.toString();
		}
		else if(localName.equals("previousbidprice")) {
			forexListItem.prevBidPrice = buffer.toString();
		}
		else if(localName.equals("absolutechange")) {
			forexListItem.absoluteChange = buffer.toString();
		}
		else if(localName.equals("percentchange")) {
			forexListItem.percentChange = buffer.toString();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
}
