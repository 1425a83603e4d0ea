/*
 * Starts Yandex Metrica once per process, using the key from the stored server config, and sends
 * named events through it. Both public methods read the key first, so nothing is reported when it
 * is null or empty. SDK exceptions are swallowed, so analytics failures do not reach the calling
 * screen.
 */
package fenvevex.mods.minecr.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import fenvevex.mods.minecr.preferences.DataPreferences;

public class BaseAppmetricaActivity extends AppCompatActivity {

    /**
     * Static, so activation happens once for the whole process, whichever screen calls first.
     */
    private static boolean mIsInitAppmetrica = false;

    public void initAppmetrica() {
        //Если уже устанавливалось, прекращаем
        if (mIsInitAppmetrica) return;
        //Если ключа среди получаемых настроек нет, прекращаем
        String appmetricaKey = getAppmetricaKey();
        if (!isAppmetrica(appmetricaKey)) return;
        try {
            //Создаем конфигурацию
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(appmetricaKey).build();
            //Запускаем Yandex Metrica
            YandexMetrica.activate(getApplicationContext(), config);
            //Запускаем отслеживание активностей
            YandexMetrica.enableActivityAutoTracking(getApplication());
        } catch (Exception ignored) {
        }
        // Set even when activation threw, so a failed activation is not retried.
        mIsInitAppmetrica = true;
    }

    public void sendMetrica(String event) {
        //Если ключ среди настроек получаемых есть
        String appmetricaKey = getAppmetricaKey();
        // The key is checked on every event, so events sent before the config holds a key are
        // dropped rather than queued.
        if (isAppmetrica(appmetricaKey)) {
            try {
                YandexMetrica.reportEvent(event);
            } catch (Exception ignored) {
            }
        }
    }

    private String getAppmetricaKey() {
        return DataPreferences.getData(this).getConfig().getAppmetrica().getKey();
    }

    private boolean isAppmetrica(String key) {
        return key != null && !key.equals("");
    }

}
