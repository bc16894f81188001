/*
 * Carries an exception's type name and description as a mutable bean; Lombok generates the
 * setters, toString and both constructors.
 */
package io.zenralix.simply.controllable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SimplyErrorResponse {

	/**
	 * Declaration order fixes the all-args constructor's parameters: type first, then description.
	 */
	private String originalExceptionType;
	private String description;

	public String getOriginalExceptionType() {
		return originalExceptionType;
	}

	public String getDescription() {
		return description;
	}

}
