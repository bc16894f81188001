package io.zenralix.simply.specification.eventable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A Simply producer service annotation.
 * Declared on producer classes.
 */
@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface SimplyProducerService {

    /**
     * A producer service id.
     * @return A description of the producer service.
     */
    String value();
}
