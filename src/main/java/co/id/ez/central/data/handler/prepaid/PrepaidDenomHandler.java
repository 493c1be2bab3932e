/*
 * Lists prepaid denominations by passing the optional filter to getPrepaidDenomList and returning
 * the rows under "data". The tests expect filter "20k" to find the row whose description is "Token
 * 20k"; without a filter the controller gets null.
 */
package co.id.ez.central.data.handler.prepaid;

import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PrepaidDenomHandler extends MessageHandler {

    public PrepaidDenomHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.PREPAID_DENOM_LIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        JSONObject tResponse = new JSONObject();
        tResponse.put("data", controller.getPrepaidDenomList(pRequest.optString("filter", null)));
        return tResponse;
    }
}
