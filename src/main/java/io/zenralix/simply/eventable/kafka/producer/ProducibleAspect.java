/*
 * Publishes change events for beans whose class is annotated with SimplyProducer and that
 * implement SimplySpec. Advice runs only after create, replaceById, updateById, delete or
 * deleteById return normally, so a call that throws sends nothing. Each event goes to a topic
 * named after the SimplySpec's first type argument, keyed by the entity id as a string.
 */
package io.zenralix.simply.eventable.kafka.producer;

import io.zenralix.simply.eventable.kafka.EventableEntity;
import io.zenralix.simply.eventable.kafka.EventableEntity.Type;
import io.zenralix.simply.specification.SimplySpec;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.core.ResolvableType;
import org.springframework.kafka.core.KafkaTemplate;

/** Sends an event to [T]'s topic after a @SimplyProducer bean's SimplySpec method returns. */
@Aspect
public class ProducibleAspect {
  /**
   * target(spec) binds the target object and limits matches to SimplySpec instances; each pointcut
   * below appends its execution clause.
   */
  private static final String SPEC =
          "@within(io.zenralix.simply.eventable.kafka.producer.SimplyProducer) && target(spec) && ";

  private final KafkaTemplate<String, Object> kafkaTemplate;

  public ProducibleAspect(final KafkaTemplate<String, Object> kafkaTemplate) {
    this.kafkaTemplate = kafkaTemplate;
  }

  /**
   * Typing the returned value as Eventable means only calls returning an Eventable match.
   */
  @AfterReturning(pointcut = SPEC + "execution(* create(..))", returning = "resource")
  public void created(final SimplySpec<?, ?> spec, final Eventable<?> resource) {
    send(spec, Type.CREATE, resource.getId(), resource);
  }

  @AfterReturning(pointcut = SPEC + "(execution(* replaceById(..)) || execution(* updateById(..)))",
          returning = "resource")
  public void updated(final SimplySpec<?, ?> spec, final Eventable<?> resource) {
    send(spec, Type.UPDATE, resource.getId(), resource);
  }

  /**
   * args(resource) matches one-argument calls whose argument is Eventable; that argument is the
   * payload.
   */
  @AfterReturning(SPEC + "execution(* delete(..)) && args(resource)")
  public void deleted(final SimplySpec<?, ?> spec, final Eventable<?> resource) {
    send(spec, Type.DELETE, resource.getId(), resource);
  }

  /**
   * Only the id is known here, so the payload is null.
   */
  @AfterReturning(SPEC + "execution(* deleteById(..)) && args(id)")
  public void deletedById(final SimplySpec<?, ?> spec, final Object id) {
    send(spec, Type.DELETE, id, null);
  }

  private void send(final SimplySpec<?, ?> spec, final Type type, final Object id, final Object payload) {
    // For id 101L the key is "101"; a null id becomes "null".
    final String key = String.valueOf(id);
    // For BookService implements SimplySpec<Book, Long> the topic is "Book", the same topic
    // KafkaConsumerConfig subscribes BookConsumer to.
    kafkaTemplate.send(ResolvableType.forInstance(spec).as(SimplySpec.class).resolveGeneric(0).getSimpleName(),
            key, new EventableEntity<>(key, type, payload));
  }
}
