// Stand-in for the Expo modules runtime's module property: the host reads it through get().
package S7

class c_2(val name: String) {
  private var getter: () -> Any? = { null }

  fun b(getter: () -> Any?) {
    this.getter = getter
  }

  fun get(): Any? = getter()
}
