/*
 * Turns a company search XML response into a list of Company objects through SAX callbacks. Each
 * companyinfo start creates a Company and its end appends it. Element text collects in a shared
 * buffer that every start tag clears, and known end tags copy it into the current Company. A flag
 * set when an industry element closes sends later id and name elements to the sector fields. The
 * reader is created on first use and reused, and parseNewsResponse returns null on any failure.
 */
package com.et.reader.services;

import com.et.reader.models.Company;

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

public class GetQuoteXMLParser extends DefaultHandler
{

	private ArrayList<Company> feedList;
	private Company feed;
	private XMLReader reader_  = null;
	private StringBuffer buffer = new StringBuffer();          
	/**
	 * Cleared for each new company and set at the end of an industry element.
	 */
	private boolean industryFound = false;
	private boolean quoteFound = false;
	
	/**
	 * Disabling external entities is attempted per feature; a reader that rejects them still
	 * parses.
	 */
	private XMLReader initializeReader() throws ParserConfigurationException, SAXException
	{
	    SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		// do not resolve external entities where the reader supports it
		try
		{
			reader_.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader_.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (SAXException ignored)
		{
		}
		
		return reader_;        
	}

	public ArrayList<Company> parseNewsResponse(String xml)
	{

	    try 
	     {
	    		// Later calls on the same instance reuse the reader built by the first call.
	    		XMLReader xmlreader = (reader_ == null)? initializeReader() : reader_;
		        xmlreader.setContentHandler(this);
		        xmlreader.parse(new InputSource(new StringReader(xml)));
		        return getFeedArray();
	    } 
	    catch (Exception ex) 
	    {
	    	ex.printStackTrace();
	    }
	    // Callers get null on a parse error but an empty list for a valid document with no
	    // companyinfo elements.
	    return null;
        
	}

	public ArrayList<Company> getFeedArray() 
	{
	    return feedList;
	}


	@Override
	public void startDocument() throws SAXException
	{
	    // A fresh list per parse, so results of an earlier parse on this instance are not mixed
	    // in.
	    feedList = new ArrayList<Company>();
	}

	@Override
	public void endDocument() throws SAXException
	{
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
	{    	
	    // The buffer holds only text since the last opening tag, so "<symbol>ABC</symbol>" yields
	    // "ABC".
	    buffer.setLength(0);
	     
	     if (localName.equals("companyinfo")) 
	     {
	    	 feed = new Company();
	    	 industryFound= false;
	     }
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException 
	{
	     if (localName.equals("companyinfo")) 	    	 
	     {
	    	 feedList.add(feed);
	
	     }  	
	     else if (localName.equals("companyname"))
	     {
	        	feed.setCompanyname(buffer.toString());
	     }
	     else if(localName.equals("id") && industryFound == false)
	     {	 	
	    	  feed.setCompanyid(buffer.toString());
	     }
	    else if (localName.equals("symbol"))
	    {  	
	    	 feed.setSymbol(buffer.toString());
	    }  
	    else if (localName.equals("marketlot"))
	    {  	
	    	 feed.setMarketlot(buffer.toString());
	    }  
	    else if (localName.equals("industry"))
	    {  	
	    	  industryFound = true;
	    }  
	    else if (localName.equals("name") && industryFound == true)
	    {  	
	    	 feed.setCompanySectorName(buffer.toString());
	    }  
	    else if (localName.equals("id") && industryFound == true)
	    {
	    	
	    		feed.setCompanySectorId(buffer.toString());
	    }
	     else if (localName.equals("eps"))
	     {
	    	  feed.setEps(buffer.toString());
	     }
	}


	public void characters(char[] ch, int start, int length) 
	{  
	     buffer.append(ch,start,length);
	}

       
}
