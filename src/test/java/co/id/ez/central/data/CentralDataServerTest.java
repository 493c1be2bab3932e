/*
 * Exercises every route over real HTTP against the central database. One server on a free port
 * serves the whole class, each test starts from emptied tables, and replies are checked for their
 * "rc", HTTP status and rows. call returns the parsed body with the status added under "http",
 * rows asserts SUCCESS and returns "data", ok expects a successful POST, and refused expects a
 * given status and rc. Ids that later calls need are read back from list replies or straight from
 * the table.
 */
package co.id.ez.central.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import co.id.ez.central.data.controller.CentralDataController;
import co.id.ez.database.DB;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Calls every route over HTTP against the tables in MariaDB.
 */
class CentralDataServerTest {
    static HttpServer server;

    @BeforeAll
    static void start() {
        // Port 0 lets the system choose a free port, and call reads it from getAddress.
        server = CentralDataServer.start(0);
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server without waiting for exchanges in progress.
        server.stop(0);
    }

    @BeforeEach
    void clear() throws Exception {
        // Each DELETE has no WHERE clause, so every row goes, including the voucher tables that
        // voucherProductRoute fills through the controller instead of a route.
        for (String tTable : new String[] {"dp_mp_biller", "dp_pam_biller", "dp_pre_demon", "dp_module", "dp_module_syslist", "dp_vcr_product", "dp_vcr_provider", "dp_vcr_provider_prefix"}) {
            DB.executeUpdate("central", "DELETE FROM " + tTable, Map.of());
        }
    }

