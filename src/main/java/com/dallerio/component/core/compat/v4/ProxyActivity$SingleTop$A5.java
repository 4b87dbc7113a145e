/*
 * Declares an empty ProxyActivity subclass that inherits all behavior unchanged.
 */
package com.dallerio.component.core.compat.v4;

public class ProxyActivity$SingleTop$A5 extends ProxyActivity {

}
