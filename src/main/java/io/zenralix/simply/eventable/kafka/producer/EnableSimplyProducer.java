package io.zenralix.simply.eventable.kafka.producer;

import io.zenralix.simply.eventable.kafka.config.KafkaConsumerConfig;
import io.zenralix.simply.eventable.kafka.config.KafkaProducerConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.kafka.annotation.EnableKafka;

/**
 * Use for activate the producer messaging system throw Kafka.
 */
@EnableKafka
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
@Documented
@Import(  { ProducibleAspect.class, KafkaProducerConfig.class, KafkaConsumerConfig.class } )
@Configuration
public @interface EnableSimplyProducer {
}
