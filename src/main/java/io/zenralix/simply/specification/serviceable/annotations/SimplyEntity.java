package io.zenralix.simply.specification.serviceable.annotations;

import javax.persistence.MappedSuperclass;

/**
 * SimplyEntity - a specification for JPA/Hibernate Entity.
 *
 * @param <ID> An Id type for the Entity.
 */
@MappedSuperclass
public interface SimplyEntity<ID> {

    /**
     * Returns the entity's id, typed by this interface's ID parameter.
     */
    ID getId();
}
