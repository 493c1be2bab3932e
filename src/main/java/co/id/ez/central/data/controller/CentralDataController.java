/*
 * Reads and maintains the reference tables behind voucher products and providers, PDAM billers,
 * prepaid denominations, multi-payment billers, modules and their paths, and partner (mitra)
 * accounts. Every method builds one SQL statement, puts the bound values in a map keyed by 1-based
 * placeholder position, and runs it through DB on the database named by CommonHanlder.dbName. List
 * readers never return null: an empty or null result becomes a fresh empty list. Several tables
 * use a soft delete that sets status to 2, and most readers keep only rows with status below 2.
 * isDataExsist is the one shared check that turns existing or deleted rows into ServiceException.
 */
package co.id.ez.central.data.controller;

import co.id.ez.central.resource.CommonHanlder;
import co.id.ez.database.DB;
import co.id.ez.system.core.ex.ServiceException;
import co.id.ez.system.core.log.LogService;
import co.id.ez.system.core.rc.RC;

import org.json.JSONObject;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds no fields, so an instance carries no state between calls and each method stands alone
 * against the database.
 */
public class CentralDataController {
	
	/* VOUCHER PRODUCT */
	
	public LinkedList<JSONObject> getVoucherProductList() throws SQLException {
		// Reads every product whatever its status, including soft-deleted ones. The LEFT JOIN on
		// prefixes repeats a product once per prefix of its provider, so a provider with three
		// prefixes yields three rows per voucher. A provider with none yields one row with a null
		// prefix.
		String tSQL = "SELECT prov.id, prov.provider_name, prov.`status` as prov_active, pref.prefix, prd.voucher_id, prd.voucher_name, prd.price , prd.product_type, prd.`status` FROM dp_vcr_product prd INNER JOIN dp_vcr_provider prov ON prd.provider_id = prov.id LEFT JOIN dp_vcr_provider_prefix pref on pref.provider_id = prov.id ORDER BY prd.voucher_id, prd.voucher_name, prefix ASC";
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL);
		
