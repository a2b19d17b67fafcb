/*
 * Marks a method parameter with an encoding name that is kept at runtime for reflective lookup; an
 * annotation that names none reports "binary".
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация параметра с указанием кодировки (по умолчанию "binary").
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParameterEncoding {
    String  encoding() default "binary";
}
