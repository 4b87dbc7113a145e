/*
 * Declares an empty ProxyActivity subclass that inherits all behavior unchanged.
 */
package com.dallerio.component.core.compat.androidx;

public class ProxyActivity$Standard$A2 extends ProxyActivity {

}
