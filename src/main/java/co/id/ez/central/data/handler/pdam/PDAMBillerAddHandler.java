/*
 * Adds a PDAM biller from biller, biller_name and district, updating the dp_pam_biller row that
 * isDataExsist finds or inserting a new one, and replies with an empty body.
 */
package co.id.ez.central.data.handler.pdam;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PDAMBillerAddHandler extends MessageHandler {

    public PDAMBillerAddHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.ADD_BILLER_PDAM;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tBiller = pRequest.optString(CentralDataField.BILLER.getName());
        String tBillerName = pRequest.optString(CentralDataField.BILLER_NAME.getName());
        String tDistrict = pRequest.optString(CentralDataField.DISTRICT.getName());
        // A biller set to status 2 is revived; an active one makes isDataExsist throw.
        if (controller.isDataExsist("dp_pam_biller", "biller", tBiller, true)) {
            // The code is passed as both match value and new code, so only the name, district and
            // status change, with status set to "1".
            controller.updatePDAMBillerList("biller", tBiller, tBiller, tBillerName, tDistrict, "1");
        } else {
            controller.insertPDAMBillerList(tBiller, tBillerName, tDistrict);
        }
        return new JSONObject();
    }
}
