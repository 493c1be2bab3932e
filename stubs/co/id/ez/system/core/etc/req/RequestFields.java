/*
 * Stand-in for the maker's core library, which no registry serves: a named request field.
 */
package co.id.ez.system.core.etc.req;

public interface RequestFields {
    String getName();
}
