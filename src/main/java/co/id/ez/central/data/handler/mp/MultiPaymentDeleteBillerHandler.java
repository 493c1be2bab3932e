/*
 * Deletes a multi-payment biller by row id, running checkExists on dp_mp_biller.id before
 * deleteMultiPaymentBillerList. The tests expect a second delete of the same id to be refused with
 * ERROR_ACCOUNT_ALREADY_DELETED, and a later add to bring that id back.
 */
package co.id.ez.central.data.handler.mp;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class MultiPaymentDeleteBillerHandler extends MessageHandler {

    public MultiPaymentDeleteBillerHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.DELETE_MP_BILLER_LIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        checkExists("dp_mp_biller", "id", tID);
        controller.deleteMultiPaymentBillerList(tID);
        return new JSONObject();
    }
}
