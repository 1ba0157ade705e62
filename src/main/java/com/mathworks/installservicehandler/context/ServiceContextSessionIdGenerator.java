/*
 * Produces session ids as random UUID strings, drawing again while a value is already in the set
 * of issued ids. Every issued UUID stays in a static set for the life of the class, and
 * synchronization makes the check and the add one step.
 */
package com.mathworks.installservicehandler.context;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

class ServiceContextSessionIdGenerator {
    private static final Set<UUID> unnecessaryCollectionOfAlreadyUsedValues = new HashSet<UUID>();
    
    private ServiceContextSessionIdGenerator() {}
    
    public static synchronized String generateId() {
        UUID chosen = UUID.randomUUID();
        
        while (unnecessaryCollectionOfAlreadyUsedValues.contains(chosen)) {
            chosen = UUID.randomUUID();
        }
        
        unnecessaryCollectionOfAlreadyUsedValues.add(chosen);
        
        return chosen.toString();
    }
}
