/*
 * Stand-in for the maker's core library, which no registry serves: the fields a request type
 * requires.
 */
package co.id.ez.system.core.etc.req;

import java.util.ArrayList;
import java.util.List;

public interface RequiredFields {
    String getName();

    /**
     * A new, empty, mutable list on every call, which the request types extend in place.
     */
    default List<RequestFields> getFields() {
        return new ArrayList<>();
    }
}
