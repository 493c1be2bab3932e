/*
 * Exposes GET /api/pdam/biller/list. Each call builds a PDAMBillerHandler and returns its JSON
 * response.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.pdam.PDAMBillerHandler;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

@Path("/api/pdam/biller")
public class PDAMDataPlugin {

    @Context
    protected UriInfo uriInfo;

    @Produces(MediaType.APPLICATION_JSON)
    @GET
    @Path("/list")
    public Response getPDAMBiller(@Context HttpHeaders pHeaders) {
        // A GET has no body, so the handler always receives the literal "{}".
        return new PDAMBillerHandler(uriInfo).handleRequest(pHeaders, "{}");
    }
}
