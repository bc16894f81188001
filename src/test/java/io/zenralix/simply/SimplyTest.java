/*
 * Starts the example application with an embedded broker whose address is placed in
 * spring.kafka.bootstrap-servers. It checks behavior end to end through MockMvc, the BookService
 * bean and captured console output. The tests cover the error body for a missing book, the logging
 * of web calls, and the order of events reaching BookConsumer. One test checks that the response
 * annotation alone registers the advice without the logging aspect.
 */
package io.zenralix.simply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import io.zenralix.simply.controllable.SimplyControllableAdvice;
import io.zenralix.simply.controllable.SimplyControllableResponse;
import io.zenralix.simply.controllable.SimplyWebLoggingAspect;
import io.zenralix.simply.example.Book;
import io.zenralix.simply.example.BookService;
import io.zenralix.simply.example.ExampleApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
@EmbeddedKafka(topics = "Book", partitions = 1, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
@ExtendWith(OutputCaptureExtension.class)
class SimplyTest {
  @SimplyControllableResponse
  static class ResponseOnly {
  }

  @Autowired
  MockMvc mvc;
  @Autowired
  BookService books;

  @Test
  void unknownBookAnswersError() throws Exception {
    // Book 99 is never created, so BookService.get throws NoSuchElementException, which the advice
    // maps to this body.
    mvc.perform(get("/books/99")).andExpect(status().isInternalServerError())
            .andExpect(jsonPath("$.originalExceptionType").value("java.util.NoSuchElementException"))
            .andExpect(jsonPath("$.description").value("No value present"));
  }

  @Test
  void webCallIsLogged(CapturedOutput output) throws Exception {
    mvc.perform(post("/books").contentType("application/json").content("{\"id\":1,\"title\":\"Dune\"}"));
    // SLF4J prints the argument array in brackets, Lombok's toString gives Book(id=1, title=Dune),
    // and the pattern accepts any elapsed time.
    assertThat(output).contains("create(Book) called with [Book(id=1, title=Dune)]")
            .containsPattern("create\\(Book\\) returned Book\\(id=1, title=Dune\\) in \\d+ ms");
  }

  @Test
  void serviceChangesReachConsumer(CapturedOutput output) throws Exception {
    Book book = new Book(101L, "Emma");
    // Id 103 does not exist, so replaceById throws before storing anything and no UPDATE 103 event
    // may appear.
    assertThatThrownBy(() -> books.replaceById(103L, book));
    books.create(book);
    // The new object gets id 101 from replaceById, so the event reads UPDATE 101 Book(id=101,
    // title=Persuasion).
    books.replaceById(101L, new Book(null, "Persuasion"));
    // book still holds Emma because replaceById stored a different object, so the DELETE 101
    // payload shows Emma.
    books.delete(book);
    books.create(new Book(102L, "Ulysses"));
    books.deleteById(102L);
    // Consumption is asynchronous, so this polls every 100 ms for up to 30 s until the last event
    // is logged.
    for (int i = 0; i < 300 && !output.getOut().contains("DELETE 102"); i++) {
      Thread.sleep(100);
    }
    // containsSubsequence requires these lines in this order but not adjacent; DELETE 102 has a
    // null payload because it comes from deleteById.
    assertThat(output.getOut()).doesNotContain("UPDATE 103").containsSubsequence("CREATE 101 Book(id=101, title=Emma)",
            "UPDATE 101 Book(id=101, title=Persuasion)", "DELETE 101 Book(id=101, title=Emma)",
            "CREATE 102 Book(id=102, title=Ulysses)", "DELETE 102 null");
  }

  @Test
  void responseAloneImportsNoLogging() {
    // A bare context built from the annotated class only; getBean throws if the advice was not
    // registered.
    try (var context = new AnnotationConfigApplicationContext(ResponseOnly.class)) {
      context.getBean(SimplyControllableAdvice.class);
      assertThat(context.getBeanNamesForType(SimplyWebLoggingAspect.class)).isEmpty();
    }
  }
}
