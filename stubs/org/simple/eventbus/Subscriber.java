/*
 * Replaces org.simple.eventbus.Subscriber (AndroidEventBus, not served by any registry):
 * marks a one-argument method that receives the events posted under its tag.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No default tag or mode here, unlike AndroidEventBus.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** The tag the method listens to; EventBus.post(event, tag) reaches it. */
    String tag();
}
