/*
 * Asks for a birth date, stores in ChildPreferences whether the user is under 13, then opens
 * LoadActivity and finishes itself. If GdprPreferences.isGdprShow returns false, the prompt is
 * skipped and loading starts at once from onCreate. The privacy-policy line is built from HTML
 * with the policy URL inserted, and LinkMovementMethod makes its links clickable.
 */
package fenvevex.mods.minecr.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Toast;

import java.util.Calendar;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ActivityAgeBinding;
import fenvevex.mods.minecr.preferences.ChildPreferences;
import fenvevex.mods.minecr.preferences.GdprPreferences;

public class AgeActivity extends BaseActivity {

    private ActivityAgeBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvPp.setText(Html.fromHtml(getString(R.string.activity_age_pp, getString(R.string.activity_pp_url))));
        binding.tvPp.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnDone.setOnClickListener(view -> checkChild());

        if (!GdprPreferences.isGdprShow(this)) {
            startLoad();
        }
    }

    private void startLoad() {
        startActivity(LoadActivity.class);
        finish();
    }

    private void checkChild() {
        try {
            // Empty or non-numeric fields throw NumberFormatException, which the catch below turns
            // into a toast, and the screen does not advance. Out-of-range values such as day 40
            // are not rejected, because the lenient Calendar rolls them into the next month.
            int day = Integer.parseInt(binding.tvDay.getText().toString());
            int month = Integer.parseInt(binding.tvMonth.getText().toString());
            int year = Integer.parseInt(binding.tvYear.getText().toString());
            Calendar userAge = Calendar.getInstance();
            // Calendar months are zero-based; the entered month is 1-12
            userAge.set(year + 13, month - 1, day);
            // The date set above is the user's 13th birthday with the current time of day. If it
            // is still ahead, the user is a child. For example, someone born 12 years ago gets a
            // date one year in the future, so isChild is true. On the birthday itself the fresh
            // instance is slightly later, so the user counts as not a child.
            if (userAge.after(Calendar.getInstance())) {
                ChildPreferences.setIsChild(this, true);
            } else {
                ChildPreferences.setIsChild(this, false);
            }
            next();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.activity_age_subtitle), Toast.LENGTH_SHORT).show();
        }
    }

    private void next() {
        startActivity(LoadActivity.class);
        finish();
    }

}
