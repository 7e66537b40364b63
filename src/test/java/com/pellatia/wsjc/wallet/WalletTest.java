package com.pellatia.wsjc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.standin.server.WalletHandlers;
import com.pellatia.wsjc.host.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.subdrive.SubdriveTest;
import com.pellatia.wsjc.wallet.mvp.ui.activity.BaoGanAccountActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBindBankActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBindBankSuccessActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletCarBagActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletRechargeResultActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.PDFUtilsActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceAppealActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryDetailsActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHomeActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceReopenActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceStrokeActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceSuccActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceTravelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * My wallet from the personal centre, with the stand-in's balance: topping it up, password-free
 * payment, the smart-life account, the card bag, and invoices (rides and designated drives, their
 * details, trips, PDF, sending again, reissue).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class WalletTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("wallet", "23.1185,113.3258");
    }

    /** Logs in with that balance (fen) on the stand-in and opens My wallet from the personal centre. */
    private StandinState.User toWallet(String phone, long balance) throws Exception {
        host.run(AppHost.logIn(phone));
        StandinState.User user = StandinServer.shared().getState().userByPhone(phone);
        user.balance = balance;
        host.run("tap:text/我的;wait:1500;tap:text/我的钱包");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletActivity
                && "123.45".equals(host.textOf("id/tv_balance")), 20000));
        return user;
    }

    /** The recharge screen with the activity's tiers loaded (the first one, 50 元, picked). */
    private void toRecharge() throws Exception {
        host.run("tap:id/tv_recharge");
        assertTrue(host.waitUntil(() -> host.find("text/50元") != null, 20000));
    }

    @Test
    public void myWalletShowsTheBalanceTheStandinHolds() throws Exception {
        toWallet("13800138161", 12345L);
        assertEquals("123.45", host.textOf("id/tv_total_balance"));
        assertEquals("0", host.textOf("id/tv_period_balance"));
        // the city is served: the top-up button shows; the menu lists the wallet's entries
        assertTrue(host.find("id/tv_recharge").isShown());
        assertTrue(host.find("text/普通充值") != null);
    }

    @Test
    public void aTopUpWhoseChannelNeedsItsAppStaysUnpaid() throws Exception {
        StandinState.User user = toWallet("13800138162", 12345L);
        toRecharge();
        host.run("tap:id/iv_check;wait:1200;tap:id/tv_next");
        assertTrue(host.waitUntil(() -> host.find("text/微信支付") != null, 20000));
        host.run("tap:text/微信支付;wait:800;tap:id/txt_pay");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletRechargeResultActivity, 20000));
        assertEquals("充值失败", host.textOf("id/recharge_result_textView"));
        // the stand-in made the top-up order for the 50 元 tier; WeChat is not here, so it stays unpaid
        List<WalletHandlers.Recharge> orders = WalletHandlers.current().rechargesOf(user);
        assertEquals(1, orders.size());
        assertEquals(5000L, orders.get(0).money);
        assertEquals(0, orders.get(0).status);
        assertEquals(12345L, (long) user.balance);
    }

    @Test
    public void aCustomAmountBelowTheMinimumGetsTheMessage() throws Exception {
        StandinState.User user = toWallet("13800138163", 12345L);
        toRecharge();
        host.run("tap:id/et_custom_money;wait:800;tap:id/btn5;tap:id/btn_done");
        assertTrue(host.waitUntil(() -> "充值金额不能低于10元".equals(host.textOf("id/tv_msg")), 20000));
        assertTrue(WalletHandlers.current().rechargesOf(user).isEmpty());
    }

    @Test
    public void passwordFreeBalancePayOpensFromAccountSettingsWeChatNeedsItsApp() throws Exception {
        host.run(AppHost.logIn("13800138164") + ";tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500;tap:id/rl_common_paynopass_setting");
        assertTrue(host.waitUntil(() -> host.find("text/余额支付") != null, 20000));
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138164");
        host.run("tap:text/余额支付;wait:800;tap:text/开通");
        // opened, and the first of the list: it shows as paid first
        assertTrue(host.waitUntil(() -> host.find("text/优先支付") != null, 20000));
        assertTrue(WalletHandlers.current().freePayOpen(user, 3));
        // WeChat's pay-later contract is signed in WeChat, which is not installed
        host.run("tap:text/微信支付");
        assertTrue(host.waitUntil(() -> "请先安装微信！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(!WalletHandlers.current().freePayOpen(user, 2));
    }

    @Test
    public void theSmartLifeAccountListsItsRecords() throws Exception {
        // data.json gives this phone a contract account: the wallet's menu offers it
        toWallet("13800138165", 12345L);
        assertTrue(host.waitUntil(() -> host.find("text/智慧生活账户") != null, 20000));
        host.run("tap:text/智慧生活账户");
        assertTrue(host.waitUntil(() -> host.top() instanceof BaoGanAccountActivity
                && host.find("text/行程支付") != null, 20000));
        // 200.00 topped up, 18.50 paid: the balance and the records, newest first
        assertEquals("181.50", host.textOf("id/tv_account"));
        assertTrue(host.find("text/-18.50") != null);
        assertTrue(host.find("text/账户充值") != null);
    }

    @Test
    public void aBankCardIsBoundOnceTheBankVerifiesIt() throws Exception {
        StandinState.User user = toWallet("13800138166", 12345L);
        host.run("tap:id/ll_car_bag");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletCarBagActivity
                && "共0张".equals(host.textOf("id/txt_car_bag_bank_number")), 20000));
        host.run("tap:text/添加银行卡");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletBindBankActivity, 20000));
        host.run("type:id/edt_bind_bank_name=张三;type:id/edt_bind_bank_ID=440106199001011234;"
                + "type:id/edt_bind_bank_car_number=6222020200112233445;type:id/edt_bind_bank_phone=13800138166");
        // the agreement is not ticked yet: the button stays off
        assertTrue(!host.find("id/txt_bind_bank_confirm").isEnabled());
        host.run("tap:id/txt_bind_bank_confirm;wait:1000");
        assertTrue("no bind request", WalletHandlers.current().cardsOf(user).isEmpty() && host.top() instanceof WalletBindBankActivity);
        host.run("tap:id/cb_bind_bank_agree;tap:id/txt_bind_bank_confirm");
        // the bank's verification page opens; the card waits for it
        assertTrue(host.waitUntil(() -> WalletHandlers.current().cardsOf(user).size() == 1
                && host.top() instanceof com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity, 20000));
        assertEquals(0, WalletHandlers.current().cardsOf(user).get(0).status);
        host.run("standin:/__standin/bank/verify?phone=13800138166");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletCarBagActivity
                && "共1张".equals(host.textOf("id/txt_car_bag_bank_number")), 20000));
        assertTrue(host.find("text/银行卡尾号(3445)") != null);
        assertEquals(1, WalletHandlers.current().cardsOf(user).get(0).status);
        // the same card again: the backend refuses it and the result screen says so
        host.run("tap:text/添加银行卡;wait:800;type:id/edt_bind_bank_name=张三;type:id/edt_bind_bank_ID=440106199001011234;"
                + "type:id/edt_bind_bank_car_number=6222020200112233445;type:id/edt_bind_bank_phone=13800138166;"
                + "tap:id/cb_bind_bank_agree;tap:id/txt_bind_bank_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletBindBankSuccessActivity
                && "请返回重新绑卡".equals(host.textOf("id/img_bind_bank_success_info")), 20000));
        assertEquals(1, WalletHandlers.current().cardsOf(user).size());
    }

    @Test
    public void paidTripsAreInvoicedOnce() throws Exception {
        StandinState.User user = toWallet("13800138167", 12345L);
        String orderId = pastTrip("13800138167");
        host.run("tap:id/ll_invoice;wait:1000;tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceTravelActivity
                && host.find("text/天河城") != null, 20000));
        invoiceTianheTrip();
        List<WalletHandlers.Invoice> invoices = WalletHandlers.current().invoicesOf(user);
        assertEquals(1, invoices.size());
        assertEquals(List.of(orderId), invoices.get(0).orderIds);
        assertEquals("张三", invoices.get(0).title);
        // the history lists it; the trip has left the list of trips still to invoice
        host.run("tap:id/btn_history");
        assertTrue(host.waitUntil(() -> host.find("text/已开票") != null && host.find("text/电子发票") != null, 20000));
        // its details: the title, e-mail, amount and the one trip it covers
        host.run("tap:text/电子发票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceHistoryDetailsActivity
                && "含1个行程".equals(host.textOf("id/tv_orderCount")), 20000));
        assertEquals("电子发票已开票", host.textOf("id/txt_inv_status"));
        assertTrue(host.find("text/张三") != null && host.find("text/zhangsan@mail.example") != null);
        assertEquals(invoices.get(0).money, Math.round(Double.parseDouble(host.textOf("id/sutv_money").replace("元", "")) * 100));
        // the trips it covers
        host.run("tap:id/rel_orderInfo");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceStrokeActivity
                && host.find("text/天河城") != null && host.find("text/广州塔") != null, 20000));
        host.run("back;back;back;wait:500;tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.find("text/暂无行程发票可开") != null, 20000));
        // the filter's invoiced trips list it
        host.run("tap:id/ll_filter;wait:800;tap:id/tv_invoiced;tap:id/tv_confirm");
        assertTrue(host.waitUntil(() -> host.find("text/已开票行程") != null && host.find("text/天河城") != null, 20000));
        // leaving while the date picker shows: the screen closes and its filter does not open again over the one below
        host.run("tap:id/ll_filter;tap:id/tv_start_time;back");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof WalletInvoiceTravelActivity), 20000));
        assertTrue(host.find("id/tv_not_invoiced") == null);
    }

    /** On the list of trips to invoice: 天河城's trip picked and invoiced to 张三 by e-mail, up to the success screen. */
    private void invoiceTianheTrip() throws Exception {
        host.run("tap:text/天河城");
        assertTrue(host.waitUntil(() -> host.find("id/tv_next").isEnabled(), 20000));
        host.run("tap:id/tv_next;wait:1000;tap:id/lin_personal;type:id/edt_inv_name=张三;type:id/edt_inv_email=zhangsan@mail.example;"
                + "tap:id/btn_submit;wait:800;tap:text/确认提交");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceSuccActivity, 20000));
    }

    /** Presses back until that screen is on top. */
    private void backTo(Class<?> screen) throws Exception {
        for (int i = 0; i < 8 && !screen.isInstance(host.top()); i++) {
            host.run("back;wait:300");
        }
        assertTrue(host.activities().toString(), screen.isInstance(host.top()));
    }

    /** Logs in, invoices a past trip to 张三 from the wallet and opens the invoice's details from the history. */
    private WalletHandlers.Invoice issuedInvoice(String phone) throws Exception {
        StandinState.User user = toWallet(phone, 12345L);
        pastTrip(phone);
        host.run("tap:id/ll_invoice;wait:1000;tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.find("text/天河城") != null, 20000));
        invoiceTianheTrip();
        host.run("tap:id/btn_history");
        assertTrue(host.waitUntil(() -> host.find("text/电子发票") != null, 20000));
        host.run("tap:text/电子发票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceHistoryDetailsActivity
                && "电子发票已开票".equals(host.textOf("id/txt_inv_status")), 20000));
        return WalletHandlers.current().invoicesOf(user).get(0);
    }

    @Test
    public void anIssuedInvoiceOpensAsPdfAndIsSentAgain() throws Exception {
        WalletHandlers.Invoice invoice = issuedInvoice("13800138171");
        // its PDF: downloaded from the stand-in and handed to the viewer page
        host.run("tap:id/txt_inv_status_go");
        File pdf = new File(Constant.wsPDF + invoice.invoiceId + ".pdf");
        assertTrue(host.waitUntil(() -> host.top() instanceof PDFUtilsActivity && pdf.length() > 0
                && ("file:///android_asset/pdfIndex.html?" + pdf.getPath()).equals(
                        Shadows.shadowOf((WebView) host.find("id/pdf_webView")).getLastLoadedUrl()), 20000));
        String text = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        assertTrue(text.startsWith("%PDF-") && text.contains("Electronic invoice No. " + invoice.invoiceId)
                && text.contains("Amount: " + String.format(java.util.Locale.ROOT, "%.2f", invoice.money / 100.0) + " CNY"));
        // sent again: the address the dialog offers is checked, then the stand-in sends it with the trip list
        host.run("back;wait:500;tap:id/btn_resend;wait:800");
        assertEquals("zhangsan@mail.example", host.textOf("id/dialog_resend_email_edt_inv_email"));
        host.run("type:id/dialog_resend_email_edt_inv_email=lisi@mail;tap:id/dialog_resend_email_ll_exit");
        assertEquals("电子邮箱格式错误", ShadowToast.getTextOfLatestToast());
        host.run("type:id/dialog_resend_email_edt_inv_email=lisi@mail.example;tap:id/dialog_resend_email_ll_exit");
        assertTrue(host.waitUntil(() -> host.find("text/提交成功，发票将在24小时内发送 至您的邮箱，请注意查收") != null, 20000));
        assertEquals(List.of("lisi@mail.example +trips"), invoice.resentTo);
    }

    @Test
    public void anInvoiceIsReissuedToANewTitleOnceReviewedAndOnlyOnce() throws Exception {
        WalletHandlers.Invoice invoice = issuedInvoice("13800138172");
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138172");
        host.run("tap:id/btn_reopen");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceReopenActivity
                && "张三".equals(host.textOf("id/edt_inv_name")), 20000));
        // the same title again is refused on the form
        host.run("tap:id/tv_commit;wait:500");
        assertTrue(host.find("text/该信息与原开票信息相同，无法重新开具发票") != null);
        host.run("tap:text/我知道了;type:id/edt_inv_name=李四;tap:id/tv_commit;wait:500;tap:text/确定提交");
        assertTrue(host.waitUntil(() -> host.find("text/人工审核的时间可能较长，请你耐心等候") != null, 20000));
        assertEquals(6, invoice.state);
        assertEquals("李四", invoice.reissue.get("invoiceTitle").getAsString());
        host.run("tap:text/我知道了");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceHistoryActivity && host.find("text/红冲中") != null, 20000));
        // the review passes: the invoice is void and a new one to 李四 covers the same trip
        host.run("standin:/__standin/invoice/review?phone=13800138172");
        backTo(WalletInvoiceHomeActivity.class);
        host.run("tap:id/ll_invoice_history");
        assertTrue(host.waitUntil(() -> host.find("text/已红冲") != null && host.find("text/已开票") != null, 20000));
        List<WalletHandlers.Invoice> invoices = WalletHandlers.current().invoicesOf(user);
        assertEquals(2, invoices.size());
        assertEquals("李四", invoices.get(1).title);
        assertEquals(invoice.orderIds, invoices.get(1).orderIds);
        // the new invoice's trip was reissued once: a second reissue is refused with the stand-in's reason
        host.run("tap:text/已开票;wait:1500;tap:id/btn_reopen");
        assertTrue(host.waitUntil(() -> "该发票包含已重开过的行程，不能再次重新开票".equals(host.textOf("id/tv_head_tip")), 20000));
        assertTrue(!host.find("id/btn_reopen").isEnabled());
    }

    @Test
    public void reselectingReleasesTheTripsOnceReviewed() throws Exception {
        WalletHandlers.Invoice invoice = issuedInvoice("13800138173");
        host.run("tap:id/btn_reopen");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceReopenActivity, 20000));
        host.run("tap:id/tv_re_select;wait:500;tap:id/tv_commit;wait:500;tap:text/确定提交");
        assertTrue(host.waitUntil(() -> host.find("text/人工审核的时间可能较长，请你耐心等候") != null, 20000));
        assertEquals(2, invoice.reissue.get("applyForNewInvoiceType").getAsInt());
        // under review the trip stays invoiced; once passed it is open to invoice again
        host.run("tap:text/我知道了;wait:1000;standin:/__standin/invoice/review?phone=13800138173");
        backTo(WalletInvoiceHomeActivity.class);
        host.run("tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceTravelActivity && host.find("text/天河城") != null, 20000));
        assertEquals(7, invoice.state);
    }

    @Test
    public void anAbnormalTripIsAppealedOnceAndInvoicedWhenTheAppealPasses() throws Exception {
        toWallet("13800138175", 12345L);
        String orderId = pastTrip("13800138175");
        StandinServer.shared().call("/__standin/invoice/abnormal", "phone=13800138175", "");
        WalletHandlers.Abnormal held = WalletHandlers.current().abnormal(orderId);
        // held back, the trip is not offered to invoice; the filter's abnormal trips list it
        host.run("tap:id/ll_invoice;wait:1000;tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.find("text/暂无行程发票可开") != null, 20000));
        host.run("tap:id/ll_filter;wait:800;tap:id/tv_unusual;tap:id/tv_confirm");
        assertTrue(host.waitUntil(() -> host.find("text/天河城") != null && host.find("text/申诉") != null, 20000));
        host.run("tap:text/申诉");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceAppealActivity && host.find("id/edit_appeal") != null, 20000));
        assertTrue(!host.find("id/tv_confirm").isEnabled());
        host.run("type:id/edit_appeal=行程正常，请核实;tap:id/tv_confirm");
        // the appeal is kept and its progress shows; the list marks the trip 申诉中
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceAppealActivity && "已提交申诉".equals(host.textOf("id/tv_await")), 20000));
        assertEquals(10, held.appealStatus);
        assertEquals("行程正常，请核实", held.remark);
        host.run("back");
        assertTrue(host.waitUntil(() -> host.find("text/申诉中") != null, 20000));
        // the review passes: the trip is open to invoice again
        host.run("standin:/__standin/invoice/appealReview?phone=13800138175");
        assertEquals(20, held.appealStatus);
        backTo(WalletInvoiceHomeActivity.class);
        host.run("tap:text/按行程开票");
        assertTrue(host.waitUntil(() -> host.find("text/天河城") != null, 20000));
        invoiceTianheTrip();
        assertEquals(List.of(orderId), WalletHandlers.current().invoicesOf(StandinServer.shared().getState().userByPhone("13800138175")).get(0).orderIds);
    }

    @Test
    public void aPaidDesignatedDriveIsInvoicedOnTheDesignatedDrivingList() throws Exception {
        StandinState.Order drive = paidDesignatedDrive("13800138174");
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138174");
        backTo(MainHomeActivity.class);
        host.run("tap:text/我的;wait:1500;tap:text/我的钱包;wait:1500;tap:id/ll_invoice;wait:1000;tap:text/按代驾行程开票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceTravelActivity
                && host.find("text/天河城") != null, 20000));
        invoiceTianheTrip();
        List<WalletHandlers.Invoice> invoices = WalletHandlers.current().invoicesOf(user);
        assertEquals(1, invoices.size());
        assertEquals(2, invoices.get(0).bigType);
        assertEquals(List.of(drive.orderId), invoices.get(0).orderIds);
        assertEquals("代驾服务费", invoices.get(0).content);
        // the designated-driving history lists it, and its details say what it is for
        host.run("tap:id/btn_history");
        assertTrue(host.waitUntil(() -> host.find("text/电子发票") != null, 20000));
        host.run("tap:text/电子发票");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletInvoiceHistoryDetailsActivity
                && "含1个行程".equals(host.textOf("id/tv_orderCount")), 20000));
        assertTrue(host.find("text/代驾服务费") != null);
    }

    /** A designated drive to 天河城 from the home grid, driven to its end and paid from the balance. */
    private StandinState.Order paidDesignatedDrive(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + SubdriveTest.REQUEST);
        StandinState state = StandinServer.shared().getState();
        host.searchEnd("天河城");
        host.waitUntil(() -> host.dump().contains("全程"), 30000);
        host.run("wait:1000;tap:id/btn_call");
        StandinState.User user = state.userByPhone(phone);
        java.util.function.Supplier<StandinState.Order> last = () -> {
            StandinState.Order found = null;
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if ("subdrive".equals(o.kind)) {
                    found = o;
                }
            }
            return found;
        };
        assertTrue(host.waitUntil(() -> last.get() != null && host.find("id/subdrive_btn_instant_cancel") != null, 30000));
        host.waitUntil(() -> StandinServer.shared().getMqtt().isConnected(user.userId), 30000);
        StandinState.Order order = last.get();
        while (order.status != 18) {
            int was = order.status;
            host.run("wait:1000;advance:" + order.orderId);
            host.waitUntil(() -> order.status != was && host.textOf("id/sub_status_title") != null, 20000);
        }
        assertTrue(host.waitUntil(() -> String.valueOf(host.textOf("id/tv_confirm_pay")).startsWith("确认支付"), 20000));
        host.run("tap:id/ll_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null, 20000));
        host.run("wait:1200;tap:text/余额;wait:500;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> order.status == 19 && "行程已完成".equals(host.textOf("id/sub_status_title")), 20000));
        return order;
    }

    /** An ended, paid express trip of the user, from 广州塔 to 天河城, made on the stand-in. */
    private String pastTrip(String phone) throws Exception {
        String answer = StandinServer.shared().call("/__standin/trip", "phone=" + phone + "&kind=exp&status=90"
                + "&areaCode=440100&startLat=23.1066&startLng=113.3245&startAddress=广州塔"
                + "&endLat=23.1375&endLng=113.3270&endAddress=天河城", "");
        JsonObject reply = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(answer, 1, reply.get("code").getAsInt());
        return JsonParser.parseString(reply.get("data").getAsString()).getAsJsonObject().get("orderId").getAsString();
    }
}
