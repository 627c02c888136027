/*
 * Scope annotation: bindings marked with it get one instance per component declaring the same
 * scope.
 */
package com.selriro.stepapp.di.auth;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthScope {
}
