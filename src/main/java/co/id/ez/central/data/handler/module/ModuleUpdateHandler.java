/*
 * Updates a module found by its module_id code. checkExists confirms the row, then updateModule
 * rewrites its name, sign flag and status from the body, passing the same code as match value and
 * new code, so the code itself cannot change through this route.
 */
package co.id.ez.central.data.handler.module;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleUpdateHandler extends MessageHandler {

    public ModuleUpdateHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.UPDATE_MODULE;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        // The module code, not the id, names the row to update.
        String tModuleID = pRequest.optString(CentralDataField.MODULE_ID.getName());
        checkExists("dp_module", "module_id", tModuleID);
        // The getBoolean argument is evaluated before updateModule is called, so an is_need_sign
        // that is not a boolean stops the request before any write.
        controller.updateModule("module_id", tModuleID, tModuleID,
                pRequest.optString(CentralDataField.MODULE_NAME.getName()),
                pRequest.getBoolean(CentralDataField.IS_NEED_SIGN.getName()),
                pRequest.optString(CentralDataField.STATUS.getName()));
        return new JSONObject();
    }
}
