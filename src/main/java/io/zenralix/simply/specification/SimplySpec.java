package io.zenralix.simply.specification;

import java.util.List;
import java.util.Map;

/**
 * SimplySpec - a specification for Simply Service and Service Repository modules.
 *
 * @param <T>  An alias for an Entity type.
 * @param <ID> An Id type for the Entity.
 */
public interface SimplySpec<T, ID> {

    /**
     * Creates a new <T> resource.
     *
     * @param resource A resource to create
     * @return A new instance of T
     * @throws Throwable
     */
    T create(T resource) throws Throwable;

    /**
     * Replaces an existing <T> resource
     *
     * @param resourceId An id of the resource
     * @param dto        A resource to replace with
     * @return A new instance of T
     * @throws Throwable
     */
    T replaceById(ID resourceId, T dto) throws Throwable;

    /**
     * Updates an existing <T> resource
     *
     * @param resourceId An id of the resource
     * @param updates    A map of resource updates
     * @return A new instance of T
     * @throws Throwable
     */
    T updateById(ID resourceId, Map<String, Object> updates) throws Throwable;

    /**
     * Retrieves an existing <T> resource
     *
     * @param resourceId An id of the resource
     * @return The existing <T> resource
     * @throws Throwable
     */
    T get(ID resourceId) throws Throwable;

    /**
     * Retrieves a list of all instances of <T> resource
     *
     * @return List of all <T> resources
     * @throws Throwable
     */
    List<T> getAll() throws Throwable;

    /**
     * Deletes an existing <T> resource
     *
     * @param resourceId An id of the resource
     * @throws Throwable
     */
    void deleteById(ID resourceId) throws Throwable;

    /**
     * Deletes an existing <T> resource
     *
     * @param resource A resource to delete
     * @throws Throwable
     */
    void delete(T resource) throws Throwable;
}
