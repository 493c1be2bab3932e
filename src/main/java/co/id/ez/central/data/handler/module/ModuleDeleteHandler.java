/*
 * Deletes a module by its row id: checkExists on dp_module.id must pass before deleteModule runs,
 * and the reply body is empty.
 */
package co.id.ez.central.data.handler.module;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class ModuleDeleteHandler extends MessageHandler {

    public ModuleDeleteHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.DELETE_MODULE;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        // The row is found here by the numeric id column, whereas the update route finds modules
        // by their module_id code.
        checkExists("dp_module", "id", tID);
        controller.deleteModule(tID);
        return new JSONObject();
    }
}
