/*
 * Defines the fixed set of request field keys for the central-data operations. Each constant maps
 * itself to a lowercase snake_case key through getName. CentralDataRequiredField picks from these
 * constants to build the list of fields each operation requires.
 */
package co.id.ez.central.data.enums;

import co.id.ez.system.core.etc.req.RequestFields;

/**
 * Each constant overrides getName in its own body rather than deriving the key from name(). For
 * example, ID returns "id" while MODULE_ID returns "module_id", so changing a key means editing
 * that constant's body.
 */
public enum CentralDataField implements RequestFields {
    CLIENT_ID { public String getName() { return "client_id"; } },
    SECRET_KEY { public String getName() { return "secret_key"; } },
    USER_ID { public String getName() { return "user_id"; } },
    PASSWORD { public String getName() { return "password"; } },
    MODULE_ID { public String getName() { return "module_id"; } },
    MITRA_NAME { public String getName() { return "mitra_name"; } },
    ADDRESS { public String getName() { return "address"; } },
    PHONE { public String getName() { return "phone"; } },
    BILLER { public String getName() { return "biller"; } },
    BILLER_NAME { public String getName() { return "biller_name"; } },
    DISTRICT { public String getName() { return "district"; } },
    STATUS { public String getName() { return "status"; } },
    ID { public String getName() { return "id"; } },
    /**
     * MODUL maps to "modul", a key separate from "module_id" and "module_name"; ADD_MP_BILLER_LIST
     * and UPDATE_MP_BILLER_LIST require it.
     */
    MODUL { public String getName() { return "modul"; } },
    MODULE_NAME { public String getName() { return "module_name"; } },
    IS_NEED_SIGN { public String getName() { return "is_need_sign"; } },
    PATH  { public String getName() { return "path"; } },
    DENOM { public String getName() { return "denom"; } },
    DESCRIPTION { public String getName() { return "description"; } },
    SALE_PRICE { public String getName() { return "sale_price"; } },
    PROVIDER_ID { public String getName() { return "provider_id"; } },
    VOUCHER_ID { public String getName() { return "voucher_id"; } },
    VOUCHER_NAME { public String getName() { return "voucher_name"; } },
    PRODUCT_TYPE { public String getName() { return "product_type"; } },
    PRICE { public String getName() { return "price"; } },
    PREFIX { public String getName() { return "prefix"; } },
    PROVIDER_NAME { public String getName() { return "provider_name"; } }
}
