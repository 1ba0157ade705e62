package com.mathworks.installservicehandler;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;

/**
 * JSON helpers shared by the handler and the interceptors.
 */
public final class InstallServiceHandlerUtilities {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private InstallServiceHandlerUtilities() {}

    /**
     * Returns the sessionId field of a JSON object, or null when it has none.
     */
    public static String extractSessionIdFromJson(final String jsonData) {
        try {
            return MAPPER.readTree(jsonData).path("sessionId").textValue();
        } catch (JsonProcessingException e) {
            throw new InstallServiceHandlerInternalException(e);
        }
    }

    public static String convertPojoToJson(final Object pojo) {
        try {
            return MAPPER.writeValueAsString(pojo);
        } catch (JsonProcessingException e) {
            throw new InstallServiceHandlerInternalException(e);
        }
    }
}
