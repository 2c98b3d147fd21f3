// Stand-in for the phone's download service: a Robolectric shadow of DownloadManager, named in
// robolectric.properties, as Robolectric's own writes no file. The system property
// "origin.<host>" names the folder on this machine that stands for https://<host>, so no download
// goes to the network. Each query moves a running download on by half of its file, copied into
// the request's destination; the next reports it successful, or failed when the source cannot be read.
package device

import android.app.DownloadManager
import android.database.Cursor
import android.database.MatrixCursor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

@Implements(DownloadManager::class)
class ShadowDownloadService {
  private class Download(val source: File?, val target: File) {
    var status = DownloadManager.STATUS_RUNNING
    var total = -1L
    var done = 0L
  }

  private val downloads = mutableMapOf<Long, Download>()
  private var nextId = 1L

  @Implementation
  protected fun enqueue(request: DownloadManager.Request): Long {
    val shadow = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
    val source = System.getProperty("origin.${shadow.uri.host}")?.let { File(it, shadow.uri.path.orEmpty()) }
    downloads[nextId] = Download(source, File(shadow.destination.path.orEmpty()))
    return nextId++
  }

  @Implementation
  protected fun query(query: DownloadManager.Query): Cursor {
    val cursor =
      MatrixCursor(
        arrayOf(
          DownloadManager.COLUMN_ID,
          DownloadManager.COLUMN_STATUS,
          DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
          DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
        ),
      )
    for (id in Shadow.extract<ShadowDownloadManager.ShadowQuery>(query).ids) {
      val download = downloads[id] ?: continue
      download.advance()
      cursor.addRow(arrayOf<Any>(id, download.status, download.total, download.done))
    }
    return cursor
  }

  @Implementation
  protected fun remove(vararg ids: Long): Int = ids.count { downloads.remove(it) != null }

  private fun Download.advance() {
    if (status != DownloadManager.STATUS_RUNNING) return
    if (done == total) {
      status = DownloadManager.STATUS_SUCCESSFUL
      return
    }
    try {
      RandomAccessFile(source ?: throw FileNotFoundException("No origin is set."), "r").use { input ->
        total = input.length()
        val chunk = ByteArray(minOf((total + 1) / 2, total - done).toInt())
        input.seek(done)
        input.readFully(chunk)
        FileOutputStream(target, done > 0).use { it.write(chunk) }
        done += chunk.size
      }
    } catch (e: IOException) {
      status = DownloadManager.STATUS_FAILED
    }
  }
}
