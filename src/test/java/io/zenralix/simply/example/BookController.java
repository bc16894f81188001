/*
 * Maps REST calls under /books onto BookService, and every handler is logged by the web logging
 * aspect. Service exceptions, such as one for an unknown id, reach SimplyControllableAdvice and
 * become 500 responses. The calls go through the BookService bean, so changes also emit Kafka
 * events.
 */
package io.zenralix.simply.example;

import com.fasterxml.jackson.databind.JsonMappingException;
import io.zenralix.simply.controllable.SimplyWebLogging;

import java.util.List;
import java.util.Map;
import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.*;

@RestController
@RequiredArgsConstructor
@RequestMapping("/books")
public class BookController {
  private final BookService books;

  @PostMapping @SimplyWebLogging
  public Book create(@RequestBody Book book) {
    return books.create(book);
  }

  @GetMapping("/{id}") @SimplyWebLogging
  public Book get(@PathVariable Long id) {
    return books.get(id);
  }

  @GetMapping @SimplyWebLogging
  public List<Book> getAll() {
    return books.getAll();
  }

  @PutMapping("/{id}") @SimplyWebLogging
  public Book replace(@PathVariable Long id, @RequestBody Book book) {
    return books.replaceById(id, book);
  }

  @PatchMapping("/{id}") @SimplyWebLogging
  public Book update(@PathVariable Long id, @RequestBody Map<String, Object> updates) throws JsonMappingException {
    return books.updateById(id, updates);
  }

  @DeleteMapping("/{id}") @SimplyWebLogging
  public void delete(@PathVariable Long id) {
    // An unknown id still returns normally and still emits a DELETE event.
    books.deleteById(id);
  }
}
