/*
 * Lists the syslist entries of one module by passing module_id and an optional filter to
 * getModuleSyslistList and returning the rows under "data". The tests filter by a path such as
 * "/inq".
 */
package co.id.ez.central.data.handler.module.syslist;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleSyslistListHandler extends MessageHandler {

    public ModuleSyslistListHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.LIST_MODULE_SYSLIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        JSONObject tResponse = new JSONObject();
        // The null default means a request without "filter" hands the controller null rather than
        // an empty string.
        tResponse.put("data", controller.getModuleSyslistList(pRequest.optString(CentralDataField.MODULE_ID.getName()),
                pRequest.optString("filter", null)));
        return tResponse;
    }
}
