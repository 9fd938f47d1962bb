/*
 * Checks how server results reach the user. ErrorMessages.getMessage turns codes into resource
 * texts or keeps the server's own text, while ResponseChecks.isSuccess and ResultSubscriber decide
 * which responses count as successes.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lk.baselibrary.base.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.ResourceIds;
import io.reactivex.rxjava3.core.Flowable;

/** Server codes become the texts the user reads; code 0 alone counts as success. */
@RunWith(RobolectricTestRunner.class)
public class ServerCodeMessageTest {

    /**
     * Only code and message are set; every other field keeps BaseResponse's defaults.
     */
    private static BaseResponse response(int code, String msg) {
        BaseResponse r = new BaseResponse();
        r.setCode(code);
        r.setMsg(msg);
        return r;
    }

    @Test
    public void knownCodesMapToTheirTextAndUnknownKeepTheServerText() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(c.getString(ResourceIds.error_code_55), ErrorMessages.getMessage(c, "srv", 55));
        // Code 1149 is expected to give the same text as the error_code_1148 resource, so a code
        // need not have a resource of its own number.
        assertEquals(c.getString(ResourceIds.error_code_1148), ErrorMessages.getMessage(c, "srv", 1149));
        assertEquals(c.getString(ResourceIds.error_code_1202), ErrorMessages.getMessage(c, "srv", 1202));
        // For 1132 the test expects a fixed English text built from the number rather than a
        // resource string.
        assertEquals("Error code 1132", ErrorMessages.getMessage(c, "srv", 1132));
        assertEquals(c.getString(ResourceIds.error_code_0), ErrorMessages.getMessage(c, "srv", 0));
        // A code with no mapping, such as 7777, returns the server text "srv" unchanged.
        assertEquals("srv", ErrorMessages.getMessage(c, "srv", 7777));
    }

    @Test
    public void onlyCodeZeroIsSuccess() {
        // A null response counts as a failure rather than throwing.
        assertFalse(ResponseChecks.isSuccess(null));
        assertTrue(ResponseChecks.isSuccess(response(0, "ok")));
        assertFalse(ResponseChecks.isSuccess(response(3, "bad")));
    }

    @Test
    public void resultSubscriberSplitsSuccessFromServerError() {
        // One-element arrays let the anonymous subscriber store its results, because captured
        // locals must be effectively final.
        BaseResponse[] success = new BaseResponse[1];
        String[] error = new String[1];
        // Code 0 must reach onSuccess, and code 3 must reach onError with the server message as
        // the exception's message.
        Flowable.just(response(0, "ok"), response(3, "bad")).subscribe(new ResultSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse r) {
                success[0] = r;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e.getMessage();
            }
        });
        assertEquals("ok", success[0].getMsg());
        assertEquals("bad", error[0]);
    }

    @Test
    public void resultSubscriberFallsBackToDefaultTextWithoutServerText() {
        String[] error = new String[1];
        // Calls handleResponse directly, with no stream, to test a response whose message is null.
        new ResultSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse r) {
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e.getMessage();
            }
        }.handleResponse(response(9, null));
        // With no server text, the error message falls back to the default_error_message resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(ResourceIds.default_error_message), error[0]);
    }
}
