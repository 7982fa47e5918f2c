/*
 * A javax.inject qualifier, retained only in source, that tells apart bindings of one type.
 */
package com.belvotia.teenstweens.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface ActivityContext {
}
