/*
 * Stand-in for the maker's JSON library, which no registry serves: the JSONObject that this
 * service's code uses, taken from org.json.
 */
package com.json;

public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
        super();
    }

    public JSONObject(String pSource) {
        super(pSource);
    }
}
