package io.zenralix.simply.eventable.kafka.consumer;

import io.zenralix.simply.eventable.kafka.SimplyEventableMessage;

/**
 * Use for receiving message a message of [T] from a topic associate to the [T] element.
 * @param <T> the payload of the received message.
 */
public interface SimplyConsumer<T> {

    /**
     * Whenever a message from the specific [T] produce for listening From event
     * @param message the received message.
     */
    void on(SimplyEventableMessage<T> message);
}
