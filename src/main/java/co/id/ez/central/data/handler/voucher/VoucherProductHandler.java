/*
 * Lists voucher products without reading the request body and places getVoucherProductList's
 * result under "data". The tests expect each row to carry its voucher_id together with the
 * provider_name of the provider it was inserted under.
 */
package co.id.ez.central.data.handler.voucher;

import co.id.ez.central.data.enums.CentralDataRequiredField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class VoucherProductHandler extends MessageHandler {

    public VoucherProductHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        return CentralDataRequiredField.VOUCHER_PRODUCT_LIST;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        JSONObject tResponse = new JSONObject();
        tResponse.put("data", controller.getVoucherProductList());
        return tResponse;
    }
}
