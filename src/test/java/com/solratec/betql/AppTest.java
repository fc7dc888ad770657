/*
 * Checks that the bridge finds exactly the app's three modules, by name and in creation order. The
 * keys come from a LinkedHashMap, so copying them to a list keeps that order.
 */
package com.solratec.betql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appHandsItsThreeModulesToReactNative() throws Exception {
        assertEquals(Arrays.asList("ActionSheetAndroid", "AnalyticsHelper", "SocialHelper"),
                new ArrayList<>(new Bridge().modules.keySet()));
    }
}
