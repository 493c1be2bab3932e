/*
 * Lists multi-payment billers by passing the optional filter to getMultiPaymentBillerList and
 * returning the rows under "data". The tests expect filter "PL" to find a biller whose modul is
 * PLN and "zz" to find none.
 */
package co.id.ez.central.data.handler.mp;

import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class MultiPaymentBillerHandler extends MessageHandler {

    public MultiPaymentBillerHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.MP_BILLER_LIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        JSONObject tResponse = new JSONObject();
        // With no "filter" key the controller receives null, not an empty string.
        tResponse.put("data", controller.getMultiPaymentBillerList(pRequest.optString("filter", null)));
        return tResponse;
    }
}
