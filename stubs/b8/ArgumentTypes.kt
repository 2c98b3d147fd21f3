// Stand-in for the Expo modules runtime's argument types (b_2), its map of ready ones (c_2) and
// its type-converter provider; this stand-in hands JavaScript values on as they are.
package b8

import kotlin.reflect.KClass
import kotlin.reflect.KType

object TypeConverters

class b_2(val type: KType, val converters: TypeConverters)

class c_2 {
  companion object a_5 {
    private val readyTypes = mutableMapOf<Pair<KClass<*>, Boolean>, b_2>()

    fun a(): MutableMap<Pair<KClass<*>, Boolean>, b_2> = readyTypes
  }
}
