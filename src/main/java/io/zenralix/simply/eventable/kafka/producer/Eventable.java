/*
 * Requires a type to expose its identifier, typed by ID, through getId.
 */
package io.zenralix.simply.eventable.kafka.producer;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public interface Eventable<ID> {
  ID getId();
}
