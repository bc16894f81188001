/*
 * Marker annotation for classes and other types, retained at runtime so reflection can detect it.
 */
package io.zenralix.simply.eventable.kafka.producer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SimplyProducer {
}
