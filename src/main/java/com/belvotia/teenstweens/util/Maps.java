/*
 * Builds String-keyed maps from a flat, alternating key and value argument list, either into a new
 * HashMap or into a map the caller already has.
 */
package com.belvotia.teenstweens.util;

import java.util.HashMap;
import java.util.Map;

public class Maps {

    public static Map<String, Object> of(Object... keyvalues) {
        Map<String, Object> data = new HashMap<>();

        addToMap(data, keyvalues);

        return data;
    }

    public static void addToMap(Map<String ,Object> data, Object... keyvalues){
        // An odd count means a key without a value, so the input is rejected before any put. For
        // example, ("a", 1, "b") throws and adds nothing.
        if (keyvalues.length % 2 != 0) {
            throw new IllegalArgumentException("You need to provide, 'key', 'value', 'key1', 'value1', ...");
        }

        for (int i = 0; i < keyvalues.length; i+=2) {
            // Keys are turned into strings with toString, so a null key throws
            // NullPointerException, and a repeated key overwrites the earlier value.
            data.put(keyvalues[i].toString(), keyvalues[i+1]);
        }
    }
}
