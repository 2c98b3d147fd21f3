/*
 * Runs downloadAndInstall end to end under Robolectric. Each test gets a new origin folder,
 * registered as the system property origin.updates.example, which the download shadow reads
 * instead of the network. makeApk builds and signs small APKs into that folder. The tests check
 * the status string or error message that call hands back, the progress events the listener
 * collects, the activity started, and whether the copy under the app's external downloads folder
 * is kept. makeOtherKey runs once, before any test, so otherKeystore exists when the signature
 * case uses it.
 */
package app.updater

import android.content.Intent
import android.os.Environment
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadAndInstallTest {
  private val app = RuntimeEnvironment.getApplication()
  private val module = BlackBookUpdater().apply { appContext = R7.AppContext(app) }
  private val downloadAndInstall = module.d().asyncFunctions.getValue("downloadAndInstall")
  /**
   * Synchronized because refusesASecondCallWhileOneRuns runs a call on Dispatchers.Default, so
   * events can arrive from another thread.
   */
  private val events = Collections.synchronizedList(mutableListOf<Pair<Any?, Any?>>())
  private val origin = folder.newFolder().also { System.setProperty("origin.updates.example", it.path) }
  private val served = served()
  /**
   * Where the tests expect the module to keep the download: updates/BlackBook-<version>.apk under
   * the app's external Downloads folder.
   */
  private val cached = cached()

  init {
    module.addListener("progress") { events += it?.get("message") to it?.get("percent") }
  }

  private fun served(version: String = "2.0.0") =
    File(origin, "downloads/BlackBook-$version.apk").also { it.parentFile.mkdirs() }

  private fun cached(version: String = "2.0.0") =
    File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "updates/BlackBook-$version.apk")

  /**
   * The URL ends in the same version, so only refusesAnInvalidVersionOrAddress sends a URL that
   * does not match its version.
   */
  private suspend fun call(version: String = "2.0.0", expectedCode: Double = 0.0, sha256: String? = null) =
    downloadAndInstall.call(version, expectedCode, "https://updates.example/downloads/BlackBook-$version.apk", sha256)

  /**
   * Gives the thrown message, or null if the call succeeds.
   */
  private fun failure(version: String = "2.0.0", expectedCode: Double = 0.0, sha256: String? = null) =
    runBlocking { runCatching { call(version, expectedCode, sha256) }.exceptionOrNull()?.message }

  @Test
  fun downloadsVerifiesAndOpensTheInstaller() {
    makeApk(served)
    shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

    assertEquals("installer-opened", runBlocking { call(expectedCode = 2.0, sha256 = sha256(served)) })

    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("content://app.updater.updates/updates/BlackBook-2.0.0.apk", intent.dataString)
    assertEquals("application/vnd.android.package-archive", intent.type)
    val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
    assertEquals(flags, intent.flags and flags)
    // The shadow copies half of the file on each query: for a 1001-byte APK, 501 bytes (50%), then
    // the last 500 (100%), and the next query reports success, so verification follows.
    assertEquals(
      listOf("Downloading update" to 50, "Downloading update" to 100, "Verifying update" to 100),
      events,
    )
    assertTrue(served.readBytes().contentEquals(cached.readBytes()))
  }

  @Test
  fun refusesAnInvalidVersionOrAddress() {
    // A version of only two parts is refused, as is a URL naming 2.0.1 when the version is 2.0.0.
    assertEquals("Invalid update version.", failure(version = "2.0"))
    val otherAddress = runBlocking {
      runCatching { downloadAndInstall.call("2.0.0", 0.0, "https://updates.example/downloads/BlackBook-2.0.1.apk", null) }
    }
    assertEquals("Invalid update address.", otherAddress.exceptionOrNull()?.message)
  }

  @Test
  fun refusesAndDeletesAnUpdateThatFailsVerification() {
    // Each case has a version of its own: Robolectric keeps what it parsed from an archive's path.
    val refusals =
      listOf<Pair<String, (String) -> String?>>(
        "Invalid update checksum." to { makeApk(served(it)); failure(it, sha256 = "abc") },
        "Update verification failed. Please retry." to { makeApk(served(it)); failure(it, sha256 = "0".repeat(64)) },
        "The downloaded file is not an Android app." to { served(it).writeText("not an app"); failure(it) },
        "This update belongs to a different app." to { makeApk(served(it), packageName = "app.other"); failure(it) },
        "This update is not newer than your app." to { makeApk(served(it), versionCode = 1); failure(it) },
        "This update is not newer than your app." to { makeApk(served(it)); failure(it, expectedCode = 3.0) },
        "The update signature does not match BlackBook." to { makeApk(served(it), keystore = otherKeystore); failure(it) },
      )
    // Version 2.0.<index> gives each case its own served and cached paths, and every refused file
    // must be gone from the cache afterwards.
    refusals.forEachIndexed { index, (message, refusal) ->
      val version = "2.0.$index"
      assertEquals(message, refusal(version))
      assertFalse(message, cached(version).exists())
    }
  }

  @Test
  fun reusesAVerifiedDownloadWithoutDownloadingAgain() {
    // The verified APK is already cached and nothing is served, so only verification is reported,
    // and install permission was never granted.
    makeApk(cached.also { it.parentFile.mkdirs() })

    assertEquals("permission-required", runBlocking { call() })
    assertEquals(listOf("Verifying update" to 100), events)
  }

  @Test
  fun aFailedDownloadLeavesNoFile() {
    // Nothing is served, so the shadow cannot read a source and marks the download failed.
    assertEquals("Update download failed. Please retry.", failure())
    assertFalse(cached.exists())
  }

  @Test
  fun refusesASecondCallWhileOneRuns() = runBlocking {
    makeApk(served)
    val downloading = CompletableDeferred<Unit>()
    // Completes on the first progress event, so the second call below starts while the first is
    // mid-download; later completions are ignored.
    module.addListener("progress") { downloading.complete(Unit) }
    val first = async(Dispatchers.Default) { call() }
    downloading.await()

    assertEquals("An update is already downloading.", runCatching { call() }.exceptionOrNull()?.message)
    assertEquals("permission-required", first.await())
  }

  @Test
  fun permissionRequiredKeepsTheVerifiedApk() {
    makeApk(served)

    assertEquals("permission-required", runBlocking { call() })
    assertTrue(cached.exists())
    // Without permission, no installer activity is started.
    assertEquals(null, shadowOf(app).nextStartedActivity)
  }

  companion object {
    @get:ClassRule @JvmStatic val folder = TemporaryFolder()
    /**
     * By default makeApk signs with this keystore, which the tests rely on to match the installed
     * app's signer; otherKeystore gives a signer that does not match.
     */
    private val debugKeystore = System.getProperty("debug.keystore")
    private lateinit var otherKeystore: String

    @BeforeClass
    @JvmStatic
    fun makeOtherKey() {
      otherKeystore = File(folder.root, "other.keystore").path
      // Its store password, android, is the one makeApk passes to apksigner.
      run("keytool", "-genkeypair", "-keystore", otherKeystore, "-storepass", "android", "-alias", "other",
        "-dname", "CN=Other", "-keyalg", "RSA", "-validity", "1")
    }

    /** An APK made from a small manifest with aapt and signed with apksigner. */
    fun makeApk(apk: File, packageName: String = "app.updater", versionCode: Int = 2, keystore: String = debugKeystore) {
      val manifest = File(folder.newFolder(), "AndroidManifest.xml")
      manifest.writeText(
        """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$packageName" android:versionCode="$versionCode"/>""",
      )
      // aapt links against the framework resources named by the framework.res system property.
      run("aapt", "package", "-f", "-M", manifest.path, "-I", System.getProperty("framework.res"), "-F", apk.path)
      run("apksigner", "sign", "--ks", keystore, "--ks-pass", "pass:android", apk.path)
    }

    /**
     * Lowercase hex, two digits per byte: 64 characters.
     */
    fun sha256(file: File) = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    private fun run(vararg command: String) {
      val process = ProcessBuilder(*command).redirectErrorStream(true).start()
      // Output is read before waitFor so that a full pipe cannot block the tool; stderr is merged
      // into it for the failure message.
      val output = process.inputStream.bufferedReader().readText()
      check(process.waitFor() == 0) { "${command.first()} failed: $output" }
    }
  }
}
