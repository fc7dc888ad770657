// Stand-in for Facebook's login service (its app, web dialog and servers), which can't be had
// here: it answers the FacebookActivity intent that LoginManager started on the activity, building
// the SDK's own result from the request that the SDK sent, and hands it back through the React
// context's onActivityResult, as ReactActivity does.
package com.solratec.betql.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FacebookLoginService {

    private final ReactApplicationContext context;
    private final Activity activity;
    private ShadowActivity.IntentForResult login;
    private LoginClient.Request request;

    public FacebookLoginService(ReactApplicationContext context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** Takes the next login that the SDK started on the activity; false when there is none. */
    public boolean takeLogin() {
        login = shadowOf(activity).getNextStartedActivityForResult();
        if (login == null || !FacebookActivity.class.getName().equals(login.intent.getComponent().getClassName())) {
            return false;
        }
        request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        return true;
    }

    /** The person grants these permissions and declines the rest of what was asked for. */
    public void grant(String token, String userId, Collection<String> granted) {
        List<String> declined = new ArrayList<>(request.getPermissions());
        declined.removeAll(granted);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, granted, declined,
                null, null, null, null, null);
        answer(LoginClient.Result.Companion.createTokenResult(request, accessToken));
    }

    public void fail(String errorType, String errorMessage) {
        answer(LoginClient.Result.Companion.createErrorResult(request, errorType, errorMessage, null));
    }

    public void cancel() {
        context.onActivityResult(activity, login.requestCode, Activity.RESULT_CANCELED, null);
    }

    private void answer(LoginClient.Result result) {
        context.onActivityResult(activity, login.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, result));
    }
}
