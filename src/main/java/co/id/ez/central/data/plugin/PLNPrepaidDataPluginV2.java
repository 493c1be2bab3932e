/*
 * Extends the prepaid denomination resource with POST list, add, update and delete endpoints under
 * /api/v2/prepaid/denom. Each method creates its handler from the inherited uriInfo and passes the
 * headers and request body straight to handleRequest. The GET list from PLNPrepaidDataPlugin is
 * inherited alongside these.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.prepaid.PrepaidDenomAddHandler;
import co.id.ez.central.data.handler.prepaid.PrepaidDenomDeleteHandler;
import co.id.ez.central.data.handler.prepaid.PrepaidDenomHandler;
import co.id.ez.central.data.handler.prepaid.PrepaidDenomUpdateHandler;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/api/v2/prepaid/denom")
public class PLNPrepaidDataPluginV2 extends PLNPrepaidDataPlugin {
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/list")
    public Response getPrepaidDenomV2(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Uses the same PrepaidDenomHandler as the inherited GET list, but feeds it the caller's
        // body instead of the fixed "{}".
        return new PrepaidDenomHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/add")
    public Response addPrepaidDenom(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        return new PrepaidDenomAddHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/update")
    public Response updatePrepaidDenom(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Update takes the raw body as sent; nothing is parsed or checked in this class.
        return new PrepaidDenomUpdateHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/delete")
    public Response deletePrepaidDenom(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Delete likewise forwards the body untouched and returns the handler's Response directly.
        return new PrepaidDenomDeleteHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
}
