// Replaces MVPArms' com.jess.arms.di.scope.ActivityScope (not served): the scope annotation of one
// activity's object graph, as the presenters mark themselves.
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
