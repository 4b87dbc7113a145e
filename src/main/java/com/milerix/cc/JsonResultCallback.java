/*
 * A callback interface that reports whether an operation succeeded, together with a JSON result.
 */
package com.milerix.cc;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onResult(boolean success, JSONObject result);
}
