/*
 * Checks that the build constants agree with each other and are well formed: the identifiers
 * match, the build is a non-debug release, and the URLs, colors and numeric codes have the
 * expected shape. Two helpers hold the shared checks and pass the checked string as the failure
 * message.
 */
package com.t2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import org.junit.Test;

public class BuildConfigTest {
  /**
   * URI.create throws IllegalArgumentException on malformed input, so a bad string fails the test
   * as well.
   */
  private static void assertHttpsUrl(String url) {
    URI uri = URI.create(url);
    assertEquals(url, "https", uri.getScheme());
    assertNotNull(url, uri.getHost());
  }

  private static void assertNumber(String value) {
    // matches needs the whole string to be digits, so "" or "12a" fail.
    assertTrue(value, value.matches("\\d+"));
  }

  @Test
  public void buildIdentityIsConsistent() {
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.PACKAGE_NAME);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.packageName);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.iosBundleIdentifier);
    assertEquals(BuildConfig.FLAVOR, BuildConfig.flavor);
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
    assertTrue(BuildConfig.VERSION_CODE > 0);
    // Accepts "7" or "2.10.3", but not "1." or "v1.2".
    assertTrue(BuildConfig.VERSION_NAME.matches("\\d+(\\.\\d+)*"));
  }

  @Test
  public void appSettingsAreWellFormed() {
    assertHttpsUrl(BuildConfig.BASE_URL);
    for (String storeUrl : new String[] {
        BuildConfig.ANDROID_PLAY_STORE_URL, BuildConfig.CUSTOMER_APP_ANDROID_PLAY_STORE_URL}) {
      assertHttpsUrl(storeUrl);
      // A query parameter after the id makes this fail.
      assertTrue(storeUrl, storeUrl.endsWith("?id=" + BuildConfig.APPLICATION_ID));
    }
    // "#1A2b3C" passes; "#FFF" and "#FF112233" fail.
    assertTrue(BuildConfig.PRIMARY_APP_COLOR.matches("#[0-9A-Fa-f]{6}"));
    assertTrue(BuildConfig.SECONDARY_COLOR.matches("#[0-9A-Fa-f]{6}"));
    assertNumber(BuildConfig.STORE_ID);
    assertNumber(BuildConfig.PRODUCT_ID);
    assertNumber(BuildConfig.GDPR_PLATFORM_ID);
  }

  @Test
  public void releaseSettingsAreWellFormed() {
    for (String code : new String[] {BuildConfig.androidBuildCode, BuildConfig.iosBuildCode,
        BuildConfig.buildNo, BuildConfig.buildUniqueId, BuildConfig.appId, BuildConfig.clientId}) {
      assertNumber(code);
    }
    for (String url : new String[] {BuildConfig.keystoreUrl, BuildConfig.logoUrl,
        BuildConfig.splashImageUrl, BuildConfig.androidFirebaseKeyUrl,
        BuildConfig.firebaseInfoPlistUrl, BuildConfig.appStoreKeyFileUrl,
        BuildConfig.playstoreFileUrl}) {
      assertHttpsUrl(url);
    }
  }
}
