// Shim: androidx.core's FileProvider content URI under the name the module calls.
package O1

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object c_2 {
  fun h(context: Context, authority: String, file: File): Uri =
    FileProvider.getUriForFile(context, authority, file)
}
