/*
 * Turns an exception into an error body holding its full class name and message, e.g.
 * java.util.NoSuchElementException with "No value present"; an exception without a message gives a
 * null description.
 */
package io.zenralix.simply.controllable;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/** Answers any controller exception with 500 and a SimplyErrorResponse. */
@RestControllerAdvice
public class SimplyControllableAdvice {

	@ExceptionHandler(Exception.class)
	@ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
	public SimplyErrorResponse handle(Exception exception) {
		return new SimplyErrorResponse(exception.getClass().getName(), exception.getMessage());
	}

}
