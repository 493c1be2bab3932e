/*
 * Updates a PDAM biller found by its biller code. checkExists confirms the row, then
 * updatePDAMBillerList rewrites the name, district and status, passing the code as both match
 * value and new code so the code stays fixed.
 */
package co.id.ez.central.data.handler.pdam;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PDAMBillerUpdateHandler extends MessageHandler {

    public PDAMBillerUpdateHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.UPDATE_BILLER_PDAM;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        // The biller code, not the id, names the row to update.
        String tBiller = pRequest.optString(CentralDataField.BILLER.getName());
        checkExists("dp_pam_biller", "biller", tBiller);
        // status is read as text; the tests send "0" and then read status 0 back from the list.
        controller.updatePDAMBillerList("biller", tBiller, tBiller,
                pRequest.optString(CentralDataField.BILLER_NAME.getName()),
                pRequest.optString(CentralDataField.DISTRICT.getName()),
                pRequest.optString(CentralDataField.STATUS.getName()));
        return new JSONObject();
    }
}
