// Stand-in for the Expo modules runtime, the host program that loads the module: its module base
// class (c_2), definition builder (d_2) and built definition (e_2), under the names the module calls.
package R7

import android.content.Context

/** What the host hands a module: the Android context, which is gone (null) once the app is. */
class AppContext(private val context: Context?) {
  fun C(): Context? = context
}

abstract class c_2 {
  lateinit var appContext: AppContext
  private val listeners = mutableMapOf<String, MutableList<(Map<String, Any?>?) -> Unit>>()

  abstract fun d(): e_2

  fun a(): AppContext = appContext

  /** A JavaScript listener of the event [name]. */
  fun addListener(name: String, listener: (Map<String, Any?>?) -> Unit) {
    listeners.getOrPut(name) { mutableListOf() }.add(listener)
  }

  /** Sends the event [name] with [body] to its listeners. */
  fun i(name: String, body: Map<String, Any?>?) {
    listeners[name]?.forEach { it(body) }
  }
}

class d_2(private val module: c_2) {
  private var name: String? = null
  private val events = mutableListOf<String>()
  private val properties = mutableMapOf<String, S7.c_2>()
  private val syncFunctions = mutableMapOf<String, O7.s_2>()
  private val asyncFunctions = mutableListOf<AsyncFunctionBuilder>()

  fun r(name: String) {
    this.name = name
  }

  fun d(vararg events: String) {
    this.events += events
  }

  fun l(): MutableMap<String, S7.c_2> = properties

  fun k(): MutableMap<String, O7.s_2> = syncFunctions

  fun b(name: String): AsyncFunctionBuilder = AsyncFunctionBuilder(name).also { asyncFunctions += it }

  fun t(): e_2 =
    e_2(
      name ?: module.javaClass.simpleName,
      events.toList(),
      properties.toMap(),
      syncFunctions.toMap(),
      asyncFunctions.associate { it.c() to checkNotNull(it.function) { "${it.c()} has no body." } },
    )
}

class AsyncFunctionBuilder(private val name: String) {
  var function: O7.p_2? = null
    private set

  fun c(): String = name

  fun b(): b8.TypeConverters = b8.TypeConverters

  fun d(function: O7.p_2) {
    this.function = function
  }
}

/** The built definition that the host reads. */
class e_2(
  val name: String,
  val events: List<String>,
  val properties: Map<String, S7.c_2>,
  val syncFunctions: Map<String, O7.s_2>,
  val asyncFunctions: Map<String, O7.p_2>,
)
