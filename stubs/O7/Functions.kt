// Stand-in for the Expo modules runtime's module functions: the host calls s_2 at once and runs
// p_2 in a coroutine, handing back its result or throwing its error.
package O7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class s_2(
  val name: String,
  val argTypes: Array<b8.b_2>,
  private val body: (Array<out Any?>) -> Any?,
) {
  fun call(vararg args: Any?): Any? = body(args)
}

class p_2(
  val name: String,
  val argTypes: Array<b8.b_2>,
  private val body: suspend CoroutineScope.(Array<out Any?>) -> Any?,
) {
  suspend fun call(vararg args: Any?): Any? = coroutineScope { body(args) }
}
