/*
 * Adds POST endpoints under /api/v2/mp/biller for listing, adding, updating and deleting
 * multi-payment billers. Each method builds a fresh handler with the injected uriInfo and forwards
 * the headers and raw request body to handleRequest. By extending MPDataPlugin it inherits the
 * uriInfo field and the GET getMPBiller method.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.mp.MultiPaymentAddBillerHandler;
import co.id.ez.central.data.handler.mp.MultiPaymentBillerHandler;
import co.id.ez.central.data.handler.mp.MultiPaymentDeleteBillerHandler;
import co.id.ez.central.data.handler.mp.MultiPaymentUpdateBillerHandler;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/api/v2/mp/biller")
public class MPDataPluginV2 extends MPDataPlugin {
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/list")
    public Response getMPBillerV2(@Context HttpHeaders pHeaders, String pBodyMessage) {
        // Unlike the inherited GET list, which always sends "{}", this passes the caller's body
        // through unparsed.
        return new MultiPaymentBillerHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/add")
    public Response addMPBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        return new MultiPaymentAddBillerHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/update")
    public Response updateMPBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        return new MultiPaymentUpdateBillerHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/delete")
    public Response deleteMPBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        // No field checks happen in this class; the body reaches the delete handler as sent.
        return new MultiPaymentDeleteBillerHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
}
