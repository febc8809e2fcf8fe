package com.amazon.pwain.sdk;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Describes one request to the merchant backend: endpoint, HTTP method, parameters and an optional
 * callback URI.
 */
public final class PWAINMerchantBackend implements Serializable {

	public enum RequestMethod {
        POST, GET
    }
	
	enum SignatureAction {
        SIGN, VALIDATE
    }
	
	 private transient Uri callbackUri;

	 
	 private transient Uri endpoint;

	 private Map<String, String> parameters;

	 private RequestMethod requestMethod;
	 
	 
	 /**
	     * Constructor used to initialize the class
	     *
	     * @param endpoint The endpoint, must not be null
	     * @param parms The parameters, must not be null
	     * @param callbackUri The callback URI
	     * @param Requestmethod The request method either POST or GET, must not be null
	  */
	 
	 
	 public PWAINMerchantBackend(Uri endpoint, Map<String, String> parms, Uri callbackUri, RequestMethod Requestmethod) {
	        // Endpoint, method and parameters are each passed to this check with a label;
	        // callbackUri is not, so it may be null.
	        java.util.Objects.requireNonNull(endpoint, "Endpoint");
	        java.util.Objects.requireNonNull(Requestmethod, "RequestMethod");
	        java.util.Objects.requireNonNull(parms, "Parameters");
	       
	        this.endpoint = endpoint;
	        this.requestMethod = Requestmethod;
	        // The caller's map is stored as is, so later changes by the caller show up in
	        // getParameters.
	        this.parameters = parms;
	        this.callbackUri = callbackUri;
	    }

	/**
	 * Get the Endpoint url
	 *
	 * @return The endpoint url 
	 */
	   public URL getEndpointUrl() throws MalformedURLException {
	        // java.net.URL only accepts protocols it has a handler for, such as http or https;
	        // anything else throws MalformedURLException.
	        return new URL(endpoint.toString());
	    }
	    
	   /**
	     * Get the Request method. This is either POST or GET
		 
	     * @return The request Method either POST or GET
	     */
	  public RequestMethod getRequestMethod() {
	        return requestMethod;
	    }
	    
	  /**
	     * Get the Parameters
	    
	     * @return The parameters
	     */
	  public Map<String, String> getParameters() {
	        return parameters;
	    }
	   /**
	     * Get the callback URI
	     *
	     * @return The callback URI
	     */
	  public Uri getCallbackUri() {
	        return callbackUri;
	    }

	  /**
	     * Get the callback URI as a URL
	     *
	     * @return The callback url
	     */
	 public URL getCallbackUrl() throws MalformedURLException {
	        // If callbackUri was null, this throws NullPointerException rather than
	        // MalformedURLException.
	        return new URL(callbackUri.toString());
	    }

	 private void writeObject(ObjectOutputStream out) throws IOException {
	        out.defaultWriteObject();
	        out.writeObject(endpoint.toString());
	        out.writeObject(callbackUri == null ? null : callbackUri.toString());
	    }

	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	        in.defaultReadObject();
	        endpoint = Uri.parse((String) in.readObject());
	        String callback = (String) in.readObject();
	        callbackUri = callback == null ? null : Uri.parse(callback);
	    }
	   
	}
