/*
 * Scope annotation, kept at runtime, for bindings shared once per component annotated with it.
 */
package com.selriro.stepapp.di.payment;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentScope {
}
