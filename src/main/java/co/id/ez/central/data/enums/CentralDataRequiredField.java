/*
 * Maps each central-data operation to the list of request fields it requires, and getName returns
 * the constant's own identifier. Every add and delete constant starts from the list that the
 * inherited getFields returns and appends its own fields. Every update constant starts from its
 * add constant's list and appends more, so the add fields come first. List constants keep the
 * inherited list unchanged, except LIST_MODULE_SYSLIST, which builds its own list.
 */
package co.id.ez.central.data.enums;

import co.id.ez.system.core.etc.req.RequestFields;
import co.id.ez.system.core.etc.req.RequiredFields;

import java.util.ArrayList;
import java.util.List;

/**
 * Every constant's getName returns name(), so the name callers receive is the constant identifier
 * as spelled, for example "ADD_BILLER_PDAM". Renaming a constant therefore changes that string.
 */
public enum CentralDataRequiredField implements RequiredFields {
    /**
     * There is no getFields override here, so this operation requires only what the inherited
     * getFields supplies.
     */
    PDAM_BILLER_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    ADD_BILLER_PDAM {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // The enum itself declares no getFields, so super.getFields() reaches the
            // RequiredFields implementation. The appends below need that list to accept add.
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.BILLER);
            tList.add(CentralDataField.BILLER_NAME);
            tList.add(CentralDataField.DISTRICT);
            return tList;
        }
    },
    UPDATE_BILLER_PDAM {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Reuses ADD_BILLER_PDAM's list and appends STATUS, giving the inherited fields,
            // BILLER, BILLER_NAME, DISTRICT, then STATUS. Any field added to the add operation is
            // therefore also required on update.
            List<RequestFields> tList = ADD_BILLER_PDAM.getFields();
            tList.add(CentralDataField.STATUS);
            return tList;
        }
    },
    MP_BILLER_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    ADD_MP_BILLER_LIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.BILLER);
            tList.add(CentralDataField.BILLER_NAME);
            tList.add(CentralDataField.MODUL);
            return tList;
        }
    },
    UPDATE_MP_BILLER_LIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Gives the inherited fields, BILLER, BILLER_NAME, MODUL, ID, then STATUS. Unlike
            // UPDATE_BILLER_PDAM, this update also requires ID.
            List<RequestFields> tList = ADD_MP_BILLER_LIST.getFields();
            tList.add(CentralDataField.ID);
            tList.add(CentralDataField.STATUS);
            return tList;
        }
    },
    DELETE_MP_BILLER_LIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Delete needs only the record key: the inherited fields plus ID. Every delete
            // constant below follows the same pattern.
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    LIST_MODULE {
        @Override
        public String getName() {
            return name();
        }
    },
    ADD_MODULE {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.MODULE_ID);
            tList.add(CentralDataField.MODULE_NAME);
            tList.add(CentralDataField.IS_NEED_SIGN);
            return tList;
        }
    },
    UPDATE_MODULE {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Appends only STATUS, so a module update carries MODULE_ID, MODULE_NAME and
            // IS_NEED_SIGN as on add, with no ID field.
            List<RequestFields> tList = ADD_MODULE.getFields();
            tList.add(CentralDataField.STATUS);
            return tList;
        }
    },
    DELETE_MODULE {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    LIST_MODULE_SYSLIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Builds a fresh list instead of calling super.getFields(), so listing syslist entries
            // requires MODULE_ID alone, without the inherited fields. It is the only getFields
            // override here that skips them.
            List<RequestFields> tList = new ArrayList<>();
            tList.add(CentralDataField.MODULE_ID);
            return tList;
        }
    },
    ADD_MODULE_SYSLIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.MODULE_ID);
            tList.add(CentralDataField.PATH);
            return tList;
        }
    },
    UPDATE_MODULE_SYSLIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Gives the inherited fields, MODULE_ID, PATH, STATUS, then ID.
            List<RequestFields> tList = ADD_MODULE_SYSLIST.getFields();
            tList.add(CentralDataField.STATUS);
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    DELETE_MODULE_SYSLIST {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    PREPAID_DENOM_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    ADD_PREPAID_DENOM {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.DENOM);
            tList.add(CentralDataField.DESCRIPTION);
            return tList;
        }
    },
    UPDATE_PREPAID_DENOM {
        @Override
        public String getName() {
            return name();
        }

        @Override
        public List<RequestFields> getFields() {
            // Gives the inherited fields, DENOM, DESCRIPTION, STATUS, then ID.
            List<RequestFields> tList = ADD_PREPAID_DENOM.getFields();
            tList.add(CentralDataField.STATUS);
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    DELETE_PREPAID_DENOM {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    VOUCHER_PRODUCT_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    ADD_VOUCHER_PRODUCT {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            // With five appended fields, this is the longest add list among these constants.
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.PROVIDER_ID);
            tList.add(CentralDataField.VOUCHER_NAME);
            tList.add(CentralDataField.VOUCHER_ID);
            tList.add(CentralDataField.PRODUCT_TYPE);
            tList.add(CentralDataField.PRICE);
            return tList;
        }
    },
    UPDATE_VOUCHER_PRODUCT {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            // Appends STATUS and ID to the five add fields, giving seven fields after the
            // inherited ones.
            List<RequestFields> tList = ADD_VOUCHER_PRODUCT.getFields();
            tList.add(CentralDataField.STATUS);
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    DELETE_VOUHER_PRODUCT {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    ADD_VOUHER_PREFIX {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.PROVIDER_ID);
            tList.add(CentralDataField.PREFIX);
            return tList;
        }
    },
    VOUHER_PREFIX_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    UPDATE_VOUHER_PREFIX {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            // Appends ID but no STATUS, so a prefix update carries PROVIDER_ID, PREFIX and ID
            // after the inherited fields.
            List<RequestFields> tList = ADD_VOUHER_PREFIX.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    DELETE_VOUHER_PREFIX {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
    ADD_VOUHER_PROVIDER {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            // Requires only PROVIDER_NAME, the shortest add list among these constants.
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.PROVIDER_NAME);
            return tList;
        }
    },
    VOUHER_PROVIDER_LIST {
        @Override
        public String getName() {
            return name();
        }
    },
    UPDATE_VOUHER_PROVIDER {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            // Gives the inherited fields, PROVIDER_NAME, ID, then STATUS.
            List<RequestFields> tList = ADD_VOUHER_PROVIDER.getFields();
            tList.add(CentralDataField.ID);
            tList.add(CentralDataField.STATUS);
            return tList;
        }
    },
    DELETE_VOUHER_PROVIDER {
        @Override
        public String getName() {
            return name();
        }
        @Override
        public List<RequestFields> getFields() {
            List<RequestFields> tList = super.getFields();
            tList.add(CentralDataField.ID);
            return tList;
        }
    },
}
