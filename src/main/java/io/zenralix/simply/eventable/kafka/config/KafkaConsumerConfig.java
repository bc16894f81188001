/*
 * Builds one Kafka listener container per SimplyConsumer bean. For each consumer it resolves the
 * type argument of SimplyConsumer, uses that type's simple name as the topic, and uses the
 * consumer's class name as both the group id and the bean name. Values are read as JSON into
 * EventableEntity parameterized with the resolved type, so payloads arrive as that class, and each
 * record value is passed to the consumer's on method.
 */
package io.zenralix.simply.eventable.kafka.config;

import com.fasterxml.jackson.databind.type.TypeFactory;
import io.zenralix.simply.eventable.kafka.EventableEntity;
import io.zenralix.simply.eventable.kafka.consumer.SimplyConsumer;

import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.ResolvableType;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.kafka.listener.MessageListener;
import org.springframework.kafka.support.serializer.JsonDeserializer;

/** Hands each event of [T]'s topic to every SimplyConsumer of [T]. */
@Configuration
public class KafkaConsumerConfig {
  @Bean
  public SmartInitializingSingleton simplyConsumers(
          final ObjectProvider<SimplyConsumer<?>> consumers, final ConfigurableListableBeanFactory beans,
          @Value("${spring.kafka.bootstrap-servers:localhost:9092}") final String servers) {
    // Runs in the SmartInitializingSingleton callback, after all singletons are created, so every
    // consumer bean can be iterated.
    return () -> consumers.forEach(consumer -> {
      // For BookConsumer implements SimplyConsumer<Book> this yields Book, giving topic "Book".
      final Class<?> resource = ResolvableType.forInstance(consumer).as(SimplyConsumer.class).resolveGeneric(0);
      final ContainerProperties properties = new ContainerProperties(resource.getSimpleName());
      // Distinct classes get distinct groups, so each one receives every event of its topic;
      // registerSingleton rejects a name already in use.
      properties.setGroupId(consumer.getClass().getName());
      properties.setMessageListener((MessageListener<String, EventableEntity>) record -> consumer.on(record.value()));
      // With earliest, a new group starts at the beginning of the topic, so events sent before it
      // joined are still delivered; false makes the deserializer ignore type headers.
      beans.registerSingleton(properties.getGroupId(), new KafkaMessageListenerContainer<>(new DefaultKafkaConsumerFactory<>(
              Map.of(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, servers, ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest"),
              new StringDeserializer(), new JsonDeserializer<>(TypeFactory.defaultInstance()
                      .constructParametricType(EventableEntity.class, resource, Object.class), false)), properties));
    });
  }
}
