/*
 * Exposes GET /api/prepaid/denom/list. Each request creates a PrepaidDenomHandler and returns its
 * JSON response.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.prepaid.PrepaidDenomHandler;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

@Path("/api/prepaid/denom")
public class PLNPrepaidDataPlugin {

    /**
     * This field is protected so that PLNPrepaidDataPluginV2 can pass it to its own handlers.
     */
    @Context
    protected UriInfo uriInfo;

    @Produces(MediaType.APPLICATION_JSON)
    @GET
    @Path("/list")
    public Response getPrepaidDenom(@Context HttpHeaders pHeaders) {
        // A GET has no body, so the handler always receives "{}" as its message.
        return new PrepaidDenomHandler(uriInfo).handleRequest(pHeaders, "{}");
    }
}
