/*
 * Drives the age gate through its three date fields and done button: a valid date saves the child
 * flag, opens LoadActivity and finishes the gate, while a bad field shows a toast and stays.
 */
package fenvevex.mods.minecr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import fenvevex.mods.minecr.Fixture;
import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.preferences.ChildPreferences;

public class AgeActivityTest extends Fixture {

    /**
     * Builds a fresh gate on each call, so each round of the loop in the hint test starts clean.
     */
    private AgeActivity enter(String day, String month, String year) {
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tvDay)).setText(day);
        ((TextView) activity.findViewById(R.id.tvMonth)).setText(month);
        ((TextView) activity.findViewById(R.id.tvYear)).setText(year);
        activity.findViewById(R.id.btnDone).performClick();
        return activity;
    }

    @Test
    public void birthDateUnderThirteenYearsAgoMarksAChildAndGoesOnToLoading() {
        Calendar date = Calendar.getInstance();
        // Exactly twelve years before today is under thirteen, so the flag is set.
        date.add(Calendar.YEAR, -12);
        // Calendar months count from 0, so the typed month adds 1.
        AgeActivity activity = enter("" + date.get(Calendar.DAY_OF_MONTH), "" + (date.get(Calendar.MONTH) + 1), "" + date.get(Calendar.YEAR));

        assertTrue(ChildPreferences.isChild(app));
        assertEquals(LoadActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void birthDateOverThirteenYearsAgoClearsTheChildFlag() {
        // Set first, so the test proves that the flag is cleared and not merely left at its
        // default false.
        ChildPreferences.setIsChild(app, true);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -13);
        // Thirteen years and one day back keeps clear of the birthday itself: if today is the
        // 10th, the date typed is the 9th.
        date.add(Calendar.DAY_OF_MONTH, -1);
        enter("" + date.get(Calendar.DAY_OF_MONTH), "" + (date.get(Calendar.MONTH) + 1), "" + date.get(Calendar.YEAR));

        assertFalse(ChildPreferences.isChild(app));
        assertEquals(LoadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyOrNonNumericFieldShowsTheHintAndStays() {
        // An empty year and a year with a letter in it both fail to parse as a number.
        for (String year : new String[]{"", "19x0"}) {
            AgeActivity activity = enter("1", "2", year);

            assertEquals(app.getString(R.string.activity_age_subtitle), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // nextStarted takes from the queue of started intents, so null here means nothing was
            // started in this round.
            assertNull(nextStarted());
        }
    }

    @Test
    public void privacyPolicyIsALinkToItsUrl() {
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();
        CharSequence text = ((TextView) activity.findViewById(R.id.tvPp)).getText();
        URLSpan[] links = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);

        assertEquals(1, links.length);
        assertEquals(app.getString(R.string.activity_pp_url), links[0].getURL());
    }

}
