package dev.gardetec.jconfiglib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that ConfigLoader reads from the config file; the comment is written above it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigField {
    /**
     * Split on newlines: each line is written as "# line", and an empty line as a bare "#".
     */
    String comment();
}
