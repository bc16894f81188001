/*
 * Exposes the single KafkaTemplate that ProducibleAspect sends through: keys go out as strings and
 * values as JSON, to spring.kafka.bootstrap-servers or localhost:9092 when that property is unset.
 */
package io.zenralix.simply.eventable.kafka.config;

import java.util.Map;

import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.serialization.StringSerializer;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.support.serializer.JsonSerializer;

/** Sends string keys and JSON values. */
@Configuration
public class KafkaProducerConfig {
  @Bean
  public KafkaTemplate<String, Object> kafkaTemplate(
          @Value("${spring.kafka.bootstrap-servers:localhost:9092}") final String servers) {
    // Only the bootstrap address is set, so all other producer settings keep Kafka's defaults.
    return new KafkaTemplate<>(new DefaultKafkaProducerFactory<>(
            Map.of(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, servers), new StringSerializer(), new JsonSerializer<>()));
  }
}
