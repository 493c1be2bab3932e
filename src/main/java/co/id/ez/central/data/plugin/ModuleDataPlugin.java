/*
 * Serves module and module-syslist maintenance over POST under /api/v2/module. Modules get /list,
 * /add, /update and /delete, and syslist entries get the same four under /syslist. Each method
 * constructs a new handler for that operation with the injected uriInfo, passes the headers and
 * unparsed request body, and returns whatever handleRequest produces.
 */
package co.id.ez.central.data.plugin;

import co.id.ez.central.data.handler.module.ModuleAddHandler;
import co.id.ez.central.data.handler.module.ModuleDeleteHandler;
import co.id.ez.central.data.handler.module.ModuleListHandler;
import co.id.ez.central.data.handler.module.ModuleUpdateHandler;
import co.id.ez.central.data.handler.module.syslist.ModuleSyslistAddHandler;
import co.id.ez.central.data.handler.module.syslist.ModuleSyslistDeleteHandler;
import co.id.ez.central.data.handler.module.syslist.ModuleSyslistListHandler;
import co.id.ez.central.data.handler.module.syslist.ModuleSyslistUpdateHandler;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

@Path("/api/v2/module")
public class ModuleDataPlugin {

    @Context
    private UriInfo uriInfo;

    @POST
    @Path("/list")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getModuleList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Every endpoint here is POST, list included, so list requests pass on the caller's body
        // rather than a fixed "{}". The unannotated String parameter receives the raw entity.
        return new ModuleListHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/add")
    @Produces(MediaType.APPLICATION_JSON)
    public Response addModuleList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        return new ModuleAddHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/update")
    @Produces(MediaType.APPLICATION_JSON)
    public Response updateModuleList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        return new ModuleUpdateHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/delete")
    @Produces(MediaType.APPLICATION_JSON)
    public Response deleteModuleList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Delete receives the body exactly as sent; this class performs no checks of its own.
        return new ModuleDeleteHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/syslist/list")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getModuleSystemList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Syslist paths nest under /syslist, so /api/v2/module/syslist/list and
        // /api/v2/module/list reach different handlers.
        return new ModuleSyslistListHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/syslist/add")
    @Produces(MediaType.APPLICATION_JSON)
    public Response addModuleSystemList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        return new ModuleSyslistAddHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/syslist/update")
    @Produces(MediaType.APPLICATION_JSON)
    public Response updateModuleSystemList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        return new ModuleSyslistUpdateHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

    @POST
    @Path("/syslist/delete")
    @Produces(MediaType.APPLICATION_JSON)
    public Response deleteModuleSystemList(
            @Context HttpHeaders pHeaders,
            String pBodyMessage
    ) {
        // Like every method here, this returns the handler's Response unchanged.
        return new ModuleSyslistDeleteHandler(uriInfo).handleRequest(pHeaders, pBodyMessage);
    }

}
