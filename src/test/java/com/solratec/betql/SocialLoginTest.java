/*
 * Tests SocialHelperModule.facebookLogin against FacebookLoginService. The constructor starts a
 * login with a recording promise and takes the started intent. Each test then answers with a
 * grant, a cancel or an error and checks how the promise settled. Two more tests check that a
 * second answer changes nothing and that a login with no current activity is rejected.
 */
package com.solratec.betql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.solratec.betql.stubs.FacebookLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    private final Bridge bridge;
    private final FacebookLoginService facebook;
    /**
     * Bridge.promise fills this list with the method name, then its first argument.
     */
    private final List<Object> settled = new ArrayList<>();

    public SocialLoginTest() throws Exception {
        bridge = new Bridge();
        facebook = new FacebookLoginService(bridge.context, bridge.activity);
        SocialHelperModule social = bridge.module("SocialHelper");
        social.facebookLogin(Bridge.promise(settled));
        // Fails at once if facebookLogin did not start FacebookActivity on the bridge's activity.
        assertTrue(facebook.takeLogin());
    }

    @Test
    public void successResolvesTheTokenAndPermissionsAndMakesItCurrent() {
        facebook.grant("token-1", "user-1", Arrays.asList("email"));

        JavaOnlyMap result = (JavaOnlyMap) settled.get(1);
        assertEquals("resolve", settled.get(0));
        assertEquals("token-1", result.getString("socialToken"));
        assertEquals(false, result.getBoolean("isCancelled"));
        assertEquals(JavaOnlyArray.of("email"), result.getArray("grantedPermissions"));
        // The SDK asks for "openid" beside "email"; the token leaves it out.
        assertEquals(JavaOnlyArray.of("openid"), result.getArray("declinedPermissions"));
        // A granted login must also make the token the SDK's current access token.
        assertEquals("token-1", AccessToken.getCurrentAccessToken().getToken());
    }

    @Test
    public void cancelResolvesIsCancelledAlone() {
        facebook.cancel();

        // A cancel resolves a map with only isCancelled true, with no token or permission keys.
        assertEquals(Arrays.asList("resolve", JavaOnlyMap.of("isCancelled", true)), settled);
    }

    @Test
    public void errorRejectsWithTheSdksException() {
        facebook.fail("OAuthException", "login refused");

        assertEquals("reject", settled.get(0));
        // The message is the error type and the error message joined by ": ".
        assertEquals("OAuthException: login refused", ((FacebookException) settled.get(1)).getMessage());
    }

    @Test
    public void aPromiseSettlesOnce() {
        facebook.cancel();
        // The grant comes after the cancel already settled the promise, so it must add nothing and
        // the list keeps its two entries.
        facebook.grant("token-2", "user-2", Arrays.asList("email"));

        assertEquals(2, settled.size());
    }

    @Test
    public void loginWithNoCurrentActivityRejects() {
        // onHostDestroy clears the context's current activity, so the second facebookLogin has no
        // activity to start the login on.
        bridge.context.onHostDestroy();
        // A separate list keeps this call's outcome apart from the login the constructor started.
        List<Object> rejected = new ArrayList<>();
        ((SocialHelperModule) bridge.module("SocialHelper")).facebookLogin(Bridge.promise(rejected));

        assertEquals("reject", rejected.get(0));
    }
}
