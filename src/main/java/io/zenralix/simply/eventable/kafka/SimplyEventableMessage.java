package io.zenralix.simply.eventable.kafka;

/** A received change event of [T]. */
public interface SimplyEventableMessage<T> {
  String getKey();

  EventableEntity.Type getEventType();

  T getPayload();
}
