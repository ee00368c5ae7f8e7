/*
 * Marks a service interface with the base URL ApiClient should build its Retrofit for; it is read
 * by reflection, so it is kept at runtime.
 */
package app.network.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HostAddress {
    String hostAddress() default "";
}
