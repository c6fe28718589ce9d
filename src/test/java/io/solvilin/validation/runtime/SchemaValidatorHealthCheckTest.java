/*
 * Checks the schema validator readiness check two ways: over HTTP in a running Quarkus app, and by
 * calling it directly with no validator.
 */
package io.solvilin.validation.runtime;

import static io.restassured.RestAssured.get;
import static org.hamcrest.Matchers.*;
import static org.junit.jupiter.api.Assertions.*;

import io.quarkus.test.junit.QuarkusTest;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.Test;

@QuarkusTest
class SchemaValidatorHealthCheckTest {
    @Test
    void readyWithInjectedValidator() {
        get("/q/health/ready").then().statusCode(200)
                .body("checks[0].name", is("SolviLin SchemaValidator health check"))
                .body("checks[0].status", is("UP"))
                .body("checks[0].data.schemaValidator", startsWith("io.solvilin.validation.SchemaValidator"));
    }

    @Test
    void downWithoutValidator() {
        // A null passed straight to the constructor, bypassing injection, reaches the no-validator
        // branch.
        HealthCheckResponse response = new SchemaValidatorHealthCheck(null).call();
        assertEquals(HealthCheckResponse.Status.DOWN, response.getStatus());
        // get() throws if the response carries no data.
        assertTrue(response.getData().get().containsKey("reason"));
    }
}
