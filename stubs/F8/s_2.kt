// Stand-in for the Expo modules runtime's kinds of JavaScript value, each with its Kotlin class.
package F8

import kotlin.reflect.KClass

enum class s_2(val classifier: KClass<*>) {
  /** Double */
  j(Double::class),
  /** String */
  l(String::class),
  /** String? */
  m(String::class),
}
