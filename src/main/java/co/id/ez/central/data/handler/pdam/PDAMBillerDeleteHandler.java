/*
 * Deletes a PDAM biller by row id through checkExists on dp_pam_biller.id and then
 * deletePDAMBillerList. With no required fields, the tests expect a body of {} to be refused with
 * ERROR_DATA_NOT_FOUND rather than as an invalid message.
 */
package co.id.ez.central.data.handler.pdam;

import co.id.ez.central.data.enums.CentralDataField;
import co.id.ez.central.data.handler.MessageHandler;
import co.id.ez.system.core.etc.req.RequiredFields;

import org.json.JSONObject;

import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

public class PDAMBillerDeleteHandler extends MessageHandler {

    public PDAMBillerDeleteHandler(UriInfo pUriInfo) {
        super(pUriInfo);
    }

    @Override
    public RequiredFields getRequiredFields() {
        // The id is read from the body but is not checked as a required field.
        return null;
    }

    @Override
    public JSONObject performHandler(JSONObject pRequest) throws SQLException {
        String tID = pRequest.optString(CentralDataField.ID.getName());
        checkExists("dp_pam_biller", "id", tID);
        controller.deletePDAMBillerList(tID);
        return new JSONObject();
    }
}
