/*
 * Adds POST add, update and delete endpoints for PDAM billers under /api/v2/pdam/biller. Each
 * builds a fresh handler with the inherited uriInfo and forwards the headers and raw body. Unlike
 * the MP and prepaid v2 plugins, it declares no POST list method, so listing comes only from the
 * inherited GET getPDAMBiller.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.pdam.PDAMBillerAddHandler;
import co.id.ez.central.data.handler.pdam.PDAMBillerDeleteHandler;
import co.id.ez.central.data.handler.pdam.PDAMBillerUpdateHandler;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/api/v2/pdam/biller")
public class PDAMDataPluginV2 extends PDAMDataPlugin {
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/add")
    public Response addPDAMBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        return new PDAMBillerAddHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/update")
    public Response updatePDAMBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        // The body passes through unchanged; this class does no field checks of its own.
        return new PDAMBillerUpdateHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
    @Produces(MediaType.APPLICATION_JSON)
    @POST
    @Path("/delete")
    public Response deletePDAMBiller(@Context HttpHeaders pHeaders, String pBodyMessage) {
        return new PDAMBillerDeleteHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }
}
