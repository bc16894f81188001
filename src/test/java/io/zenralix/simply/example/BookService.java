/*
 * Keeps books in memory by id and implements SimplySpec; @SimplyProducer makes its create,
 * replace, update and delete calls publish events through ProducibleAspect.
 */
package io.zenralix.simply.example;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.zenralix.simply.eventable.kafka.producer.SimplyProducer;
import io.zenralix.simply.specification.SimplySpec;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
@SimplyProducer
public class BookService implements SimplySpec<Book, Long> {
  private final Map<Long, Book> books = new ConcurrentHashMap<>();

  public Book create(Book book) {
    books.put(book.getId(), book);
    return book;
  }

  /**
   * get(id) throws first when the id is absent, so nothing is stored and no event is sent; the
   * path id then overrides any id in the body.
   */
  public Book replaceById(Long id, Book book) {
    get(id);
    book.setId(id);
    books.put(id, book);
    return book;
  }

  public Book updateById(Long id, Map<String, Object> updates) throws JsonMappingException {
    // updateValue merges into the stored instance and returns it, so no put is needed.
    return new ObjectMapper().updateValue(get(id), updates);
  }

  public Book get(Long id) {
    return Optional.ofNullable(books.get(id)).orElseThrow();
  }

  public List<Book> getAll() {
    // An unmodifiable snapshot, so callers cannot change the map through it.
    return List.copyOf(books.values());
  }

  public void deleteById(Long id) {
    books.remove(id);
  }

  public void delete(Book book) {
    books.remove(book.getId());
  }
}
