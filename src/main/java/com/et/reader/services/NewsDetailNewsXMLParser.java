/*
 * Parses a company news XML response into a list of news items through SAX callbacks. Each
 * NewsItem start creates a CompDetailsListViewItem and its end appends it to the list, which
 * startDocument recreates per parse. Element text collects in a buffer cleared at every opening
 * tag. On each known closing tag the text goes to the matching setter, and Story text also loses
 * "<BR>". The reader is built on first use and reused, and any failure yields null.
 */
package com.et.reader.services;

import com.et.reader.models.CompDetailsListViewItem;
import com.sybezo.reader.model.NewsFeed;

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

public class NewsDetailNewsXMLParser extends DefaultHandler 
{ 
    private ArrayList<NewsFeed> arrListCompDetailsListViewItem;

    /**
     * Typed as NewsFeed while holding a CompDetailsListViewItem, so only NewsFeed setters are
     * reachable through it.
     */
    private NewsFeed compDetailsListViewItem;
    private XMLReader reader_  = null;
    private StringBuffer buffer = new StringBuffer();
    
    /**
     * Each external-entity feature is switched off where supported; a reader rejecting it still
     * works.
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

    public ArrayList<NewsFeed> ParseCompDetailsNewsViewXML(String xml)
    {
	    try 
        {
	    	// The first call builds the reader; later calls on this instance reuse it with this
	    	// handler.
	    	XMLReader xmlreader = (reader_ == null)? initializeReader() : reader_;
	        xmlreader.setContentHandler(this);
	        xmlreader.parse(new InputSource(new StringReader(xml)));
	        return GetCompDetailsNewsArray();
	    } 
	    catch (Exception ex) 
	    {
	    	ex.printStackTrace();
	    }
    	// Null means a parse or setup error; a valid response without NewsItem elements gives an
    	// empty list.
    	return null;
        
    }

    public ArrayList<NewsFeed> GetCompDetailsNewsArray() 
    {
        return arrListCompDetailsListViewItem;
    }

    @Override
    public void startDocument() throws SAXException 
    {
        arrListCompDetailsListViewItem = new ArrayList<NewsFeed>();
    }

    @Override
    public void endDocument() throws SAXException 
    {
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException 
    {    	
     // Clearing here means a closing tag sees only text after the most recent opening tag, so
     // "<HeadLine>Up</HeadLine>" yields "Up".
     buffer.setLength(0); 
     if (localName.equals("NewsItem")) 
     {
    	 compDetailsListViewItem = new CompDetailsListViewItem();         	
     }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException 
    {
     // Names are matched exactly and case-sensitively, so "source" and "siteDomain" need lowercase
     // starts while the rest start uppercase.
     if (localName.equals("NewsItem")) 	    	 
     {	
    	 arrListCompDetailsListViewItem.add(compDetailsListViewItem);	   	 
     }
     else if (localName.equals("HeadLine")) 
     {
    	 compDetailsListViewItem.setHeadLine(buffer.toString());
     }
     else if (localName.equals("DateLine"))
     {
    	 compDetailsListViewItem.setDateLine(buffer.toString());
     }
     else if (localName.equals("NewsItemId"))
     {
    	 compDetailsListViewItem.setNewsId(buffer.toString());
     }
     else if (localName.equals("Story"))
     {
    	 String strStory = buffer.toString();
    	 // Strips only the exact text "<BR>", as it appears after XML decoding, for example from
    	 // &lt;BR&gt; or CDATA. "a<BR>b" becomes "ab", while lowercase "<br>" stays.
    	 strStory = strStory.replace("<BR>", "");
    	 compDetailsListViewItem.setStory(strStory);
     }
     else if (localName.equals("WebURL"))
     {
    	 compDetailsListViewItem.setWebUrl(buffer.toString());
     }
     else if (localName.equals("PersonName"))
     {
    	 compDetailsListViewItem.setPersonName(buffer.toString());
     }
     else if (localName.equals("Recommendation"))
     {
    	 compDetailsListViewItem.setRecommendation(buffer.toString());
     }
     else if (localName.equals("source"))
     {
    	 compDetailsListViewItem.setSource(buffer.toString());
     }
     else if (localName.equals("siteDomain"))
     {
    	 compDetailsListViewItem.setSiteDomain(buffer.toString());
     }
    }

    /**
     * A parser may deliver one element's text in several calls, so each chunk is appended rather
     * than assigned.
     */
    public void characters(char ch[], int start, int length) 
    {  
     buffer.append(ch,start,length);
    }    
}
