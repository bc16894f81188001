import org.springframework.kafka.test.EmbeddedKafkaBroker;

/** Stand-in for a Kafka server: spring-kafka-test's embedded broker on localhost:9092. */
public class KafkaBroker {
  public static void main(String[] args) throws InterruptedException {
    new EmbeddedKafkaBroker(1).kafkaPorts(9092).afterPropertiesSet();
    Thread.currentThread().join();
  }
}
