// Stand-in for the wallet part of the app's backend (withdrawals, the Alipay and WeChat payout
// accounts, real-name certification, the leader's order switch), over BackendServer's accounts and
// balances. A withdrawal takes the amount out of the balance and records it; nothing pays out.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;

final class WalletRoutes {
    /** Codes the app's WalletPresenter answers with a dialog: real name, WeChat and Alipay missing. */
    static final int CODE_NEED_REAL_NAME = 2005;
    static final int CODE_NEED_WECHAT = 2019;
    static final int CODE_NEED_ALIPAY = 2039;
    /** ... and a bound phone missing (its dialog opens the phone binding). */
    static final int CODE_NEED_PHONE = 2035;
    static final int CHANNEL_WECHAT = 1;
    static final int CHANNEL_ALIPAY = 2;
    /** Balances count 100000 coins to one yuan, as the app divides them. */
    static final long COINS_PER_YUAN = 100000;
    static final int MIN_WITHDRAW_YUAN = 1;
    private static final int[] WITHDRAW_CASH = {1, 10, 30, 50, 100, 200};

    private final BackendServer server;
    private final Map<String, String> alipay = new HashMap<>();
    private final Map<String, Map<String, Object>> realNames = new HashMap<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("/user/get_withdraw_info", this::withdrawInfo);
        routes.put("/user/user_withdraw_v2", this::withdraw);
        routes.put("/user/bind_alipay", this::bindAlipay);
        routes.put("/user/real_name_id_card", this::realName);
        routes.put("/user/redeem_code", this::bindWechat);
        routes.put("/user/enable_withdraw", r -> orderSwitch(r, 1));
        routes.put("/user/disable_withdraw", r -> orderSwitch(r, 0));
        server.userInfoFields.add((u, m) -> m.put("certification", realNames.containsKey(u.userId)));
    }

    /** The fixed amounts (yuan) offered on the withdrawal grid. */
    static List<Map<String, Object>> withdrawTabs() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (int cash : WITHDRAW_CASH) {
            tabs.add(map("cash", cash, "desc", "", "selected", false));
        }
        return tabs;
    }

    private boolean wechatBound(BackendServer.User u) {
        for (Map.Entry<String, String> e : server.accountsByIdentity.entrySet()) {
            if (e.getKey().startsWith("wx:") && e.getValue().equals(u.userId)) {
                return true;
            }
        }
        return false;
    }

    private Object withdrawInfo(BackendServer.Req r) {
        BackendServer.User u = r.user();
        List<Map<String, Object>> coins = new ArrayList<>();
        coins.add(map("coin", MIN_WITHDRAW_YUAN, "desc", "最低提现" + MIN_WITHDRAW_YUAN + "元", "withdraw_type", 0));
        return map("custom_min_coin", MIN_WITHDRAW_YUAN, "is_bind_wechat", wechatBound(u),
                "withdraw_channels", Arrays.asList(CHANNEL_WECHAT, CHANNEL_ALIPAY), "withdraw_coin_list", coins);
    }

    private Object withdraw(BackendServer.Req r) {
        BackendServer.User u = r.user();
        int channel = r.integer("withdraw_channel", CHANNEL_WECHAT);
        int yuan = r.integer("withdraw_rmb", 0);
        if (u.phone.isEmpty()) {
            throw new BackendServer.ApiError(CODE_NEED_PHONE, "提现前请先绑定手机号");
        }
        if (!realNames.containsKey(u.userId)) {
            throw new BackendServer.ApiError(CODE_NEED_REAL_NAME, "请先完成实名认证");
        }
        if (channel == CHANNEL_ALIPAY && !alipay.containsKey(u.userId)) {
            throw new BackendServer.ApiError(CODE_NEED_ALIPAY, "提现到支付宝需要先绑定支付宝账号");
        }
        if (channel == CHANNEL_WECHAT && !wechatBound(u)) {
            throw new BackendServer.ApiError(CODE_NEED_WECHAT, "提现需要绑定微信");
        }
        if (channel != CHANNEL_WECHAT && channel != CHANNEL_ALIPAY) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "提现渠道不支持");
        }
        if (yuan < MIN_WITHDRAW_YUAN) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "最低提现" + MIN_WITHDRAW_YUAN + "元");
        }
        long coins = yuan * COINS_PER_YUAN;
        if (coins > u.balance) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "当前账户金额不足");
        }
        String to = channel == CHANNEL_ALIPAY ? "支付宝 " + alipay.get(u.userId) : "微信";
        server.credit(u, -coins, "提现到" + to, 2);
        return map("tips", "已提交提现" + yuan + "元到" + to + "，预计24小时内到账");
    }

    private Object bindAlipay(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String account = r.required("alipay_account").trim();
        if (account.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "请输入支付宝账号");
        }
        alipay.put(u.userId, account);
        return null;
    }

    private Object realName(BackendServer.Req r) {
        BackendServer.User u = r.user();
        String name = r.required("real_name");
        String idCard = r.required("id_card");
        String phone = r.required("phone");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "身份证号格式不正确");
        }
        realNames.put(u.userId, map("real_name", name, "id_card", idCard, "phone", phone));
        u.phone = phone;
        return server.userInfo(u, r.str("token"));
    }

    /** The WeChat authorisation code from the payout binding joins that WeChat to the account. */
    private Object bindWechat(BackendServer.Req r) {
        BackendServer.User u = r.user();
        // This stub keeps the authorisation code string itself as the WeChat identity under the
        // "wx:" prefix. In WeChat's OAuth, each authorisation hands out a fresh one-time code that
        // a server trades with WeChat for the user's openid. Because of that difference, binding
        // the same WeChat twice here makes two separate identities, and the clash check below
        // catches only a repeated code.
        String identity = "wx:" + r.required("code");
        String owner = server.accountsByIdentity.get(identity);
        if (owner != null && !owner.equals(u.userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_INPUT, "该微信已绑定其他账号");
        }
        server.accountsByIdentity.put(identity, u.userId);
        return null;
    }

    private Object orderSwitch(BackendServer.Req r, int status) {
        BackendServer.User u = r.user();
        u.voiceOrderStatus = status;
        return map("status", status);
    }
}