		// A null or empty query result becomes an empty list, so callers can iterate without a
		// null check.
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public LinkedList<JSONObject> getVoucherProductPriceList(String pMitraID) throws SQLException {
		// Only active products (status 1) that have a price row for the given mitra are kept,
		// because the price join is INNER. The price column comes from dp_vcr_price, not from the
		// product, and rows still repeat once per provider prefix.
		String tSQL = "SELECT prov.id, prov.provider_name, prov.`status` AS prov_active, pref.prefix, prd.voucher_id, prd.voucher_name, prd.product_type, prd.`status` , prc.price FROM dp_vcr_product prd INNER JOIN dp_vcr_provider prov ON prd.provider_id = prov.id LEFT JOIN dp_vcr_provider_prefix pref ON pref.provider_id = prov.id INNER JOIN dp_vcr_price prc ON prc.voucher_id = prd.voucher_id WHERE prd.status = 1 AND prc.mitra_id = ? ORDER BY prd.voucher_id, prd.voucher_name, prefix ASC";
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pMitraID);
		
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertVoucherProductlist(String pProviderID, String pVoucherID, String pVoucherName, String pProductType, String pPrice) throws SQLException {
		// New products start with status 1.
		String tSQL = "INSERT INTO dp_vcr_product (created_at, created_by, provider_id, voucher_id, voucher_name, product_type, base_price, price, status) VALUES (NOW(), 'Admin', ?, ?, ?, ?, ?, ?, 1)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderID);
		tParam.put(2, pVoucherID);
		tParam.put(3, pVoucherName);
		tParam.put(4, pProductType);
		// The single price argument fills both base_price and price, so both columns start equal.
		tParam.put(5, pPrice);
		tParam.put(6, pPrice);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateVoucherProductlist(String pID, String pProviderID, String pVoucherID, String pVoucherName, String pProductType, String pPrice, String pStatus) throws SQLException {
		// base_price is overwritten along with price, so an update resets both to the same value.
		String tSQL = "UPDATE dp_vcr_product SET updated_at = NOW(), updated_by = 'Admin', provider_id = ?, voucher_id = ?, voucher_name = ?, product_type = ?, base_price = ?, price = ?, status = ? WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderID);
		tParam.put(2, pVoucherID);
		tParam.put(3, pVoucherName);
		tParam.put(4, pProductType);
		tParam.put(5, pPrice);
		tParam.put(6, pPrice);
		tParam.put(7, pStatus);
		// The row id is bound last because its placeholder is last in the statement.
		tParam.put(8, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteVoucherProductlist(String pID) throws SQLException {
		// This is a soft delete: the row stays and gets status '2', which the other voucher
		// readers either exclude or, in getVoucherProductList, still return.
		String tSQL = "UPDATE dp_vcr_product SET deleted_at = NOW(), deleted_by = 'Admin', status = '2' WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* PDAM BILLER */
	
	public LinkedList<JSONObject> getPDAMBillerList() throws SQLException {
		// No status filter is applied here, so every biller row comes back. The column is spelled
		// distric in the table and is used that way throughout.
		String tSQL = "SELECT biller, biller_name, distric, status FROM `dp_pam_biller` ORDER BY biller ASC";
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertPDAMBillerList(String pBiller, String pBillerName, String pDistrict) throws SQLException {
		// Inserted billers start with status 1.
		String tSQL = "INSERT INTO dp_pam_biller (created_at, created_by, biller, biller_name, distric, status) VALUES (NOW(), 'Admin', ?, ?, ?, 1)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pBiller);
		tParam.put(2, pBillerName);
		tParam.put(3, pDistrict);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updatePDAMBillerList(String pID, String pBiller, String pBillerName, String pDistrict, String pStatus) throws SQLException {
		// Delegates with "id" as the match column. The other overload lets callers match on
		// another column instead.
		updatePDAMBillerList("id", pID, pBiller, pBillerName, pDistrict, pStatus);
	}
	
	public void updatePDAMBillerList(String pField, String pID, String pBiller, String pBillerName, String pDistrict, String pStatus) throws SQLException {
		// pField is spliced into the statement text as a column name, not bound, so the caller
		// must pass an exact column of dp_pam_biller. pID is the value matched against that
		// column.
		String tSQL = "UPDATE dp_pam_biller SET updated_at = NOW(), updated_by = 'Admin', biller = ?, biller_name = ?, distric = ?, status = ? WHERE "
				+ pField + " = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pBiller);
		tParam.put(2, pBillerName);
		tParam.put(3, pDistrict);
		tParam.put(4, pStatus);
		tParam.put(5, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deletePDAMBillerList(String pID) throws SQLException {
		// Unlike the voucher tables, billers are removed physically, so no status-2 row remains
		// for isDataExsist to report.
		String tSQL = "DELETE FROM dp_pam_biller WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* PREPAID DENOM */
	
	public LinkedList<JSONObject> getPrepaidDenomList(String pFilter) throws SQLException {
		return getPrepaidDenomList(pFilter, null);
	}
	
	public LinkedList<JSONObject> getPrepaidDenomList(String pFilter, String pMitraID) throws SQLException {
		String tWhere = " WHERE status < 2 ";
		Map<Integer, Object> tParam = new HashMap<>();
		// Placeholder 1 is always the mitra id, because its ? sits in the first JOIN, ahead of any
		// WHERE placeholders. A null mitra becomes "0", so both price joins then look up the
		// default mitra 0.
		tParam.put(1, (pMitraID == null ? "0" : pMitraID));
		
		if (pFilter != null) {
			// The filter placeholders are numbered 2 and 3 because they follow the join
			// placeholder in the final SQL. Both get the same %filter% pattern; for filter "10"
			// they match any denom or description containing "10".
			tWhere = tWhere.concat("AND (denom LIKE ? OR description LIKE ?) ");
			tParam.put(2, "%".concat(pFilter).concat("%"));
			tParam.put(3, "%".concat(pFilter).concat("%"));
		}
		
		// COALESCE picks the mitra's own price and falls back to the mitra-0 price. For example,
		// with a mitra price of 10500 and a default of 10000 the row shows 10500; with no mitra
		// row it shows 10000, and with neither it shows null. The table name is dp_pre_demon as
		// written.
		String tSQL = "SELECT d.id, denom, description, COALESCE(mp.price, mp_default.price) AS price, status FROM dp_pre_demon d LEFT JOIN ctl_product_price_mitra mp ON d.denom = mp.product_id AND mp.mitra_id = ? LEFT JOIN ctl_product_price_mitra mp_default ON d.denom = mp_default.product_id AND mp_default.mitra_id = 0 " + tWhere + "ORDER BY denom ASC";
		
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
		
		if (data != null && !data.isEmpty()) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertPrepaidDenomList(String pDenom, String pDescription) throws SQLException {
		String tSQL = "INSERT INTO dp_pre_demon (created_at, created_by, denom, description, status) VALUES (NOW(), 'Admin', ?, ?, ?)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pDenom);
		tParam.put(2, pDescription);
		// Status is bound as the integer 1 here, where other inserts write it as a literal or a
		// string.
		tParam.put(3, 1);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updatePrepaidDenomList(String pID, String pDenom, String pDescription, String pStatus) throws SQLException {
		updatePrepaidDenomList("id", pID, pDenom, pDescription, pStatus);
	}
	
	public void updatePrepaidDenomList(String pField, String pID, String pDenom, String pDescription, String pStatus) throws SQLException {
		// As in the biller update, pField is placed in the SQL text as a column name and must be
		// one of dp_pre_demon's columns.
		String tSQL = "UPDATE dp_pre_demon SET updated_at = NOW(), updated_by = 'Admin', denom = ?, description = ?, status = ? WHERE "
				+ pField + " = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pDenom);
		tParam.put(2, pDescription);
		tParam.put(3, pStatus);
		tParam.put(4, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deletePrepaidDenomList(String pID) throws SQLException {
		// Denominations are deleted outright rather than soft-deleted, although the list reader
		// still filters on status < 2.
		String tSQL = "DELETE FROM dp_pre_demon WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* MULTI PAYMENT BILLER LIST */
	
	public LinkedList<JSONObject> getMultiPaymentBillerList() throws SQLException {
		// A null filter makes the overload add no LIKE clause and bind no parameters.
		return getMultiPaymentBillerList(null);
	}
	
	public LinkedList<JSONObject> getMultiPaymentBillerList(String filter) throws SQLException {
		// The optional clause has three placeholders, and module_code appears twice in it. Each
		// gets the same %filter% pattern, so a filter matches on module_code or biller_name.
		String tSQL = "SELECT id as code, biller, biller_name, input_1_label, input_1_type, input_2_label, input_2_type, input_3_label, input_3_type, details, status, module_code, filter, icon FROM dp_mp_biller WHERE status < 2 "
				.concat(filter == null ? "" : "AND (module_code LIKE ? OR biller_name LIKE ? OR module_code LIKE ?) ").concat("ORDER BY biller ASC");
		
		Map<Integer, Object> tParam = new HashMap<>();
		if (filter != null) {
			tParam.put(1,"%".concat(filter).concat("%"));
			tParam.put(2,"%".concat(filter).concat("%"));
			tParam.put(3,"%".concat(filter).concat("%"));
		}
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertMultiPaymentBillerList(String pBiller, String pBillerName, String pModule) throws SQLException {
		// Status is bound as the string "1"; the input_* label/type columns, details, filter and
		// icon are not set by this insert.
		String tSQL = "INSERT INTO dp_mp_biller (created_at, created_by, biller, biller_name, module_code, status) VALUES (NOW(), 'Admin', ?, ?, ?, ?)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pBiller);
		tParam.put(2, pBillerName);
		tParam.put(3, pModule);
		tParam.put(4, "1");
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateMultiPaymentBillerList(String pID, String pBiller, String pBillerName, String pModule, String pStatus) throws SQLException {
		updateMultiPaymentBillerList("id", pID, pBiller, pBillerName, pModule, pStatus);
	}
	
	public void updateMultiPaymentBillerList(String pField, String pID, String pBiller, String pBillerName, String pModule, String pStatus) throws SQLException {
		// pField is concatenated into the WHERE clause as a column name, so it must name a
		// dp_mp_biller column. The value compared with it is pID.
		String tSQL = "UPDATE dp_mp_biller SET updated_at = NOW(), updated_by = 'Admin', biller = ?, biller_name = ?, module_code = ?, status = ? WHERE "
				+ pField + " = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pBiller);
		tParam.put(2, pBillerName);
		tParam.put(3, pModule);
		tParam.put(4, pStatus);
		tParam.put(5, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteMultiPaymentBillerList(String pID) throws SQLException {
		// This is a soft delete with numeric status 2, which getMultiPaymentBillerList then
		// excludes through status < 2.
		String tSQL = "UPDATE dp_mp_biller SET deleted_at = NOW(), deleted_by = 'Admin', status = 2 WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public boolean isDataExsist(String pTable, String pField, String pValue) {
		// Calls the full version with isValidateDeleted false, meaning an existing row counts as a
		// match unless it is deleted.
		return isDataExsist(pTable, pField, pValue, false);
	}
	
	public boolean isDataExsist(String pTable, String pField, String pValue, boolean isValidateDeleted) {
		try {
			// Table and column are spliced into the SQL text, so both must be real identifiers;
			// only the compared value is bound.
			String tSQL = "SELECT * FROM " + pTable + " WHERE " + pField + " = ?";
			Map<Integer, Object> tParam = new HashMap<>();
			tParam.put(1, pValue);
			LinkedList<JSONObject> tData = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
			
			if (tData != null && tData.size() > 0) {
				// Only the first matching row is examined, so with duplicates the result depends
				// on the database's row order.
				JSONObject tValue = tData.getFirst();
				
				// getInt throws a JSONException when the row has no status column or a non-numeric
				// one, so pTable must have a numeric status column.
				int tStatus = tValue.getInt("status");
				// With isValidateDeleted true, a live row (status 0 or 1) throws "already
				// registered" and a deleted row (status 2) returns true. With it false, a deleted
				// row throws "already deleted" and any other row returns true. ServiceException
				// escapes the method without a throws clause, so it is unchecked.
				if (isValidateDeleted) {
					if (tStatus < 2) {
						throw new ServiceException(RC.ERROR_ACCOUNT_ALREADY_REGISTERED, "Data sudah digunakan"); 
					}
					
					return true;
				} else {
					if (tStatus == 2) {
						throw new ServiceException(RC.ERROR_ACCOUNT_ALREADY_DELETED, "Invalid data!!!"); 
					}
					
					return true;
				}
			}
		} catch (SQLException e) {
			// A database failure is logged and falls through to false, so callers cannot tell a
			// query error from a missing row.
			LogService.getInstance(this).dbError().withCause(e).log("[SQLException] Failed get exsist data", true);
		}
		
		return false;
	}
	
	/* MODULE */
	
	public LinkedList<JSONObject> getModuleList(JSONObject request) throws SQLException {
		// Clauses are appended in a fixed order (status, filter, type, then status < 2). Whether
		// each starts with WHERE or AND is decided by whether any parameter has been bound yet,
		// which works because every optional clause binds at least one.
		String tSQL = "SELECT id, module_id as code, module_name as module, `status`, is_need_sign as need_sign, is_trx_module as type FROM `dp_module` ";
		
		Map<Integer, Object> tParam = new HashMap<>();
		// A status of "semua", in any letter case, adds no status clause. Because of the has
		// check, a missing status key also adds none.
		if (request.has("status") && !request.getString("status").equalsIgnoreCase("semua")) {
			String tStatus = request.getString("status");
			tSQL = tSQL.concat("WHERE status = ? ");
			// Keys use tParam.size() + 1, so numbering follows whichever clauses came first. With
			// status "1" and filter "ab", the params are {1:"1", 2:"%ab%", 3:"%ab%"}.
			tParam.put(tParam.size() + 1, tStatus);
		}
		
		if (request.has("filter")) {
			String tFilter = request.getString("filter");
			tSQL = tSQL.concat((tParam.size() == 0 ? " WHERE " : " AND ")).concat("(module_id LIKE ?").concat(" OR module_name LIKE ?)");
			tParam.put(tParam.size() + 1, "%".concat(tFilter).concat("%"));
			tParam.put(tParam.size() + 1, "%".concat(tFilter).concat("%"));
		}
		
		if (request.has("type")) {
			String tType = request.getString("type");
			// getString throws a JSONException if type is present but not a string. The same holds
			// for status and filter above.
			tSQL = tSQL.concat((tParam.size() == 0 ? " WHERE " : " AND ")).concat(" is_trx_module = ?");
			tParam.put(tParam.size() + 1, tType);
		}
		
		// The trailing status < 2 always applies, so soft-deleted modules never appear even when
		// status "2" is requested. That request yields status = 2 AND status < 2, which matches
		// nothing.
		tSQL = tSQL.concat((tParam.size() == 0 ? " WHERE " : " AND ")).concat("status < 2 ORDER BY module_name, id ASC");
		
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertModule(String pModuleID, String pModuleName, boolean pIsNeedSign) throws SQLException {
		String tSQL = "INSERT INTO dp_module (created_at, created_by, module_id, module_name, is_need_sign, status) VALUES (NOW(), 'Admin', ?, ?, ?, ?)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pModuleID);
		tParam.put(2, pModuleName);
		// The boolean is stored as the string "1" or "0", and new modules start active with status
		// "1".
		tParam.put(3, (pIsNeedSign ? "1" : "0"));
		tParam.put(4, "1");
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateModule(String pID, String pModuleID, String pModuleName, boolean pIsNeedSign, String pStatus) throws SQLException {
		updateModule("id", pID, pModuleID, pModuleName, pIsNeedSign, pStatus);
	}
	
	public void updateModule(String pField, String pID, String pModuleID, String pModuleName, boolean pIsNeedSign, String pStatus) throws SQLException {
		// updated_by is bound as a parameter here, while the other updates write it as a literal;
		// pField goes into the SQL text as a column name.
		String tSQL = "UPDATE dp_module SET updated_at = NOW(), updated_by = ?, module_id = ?, module_name = ?, is_need_sign = ?, status = ? WHERE "
				+ pField + " = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, "Admin");
		tParam.put(2, pModuleID);
		tParam.put(3, pModuleName);
		tParam.put(4, (pIsNeedSign ? "1" : "0"));
		tParam.put(5, pStatus);
		tParam.put(6, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteModule(String pID) throws SQLException {
		// This soft delete sets status '2', which getModuleList and getModuleSyslistList both
		// exclude.
		String tSQL = "UPDATE dp_module SET deleted_at = NOW(), deleted_by = 'Admin', status = '2' WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* MODULE SYSLIST */
	
	public LinkedList<JSONObject> getModuleSyslistList(String pModuleID, String pFilter) throws SQLException {
		// The INNER JOIN plus the two status < 2 checks hide paths whose module is soft-deleted,
		// even when the path row itself is live. module_id here is matched against dp_module.id,
		// not dp_module.module_id.
		String tSQL = "SELECT dp_module_syslist.id, dp_module_syslist.module_id, module_name, path, dp_module_syslist.`status` FROM `dp_module_syslist` INNER JOIN dp_module ON dp_module.id = dp_module_syslist.module_id WHERE dp_module_syslist.`status` < 2 AND dp_module.`status` < 2 AND dp_module_syslist.module_id = ? "
				.concat(pFilter == null ? "" : "AND (path LIKE ?) ").concat("ORDER BY module_name, path ASC");
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pModuleID);
		
		if (pFilter != null) {
			// The filter is bound without added wildcards, unlike the other lists, so the caller's
			// text is the whole LIKE pattern. "abc" matches only the exact path "abc" unless the
			// caller includes %.
			tParam.put(2, pFilter);
		}
		
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL, tParam);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertModuleSyslist(String pModuleID, String pPath) throws SQLException {
		// New paths start with status 1; pModuleID must be a dp_module id for the row to show in
		// the listing join.
		String tSQL = "INSERT INTO dp_module_syslist (created_at, created_by, module_id, path, status) VALUES (NOW(), 'Admin', ?, ?, 1)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pModuleID);
		tParam.put(2, pPath);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateModuleSyslist(String pID, String pModuleID, String pPath, String pStatus) throws SQLException {
		// Setting pStatus to 2 here hides the row just as deleteModuleSyslist does, though without
		// filling deleted_at.
		String tSQL = "UPDATE dp_module_syslist SET updated_at = NOW(), updated_by = 'Admin', module_id = ?, path = ?, status = ? WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pModuleID);
		tParam.put(2, pPath);
		tParam.put(3, pStatus);
		tParam.put(4, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteModuleSyslist(String pID) throws SQLException {
		String tSQL = "UPDATE dp_module_syslist SET deleted_at = NOW(), deleted_by = 'Admin', status = '2' WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* VOUCHER PROVIDER LIST */
	
	public LinkedList<JSONObject> getVoucherProviderList() throws SQLException {
		// Excludes soft-deleted providers (status 2) and keeps both active and inactive ones.
		String tSQL = "SELECT id, provider_name, `status` FROM `dp_vcr_provider` WHERE `status` < 2 ORDER BY provider_name ASC";
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}

	public void insertVoucherProviderlist(String pProviderName) throws SQLException {
		// New providers start with status 1.
		String tSQL = "INSERT INTO dp_vcr_provider (created_at, created_by, provider_name, status) VALUES (NOW(), 'Admin', ?, 1)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderName);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateVoucherProviderlist(String pID, String pProviderName, String pStatus) throws SQLException {
		// The status is taken as given, so passing 2 hides the provider from
		// getVoucherProviderList without setting deleted_at.
		String tSQL = "UPDATE dp_vcr_provider SET updated_at = NOW(), updated_by = 'Admin', provider_name = ?, status = ? WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderName);
		tParam.put(2, pStatus);
		tParam.put(3, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteVoucherProviderlist(String pID) throws SQLException {
		// Soft-deleting a provider does not touch its products. getVoucherProductList has no
		// status filter, so those products, joined through the provider, still appear there.
		String tSQL = "UPDATE dp_vcr_provider SET deleted_at = NOW(), deleted_by = 'Admin', status = '2' WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	/* VOUCHER PROVIDER PREFIX LIST */
	
	public LinkedList<JSONObject> getVoucherProviderPrefixList() throws SQLException {
		// The RIGHT JOIN keeps every non-deleted provider. A provider with no prefixes still
		// yields one row, with null prefix id and prefix, so a caller can show it as empty.
		String tSQL = "SELECT dp_vcr_provider_prefix.id, dp_vcr_provider.id  as provider_id, provider_name, prefix FROM dp_vcr_provider_prefix RIGHT JOIN `dp_vcr_provider` ON dp_vcr_provider_prefix.provider_id = dp_vcr_provider.id WHERE dp_vcr_provider.`status` < 2 ORDER BY provider_name ASC";
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL);
		
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
	
	public void insertVoucherProviderPrefixlist(String pProviderID, String pPrefix) throws SQLException {
		// The status written here is not read by getVoucherProviderPrefixList, which filters only
		// on the provider's status.
		String tSQL = "INSERT INTO dp_vcr_provider_prefix (created_at, created_by, provider_id, prefix, status) VALUES (NOW(), 'Admin', ?, ? , 1)";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderID);
		tParam.put(2, pPrefix);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void updateVoucherProviderPrefixlist(String pID, String pProviderID, String pPrefix) throws SQLException {
		// No status column is updated, so a prefix can only be removed through
		// deleteVoucherProviderPrefixlist.
		String tSQL = "UPDATE dp_vcr_provider_prefix SET updated_at = NOW(), updated_by = 'Admin', provider_id = ?, prefix = ? WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pProviderID);
		tParam.put(2, pPrefix);
		tParam.put(3, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	public void deleteVoucherProviderPrefixlist(String pID) throws SQLException {
		// Prefixes are deleted physically, so the voucher product lists immediately lose the
		// matching rows from their prefix join.
		String tSQL = "DELETE FROM dp_vcr_provider_prefix WHERE id = ?";
		
		Map<Integer, Object> tParam = new HashMap<>();
		tParam.put(1, pID);
		
		DB.executeUpdate(CommonHanlder.dbName, tSQL, tParam);
	}
	
	
	/* MITRA LIST */
	
	public LinkedList<JSONObject> getMitraList() throws SQLException {
		// The CASE maps account status 0 to 'Tidak Aktif', 1 to 'Aktif' and anything else,
		// including 2, to 'Blok'. All joins are INNER, so a mitra missing a detail, access,
		// credential or credential-access row is left out. One with two credentials appears twice.
		String tSQL = "SELECT amd.id, CASE am.`status` WHEN 0 THEN 'Tidak Aktif' WHEN 1 THEN 'Aktif' ELSE 'Blok' END as status, am.mitra_id as client_id, amd.mitra_name, amd.address, amd.city, amd.provincy, amd.country, amd.contact_person, amd.phone, amd.wa_number as handphone, amd.email, amd.tagline, ama.mitra_access as client_key, amc.user_id, amca.cred_access as user_password FROM ap_mitra am INNER JOIN ap_mitra_detail amd ON amd.mitra_id = am.id INNER JOIN ap_mitra_access ama ON ama.mitra_id = am.id INNER JOIN ap_mitra_cred amc ON amc.mitra_id = am.id INNER JOIN ap_mitra_cred_access amca ON amca.cred_id = amc.id ORDER BY amd.mitra_name ASC";
		LinkedList<JSONObject> data = DB.executeQuery(CommonHanlder.dbName, tSQL);
		
		// Rows are returned as the query builds them, including the client_key and user_password
		// columns, so callers decide what to expose.
		if (data != null && data.size() > 0) {
			return data;
		}
		
		return new LinkedList<JSONObject>();
	}
}
