/*
 * Exposes a JAX-RS GET endpoint at /api/mp/biller/list. Each call builds a new
 * MultiPaymentBillerHandler and returns its response as JSON.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.mp.MultiPaymentBillerHandler;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

@Path("/api/mp/biller")
public class MPDataPlugin {

    @Context
    protected UriInfo uriInfo;

    @Produces(MediaType.APPLICATION_JSON)
    @GET
    @Path("/list")
    public Response getMPBiller(@Context HttpHeaders pHeaders) {
        // A GET carries no body, so the handler always receives the literal "{}" as its message.
        return new MultiPaymentBillerHandler(uriInfo).handleRequest(pHeaders, "{}");
    }
}
