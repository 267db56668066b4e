/*
 * Tests the screen that stands between the viewer and another user's profile until the viewer's
 * own profile is filled. Each launch passes user_id and device_id extras, and assertOpensProfile
 * checks that both reach ProfileActivity and that this screen finishes. Answering a profile
 * question, passing a quiz, or already having all four profile values each lead to that same
 * forward.
 */
package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockUserProfileActivityTest {

    @Before
    public void setUp() {
        // Nothing here needs the network: any request goes to a closed local port, not the code's hosts.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
    }

    private static UnlockUserProfileActivity launch() {
        // assertOpensProfile checks these same ids on the forwarded intent, so the two must match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlockUserProfileActivity.class)
                .putExtra("user_id", "fb42").putExtra("device_id", "dev7");
        return Robolectric.buildActivity(UnlockUserProfileActivity.class, intent).setup().get();
    }

    private static void assertOpensProfile(UnlockUserProfileActivity activity) {
        // getNextStartedActivity also removes the intent, so each start can be asserted only once.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("fb42", profile.getStringExtra("user_id"));
        assertEquals("dev7", profile.getStringExtra("device_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesAnsweredQuestionsAndOpensTheProfileAfterAnAnswer() throws Exception {
        // Two of the three image answers are set before launch. Only the landscape question should
        // then stay visible, and the screen must not forward yet.
        PrefManager.instance().setUserAnimal("themes/profileAnimals/1.png");
        PrefManager.instance().setUserFlower("themes/profileFlowers/1.png");
        UnlockUserProfileActivity activity = launch();

        assertEquals(View.GONE, activity.findViewById(R.id.btn_animal).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_flower).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_landscape).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btn_landscape).performClick();
        // pick, shared from the choose-screen test, waits for the picker, chooses the first option
        // and waits for it to close.
        pick(0);
        assertTrue(PrefManager.instance().getUserLandscape().contains("themes/profileLandscapes/"));
        assertOpensProfile(activity);
    }

    @Test
    public void opensTheProfileAfterAPassedQuiz() {
        // This class's setUp only sets the backend URL, so the quiz state is reset here.
        DataManager.resetQuizPassed();
        UnlockUserProfileActivity activity = launch();
        activity.findViewById(R.id.btn_quiz).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();

        DataManager.saveQuizPassed("friendship", "yes");
        // The quiz is saved as passed before the result arrives, and that is what lets the OK
        // result forward. The extra idle runs any work the result posted.
        shadowOf(activity).receiveResult(quiz, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensProfile(activity);
    }

    @Test
    public void forwardsAtOnceWhenTheProfileIsFilled() {
        // With animal, flower, landscape and description all set, the screen forwards during
        // launch without any click.
        PrefManager.instance().setUserAnimal("a.png");
        PrefManager.instance().setUserFlower("f.png");
        PrefManager.instance().setUserLandscape("l.png");
        PrefManager.instance().setUserDescription("P1");

        assertOpensProfile(launch());
    }
}
