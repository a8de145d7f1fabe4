// Stand-in for the toast helper of the com.drake tooltip library, which no registry serves:
// only the call this app makes, written from its callers.
package com.drake.tooltip

import android.content.Context
import android.widget.Toast

/** Shows [message] as a short toast on the running application's context. */
fun toast(message: CharSequence?) {
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
}
