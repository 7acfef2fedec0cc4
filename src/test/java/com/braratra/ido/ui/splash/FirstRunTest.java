/*
 * Follows the app from a cold start through SplashActivity. On the first launch the splash must
 * start LanguageDialog marked as the first run; its OK stores the language and starts
 * UnitsActivity, whose OK stores the units and starts MainActivity. Each step replays the intent
 * the previous activity started, so extras pass along as the platform would pass them. A second
 * launch skips both screens, and on the first run the dialog refuses both back and an empty
 * choice.
 */
package com.braratra.ido.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RadioGroup;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.AppTestRunner;
import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.UnitsSettingMapping;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.ui.units.UnitsActivity;
import com.braratra.ido.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * J1: the launch, the first-run chain (language, then units) and later launches.
 */
@RunWith(AppTestRunner.class)
public class FirstRunTest {
    /**
     * The shared store, read after each screen to check what that screen saved.
     */
    private DataManager dataManager;

    @Before
    public void setUp() {
        dataManager = ((ApplicationImpl) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /** Starts the activity the given one started last, as Android would. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Pops the latest started intent; if the activity started nothing it is null, and the next
        // call fails with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The ComponentName is built from the source activity's package, so the start must be an
        // explicit intent for this app's class.
        assertEquals(new ComponentName(from, expected), next.getComponent());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void firstLaunchAsksLanguageThenUnitsAndStoresThem() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LanguageDialog language = follow(splash, LanguageDialog.class);
        // The first-run marker must arrive in the command extra, because the back and OK checks of
        // the last test depend on the dialog being on the first-run path.
        assertEquals(AppConstants.EXTRA_FIST_RUN, language.getIntent().getStringExtra(AppConstants.EXTRA_COMMAND));

        RadioGroup group = language.findViewById(R.id.group_language);
        // Twelve languages are offered, one radio button each, so adding or removing an entry
        // changes this count.
        assertEquals(12, group.getChildCount());
        assertEquals(0, group.getCheckedRadioButtonId());   // the default, en-us, is pre-checked
        // performClick on the child checks it within the group and removes the check from the
        // default.
        group.getChildAt(1).performClick();                 // Français
        language.findViewById(R.id.cmd_ok).performClick();
        assertEquals("fr-fr", dataManager.getSetting().getLanguageSetting().getCurrentLangCode());
        assertTrue(language.isFinishing());

        UnitsActivity units = follow(language, UnitsActivity.class);
        units.findViewById(R.id.temp_f).performClick();
        units.findViewById(R.id.format_24).performClick();
        units.findViewById(R.id.format_mph).performClick();
        units.findViewById(R.id.format_inhg).performClick();   // mm and km stay as they were
        units.findViewById(R.id.cmd_ok).performClick();
        // The stored values follow from the picks: temp_f clears the Celsius flag, format_24
        // clears the 12-hour flag, format_mph stores speed 3 and format_inhg stores pressure 2.
        UnitsSettingMapping stored = dataManager.getSetting().getUnitsSetting();
        assertFalse(stored.isCDegreeUnit());
        assertFalse(stored.is12HFormat());
        // isPreciptitation and isKmh are read as true although their groups got no click, so true
        // is the first-run default for both.
        assertTrue(stored.isPreciptitation());
        assertEquals(3, stored.getSpeed());
        assertTrue(stored.isKmh());
        assertEquals(2, stored.getPressure());

        MainActivity main = follow(units, MainActivity.class);
        // MainActivity must still be running after its own setup once the units are stored.
        assertFalse(main.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first splash routes to the language dialog, which is never confirmed in this test.
        assertEquals(LanguageDialog.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The second splash must go straight to MainActivity even though the dialog from the first
        // launch was never confirmed.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow(second, MainActivity.class);
        // Each splash counts one launch, so two launches give an open count of 2.
        assertEquals(2, dataManager.getOpenApp());
    }

    @Test
    public void firstRunLanguageDialogCannotBeLeftWithoutAChoice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LanguageDialog language = follow(splash, LanguageDialog.class);
        // Captured so the end of the test can show that nothing was written.
        String before = dataManager.getSetting().getLanguageSetting().getCurrentLangCode();

        // On the first run, back is swallowed and the dialog stays open.
        language.onBackPressed();
        assertFalse(language.isFinishing());

        ((RadioGroup) language.findViewById(R.id.group_language)).clearCheck();
        // clearCheck has left no radio button checked, so OK has nothing to save.
        language.findViewById(R.id.cmd_ok).performClick();
        assertFalse(language.isFinishing());
        // A refused OK must also start nothing, so the units screen is never reached.
        assertNull(shadowOf(language).getNextStartedActivity());
        assertEquals(before, dataManager.getSetting().getLanguageSetting().getCurrentLangCode());
    }
}
