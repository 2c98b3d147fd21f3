/*
 * Lets JavaScript callers read the installed app's version, open the unknown-sources settings page
 * and download, check and install a newer APK of the same app. d() builds the definition from
 * these pieces, and the downloadAndInstall handler chains downloadApk, verifyDownloadedApk and the
 * system installer. downloadApk polls DownloadManager and reports progress events.
 * verifyDownloadedApk checks the optional SHA-256, the package name, the version code and the
 * signing-certificate hashes against the installed package. The downloadInProgress flag is shared
 * across calls and lets only one download run at a time.
 */
package app.updater

import O7.p_2
import O7.s_2
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.tracing.Trace
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Matches exactly three dot-separated numeric parts, so "1.2.3" passes while "1.2" or "1.2.3-beta"
 * fails; the version also becomes part of the file name.
 */
private val UPDATE_VERSION_PATTERN = Regex("""[0-9]+\.[0-9]+\.[0-9]+""")
/**
 * Matches exactly 64 hex characters, the length of a SHA-256 hex digest.
 */
private val SHA256_PATTERN = Regex("""[a-fA-F0-9]{64}""")

class BlackBookUpdater : R7.c_2() {
  // Set by compareAndSet at the start of downloadAndInstall and cleared in its finally block, so a
  // second call fails while the first is still running.
  private val downloadInProgress = AtomicBoolean(false)

