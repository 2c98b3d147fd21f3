// Shim: trace sections of androidx.tracing under the names the module calls.
package H2

import androidx.tracing.Trace

object a_2 {
  fun c(label: String) = Trace.beginSection(label)

  fun f() = Trace.endSection()
}
