package fenvevex.mods.minecr.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fenvevex.mods.minecr.App;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ActivityLoadBinding;
import fenvevex.mods.minecr.model.Data;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class LoadActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        startLoad();
    }

    /**
     * Asks the server for the app data with this package name in the X-BUNDLE header.
     */
    private void startLoad() {
        //Подготавливаем заголовки запроса
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-BUNDLE", getPackageName());
        //Делаем запрос на получение данных в приложение
        App.getApi().getData(headers).enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                //Если ошибка
                if (!response.isSuccessful()) {
                    // A non-2xx reply is handled like a network failure and offers a retry.
                    loadError();
                    return;
                }
                //Получем результат
                loadSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                loadError();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way forward is another load attempt. It is not
     * shown once the user has left this screen.
     */
    private void loadError() {
        if (isFinishing() || isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_load_err_title))
                .setMessage(getString(R.string.dialog_load_err_subtitle))
                .setPositiveButton(getString(R.string.dialog_load_err_repeat), (dialog, which) -> startLoad());
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The data must be stored before initAppmetrica, which reads its key from the stored config.
     * Nothing follows once the user has left this screen.
     */
    private void loadSuccess(Data data) {
        if (isFinishing() || isDestroyed()) return;
        //Запишем данные в память и перейдем на следующий экран
        DataPreferences.setServerData(this, data);
        //Запустим аппметрику
        initAppmetrica();
        //Запускаем
        startActivity(PpActivity.class);
        // Finished so that Back from the next screen does not return to loading.
        finish();
    }

}
