// Stand-in for the Expo modules runtime's Kotlin types: d_2 resolves a KType lazily from its
// provider, g_2 takes one already resolved, h_2 gives the classifier of an F8.s_2 entry.
package c8

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class d_2(override val classifier: KClassifier?, provider: () -> KType) : KType {
  private val type by lazy(provider)
  override val arguments get() = type.arguments
  override val isMarkedNullable get() = type.isMarkedNullable
  override val annotations get() = type.annotations
}

object g_2 {
  fun c(type: KType): KType = type
}

object h_2 {
  fun a(entry: F8.s_2): KClassifier = entry.classifier
}
