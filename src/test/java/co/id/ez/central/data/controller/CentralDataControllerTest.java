/*
 * Exercises CentralDataController's voucher, provider, prefix, mitra and prepaid-denomination
 * calls against a live "central" database and checks what its list calls return. Before each test,
 * every table the tests touch is emptied, so ids and list order come only from rows the test
 * itself writes. Rows are added either through the controller or by raw SQL through the sql
 * helper. The generated ids the update and delete calls need are read back with direct queries.
 */
package co.id.ez.central.data.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import co.id.ez.database.DB;

import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The controller calls that no route reaches, against the tables in MariaDB.
 */
class CentralDataControllerTest {
    /**
     * A new controller per test instance; it holds no state the tests rely on, since all shared
     * state lives in the database.
     */
    CentralDataController controller = new CentralDataController();

    @BeforeEach
    void clear() throws Exception {
        // Rows are deleted from each of these tables so that "first" and "last" in a list refer
        // only to this test's inserts.
        for (String tTable : new String[] {"dp_vcr_product", "dp_vcr_provider", "dp_vcr_provider_prefix", "dp_vcr_price", "dp_pre_demon", "ctl_product_price_mitra", "ap_mitra", "ap_mitra_detail", "ap_mitra_access", "ap_mitra_cred", "ap_mitra_cred_access"}) {
            sql("DELETE FROM " + tTable);
        }
    }

    /**
     * Turns varargs into DB's 1-based parameter map, so sql("... VALUES (?, ?)", 1, "x") binds {1:
     * 1, 2: "x"}.
     */
    static void sql(String pSQL, Object... pValues) throws Exception {
        Map<Integer, Object> tParam = new java.util.HashMap<>();
        for (int i = 0; i < pValues.length; i++) {
            tParam.put(i + 1, pValues[i]);
        }
        DB.executeUpdate("central", pSQL, tParam);
    }

    /**
     * Depends on clear having emptied the provider table, so the first provider listed is the
     * Telkomsel row just inserted.
     */
    String providerID() throws Exception {
        controller.insertVoucherProviderlist("Telkomsel");
        return controller.getVoucherProviderList().getFirst().optString("id");
    }

    @Test
    void voucherProducts() throws Exception {
        String tProvider = providerID();
        controller.insertVoucherProductlist(tProvider, "TS10", "Pulsa 10rb", "PULSA", "10500");
        controller.insertVoucherProductlist(tProvider, "TS20", "Pulsa 20rb", "PULSA", "20500");
        String tID = DB.executeQuery("central", "SELECT id FROM dp_vcr_product WHERE voucher_id = 'TS20'").getFirst().optString("id");
        // Renames TS20 and sets its price to 21000 before the delete below, so the list can show
        // both the update and the delete.
        controller.updateVoucherProductlist(tID, tProvider, "TS20", "Pulsa 20k", "PULSA", "21000", "1");
        controller.deleteVoucherProductlist(tID);
        // The delete is expected to keep the row: both products still come back, and the last one
        // shows the new name with status 2.
        LinkedList<JSONObject> tList = controller.getVoucherProductList();
        assertEquals(2, tList.size());
        assertEquals("Pulsa 20k", tList.getLast().getString("voucher_name"));
        assertEquals(2, tList.getLast().getInt("status"));
        // Mitra 7 has rows for TS10 and TS20, and mitra 8 has one for TS10. Only TS10's 10100 is
        // expected, with TS20's product deleted just above and mitra 8's 9000 left out.
        sql("INSERT INTO dp_vcr_price (voucher_id, mitra_id, price) VALUES ('TS10', 7, 10100), ('TS20', 7, 20100), ('TS10', 8, 9000)");
        LinkedList<JSONObject> tPrices = controller.getVoucherProductPriceList("7");
        assertEquals(1, tPrices.size());
        assertEquals(10100, tPrices.getFirst().getInt("price"));
    }

