/*
 * Writes a makeup colour file to the path in the app cache where MakeupConfig reads it,
 * initialises the singleton and checks the parsed map. The map must hold one key per top-level
 * part, list entries in file order with their fields under getResources(), and keep an empty array
 * as an empty list.
 */
package com.faceunity.nama.data.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lannevel.lib.faceunity_base.FaceUnityProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own class, so the app's startup code does not run in this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakeupConfigTest {

    @Test
    public void makeupPartsAreReadFromTheFaceUnityCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider gets the same application whose cache dir receives the file below.
        FaceUnityProvider.Companion.setApplication(app);
        File setup = new File(app.getCacheDir(), "faceunity/nama/makeup/color_setup.json");
        // The nested folders do not exist in a fresh cache dir, so they are made before writing.
        setup.getParentFile().mkdirs();
        Files.write(setup.toPath(), "{\"lip\":[{\"color\":\"red\"},{\"color\":\"pink\"}],\"brow\":[]}"
                .getBytes(StandardCharsets.UTF_8));

        MakeupConfig.INSTANCE.initialize(app);

        assertEquals(2, MakeupConfig.INSTANCE.getMakeupItems().size());
        assertEquals("pink", MakeupConfig.INSTANCE.getMakeupItems().get("lip").get(1).getResources().get("color"));
        assertEquals(0, MakeupConfig.INSTANCE.getMakeupItems().get("brow").size());
    }
}
