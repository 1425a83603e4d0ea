/*
 * Chooses one ad network per process, AdMob or Appodeal, and runs banners and interstitials
 * through whichever one was chosen. initAds must run first. It stores the choice in the static
 * thisAds and initializes that network's SDK. Every later call (showBanner, resumeBanner,
 * initInterstitial, isInterstitialLoad, showInterstitial) branches on that value. When a key is
 * missing, the choice falls back to NULL, and those calls then do nothing or return false. A
 * subclass learns that an interstitial was dismissed by overriding onInterstitialClose, which
 * receives the key that was passed to showInterstitial.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.enums.AdsType;
import fenvevex.mods.minecr.preferences.AdsPreferences;
import fenvevex.mods.minecr.preferences.ChildPreferences;
import fenvevex.mods.minecr.preferences.DataPreferences;
import fenvevex.mods.minecr.preferences.GdprPreferences;

public class BaseAdsActivity extends BaseAppmetricaActivity {

    //Локальные
    private InterstitialAd interstitialAd;
    /**
     * Key given to the latest showInterstitial call. Both close callbacks read it back, so the
     * subclass can tell which action the ad interrupted.
     */
    private String mInterstitialKey = "";
    //Статические
    private static boolean mIsInitAds;
    /**
     * The network picked by initAdsType. It is static, so every screen extending this class uses
     * the same network. NULL means ads are off.
     */
    private static AdsType thisAds;

    /**
     * Every screen calls this from onCreate, but only the first call in the process does any work.
     * The flag is set even when no key is found, so a missing key is not retried until the process
     * restarts.
     */
    public void initAds() {
        //Если уже было инициировано
        if (mIsInitAds) return;
        //Определим сеть и инициализируем её
        initAdsType();
        if (thisAds == AdsType.ADMOB) initAdmob();
        else if (thisAds == AdsType.APPODEAL) initAppodeal();
        //Отметим, что реклама инициализирована
        mIsInitAds = true;
    }

    /**
     * A forced value from the server config wins. Otherwise the stored choice is reused. Only when
     * nothing is stored does a random draw pick a network, which is then saved so the user keeps
     * the same network on later launches.
     */
    private void initAdsType() {
        //Если принудительно задан
        String forceMediation = DataPreferences.getData(this).getConfig().getForceMediation();
        if (forceMediation == null) {
            //Если не принудительно, и прошлый случайно идентефицирован
            thisAds = AdsPreferences.getAdsType(this);
            if (thisAds == AdsType.NULL) {
                //Идентифицируем рандомно
                double percentage = Math.random();
                if (percentage <= DataPreferences.getData(this).getConfig().getAppodealPercentage())
                    thisAds = AdsType.APPODEAL;
                else thisAds = AdsType.ADMOB;
                AdsPreferences.setAdsType(this, thisAds);
            }
        } else if (forceMediation.equals("appodeal")) {
            thisAds = AdsType.APPODEAL;
            // Clearing the stored choice means that once the force is lifted, the next launch
            // draws again instead of keeping the forced network.
            AdsPreferences.setAdsType(this, AdsType.NULL);
        } else if (forceMediation.equals("admob")) {
            thisAds = AdsType.ADMOB;
            AdsPreferences.setAdsType(this, AdsType.NULL);
        }
    }

    private void initAppodeal() {
        //Если не задан ключ
        String appodealKey = getAppodealKey();
        // A null or empty key switches ads off by setting thisAds to NULL, and the SDK is not
        // initialized.
        if (isAds(appodealKey)) {
            //Если пользователь ребёнок, включим детский режим
            if (ChildPreferences.isChild(this))
                Appodeal.setChildDirectedTreatment(true);
            //Вырубаем отключённые сети
            List<String> disabledNetworks = DataPreferences.getData(this).getConfig().getAppodeal().getDisabledNetworks();
            if (disabledNetworks != null) {
                for (String network : disabledNetworks) Appodeal.disableNetwork(this, network);
            }
            //Убираем проверку на геопозицию
            Appodeal.disableLocationPermissionCheck();
            //Биндим айди для баннерки
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            //Инициализируем с согласием
            Appodeal.initialize(this, appodealKey, Appodeal.INTERSTITIAL | Appodeal.BANNER, GdprPreferences.isPersonalize(this));
        } else thisAds = AdsType.NULL;
    }

    private void initAdmob() {
        //Если не задан ключ
        String admobKey = getAdmobKey();
        if (isAds(admobKey)) MobileAds.initialize(this, admobKey);
        else thisAds = AdsType.NULL;
    }

    /**
     * Used for the AdMob banner, each interstitial load and the reload after a close, so the
     * consent and age settings apply to all of them.
     */
    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        //Если персонализированная реклама не разрешена
        if (!GdprPreferences.isPersonalize(this)) {
            Bundle extras = new Bundle();
            // The npa=1 extra on the AdMob adapter asks for non-personalized ads when the user has
            // not allowed personalization.
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        //Если пользователь ребёнок
        if (ChildPreferences.isChild(this)) {
            builder.tagForChildDirectedTreatment(true);
        }
        return builder.build();
    }

    /**
     * In the ADMOB case, initInterstitial must already have run on this instance, because
     * interstitialAd is created there. For Appodeal, the SDK's own cache is asked.
     */
    public boolean isInterstitialLoad() {
        if (thisAds == AdsType.NULL) return false;
        else if (thisAds == AdsType.ADMOB) {
            return interstitialAd.isLoaded();
        } else return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
    }

    //Создаём и подгружаем межстраничную рекламу AdMob
    public void initInterstitial() {
        // Appodeal needs no per-screen object, because initialize already requested interstitials.
        // So only AdMob creates one here and starts loading it.
        if (thisAds == AdsType.ADMOB) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(DataPreferences.getData(this).getConfig().getAdmob().getPlacements().getInterstitial());
            interstitialAd.loadAd(getAdRequest());
        }
    }

    /**
     * Returns true when an ad is shown, so the caller waits for onInterstitialClose. It returns
     * false when the caller must carry on by itself. The key is stored even when ads are off.
     */
    public boolean showInterstitial(String key) {
        mInterstitialKey = key;
        if (thisAds == AdsType.NULL) return false;
        else if (thisAds == AdsType.ADMOB) {
            // The listener is set again on each show. On close it loads the next ad before
            // notifying, so a later isInterstitialLoad can succeed.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    //Подргузим новое
                    interstitialAd.loadAd(getAdRequest());
                    //Сообщим о закрытии
                    onInterstitialClose(mInterstitialKey);
                }
            });
            interstitialAd.show();
            return true;
        } else {
            // Only the close event is handled, and the other callbacks are left empty.
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                public void onInterstitialLoaded(boolean isPrecache) {
                }

                public void onInterstitialFailedToLoad() {
                }

                public void onInterstitialShown() {
                }

                public void onInterstitialShowFailed() {
                }

                public void onInterstitialClicked() {
                }

                public void onInterstitialClosed() {
                    //Сообщим о закрытии
                    onInterstitialClose(mInterstitialKey);
                }

                public void onInterstitialExpired() {
                }

            });
            // The result of Appodeal.show is returned so the caller can carry on by itself when
            // nothing was shown.
            return Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    /**
     * Empty hook. Screens override it to continue after an interstitial closes, matching on the
     * key they passed.
     */
    public void onInterstitialClose(String key) {
        //Тут переопределять надо
    }

    public void showBanner() {
        if (thisAds == AdsType.NULL) return;
        else if (thisAds == AdsType.APPODEAL)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        else {
            // For AdMob, a smart banner is created on each call, added to the same container
            // Appodeal uses, and that container is then made visible.
            FrameLayout appodealBannerView = findViewById(R.id.appodealBannerView);
            //Создааем
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(DataPreferences.getData(this).getConfig().getAdmob().getPlacements().getBanner());
            //Отобразим ее
            appodealBannerView.addView(adView);
            appodealBannerView.setVisibility(View.VISIBLE);
            adView.loadAd(getAdRequest());
        }
    }

    /**
     * Only Appodeal gets a resume call here, and the AdMob banner is left as it is.
     */
    public void resumeBanner() {
        if (thisAds == AdsType.NULL) return;
        else if (thisAds == AdsType.APPODEAL) Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

    private String getAdmobKey() {
        return DataPreferences.getData(this).getConfig().getAdmob().getAppId();
    }

    private String getAppodealKey() {
        return DataPreferences.getData(this).getConfig().getAppodeal().getKey();
    }

    /**
     * Null and empty mean the same thing: the network is not configured.
     */
    private boolean isAds(String key) {
        return key != null && !key.equals("");
    }

}
