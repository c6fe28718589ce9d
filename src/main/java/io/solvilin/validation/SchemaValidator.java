/*
 * Declares an empty application-scoped CDI bean, giving one shared injectable instance.
 */
package io.solvilin.validation;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class SchemaValidator {
}
