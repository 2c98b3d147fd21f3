// Shim: the IO dispatcher of kotlinx-coroutines-core under the name the module calls.
package ra

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object c0_2 {
  fun b(): CoroutineDispatcher = Dispatchers.IO
}
