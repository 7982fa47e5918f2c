/*
 * A javax.inject scope annotation, retained only in source, that marks scoped bindings.
 */
package com.belvotia.teenstweens.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PerActivity {
}
