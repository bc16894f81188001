/*
 * Meta-annotation that registers SimplyControllableAdvice and SimplyWebLoggingAspect through
 * @Import when placed on a Spring configuration class.
 */
package io.zenralix.simply.controllable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
@Documented
@Import(value = {SimplyControllableAdvice.class,
                 SimplyWebLoggingAspect.class})
@Configuration
public @interface EnableSimplyControllable {

}
