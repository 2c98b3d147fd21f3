// Stand-in for the phone's package parser: a Robolectric shadow of ApplicationPackageManager,
// named in robolectric.properties, that gives signers, as Robolectric's own gives none. With
// GET_SIGNING_CERTIFICATES, an archive's package info and the installed app's carry the signer
// certificates of their APK, read with apksig; an archive whose signature does not verify is no
// package (null). The installed APK is the app's resource APK, which the build signs.
package device

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.android.apksig.ApkVerifier
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowSigningInfo

@Implements(className = "android.app.ApplicationPackageManager")
class ShadowPackageSigners : ShadowApplicationPackageManager() {
  @Implementation
  override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? =
    super.getPackageInfo(packageName, flags)?.also { info ->
      if (flags and PackageManager.GET_SIGNING_CERTIFICATES != 0) {
        info.signingInfo = info.applicationInfo?.sourceDir?.let { signers(File(it)) }
      }
    }

  @Implementation
  override fun getPackageArchiveInfo(archiveFilePath: String, flags: Int): PackageInfo? {
    val info = super.getPackageArchiveInfo(archiveFilePath, flags and PackageManager.GET_SIGNING_CERTIFICATES.inv())
    if (info == null || flags and PackageManager.GET_SIGNING_CERTIFICATES == 0) return info
    return signers(File(archiveFilePath))?.let { info.apply { signingInfo = it } }
  }

  private fun signers(apk: File): SigningInfo? {
    val result = runCatching { ApkVerifier.Builder(apk).build().verify() }.getOrNull()
    if (result == null || !result.isVerified) return null
    return Shadow.newInstanceOf(SigningInfo::class.java).also { info ->
      Shadow.extract<ShadowSigningInfo>(info)
        .setSignatures(result.signerCertificates.map { Signature(it.encoded) }.toTypedArray())
    }
  }
}
