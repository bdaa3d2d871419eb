/*
 * Checks a built package against the generated BuildConfig and R classes: the badging dump under
 * target must start with the application id and version, and every public field of each nested R
 * class must appear in the id dump.
 */
package com.sm.taxi.service.city;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {

  @Test
  public void packageCarriesBuildConfig() throws Exception {
    assertTrue(Files.readString(Path.of("target/badging.txt")).startsWith("package: name='"
        + BuildConfig.APPLICATION_ID + "' versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void packageGivesTheIdsOfR() throws Exception {
    // R writes dots as underscores.
    String ids = Files.readString(Path.of("target/ids.txt")).replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The %08x format pads each value to eight hex digits, so 255 prints as 0x000000ff.
        String line = String.format("%s:%s/%s = 0x%08x", BuildConfig.APPLICATION_ID.replace('.', '_'),
            type.getSimpleName(), field.getName(), field.getInt(null));
        // Passing the line as the message makes a failure name the entry that is missing.
        assertTrue(line, ids.contains(line));
      }
    }
  }
}
