/*
 * Tests for the phone-binding screen, reached in two ways: opened directly with a phone_num extra,
 * and started from the game hall for a mentor account. The main test walks the SMS flow against
 * the test server. It covers a rejected number, a wrong code and the right code read from
 * ProfileRoutes. It then checks the bound number through user/auto_login and the masked display
 * when the screen opens with a number. Each test stops its session afterwards.
 */
package com.lannevel.poros.pro.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.ProfileRoutes;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.UiSteps;
import com.lannevel.poros.pro.fragment.channel.AgeChooseDialog;
import com.lannevel.poros.pro.fragment.index.BindPhoneSuccessDialog;
import com.lannevel.poros.pro.fragment.index.GameHallFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binding a phone by SMS code, opened as the withdraw screen (with the bound number) and the game hall open it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void phoneIsBoundWithTheCodeItWasSent() {
        String token = session.guidedAccount("phone-me").get("token").getAsString();
        session.startApp("phone-me");
        // An empty phone_num extra means no bound number, so the entry form is shown.
        BindPhoneActivity bind = session.open(new Intent(session.app, BindPhoneActivity.class).putExtra("phone_num", ""));
        assertEquals(View.VISIBLE, bind.ll_phone.getVisibility());

        // A five-digit number is refused on the device with a toast, before any code is requested.
        bind.et_phone_number.setText("12345");
        session.tap(bind.tv_get_phone_code);
        assertEquals("手机号不合法,请重新输入", session.toast());

        bind.et_phone_number.setText("13912345678");
        session.tap(bind.tv_get_phone_code);
        // smsCode returns null until the server has recorded a code for this number, so the test
        // polls for it.
        assertTrue(session.await(5000, () -> ProfileRoutes.smsCode(session.server, "13912345678") != null));
        String code = ProfileRoutes.smsCode(session.server, "13912345678");
        // Chooses a code that must differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        bind.et_phone_code.setText(code.equals("000000") ? "111111" : "000000");
        session.tap(bind.tv_bind_phone);
        assertTrue(session.await(5000, () -> "验证码错误".equals(session.toast())));

        bind.et_phone_code.setText(code);
        session.tap(bind.tv_bind_phone);
        // Binding completes asynchronously; the success dialog is found by the tag equal to its
        // class's simple name.
        assertTrue(session.await(5000, () -> bind.getSupportFragmentManager()
                .findFragmentByTag(BindPhoneSuccessDialog.class.getSimpleName()) != null));
        BindPhoneSuccessDialog done = (BindPhoneSuccessDialog) bind.getSupportFragmentManager()
                .findFragmentByTag(BindPhoneSuccessDialog.class.getSimpleName());
        session.tap(done.getDialog().findViewById(R.id.tv_confirm));
        assertTrue(bind.isFinishing());
        assertEquals("13912345678", session.call(token, "user/auto_login", "{}").getAsJsonObject("data")
                .getAsJsonObject("user_info").get("phone").getAsString());

        // With a number bound, the screen shows it masked instead of the form.
        BindPhoneActivity bound = session.open(new Intent(session.app, BindPhoneActivity.class).putExtra("phone_num", "13912345678"));
        // Masking keeps the first three and last four digits, so 13912345678 shows as 139****5678.
        assertEquals("手机号:139****5678", bound.tv_show_phone_number.getText().toString());
        assertEquals(View.GONE, bound.ll_phone.getVisibility());
    }

    @Test
    public void aMentorWithNoPhoneIsSentFromTheHallToBindOne() {
        // A mentor account with no phone; confirming the age dialog in the hall leads to the bind
        // screen, which shows the empty form.
        Leaders.account(session, "phone-mentor", 300);
        GameHallFragment hall = Leaders.hall(session, "phone-mentor");
        session.tap(hall.getView().findViewById(R.id.ll_rcv_order));
        assertTrue(session.await(3000, () -> hall.getParentFragmentManager().findFragmentByTag(AgeChooseDialog.class.getSimpleName()) != null));
        UiSteps.tapInDialog(hall.getParentFragmentManager(), AgeChooseDialog.class.getSimpleName(), R.id.tv_confirm);
        BindPhoneActivity bind = session.open(session.nextStarted(3000));
        assertEquals(View.VISIBLE, bind.ll_phone.getVisibility());
    }
}
