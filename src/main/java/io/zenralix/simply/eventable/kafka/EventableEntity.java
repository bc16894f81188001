/*
 * Holds one entity event as a mutable object: a string key, whether the change was a create,
 * update or delete, and the payload of type T.
 */
package io.zenralix.simply.eventable.kafka;

public class EventableEntity<T, ID> implements SimplyEventableMessage<T> {
  public enum Type {CREATE, UPDATE, DELETE}

  private String key;
  private Type eventType;
  private T payload;

  public String getKey() {
    return key;
  }

  public Type getEventType() {
    return eventType;
  }

  public T getPayload() {
    return payload;
  }

  public void setKey(final String key) {
    this.key = key;
  }

  public void setEventType(final Type eventType) {
    this.eventType = eventType;
  }

  public void setPayload(final T payload) {
    this.payload = payload;
  }

  /**
   * Leaves key, event type and payload null until the setters fill them.
   */
  public EventableEntity() {
  }

  public EventableEntity(
          final String key,
          final Type eventType, final T payload) {
    this.key = key;
    this.eventType = eventType;
    this.payload = payload;
  }
}
