/*
 * Exposes GET /api/voucher/product/list. Each call builds a VoucherProductHandler and returns its
 * JSON response; this class declares no other voucher endpoints.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.voucher.VoucherProductHandler;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

@Path("/api/voucher/product")
public class VoucherDataPlugin {

    @Context
    protected UriInfo uriInfo;

    @Path("/list")
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getVoucherProduct(@Context HttpHeaders pHeaders) {
        // The handler always gets "{}" because a GET carries no body.
        return new VoucherProductHandler(uriInfo).handleRequest(pHeaders, "{}");
    }

}
