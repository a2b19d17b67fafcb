/*
 * Marks a method with an optional string that is kept at runtime so reflection can read it;
 * leaving it out gives an empty value.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация метода с необязательным строковым значением.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodTag {
    // Read through the annotation instance; callers that omit it get the declared default.
    String value() default "";
}
