package fenvevex.mods.minecr;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.appodeal.ads.Appodeal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import fenvevex.mods.minecr.activity.BaseAdsActivity;
import fenvevex.mods.minecr.activity.BaseAppmetricaActivity;
import fenvevex.mods.minecr.model.Data;
import fenvevex.mods.minecr.preferences.DataPreferences;

/**
 * Runs each test against the backend replacement in stubs/ on a free loopback port, with the
 * process-wide ad and analytics state of earlier tests cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Fixture {

    protected static final Path BACKEND = Paths.get("stubs/backend");

    protected Application app;
    protected HttpServer server;
    protected String host;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(0, BACKEND);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        App.setBaseUrl(host + "/");
        resetAds();
        setStatic(BaseAppmetricaActivity.class, "mIsInitAppmetrica", false);
        // FileProvider keeps the storage folders that it has seen, and each test has others.
        setStatic(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Forgets the ad network that the process chose, as a new start of the app would.
     */
    protected static void resetAds() throws Exception {
        setStatic(BaseAdsActivity.class, "mIsInitAds", false);
        setStatic(BaseAdsActivity.class, "thisAds", null);
        setStatic(Appodeal.class, "initialized", false);
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The catalogue that the backend serves to this app, to change before it is stored.
     */
    protected JsonObject catalogue() throws Exception {
        Path file = BACKEND.resolve("data/fenvevex.mods.minecr.json");
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{host}", host);
        return new Gson().fromJson(json, JsonObject.class);
    }

    protected static JsonObject config(JsonObject catalogue) {
        return catalogue.getAsJsonObject("config");
    }

    /**
     * Empties both ad keys, so that whichever network is drawn, no ads are shown.
     */
    protected static JsonObject noAds(JsonObject catalogue) {
        config(catalogue).getAsJsonObject("admob").addProperty("app_id", "");
        config(catalogue).getAsJsonObject("appodeal").addProperty("key", "");
        return catalogue;
    }

    protected void store(JsonObject catalogue) {
        DataPreferences.setServerData(app, new Gson().fromJson(catalogue, Data.class));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            Thread.sleep(20);
        }
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs the main looper until an activity is started, and returns its intent.
     */
    protected Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

}
