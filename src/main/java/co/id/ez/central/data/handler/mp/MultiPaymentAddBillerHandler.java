/*
 * Adds a multi-payment biller from biller, biller_name and modul, updating the dp_mp_biller row
 * that isDataExsist finds or inserting a new one. The tests add B1, delete it and add it again,
 * and they expect one row whose code equals the first id, so the old row is reused rather than
 * duplicated.
 */
package co.id.ez.central.data.handler.mp;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class MultiPaymentAddBillerHandler extends MessageHandler {

    public MultiPaymentAddBillerHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.ADD_MP_BILLER_LIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tBiller = pRequest.optString(CentralDataField.BILLER.getName());
        String tBillerName = pRequest.optString(CentralDataField.BILLER_NAME.getName());
        String tModule = pRequest.optString(CentralDataField.MODUL.getName());
        // A soft-deleted biller is revived; an active one makes isDataExsist throw.
        if (controller.isDataExsist("dp_mp_biller", "biller", tBiller, true)) {
            // This six-argument call names the match column "biller" first, unlike the id-keyed
            // five-argument call in the update handler; status is set to "1".
            controller.updateMultiPaymentBillerList("biller", tBiller, tBiller, tBillerName, tModule, "1");
        } else {
            controller.insertMultiPaymentBillerList(tBiller, tBillerName, tModule);
        }
        return new JSONObject();
    }
}
