/*
 * Updates a syslist entry found by row id: after checkExists, updateModuleSyslist overwrites its
 * module_id, path and status with values from the body.
 */
package co.id.ez.central.data.handler.module.syslist;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleSyslistUpdateHandler extends MessageHandler {

    public ModuleSyslistUpdateHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.UPDATE_MODULE_SYSLIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        checkExists("dp_module_syslist", "id", tID);
        // Every value is read with optString, so a missing key becomes an empty string and a
        // number becomes its text; for example, status 1 arrives as "1".
        controller.updateModuleSyslist(tID,
                pRequest.optString(CentralDataField.MODULE_ID.getName()),
                pRequest.optString(CentralDataField.PATH.getName()),
                pRequest.optString(CentralDataField.STATUS.getName()));
        return new JSONObject();
    }
}
