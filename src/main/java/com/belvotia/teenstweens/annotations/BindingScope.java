/*
 * A javax.inject scope annotation, documented and retained only in source, that marks scoped
 * bindings.
 */
package com.belvotia.teenstweens.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface BindingScope {}
