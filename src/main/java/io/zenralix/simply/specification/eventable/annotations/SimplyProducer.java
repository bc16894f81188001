package io.zenralix.simply.specification.eventable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A Simply producer method annotation.
 * Declared on methods of classes annotated with {@link SimplyProducerService}.
 */
@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface SimplyProducer {

    /**
     * A producer method id in the service definition.
     * @return A description of producer method
     */
    String value();
}
