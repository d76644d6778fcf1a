/*
 * Checks the code mappings of `UserRole2` and `RoomSignal`. A role-up response parsed with Gson
 * must turn role code 180 into `USER_LEADER`, and an unknown code into `USER_NEW_LEADER`. Every
 * room signal code must be distinct and map back to its own signal, and an unknown code must give
 * `CANCEL`.
 */
package com.lannevel.poros.pro.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lannevel.poros.pro.channel.RoomSignal;
import com.lannevel.poros.pro.channel.UserRole2;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityCodesTest {

    @Test
    public void roleUpResponseGivesTheRoleItsCodeNamesAndUnknownCodesFallBackToOrdinaryUser() {
        // Gson turns the integer 180 into the enum constant, so the mapping from code to role runs
        // inside deserialisation.
        LeaderUpInfo info = new Gson().fromJson("{\"code\":0,\"msg\":\"\",\"data\":{\"is_change\":true,"
                + "\"user_role\":180,\"prize_rule_url\":\"https://h5.example/rule\"}}", LeaderUpInfo.class);
        assertEquals(0, info.getCode());
        assertEquals(UserRole2.USER_LEADER, info.getData().getUser_role());
        assertEquals("女嘉宾", info.getData().getUser_role().getRoleName());
        assertEquals(180, info.getData().getUser_role().getValue());

        // Code 999 matches no role, and the fallback is `USER_NEW_LEADER`.
        LeaderUpInfo unknown = new Gson().fromJson("{\"code\":0,\"data\":{\"user_role\":999}}", LeaderUpInfo.class);
        assertEquals(UserRole2.USER_NEW_LEADER, unknown.getData().getUser_role());
    }

    @Test
    public void everyRoomSignalCodeMapsBackToItsOwnSignalAndUnknownCodesCancel() {
        Set<Integer> codes = new HashSet<>();
        for (RoomSignal signal : RoomSignal.values()) {
            // `Set.add` returns false on a repeat, so this fails as soon as two signals share a
            // code.
            assertTrue(codes.add(signal.getCode()));
            assertEquals(signal, RoomSignal.fromCode(signal.getCode()));
        }
        // -1 matches no signal here, and the fallback is `CANCEL`.
        assertEquals(RoomSignal.CANCEL, RoomSignal.fromCode(-1));
    }
}
