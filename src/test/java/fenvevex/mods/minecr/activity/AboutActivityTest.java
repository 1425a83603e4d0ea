/*
 * Checks that the send button on the about screen builds a mail to the developer address from the
 * two text fields, wrapped in a chooser.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;

public class AboutActivityTest extends Fixture {

    @Test
    public void sendMailsTheTypedSubjectAndTextToTheDeveloperThroughAChooser() throws Exception {
        // Empty ad keys keep the ad networks out of the screen's setup.
        store(noAds(catalogue()));
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tvTheme)).setText("Crash");
        ((TextView) activity.findViewById(R.id.tvText)).setText("The castle does not load.");
        activity.findViewById(R.id.btnSend).performClick();

        // The started intent is the chooser; the mail intent itself travels in its EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI the scheme-specific part is the address alone.
        assertEquals(app.getString(R.string.dev_mail), mail.getData().getSchemeSpecificPart());
        assertEquals("Crash", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The castle does not load.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

}
