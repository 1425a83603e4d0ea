/*
 * Contact screen that sets up the shared toolbar with the About tab highlighted and reports its
 * opening to analytics. Its send button builds a mailto intent addressed to the dev_mail string
 * resource, using the theme and text fields as subject and body. It then hands that intent to a
 * system chooser.
 */
package fenvevex.mods.minecr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ActivityAboutBinding;
import fenvevex.mods.minecr.enums.ToolbarState;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.tb, ToolbarState.ABOUT);

        binding.btnSend.setOnClickListener(view -> sendMes());

        initAppmetrica();
        sendMetrica("AboutActivity");
    }

    private void sendMes() {
        // Any exception while building or launching the email intent is caught and ignored, so a
        // failure leaves the screen as it was with no message.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.dev_mail), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTheme.getText().toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, binding.tvText.getText().toString());
            startActivity(Intent.createChooser(emailIntent, null));
        } catch (Exception e) {

        }
    }
}
