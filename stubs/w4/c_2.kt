// Stand-in for Chucker's RecordedThrowable under its obfuscated name: b = the class name, c = when
// it was recorded, d = the tag, e = the message, f = the stack trace.
package w4

import java.util.Date

class c_2(
    @JvmField val b: String?,
    @JvmField val c: Date,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
)
