/*
 * Stand-in for the maker's core library, which no registry serves: the response codes this service
 * uses.
 */
package co.id.ez.system.core.rc;

public enum RC {
    SUCCESS,
    ERROR_INVALID_MESSAGE,
    ERROR_DATA_NOT_FOUND,
    ERROR_DATABASE,
    ERROR_ACCOUNT_ALREADY_REGISTERED,
    ERROR_ACCOUNT_ALREADY_DELETED
}
