/*
 * Jackson holder that reads only id and ignores every other JSON property.
 */
package com.belvotia.teenstweens.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuxId {
    public String id;
}
