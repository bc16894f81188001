/*
 * Boots the example with both Simply enable annotations, so BookController's calls are logged and
 * answered by the advice and BookService's changes are published.
 */
package io.zenralix.simply.example;

import io.zenralix.simply.controllable.EnableSimplyControllable;
import io.zenralix.simply.eventable.kafka.producer.EnableSimplyProducer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@EnableSimplyControllable
@EnableSimplyProducer
public class ExampleApplication {
  public static void main(String[] args) {
    SpringApplication.run(ExampleApplication.class, args);
  }
}
