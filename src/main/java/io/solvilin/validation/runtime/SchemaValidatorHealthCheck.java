/*
 * Reports readiness for the injected schema validator: when the container calls the check, it
 * answers UP with the validator's class name as data, or DOWN with the exception message if
 * inspecting the validator throws.
 */
package io.solvilin.validation.runtime;

import io.solvilin.validation.SchemaValidator;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Readiness;

@Readiness
@ApplicationScoped
public class SchemaValidatorHealthCheck implements HealthCheck {
    private final SchemaValidator schemaValidator;

    public SchemaValidatorHealthCheck(final SchemaValidator schemaValidator) {
        this.schemaValidator = schemaValidator;
    }

    @Override
    public HealthCheckResponse call() {
        // Starts UP so the builder already holds a status before the branches below set it again.
        HealthCheckResponseBuilder responseBuilder = HealthCheckResponse.named("SolviLin SchemaValidator health check").up();

        try {
            if (SchemaValidator.class.isAssignableFrom(schemaValidator.getClass())) {
                responseBuilder.up().withData("schemaValidator", schemaValidator.getClass().getName());
            } else {
                responseBuilder.down().withData("schemaValidator", schemaValidator.getClass().getName());
            }
        } catch (Exception e) {
            // Any exception, such as a null validator making getClass throw, yields DOWN with its
            // message as the reason.
            return responseBuilder.down().withData("reason", e.getMessage()).build();
        }

        return responseBuilder.build();
    }
}
