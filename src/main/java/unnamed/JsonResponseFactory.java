/*
 * Parses a request by fetching a response from the gateway and wrapping it, with a new
 * DelegatingAdListener and the company name, in a CallbackHolder2.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResponseFactory implements RequestParser {
   public final ResponseGateway gateway;

   public JsonResponseFactory(ResponseGateway gateway) {
      this.gateway = gateway;
   }

   @Override
   public final CallbackHolder2 parse(String companyName, JSONObject jsonBody) throws FieldFormatException {
      return new CallbackHolder2(this.gateway.fetch(companyName, jsonBody), new DelegatingAdListener(), companyName);
   }
}
