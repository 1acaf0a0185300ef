/*
 * Checks that server envelopes, with a status (code, msg, success) and data, are parsed by a Gson
 * carrying NullStringToEmptyAdapterFactory and unwrapped by ResultFuncX.BaseResultFunc. On success
 * the data comes back with null strings read as empty. On a failed status an ApiException carries
 * the server's msg and code, and the session-expired code also clears the token kept in SP. apply
 * parses and then unwraps; failure turns the thrown exception into a return value, or fails the
 * test if none is thrown.
 */
package com.obdator.net.funcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obdator.core.util.SP;
import com.obdator.core.util.Utils;
import com.obdator.net.jsoncovert.NullStringToEmptyAdapterFactory;
import com.obdator.net.model.BaseResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Server envelopes read with NetManager's Gson and unwrapped by BaseResultFunc.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultFuncXTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
            .create();

    /**
     * qty is an int while the JSON sends "2" as a string, so the test also relies on Gson reading
     * a numeric string into an int field.
     */
    static class Item {
        String name;
        String note;
        int qty;
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void successGivesTheDataWithNullStringsEmpty() {
        Item item = apply("{\"status\":{\"code\":\"0000\",\"msg\":\"成功\",\"success\":true},"
                + "\"data\":{\"name\":\"A1\",\"note\":null,\"qty\":\"2\"}}");
        assertEquals("A1", item.name);
        assertEquals("", item.note);
        assertEquals(2, item.qty);

        Item empty = new Item();
        // note is left null here, and writing it gives "", so the factory acts on serialising as
        // well as on parsing.
        assertTrue(gson.toJson(empty).contains("\"note\":\"\""));
    }

    @Test
    public void failedStatusThrowsTheServerMessage() {
        SP.setToken("tok-1");
        ApiException e = failure("{\"status\":{\"code\":\"0001\",\"msg\":\"库存不足\",\"success\":false},\"data\":null}");
        assertEquals("库存不足", e.getMessage());
        assertEquals("0001", e.getCode());
        // An ordinary failed status leaves the token in place, unlike the expired-session case
        // below.
        assertEquals("tok-1", SP.getToken());
    }

    @Test
    public void expiredSessionClearsTheToken() {
        SP.setToken("tok-1");
        ApiException e = failure("{\"status\":{\"code\":\"0009\",\"msg\":\"登录已过期\",\"success\":false},\"data\":null}");
        assertEquals(ResultFuncX.CODE_SESSION_EXPIRED, e.getCode());
        assertEquals("登录已过期", e.getMessage());
        assertEquals("", SP.getToken());
    }

    private Item apply(String json) {
        // The anonymous TypeToken subclass keeps the generic type BaseResult<Item>, so Gson builds
        // data as an Item instead of a map.
        BaseResult<Item> result = gson.fromJson(json, new TypeToken<BaseResult<Item>>() {
        }.getType());
        return new ResultFuncX.BaseResultFunc<Item>().apply(result);
    }

    private ApiException failure(String json) {
        try {
            apply(json);
        } catch (ApiException e) {
            return e;
        }
        // Reached only when apply returns normally; the return after fail only satisfies the
        // compiler.
        fail("no ApiException");
        return null;
    }
}
