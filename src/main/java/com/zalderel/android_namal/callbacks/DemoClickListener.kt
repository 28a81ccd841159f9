/*
 * Callback that reports a clicked item by its list position only.
 */
package com.zalderel.android_namal.callbacks

interface DemoClickListener {
    fun onDemoItemClick(position: Int)
}
