/*
 * Untyped property delegate matching Kotlin's getValue/setValue operator convention.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ValueDelegate {

    Object getValue(Object thisRef, KProperty<?> property);

    void setValue(Object thisRef, KProperty<?> property, Object value);
}
