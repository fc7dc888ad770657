/*
 * Calls identify, track, screen, alias and reset on AnalyticsHelperModule as JavaScript would.
 * Each test then checks what Segment's client wrote to its disk queue, found through
 * Bridge.queued, or what it keeps in memory as traits. Matching payloads on this test's own id
 * means entries left in the shared queue by other tests are never taken for this one's. The last
 * two tests cover the module's map conversion and that a refused call is logged rather than
 * thrown.
 */
package com.solratec.betql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

/**
 * Segment's client is one static instance for the whole run, so each test picks its own ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private final Bridge bridge;
    private final AnalyticsHelperModule analytics;
    /**
     * JUnit builds one instance per test method, so each test gets its own UUID.
     */
    private final String id = UUID.randomUUID().toString();

    public AnalyticsTest() throws Exception {
        bridge = new Bridge();
        analytics = bridge.module("AnalyticsHelper");
    }

    /**
     * These are the in-memory traits that identify fills and reset clears, read straight from the
     * client rather than from the queue.
     */
    private Traits clientTraits() {
        return Analytics.with(bridge.context).getAnalyticsContext().traits();
    }

    @Test
    public void identifyQueuesTheUserAndKeepsThemInTheClientsTraits() throws Exception {
        analytics.identify(id, JavaOnlyMap.of("email", id + "@example.com"));

        // Blocks until the identify for this id is on disk, or fails after ten seconds.
        JSONObject identify = bridge.queued("identify", "userId", id);
        assertEquals(id + "@example.com", identify.getJSONObject("traits").getString("email"));
        assertEquals(id, clientTraits().userId());
        assertEquals(id + "@example.com", clientTraits().email());
    }

    @Test
    public void trackQueuesTheEventWithConvertedProperties() throws Exception {
        analytics.track(id, JavaOnlyMap.of("amount", 3, "teams", JavaOnlyArray.of("A", "B")));

        JSONObject properties = bridge.queued("track", "event", id).getJSONObject("properties");
        // A zero delta demands exactly 3, sent from the int 3 through the map conversion.
        assertEquals(3.0, properties.getDouble("amount"), 0);
        assertEquals("[\"A\",\"B\"]", properties.getJSONArray("teams").toString());
    }

    @Test
    public void screenQueuesTheNameWithoutCategory() throws Exception {
        analytics.screen(id, null);

        // A null second argument must leave category out of the payload, not send it as null.
        assertFalse(bridge.queued("screen", "name", id).has("category"));
    }

    @Test
    public void aliasQueuesTheNewIdAsAliasOfTheOneBefore() throws Exception {
        // The current id is read before alias runs, because the queued alias must name that id as
        // previousId.
        String before = clientTraits().currentId();
        analytics.alias(id);

        assertEquals(before, bridge.queued("alias", "userId", id).getString("previousId"));
    }

    @Test
    public void resetForgetsTheUserAndTakesANewAnonymousId() throws Exception {
        analytics.identify(id, JavaOnlyMap.of("email", id + "@example.com"));
        // Waiting for the identify to be queued makes sure it was handled before reset runs.
        bridge.queued("identify", "userId", id);
        String anonymousId = clientTraits().anonymousId();

        analytics.reset();

        assertNull(clientTraits().userId());
        assertNull(clientTraits().email());
        // Reset must replace the anonymous id, not just clear the user.
        assertNotEquals(anonymousId, clientTraits().anonymousId());
    }

    @Test
    public void mapsAreConvertedByTheModulesRules() {
        // Worked example of the rules checked below. The int 3 becomes 3.0, and every nested
        // number is a double too (2 becomes 2.0, odds 1 becomes 1.0). Arrays become lists and maps
        // become maps at any depth. A null array entry stays null, and a null value keeps its key.
        Properties properties = analytics.toProperties(JavaOnlyMap.of(
                "amount", 3,
                "teams", JavaOnlyArray.of("A", 2, null, JavaOnlyArray.of(true), JavaOnlyMap.of("odds", 1)),
                "meta", JavaOnlyMap.of("live", true, "line", JavaOnlyArray.of(-1.5)),
                "note", null));

        assertEquals(3.0, properties.get("amount"));
        assertEquals(Arrays.asList("A", 2.0, null, Arrays.asList(true), Map.of("odds", 1.0)), properties.get("teams"));
        assertEquals(Map.of("live", true, "line", Arrays.asList(-1.5)), properties.get("meta"));
        assertTrue(properties.containsKey("note"));
        assertNull(properties.get("note"));

        // Both null and an empty map give null, not an empty Properties or Traits.
        assertNull(analytics.toProperties(null));
        assertNull(analytics.toProperties(new JavaOnlyMap()));
        assertNull(analytics.toTraits(null));
        assertNull(analytics.toTraits(new JavaOnlyMap()));
    }

    @Test
    public void aFailingCallIsLoggedNotThrownAndTheClientGoesOn() throws Exception {
        // Segment's client refuses an identify with neither a user id nor traits.
        analytics.identify(null, new JavaOnlyMap());

        // The module logs under the tag "AnalyticsHelperModule", with a message that starts
        // "Failed to identify " followed by the user id, here null.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsHelperModule").stream()
                .anyMatch(log -> log.msg.startsWith("Failed to identify null.")));
        // A later track still reaching the queue shows that the refused call left neither the
        // module nor the client stuck.
        analytics.track(id, null);
        bridge.queued("track", "event", id);
    }
}
