// The host's part, under Robolectric as the Android host: creates BlackBookUpdater, hands it the
// application, builds its definition and uses it as the app's JavaScript does. The README's start
// command runs it; the test command does not. With -Dupdate="<version> <expected version code>
// <url> <sha256 or none> <folder of the update files>" it also downloads and installs an update.
package app.updater

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlackBookUpdaterExample {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun run() {
    val module = BlackBookUpdater().apply { appContext = R7.AppContext(app) }
    val definition = module.d()
    println("definition: ${definition.name}, events ${definition.events}")
    println("version: ${definition.properties.getValue("version").get()}")
    println("versionCode: ${definition.properties.getValue("versionCode").get()}")
    definition.syncFunctions.getValue("openInstallSettings").call()
    println("openInstallSettings started: ${describe(shadowOf(app).nextStartedActivity)}")

    val (version, expectedVersionCode, url, sha256, folder) = System.getProperty("update")?.trim()?.split(Regex("\\s+")) ?: return
    System.setProperty("origin.${Uri.parse(url).host}", folder)
    module.addListener("progress") { println("progress: ${it?.get("message")} ${it?.get("percent")}%") }
    val downloadAndInstall = {
      val result = runCatching {
        runBlocking {
          definition.asyncFunctions.getValue("downloadAndInstall")
            .call(version, expectedVersionCode.toDouble(), url, sha256.takeUnless { it == "none" })
        }
      }
      println("downloadAndInstall: ${result.getOrElse { "refused: ${it.message}" }}")
      result.getOrNull()
    }
    if (downloadAndInstall() == "permission-required") {
      println("the user allows this app to install updates")
      shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
      downloadAndInstall()
    }
    shadowOf(app).nextStartedActivity?.let { println("installer: ${describe(it)}") }
  }

  private fun describe(intent: Intent) =
    "action ${intent.action}, data ${intent.dataString}, type ${intent.type}, flags 0x${Integer.toHexString(intent.flags)}"
}
