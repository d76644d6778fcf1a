/*
 * Feeds BaseBeanObserver four single-item streams and records which callback each one reaches. A
 * code-0 body with nested data goes to onSuccess, parsed down to the first game entry's _id. A
 * nonzero code, a stream error and an unparsable body go to onFailure. A failure from the server
 * keeps its code and msg, while the error and the bad body both give code -1 and the same fixed
 * message. A last check parses BaseModel's code and msg directly with Gson.
 */
package app.http.observer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.UserCenterInfo;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBeanObserverTest {

    /**
     * Shared by every observer the test makes; the assertion expects entries in subscription
     * order.
     */
    private final List<String> seen = new ArrayList<>();

    private BaseBeanObserver<UserCenterInfo.Data> observer() {
        return new BaseBeanObserver<UserCenterInfo.Data>() {
            @Override
            public void onSuccess(UserCenterInfo.Data result) {
                // Reads three levels into the data, so a partly parsed body would throw here
                // instead of passing.
                seen.add("ok " + result.getCode() + " " + result.getUser_info().getNick_name()
                        + " " + result.getUser_info().getGame_info().getOther().get(0).get_id());
            }

            @Override
            public void onFailure(UserCenterInfo.Data result) {
                seen.add("fail " + result.getCode() + " " + result.getMsg());
            }
        };
    }

    @Test
    public void codeZeroIsSuccessAnyOtherCodeOrAnErrorIsFailure() {
        Observable.just("{\"code\":0,\"msg\":\"\",\"data\":{\"user_info\":{\"nick_name\":\"Ann\","
                + "\"game_info\":{\"other\":[{\"_id\":7,\"name\":\"g\",\"icon\":\"i\"}]}}}}").subscribe(observer());
        // This body has no data object; the nonzero code alone chooses failure.
        Observable.just("{\"code\":2035,\"msg\":\"banned\"}").subscribe(observer());
        Observable.<String>error(new IOException("offline")).subscribe(observer());
        Observable.just("not json").subscribe(observer());

        assertEquals(List.of("ok 0 Ann 7", "fail 2035 banned", "fail -1 请求失败，请稍后再试",
                "fail -1 请求失败，请稍后再试"), seen);

        BaseModel model = new Gson().fromJson("{\"code\":17048,\"msg\":\"m\"}", BaseModel.class);
        assertEquals(17048, model.getCode());
        assertEquals("m", model.getMsg());
    }
}
