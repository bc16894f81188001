/*
 * Wraps each matched method, logging its signature and arguments before it runs and its return
 * value and elapsed milliseconds after.
 */
package io.zenralix.simply.controllable;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs each @SimplyWebLogging call: arguments, result and time. */
@Aspect
public class SimplyWebLoggingAspect {

	private static final Logger log = LoggerFactory.getLogger(SimplyWebLoggingAspect.class);

	@Around("@annotation(io.zenralix.simply.controllable.SimplyWebLogging)")
	public Object log(ProceedingJoinPoint joinPoint) throws Throwable {
		log.info("{} called with {}", joinPoint.getSignature(), joinPoint.getArgs());
		long start = System.currentTimeMillis();
		// If the method throws, the exception propagates unchanged and no return line is logged.
		Object result = joinPoint.proceed();
		log.info("{} returned {} in {} ms", joinPoint.getSignature(), result, System.currentTimeMillis() - start);
		return result;
	}

}
