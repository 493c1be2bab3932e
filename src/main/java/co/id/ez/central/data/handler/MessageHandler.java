package co.id.ez.central.data.handler;

import co.id.ez.central.data.controller.CentralDataController;
import co.id.ez.central.resource.CentralHandler;
import co.id.ez.system.core.ex.ServiceException;
import co.id.ez.system.core.rc.RC;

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

    /**
     * Throws ERROR_DATA_NOT_FOUND when pTable has no row whose pField is pValue; a soft-deleted row
     * already makes isDataExsist throw ERROR_ACCOUNT_ALREADY_DELETED.
     */
    protected void checkExists(String pTable, String pField, String pValue) {
        if (!controller.isDataExsist(pTable, pField, pValue)) {
            throw new ServiceException(RC.ERROR_DATA_NOT_FOUND, "Data tidak ditemukan");
        }
    }
}
