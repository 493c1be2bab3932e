/*
 * Adds a module to dp_module from module_id, module_name and is_need_sign. It reuses the row that
 * isDataExsist finds or else inserts a new one, and either way the reply body is empty.
 */
package co.id.ez.central.data.handler.module;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleAddHandler extends MessageHandler {

    public ModuleAddHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.ADD_MODULE;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tModuleID = pRequest.optString(CentralDataField.MODULE_ID.getName());
        String tModuleName = pRequest.optString(CentralDataField.MODULE_NAME.getName());
        // getBoolean throws a JSONException for a missing key or a value such as "yes", and the
        // tests expect that request to be answered with ERROR_INVALID_MESSAGE.
        boolean tIsNeedSign = pRequest.getBoolean(CentralDataField.IS_NEED_SIGN.getName());
        // A soft-deleted module is revived; an active one makes isDataExsist throw.
        if (controller.isDataExsist("dp_module", "module_id", tModuleID, true)) {
            // The code is passed as both the match value and the new code, so the revived row
            // keeps its code and only the name, sign flag and status change, with status set to
            // "1".
            controller.updateModule("module_id", tModuleID, tModuleID, tModuleName, tIsNeedSign, "1");
        } else {
            controller.insertModule(tModuleID, tModuleName, tIsNeedSign);
        }
        return new JSONObject();
    }
}
