package com.dt.smart.leqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as its host does and prints the screen it reaches: the README's start
 * command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgramTest {

    @Test
    public void startsFromTheLauncherToMainActivityWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        FragmentActivity activity = AppRun.launch();
        String screen = AppRun.screen(activity);
        System.out.println("Screen reached:\n" + screen);
        assertEquals("MainActivity", activity.getClass().getSimpleName());
        assertNotNull(activity.findViewById(R.id.main_group));
        assertTrue(screen, screen.contains("fragment: LoginFragment"));
    }
}
