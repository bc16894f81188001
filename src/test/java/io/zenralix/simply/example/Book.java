/*
 * Example entity; its Lombok toString, e.g. Book(id=1, title=Dune), is what the tests match in log
 * output.
 */
package io.zenralix.simply.example;

import io.zenralix.simply.eventable.kafka.producer.Eventable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Book implements Eventable<Long> {
  private Long id;
  private String title;
}
