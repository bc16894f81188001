/*
 * Logs each Book topic event as type, key and payload separated by spaces, e.g. "CREATE 101
 * Book(id=101, title=Emma)", which SimplyTest looks for.
 */
package io.zenralix.simply.example;

import io.zenralix.simply.eventable.kafka.SimplyEventableMessage;
import io.zenralix.simply.eventable.kafka.consumer.SimplyConsumer;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class BookConsumer implements SimplyConsumer<Book> {
  @Override
  public void on(SimplyEventableMessage<Book> message) {
    log.info("{} {} {}", message.getEventType(), message.getKey(), message.getPayload());
  }
}