    /** The response body, with the HTTP status under "http". */
    static JSONObject call(String pMethod, String pPath, String pBody) throws Exception {
        // A null body sends the request with no body, as the GET list calls do.
        HttpRequest tRequest = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getAddress().getPort() + pPath))
                .method(pMethod, pBody == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(pBody)).build();
        HttpResponse<String> tResponse = HttpClient.newHttpClient().send(tRequest, HttpResponse.BodyHandlers.ofString());
        // The status is added to the same object under "http", so a reply that is not JSON fails
        // here.
        return new JSONObject(tResponse.body()).put("http", tResponse.statusCode());
    }

    static JSONArray rows(String pMethod, String pPath, String pBody) throws Exception {
        JSONObject tResponse = call(pMethod, pPath, pBody);
        assertEquals("SUCCESS", tResponse.getString("rc"));
        return tResponse.getJSONArray("data");
    }

    static void ok(String pPath, String pBody) throws Exception {
        JSONObject tResponse = call("POST", pPath, pBody);
        // The whole reply is the failure message, so a refused call shows its rc and message.
        assertEquals(200, tResponse.getInt("http"), tResponse.toString());
        assertEquals("SUCCESS", tResponse.getString("rc"));
    }

    static void refused(int pHttp, String pRC, String pPath, String pBody) throws Exception {
        JSONObject tResponse = call("POST", pPath, pBody);
        assertEquals(pHttp, tResponse.getInt("http"));
        assertEquals(pRC, tResponse.getString("rc"), tResponse.toString());
    }

    @Test
    void multiPaymentBillerRoutes() throws Exception {
        ok("/api/v2/mp/biller/add", "{\"biller\":\"B1\",\"biller_name\":\"One\",\"modul\":\"PLN\"}");
        // The older list route gives the row id as "code", and later calls send it back as "id".
        int tID = rows("GET", "/api/mp/biller/list", null).getJSONObject(0).getInt("code");
        // "PL" matches the modul PLN, while "zz" matches nothing.
        assertEquals(1, rows("POST", "/api/v2/mp/biller/list", "{\"filter\":\"PL\"}").length());
        assertEquals(0, rows("POST", "/api/v2/mp/biller/list", "{\"filter\":\"zz\"}").length());
        // status is sent as the number 0, which optString reads as "0".
        ok("/api/v2/mp/biller/update", "{\"id\":" + tID + ",\"biller\":\"B1\",\"biller_name\":\"Two\",\"modul\":\"PLN\",\"status\":0}");
        assertEquals("Two", rows("GET", "/api/v2/mp/biller/list", null).getJSONObject(0).getString("biller_name"));
        // The id goes as a JSON string here and as a number elsewhere; optString reads both the
        // same way.
        ok("/api/v2/mp/biller/delete", "{\"id\":\"" + tID + "\"}");
        assertEquals(0, rows("GET", "/api/v2/mp/biller/list", null).length());
    }

    @Test
    void pdamBillerRoutes() throws Exception {
        ok("/api/v2/pdam/biller/add", "{\"biller\":\"P1\",\"biller_name\":\"One\",\"district\":\"Bogor\"}");
        // The update finds the row by its biller code, so no id is needed yet.
        ok("/api/v2/pdam/biller/update", "{\"biller\":\"P1\",\"biller_name\":\"Two\",\"district\":\"Depok\",\"status\":\"0\"}");
        JSONObject tRow = rows("GET", "/api/pdam/biller/list", null).getJSONObject(0);
        // The list names the district column "distric".
        assertEquals("Depok", tRow.getString("distric"));
        assertEquals(0, tRow.getInt("status"));
        // The id is read straight from dp_pam_biller, since this test never takes it from a list
        // reply.
        int tID = DB.executeQuery("central", "SELECT id FROM dp_pam_biller", Map.of()).getFirst().getInt("id");
        ok("/api/v2/pdam/biller/delete", "{\"id\":" + tID + "}");
        assertEquals(0, rows("GET", "/api/v2/pdam/biller/list", null).length());
    }

    @Test
    void prepaidDenomRoutes() throws Exception {
        ok("/api/v2/prepaid/denom/add", "{\"denom\":\"20000\",\"description\":\"Token 20rb\"}");
        int tID = rows("GET", "/api/prepaid/denom/list", null).getJSONObject(0).getInt("id");
        ok("/api/v2/prepaid/denom/update", "{\"id\":" + tID + ",\"denom\":\"20000\",\"description\":\"Token 20k\",\"status\":1}");
        // The filter 20k matches only the updated description.
        assertEquals("Token 20k", rows("POST", "/api/v2/prepaid/denom/list", "{\"filter\":\"20k\"}").getJSONObject(0).getString("description"));
        ok("/api/v2/prepaid/denom/delete", "{\"id\":" + tID + "}");
        assertEquals(0, rows("GET", "/api/v2/prepaid/denom/list", null).length());
    }

    @Test
    void voucherProductRoute() throws Exception {
        CentralDataController tController = new CentralDataController();
        // No route adds vouchers, so the provider and product are inserted through the controller,
        // using the id of the first provider row.
        tController.insertVoucherProviderlist("Telkomsel");
        tController.insertVoucherProductlist(tController.getVoucherProviderList().getFirst().optString("id"), "TS10", "Pulsa 10rb", "PULSA", "10500");
        JSONObject tRow = rows("GET", "/api/voucher/product/list", null).getJSONObject(0);
        assertEquals("TS10", tRow.getString("voucher_id"));
        assertEquals("Telkomsel", tRow.getString("provider_name"));
    }

    @Test
    void moduleAndSyslistRoutes() throws Exception {
        ok("/api/v2/module/add", "{\"module_id\":\"PLN\",\"module_name\":\"Listrik\",\"is_need_sign\":true}");
        ok("/api/v2/module/update", "{\"module_id\":\"PLN\",\"module_name\":\"PLN\",\"is_need_sign\":false,\"status\":\"0\"}");
        // The filter asks for status "0", the value the update just set, and "PL" matches the
        // module code.
        JSONObject tModule = rows("POST", "/api/v2/module/list", "{\"status\":\"0\",\"filter\":\"PL\",\"type\":\"0\"}").getJSONObject(0);
        assertEquals(0, tModule.getInt("need_sign"));
        int tModuleID = tModule.getInt("id");
        // module_id here is the module's row id, not its code PLN.
        ok("/api/v2/module/syslist/add", "{\"module_id\":" + tModuleID + ",\"path\":\"/pay\"}");
        int tID = rows("POST", "/api/v2/module/syslist/list", "{\"module_id\":" + tModuleID + "}").getJSONObject(0).getInt("id");
        ok("/api/v2/module/syslist/update", "{\"id\":" + tID + ",\"module_id\":" + tModuleID + ",\"path\":\"/inq\",\"status\":1}");
        assertEquals("/inq", rows("POST", "/api/v2/module/syslist/list", "{\"module_id\":" + tModuleID + ",\"filter\":\"/inq\"}").getJSONObject(0).getString("path"));
        ok("/api/v2/module/syslist/delete", "{\"id\":" + tID + "}");
        assertEquals(0, rows("POST", "/api/v2/module/syslist/list", "{\"module_id\":" + tModuleID + "}").length());
        ok("/api/v2/module/delete", "{\"id\":" + tModuleID + "}");
        // An empty body is read as {}, and with the module deleted no row is listed.
        assertEquals(0, rows("POST", "/api/v2/module/list", "").length());
    }

    @Test
    void badRequestsAreInvalidMessages() throws Exception {
        // A biller_name of " " counts as missing and gives ERROR_INVALID_MESSAGE before any
        // database call.
        refused(400, "ERROR_INVALID_MESSAGE", "/api/v2/mp/biller/add", "{\"biller\":\"B1\",\"biller_name\":\" \"}");
        refused(400, "ERROR_INVALID_MESSAGE", "/api/v2/mp/biller/add", "biller=B1");
        // "yes" is not a boolean for getBoolean, so the add stops with a JSONException.
        refused(400, "ERROR_INVALID_MESSAGE", "/api/v2/module/add", "{\"module_id\":\"M\",\"module_name\":\"M\",\"is_need_sign\":\"yes\"}");
    }

    @Test
    void addingTwiceIsRefusedUntilDeletedThenTheRowComesBack() throws Exception {
        String tBiller = "{\"biller\":\"B1\",\"biller_name\":\"One\",\"modul\":\"PLN\"}";
        ok("/api/v2/mp/biller/add", tBiller);
        refused(400, "ERROR_ACCOUNT_ALREADY_REGISTERED", "/api/v2/mp/biller/add", tBiller);
        int tID = rows("GET", "/api/mp/biller/list", null).getJSONObject(0).getInt("code");
        ok("/api/v2/mp/biller/delete", "{\"id\":" + tID + "}");
        // checkExists still finds the deleted row and refuses it as already deleted rather than
        // not found.
        refused(400, "ERROR_ACCOUNT_ALREADY_DELETED", "/api/v2/mp/biller/delete", "{\"id\":" + tID + "}");
        ok("/api/v2/mp/biller/add", tBiller);
        JSONArray tRows = rows("GET", "/api/mp/biller/list", null);
        assertEquals(1, tRows.length());
        // Re-adding reuses the deleted row, so there is one row and its code equals the first id.
        assertEquals(tID, tRows.getJSONObject(0).getInt("code"));
    }

    @Test
    void unknownIdIsNotFound() throws Exception {
        // The tables are empty, so id 9 has no row.
        refused(400, "ERROR_DATA_NOT_FOUND", "/api/v2/prepaid/denom/update", "{\"id\":9,\"denom\":\"1\",\"description\":\"x\",\"status\":1}");
        // The body {} has no id, yet the reply is not-found rather than invalid message, because
        // this route requires no fields.
        refused(400, "ERROR_DATA_NOT_FOUND", "/api/v2/pdam/biller/delete", "{}");
    }

    @Test
    void databaseFailureIsAServerError() throws Exception {
        // The text "not a number" passes the required-field check but fails in the database,
        // giving HTTP 500 and ERROR_DATABASE.
        refused(500, "ERROR_DATABASE", "/api/v2/module/syslist/add", "{\"module_id\":\"not a number\",\"path\":\"/pay\"}");
    }
}
