/*
 * Checks the definition that BlackBookUpdater builds once handed the Robolectric application: its
 * name, its one event, the names of its properties and functions, and what the two properties and
 * openInstallSettings give back. The definition is built in a field, so each test runs on a module
 * of its own.
 */
package app.updater

import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlackBookUpdaterTest {
  private val app = RuntimeEnvironment.getApplication()
  private val definition = BlackBookUpdater().apply { appContext = R7.AppContext(app) }.d()

  @Test
  fun definitionNamesTheModuleItsEventPropertiesAndFunctions() {
    assertEquals("BlackBookUpdater", definition.name)
    assertEquals(listOf("progress"), definition.events)
    assertEquals(setOf("version", "versionCode"), definition.properties.keys)
    assertEquals(setOf("openInstallSettings"), definition.syncFunctions.keys)
    assertEquals(setOf("downloadAndInstall"), definition.asyncFunctions.keys)
  }

  @Test
  fun versionIsTheInstalledVersionName() {
    assertEquals("1.0.0", definition.properties.getValue("version").get())
  }

  @Test
  fun versionCodeIsTheInstalledVersionCode() {
    // The code is compared as the Double 1.0, so a version code handed back as an Int would fail
    // this check.
    assertEquals(1.0, definition.properties.getValue("versionCode").get())
  }

  @Test
  fun openInstallSettingsStartsTheUnknownAppsScreenForThisPackage() {
    definition.syncFunctions.getValue("openInstallSettings").call()

    val intent = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.action)
    assertEquals("package:app.updater", intent.dataString)
    // Only the NEW_TASK bit is masked out and checked, so other flags on the intent do not matter;
    // an activity started from the application context rather than an activity needs that flag.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
  }
}