    @Test
    void providersAndPrefixes() throws Exception {
        String tProvider = providerID();
        controller.insertVoucherProviderlist("XL");
        String tXL = controller.getVoucherProviderList().getLast().optString("id");
        controller.insertVoucherProviderlist("Axis");
        // Telkomsel becomes Tsel. Its 0812 prefix is then changed to 0813 and deleted, leaving it
        // only 0811.
        controller.updateVoucherProviderlist(tProvider, "Tsel", "1");
        controller.insertVoucherProviderPrefixlist(tProvider, "0811");
        controller.insertVoucherProviderPrefixlist(tProvider, "0812");
        String tPrefix = DB.executeQuery("central", "SELECT id FROM dp_vcr_provider_prefix WHERE prefix = '0812'").getFirst().optString("id");
        controller.updateVoucherProviderPrefixlist(tPrefix, tProvider, "0813");
        controller.deleteVoucherProviderPrefixlist(tPrefix);
        controller.deleteVoucherProviderlist(tXL);
        LinkedList<JSONObject> tList = controller.getVoucherProviderPrefixList();
        // XL is gone, so one row is left for each remaining provider. Axis has no prefix but still
        // appears, with a null prefix, ahead of Tsel.
        assertEquals(2, tList.size());
        assertEquals("Axis", tList.getFirst().getString("provider_name"));
        assertTrue(tList.getFirst().isNull("prefix"));
        assertEquals("Tsel", tList.getLast().getString("provider_name"));
        // Unlike the product delete, the provider delete drops XL from the provider list itself,
        // leaving two.
        assertEquals(2, controller.getVoucherProviderList().size());
    }

    @Test
    void mitraList() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Statuses 0, 1 and 2 go with ids 1 to 3. Each id links one detail, access, credential
            // and credential-access row.
            sql("INSERT INTO ap_mitra (id, mitra_id, status) VALUES (?, ?, ?)", i + 1, "client" + i, i);
            sql("INSERT INTO ap_mitra_detail (mitra_id, mitra_name) VALUES (?, ?)", i + 1, "Mitra " + i);
            sql("INSERT INTO ap_mitra_access (mitra_id, mitra_access) VALUES (?, ?)", i + 1, "key" + i);
            sql("INSERT INTO ap_mitra_cred (id, mitra_id, user_id) VALUES (?, ?, ?)", i + 1, i + 1, "user" + i);
            sql("INSERT INTO ap_mitra_cred_access (cred_id, cred_access) VALUES (?, ?)", i + 1, "pass" + i);
        }
        LinkedList<JSONObject> tList = controller.getMitraList();
        String[] tStatus = {"Tidak Aktif", "Aktif", "Blok"};
        for (int i = 0; i < 3; i++) {
            JSONObject tRow = tList.get(i);
            // Status is expected as a label by number: 0 Tidak Aktif, 1 Aktif, 2 Blok, with rows
            // in insert order.
            assertEquals(tStatus[i], tRow.getString("status"));
            assertEquals("client" + i + " key" + i + " user" + i + " pass" + i,
                    tRow.getString("client_id") + " " + tRow.getString("client_key") + " " + tRow.getString("user_id") + " " + tRow.getString("user_password"));
        }
    }

    @Test
    void prepaidDenomPriceOfAMitra() throws Exception {
        controller.insertPrepaidDenomList("20000", "Token 20rb");
        controller.insertPrepaidDenomList("50000", "Token 50rb");
        // Mitra 0 rows hold the general prices, and mitra 7 has its own row only for 20000.
        sql("INSERT INTO ctl_product_price_mitra (product_id, mitra_id, price) VALUES ('20000', 0, 21000), ('50000', 0, 51000), ('20000', 7, 20500)");
        LinkedList<JSONObject> tList = controller.getPrepaidDenomList(null, "7");
        // For mitra 7, 20000 takes its own 20500 and 50000 falls back to mitra 0's 51000.
        assertEquals(20500, tList.getFirst().getInt("price"));
        assertEquals(51000, tList.getLast().getInt("price"));
        // Given "20rb", the one-argument call is expected to return Token 20rb first, at mitra 0's
        // 21000.
        assertEquals(21000, controller.getPrepaidDenomList("20rb").getFirst().getInt("price"));
    }
}
