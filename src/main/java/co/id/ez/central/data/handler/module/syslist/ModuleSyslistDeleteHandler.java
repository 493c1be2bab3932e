/*
 * Deletes a syslist entry by row id: checkExists on dp_module_syslist.id has to pass before
 * deleteModuleSyslist runs, and the reply body is empty.
 */
package co.id.ez.central.data.handler.module.syslist;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleSyslistDeleteHandler extends MessageHandler {

    public ModuleSyslistDeleteHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.DELETE_MODULE_SYSLIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        // Because the check comes first, an id with no row is answered with an error and never
        // reaches the delete; on other routes the tests show that error as ERROR_DATA_NOT_FOUND.
        checkExists("dp_module_syslist", "id", tID);
        controller.deleteModuleSyslist(tID);
        return new JSONObject();
    }
}
