/*
 * Declares an empty FragmentActivity subclass, the shared base for this package's variants.
 */
package com.dallerio.component.core.compat.androidx;

import androidx.fragment.app.FragmentActivity;

public class ProxyActivity extends FragmentActivity {

}
