/*
 * Adds a path for a module by passing module_id and path straight to insertModuleSyslist, with no
 * prior lookup of the module, and replies with an empty body. The tests expect a module_id such as
 * "not a number" to fail in the database and come back as HTTP 500 with ERROR_DATABASE.
 */
package co.id.ez.central.data.handler.module.syslist;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleSyslistAddHandler extends MessageHandler {

    public ModuleSyslistAddHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.ADD_MODULE_SYSLIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        controller.insertModuleSyslist(pRequest.optString(CentralDataField.MODULE_ID.getName()),
                pRequest.optString(CentralDataField.PATH.getName()));
        return new JSONObject();
    }
}
