package co.id.ez.central.data.handler;

import co.id.ez.central.data.controller.CentralDataController;
import co.id.ez.central.resource.CentralHandler;

import jakarta.ws.rs.core.UriInfo;

public abstract class MessageHandler extends CentralHandler {
    public CentralDataController controller = null;

    /**
     * Every handler creates its own controller, and the plugins build one handler per request.
     */
    public MessageHandler(UriInfo pUriInfo) {
        super(pUriInfo);
        controller = new CentralDataController();
    }
}
