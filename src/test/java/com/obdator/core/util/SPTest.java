package com.obdator.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obdator.core.base.BaseApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * SP and BaseApi write their values to disk at once: after the loaded preferences are dropped, as
 * at a restart, the values are read back from the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unsetValuesHaveDefaults() {
        assertEquals("", SP.getToken());
        assertEquals("", SP.getDevSN());
        assertFalse(SP.existGuide());
        assertEquals(BaseApi.DEFAULT_HOST, BaseApi.getBaseHost());
    }

    @Test
    public void valuesSurviveReloadFromDisk() throws Exception {
        SP.setToken("tok-1");
        SP.setDevSN("SN0001:1");
        SP.setDevName("一号仓");
        SP.setB2cUserId("42");
        SP.setGuide(true);
        BaseApi.setBaseHost("http://localhost:8080");
        String files = preferenceFiles();
        assertTrue(files.contains("tok-1"));
        assertTrue(files.contains("http://localhost:8080/"));

        dropLoadedPreferences();

        assertEquals("tok-1", SP.getToken());
        assertEquals("SN0001:1", SP.getDevSN());
        assertEquals("一号仓", SP.getDevName());
        assertEquals("42", SP.getB2cUserId());
        assertTrue(SP.existGuide());
        assertEquals("http://localhost:8080/", BaseApi.getBaseHost());

        SP.setToken("");
        dropLoadedPreferences();
        assertEquals("", SP.getToken());
    }

    /**
     * The text of every preferences file of the app.
     */
    private static String preferenceFiles() throws Exception {
        StringBuilder text = new StringBuilder();
        File[] files = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs").listFiles();
        for (File file : files) {
            text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    /**
     * Forgets every SharedPreferences loaded in this process, so the next read loads the file.
     */
    private static void dropLoadedPreferences() throws Exception {
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
    }
}
