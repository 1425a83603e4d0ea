/*
 * Checks the analytics reports, read back from Robolectric's log under YandexMetrica.TAG: a screen
 * and a mod click are reported when the config has a key, and nothing is reported without one.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.yandex.metrica.YandexMetrica;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import fenvevex.mods.minecr.Fixture;

public class BaseAppmetricaActivityTest extends Fixture {

    private static List<String> events() {
        return ShadowLog.getLogsForTag(YandexMetrica.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void screensAndClicksAreReportedWithAKey() throws Exception {
        store(noAds(catalogue()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivityTest.titles(home);
        HomeActivityTest.cell(home, 1).performClick();

        // The list is compared whole and in order: the screen report first, then the click on cell
        // 1, logged with 2.
        assertEquals(List.of("HomeActivity", "HomeActivity:ModClick:2"), events());
    }

    @Test
    public void nothingIsReportedWithoutAKey() throws Exception {
        JsonObject catalogue = noAds(catalogue());
        // With an empty key, even the screen report is left out.
        config(catalogue).getAsJsonObject("appmetrica").addProperty("key", "");
        store(catalogue);
        Robolectric.buildActivity(HomeActivity.class).setup();

        assertTrue(events().isEmpty());
    }

}
