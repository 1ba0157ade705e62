package com.mathworks.installservicehandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lets ModuleOverrider run the annotated service with the modules of moduleProvider, a class with a
 * public static getModules (and classesNotToRebind when overlaying).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AllowsModuleOverride {
    String moduleProvider() default "com.mathworks.installservicehandler.context.ModuleOverrider$DefaultModuleProvider";
    boolean shouldPersist() default false;
    boolean shouldOverlay() default false;
}
