/*
 * Declares an empty FragmentActivity subclass, the shared base for this package's variants.
 */
package com.dallerio.component.core.compat.v4;

import androidx.fragment.app.FragmentActivity;

public class ProxyActivity extends FragmentActivity {

}