  override fun d(): R7.e_2 {
    Trace.beginSection("[ExpoModulesCore] ${javaClass}.ModuleDefinition")
    try {
      val builder = R7.d_2(this)
      builder.r("BlackBookUpdater")
      builder.d("progress")
      val versionCodeProperty = S7.c_2("versionCode")
      // The version code is exposed as a Double and read again on each access; for example, code
      // 42 is returned as 42.0.
      versionCodeProperty.b { getCurrentPackageInfo().versionCodeOf().toDouble() }
      builder.l().put("versionCode", versionCodeProperty)
      val versionProperty = S7.c_2("version")
      versionProperty.b { getCurrentPackageInfo().versionName.orEmpty() }
      builder.l().put("version", versionProperty)
      builder.k().put(
        "openInstallSettings",
        s_2("openInstallSettings", emptyArray<b8.b_2>()) {
          // The per-app unknown-sources settings screen exists only from API 26; on older versions
          // this does nothing and returns Unit.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().startActivity(
              Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${requireContext().packageName}"),
              ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
          }
          Unit
        },
      )
      val downloadAndInstall = builder.b("downloadAndInstall")
      val functionName = downloadAndInstall.c()
      val converter = downloadAndInstall.b()
      // Argument types: the cached type when available, otherwise one resolved lazily.
      val versionType =
        b8.c_2.a_5.a()[Pair(String::class, false)]
          ?: b8.b_2(
            runCatching { c8.d_2(c8.h_2.a(F8.s_2.l)) { typeOf<String>() } }.getOrNull()
              ?: c8.g_2.c(typeOf<String>()),
            converter,
          )
      val expectedVersionCodeType =
        b8.c_2.a_5.a()[Pair(Double::class, false)]
          ?: b8.b_2(
            runCatching { c8.d_2(c8.h_2.a(F8.s_2.j)) { typeOf<Double>() } }.getOrNull()
              ?: c8.g_2.c(typeOf<Double>()),
            converter,
          )
      val urlType =
        b8.c_2.a_5.a()[Pair(String::class, false)]
          ?: b8.b_2(
            runCatching { c8.d_2(c8.h_2.a(F8.s_2.l)) { typeOf<String>() } }.getOrNull()
              ?: c8.g_2.c(typeOf<String>()),
            converter,
          )
      // The checksum argument is the only nullable one, which lets callers skip hash checking.
      val checksumType =
        b8.c_2.a_5.a()[Pair(String::class, true)]
          ?: b8.b_2(
            runCatching { c8.d_2(c8.h_2.a(F8.s_2.m)) { typeOf<String?>() } }.getOrNull()
              ?: c8.g_2.c(typeOf<String?>()),
            converter,
          )
      downloadAndInstall.d(
        p_2(functionName, arrayOf(versionType, expectedVersionCodeType, urlType, checksumType)) { args ->
          val version = args[0] as String
          val expectedVersionCode = (args[1] as Number).toDouble()
          val url = args[2] as String
          val sha256 = args[3] as String?
          if (!downloadInProgress.compareAndSet(false, true)) {
            throw IllegalStateException("An update is already downloading.")
          }
          try {
            withContext(Dispatchers.IO) {
              check(UPDATE_VERSION_PATTERN.matches(version)) { "Invalid update version." }
              // The URL must be exactly the fixed origin plus a path built from the already
              // validated version, so callers cannot point the download anywhere else.
              check(url == "$DOWNLOAD_ORIGIN/downloads/BlackBook-$version.apk") {
                "Invalid update address."
              }
              // mkdirs is called every time; it does nothing if the directory already exists, and
              // getExternalFilesDir can return null when storage is unavailable.
              val updateDirectory =
                File(
                  requireNotNull(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)) {
                    "Update storage is unavailable."
                  },
                  "updates",
                ).also { it.mkdirs() }
              val apkFile = File(updateDirectory, "BlackBook-$version.apk")
              // Reuse a previously downloaded APK only if it still passes verification.
              val cachedUpdateValid =
                apkFile.exists() &&
                  runCatching {
                    verifyDownloadedApk(apkFile, expectedVersionCode.toLong(), sha256)
                  }.isSuccess
              // A missing file or one that fails any check is deleted and downloaded again;
              // otherwise the cached APK is reused with no network traffic.
              if (!cachedUpdateValid) {
                apkFile.delete()
                downloadApk(url, apkFile)
              }
              this@BlackBookUpdater.i(
                "progress",
                mapOf("message" to "Verifying update", "percent" to 100),
              )
              // The APK is checked a second time even after a fresh download, and a failing file
              // is deleted so the next call cannot reuse it.
              try {
                verifyDownloadedApk(apkFile, expectedVersionCode.toLong(), sha256)
              } catch (e: Exception) {
                apkFile.delete()
                throw e
              }
              // Without install permission on API 26+, the verified APK stays cached and the
              // caller gets "permission-required", typically followed by openInstallSettings and a
              // retry.
              if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                  !requireContext().packageManager.canRequestPackageInstalls()
              ) {
                return@withContext "permission-required"
              }
              val uri =
                FileProvider.getUriForFile(
                  requireContext(),
                  "${requireContext().packageName}.updates",
                  apkFile,
                )
              // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the FileProvider content
              // URI; NEW_TASK is needed because the context may not be an Activity.
              requireContext()
                .startActivity(
                  Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, APK_MIME_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION),
                )
              "installer-opened"
            }
          } finally {
            downloadInProgress.set(false)
          }
        },
      )
      return builder.t()
    } finally {
      Trace.endSection()
    }
  }

  // Suspends until DownloadManager reports success, and throws on failure, removal or timeout
  // after cancelling the download and deleting the partial file.
  private suspend fun downloadApk(url: String, target: File) {
    val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadId =
      manager.enqueue(
        DownloadManager.Request(Uri.parse(url))
          .setTitle("BlackBook update")
          .setMimeType(APK_MIME_TYPE)
          .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
          .setDestinationUri(Uri.fromFile(target)),
      )
    try {
      // The deadline is 30 × 60 × 1000 = 1,800,000 ms, about 3,600 polls at 500 ms each.
      val deadline = System.currentTimeMillis() + 30 * 60 * 1000
      while (System.currentTimeMillis() < deadline) {
        manager
          .query(DownloadManager.Query().setFilterById(downloadId))
          .use { cursor ->
            check(cursor.moveToFirst()) { "The update download was removed. Please retry." }
            when (cursor.getColumnLong(DownloadManager.COLUMN_STATUS).toInt()) {
              DownloadManager.STATUS_SUCCESSFUL -> return
              DownloadManager.STATUS_FAILED -> error("Update download failed. Please retry.")
              else -> {
                val total = cursor.getColumnLong(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val current = cursor.getColumnLong(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                // Example: 500,000 of 2,000,000 bytes gives 50; an unknown total (-1 or 0) reports
                // 0 instead of dividing by zero.
                val percent = if (total > 0) ((current * 100) / total).toInt().coerceIn(0, 100) else 0
                i(
                  "progress",
                  mapOf("message" to "Downloading update", "percent" to percent),
                )
              }
            }
          }
        delay(500)
      }
      error("Download timed out. Please retry.")
    } catch (e: Exception) {
      manager.remove(downloadId)
      target.delete()
      throw e
    }
  }

  // Returns normally only if every check passes, and otherwise throws IllegalStateException via
  // check or error; a blank or null checksum skips only the hash step.
  private fun verifyDownloadedApk(file: File, expectedVersionCode: Long, sha256: String?) {
    if (!sha256.isNullOrBlank()) {
      check(sha256.matches(SHA256_PATTERN)) { "Invalid update checksum." }
      val digest = MessageDigest.getInstance("SHA-256")
      // Reads in 64 KiB chunks so the whole APK is never held in memory at once.
      file.inputStream().buffered().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
          val read = input.read(buffer)
          if (read < 0) break
          digest.update(buffer, 0, read)
        }
      }
      val actual = digest.digest().joinToString("") { "%02x".format(it) }
      check(actual.equals(sha256, ignoreCase = true)) { "Update verification failed. Please retry." }
    }
    val downloadedPackage =
      requireContext()
        .packageManager
        .getPackageArchiveInfo(file.absolutePath, signatureFlags())
        ?: error("The downloaded file is not an Android app.")
    val currentPackage = getCurrentPackageInfo()
    check(downloadedPackage.packageName == requireContext().packageName) {
      "This update belongs to a different app."
    }
    // The update must have a strictly higher version code than the installed one, so reinstalling
    // the same build is rejected.
    check(downloadedPackage.versionCodeOf() > currentPackage.versionCodeOf()) {
      "This update is not newer than your app."
    }
    // An expected code of 0 or below turns this check off; otherwise, for example, an expected
    // value of 42.0 becomes 42 and must equal the APK's code exactly.
    check(expectedVersionCode <= 0L || downloadedPackage.versionCodeOf() == expectedVersionCode) {
      "This update is not newer than your app."
    }
    val currentSignatures = currentPackage.signatureSha256s()
    val downloadedSignatures = downloadedPackage.signatureSha256s()
    // The sets are compared as a whole, so any extra or missing signer fails, and an installed
    // package with no readable signers fails too.
    check(currentSignatures.isNotEmpty() && currentSignatures == downloadedSignatures) {
      "The update signature does not match BlackBook."
    }
  }

  // longVersionCode exists only from API 28; older versions fall back to the int versionCode.
  private fun PackageInfo.versionCodeOf(): Long =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      longVersionCode
    } else {
      @Suppress("DEPRECATION") versionCode.toLong()
    }

  private fun Cursor.getColumnLong(column: String): Long =
    getLong(getColumnIndexOrThrow(column))

  private fun getCurrentPackageInfo(): PackageInfo =
    requireContext().packageManager.getPackageInfo(requireContext().packageName, signatureFlags())

  // Hashes each signer certificate with SHA-256 into lowercase hex and drops duplicates, so the
  // order of signers does not affect the comparison.
  private fun PackageInfo.signatureSha256s(): Set<String> {
    val signatures =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        signingInfo?.apkContentsSigners ?: emptyArray()
      } else {
        @Suppress("DEPRECATION") signatures ?: emptyArray()
      }
    return signatures
      .map {
        MessageDigest.getInstance("SHA-256").digest(it.toByteArray()).joinToString("") { byte ->
          "%02x".format(byte.toInt() and 0xff)
        }
      }
      .toSet()
  }

  // Must match the API level branch in signatureSha256s, which reads signingInfo only from API 28
  // and signatures before it.
  private fun signatureFlags(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
    else PackageManager.GET_SIGNATURES

  // Throws IllegalArgumentException when a().C() returns null.
  private fun requireContext(): Context = requireNotNull(a().C())

  private companion object {
    const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    const val DOWNLOAD_ORIGIN = "https://updates.example"
  }
}
