package io.zenralix.simply.specification.eventable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A Simply producer parameter annotation.
 * Declared for arguments of method annotated with {@link SimplyProducer}.
 */
@Target(value = ElementType.PARAMETER)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface SimplyProducerId {
}
