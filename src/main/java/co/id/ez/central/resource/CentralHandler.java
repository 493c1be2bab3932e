/*
 * Runs one data operation per request. handleRequest parses the body, rejects the request when a
 * field named by getRequiredFields is blank, calls the subclass's performHandler and writes
 * SUCCESS into its result. ServiceException and JSONException become HTTP 400 carrying their code
 * and message, SQLException is logged and becomes HTTP 500 with a fixed message, and any other
 * exception propagates out of handleRequest.
 */
package co.id.ez.central.resource;

import co.id.ez.system.core.etc.req.RequestFields;
import co.id.ez.system.core.etc.req.RequiredFields;
import co.id.ez.system.core.ex.ServiceException;
import co.id.ez.system.core.log.LogService;
import co.id.ez.system.core.rc.RC;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.sql.SQLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the body as JSON, checks the required fields and answers with what performHandler returns,
 * plus "rc". Errors answer with "rc" and "message".
 */
public abstract class CentralHandler {
    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected UriInfo uriInfo;

    public CentralHandler(UriInfo pUriInfo) {
        uriInfo = pUriInfo;
    }

    /**
     * The fields the request must carry with a non-blank value, or null when none are required.
     */
    public abstract RequiredFields getRequiredFields();

    public abstract JSONObject performHandler(JSONObject pRequest) throws SQLException;

    public Response handleRequest(HttpHeaders pHeaders, String pBodyMessage) {
        try {
            // A null or blank body is treated as {}, so GET calls without a body are still
            // checked, while text that is not JSON, such as "biller=B1", throws JSONException
            // here.
            JSONObject tRequest = new JSONObject(pBodyMessage == null || pBodyMessage.isBlank() ? "{}" : pBodyMessage);
            RequiredFields tRequired = getRequiredFields();
            if (tRequired != null) {
                for (RequestFields tField : tRequired.getFields()) {
                    // optString yields "" for a missing key and text for other values, so " "
                    // counts as missing while a numeric id such as 9 passes.
                    if (tRequest.optString(tField.getName()).isBlank()) {
                        // The loop stops at the first blank field, so a reply names only one
                        // missing field.
                        throw new ServiceException(RC.ERROR_INVALID_MESSAGE, tField.getName() + " is required");
                    }
                }
            }
            JSONObject tResponse = performHandler(tRequest);
            // put replaces any "rc" the subclass left in its result.
            tResponse.put("rc", RC.SUCCESS.name());
            return Response.ok(tResponse.toString(), MediaType.APPLICATION_JSON).build();
        } catch (ServiceException e) {
            return error(Response.Status.BAD_REQUEST, e.getRC(), e.getMessage());
        } catch (JSONException e) {
            return error(Response.Status.BAD_REQUEST, RC.ERROR_INVALID_MESSAGE, e.getMessage());
        } catch (SQLException e) {
            LogService.getInstance(this).dbError().withCause(e).log("[SQLException] " + e.getMessage(), true);
            // The client sees only "Database error"; the SQL message goes to the log.
            return error(Response.Status.INTERNAL_SERVER_ERROR, RC.ERROR_DATABASE, "Database error");
        }
    }

    private Response error(Response.Status pStatus, RC pRC, String pMessage) {
        JSONObject tBody = new JSONObject();
        tBody.put("rc", pRC.name());
        tBody.put("message", pMessage);
        return Response.status(pStatus).type(MediaType.APPLICATION_JSON).entity(tBody.toString()).build();
    }
}
