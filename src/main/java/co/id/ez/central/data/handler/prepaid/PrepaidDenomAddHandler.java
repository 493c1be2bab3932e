/*
 * Adds a prepaid denomination from denom and description, updating the dp_pre_demon row that
 * isDataExsist finds or inserting a new one, and replies with an empty body.
 */
package co.id.ez.central.data.handler.prepaid;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PrepaidDenomAddHandler extends MessageHandler {

    public PrepaidDenomAddHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.ADD_PREPAID_DENOM;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tDenom = pRequest.optString(CentralDataField.DENOM.getName());
        String tDescription = pRequest.optString(CentralDataField.DESCRIPTION.getName());
        // A denom set to status 2 is revived; an active one makes isDataExsist throw.
        if (controller.isDataExsist("dp_pre_demon", "denom", tDenom, true)) {
            // The denom is passed as both match value and new value, so a revived row keeps its
            // denom while its description is replaced and its status is set to "1".
            controller.updatePrepaidDenomList("denom", tDenom, tDenom, tDescription, "1");
        } else {
            controller.insertPrepaidDenomList(tDenom, tDescription);
        }
        return new JSONObject();
    }
}
