/*
 * Reads an XML string of currency conversions into a list of ForexExchangeResult objects using SAX
 * callbacks on this handler. The reader is built on the first parse and reused afterwards.
 * startDocument makes a new list, and startElement empties the text buffer and, at CONVERSION,
 * creates a new result. endElement stores DATE, ASK and BID text on that result and appends it
 * when CONVERSION closes. Any exception is printed and yields null.
 */
package com.et.reader.services;

import com.et.reader.models.ForexExchangeResult;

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

public class XMLParserForexExchangeResult extends DefaultHandler 
{
	private XMLReader reader_ = null;

	private ArrayList<ForexExchangeResult> arrListForexExchangeResult;	

	/**
	 * Result being filled between a CONVERSION start and its end.
	 */
	private ForexExchangeResult forexExchangeResult;	

	/**
	 * Collects text since the latest start tag; characters may arrive in several pieces.
	 */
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
		return reader_;
	}

	public ArrayList<ForexExchangeResult> ParseForexExchangeResultXML(String xml) 
	{
		try {

			// The reader is created once per instance and kept in reader_.
			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;

			xmlreader.setContentHandler( this );

			xmlreader.parse( new InputSource( new StringReader( xml ) ) );
			return GetForexExchangeListArray();
		}
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		// Only reached when setup or parsing threw.
		return null;
	}

	public ArrayList<ForexExchangeResult> GetForexExchangeListArray() 
	{
		return arrListForexExchangeResult;
	}


	@Override
	public void startDocument() throws SAXException {
		arrListForexExchangeResult = new ArrayList<ForexExchangeResult>();
	}

	@Override
	public void endDocument() throws SAXException {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Because the buffer is emptied at each start tag, <ASK>83.1</ASK> leaves exactly "83.1"
		// for endElement.
		buffer.setLength( 0 );
		if (localName.equals("CONVERSION")) {
			forexExchangeResult= new ForexExchangeResult();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException {

		// Appending at the closing tag means the result already holds every field read inside it.
		if(localName.equals("CONVERSION")) {
			arrListForexExchangeResult.add(forexExchangeResult);
		}
		else if(localName.equals("DATE")) {
			// A DATE, ASK or BID tag that closes before any CONVERSION has opened finds no result
			// object, so it throws and the parse method returns null.
			forexExchangeResult.exchangeDate = buffer.toString();
		}
		else if(localName.equals("ASK")) {
			forexExchangeResult.askPrice = buffer.toString();
		}
		else if(localName.equals("BID")) {
			forexExchangeResult.bidPrice = buffer.toString();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
	
	
}
