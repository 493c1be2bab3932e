/*
 * Updates a prepaid denomination found by row id: after checkExists, updatePrepaidDenomList
 * overwrites denom, description and status from the body, all read as text.
 */
package co.id.ez.central.data.handler.prepaid;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PrepaidDenomUpdateHandler extends MessageHandler {

    public PrepaidDenomUpdateHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.UPDATE_PREPAID_DENOM;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        // The tests send id 9 on an empty table and expect ERROR_DATA_NOT_FOUND, so the update is
        // never attempted.
        checkExists("dp_pre_demon", "id", tID);
        controller.updatePrepaidDenomList(tID,
                pRequest.optString(CentralDataField.DENOM.getName()),
                pRequest.optString(CentralDataField.DESCRIPTION.getName()),
                pRequest.optString(CentralDataField.STATUS.getName()));
        return new JSONObject();
    }
}
