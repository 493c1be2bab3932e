/*
 * Lists modules by handing the whole request object to getModuleList, so every filter key in it is
 * left to the controller to read; the tests send status, filter and type. The resulting rows are
 * returned under "data".
 */
package co.id.ez.central.data.handler.module;

import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleListHandler extends MessageHandler {

    public ModuleListHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.LIST_MODULE;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        JSONObject tResponse = new JSONObject();
        tResponse.put("data", controller.getModuleList(pRequest));
        return tResponse;
    }
}
