/*
 * Robolectric tests for two merchant flows against a local test backend: upgrading a passed GT
 * merchant from its records screen, and transferring a merchant from my merchants' detail to its
 * own partner account. Screens are chained by hand: each click's started intent is taken and the
 * next activity is built from it, and a finished screen's result is handed back with
 * shadowOf(...).receiveResult. Rows are found either by their on-screen text (rowWith) or by
 * adapter data (recordRow). Passing tests check the parameters of the submit call the backend
 * recorded; refusal tests check the warning, that no submit was recorded and that the screen stays
 * open. The class config instruments the gif library package and installs ShadowGifInfoHandle.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantUpgradeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransferMerchantActivity;
import com.melridor.pos_cat.testing.ShadowGifInfoHandle;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A passed GT merchant upgraded from its records (more terminals and the 小微 upgrade with a new
 * picture; the application waits for review), and a merchant moved from my merchants' detail to
 * its own partner account, a direct partner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class MerchantUpgradeTransferTest {
    /**
     * A new backend for each test, started and logged in by setUp and stopped by tearDown.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Looks only at attached children, so a row not yet laid out or scrolled away gives null;
     * callers use null both as not loaded yet in waits and as gone in assertNull. The first child
     * whose text matches is returned.
     */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Ui.screenText(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The records screen's row of a merchant, laid out again (its adapter rebinds changed rows). */
    @SuppressWarnings("unchecked")
    private static View recordRow(RecyclerView rv, String name) {
        // The adapter's data list leaves out header views, so the header count is added to turn a
        // data index into an adapter position: data index 2 with one header gives position 3.
        com.chad.library.adapter.base.BaseQuickAdapter<MerchantRecordListBean, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<MerchantRecordListBean, ?>) rv.getAdapter();
        // Stays -1 when no merchant has the name; the loop does not stop at a match, so with
        // duplicate names the last one is used.
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(adapter.getData().get(i).getMerchantName())) {
                index = i + adapter.getHeaderLayoutCount();
            }
        }
        // A final copy of the position for the lambda below.
        int position = index;
        rv.scrollToPosition(position);
        // Scrolls to the row and lays the list out again so a view holder exists for that
        // position, bound with the adapter's current data.
        rv.requestLayout();
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The GT channel's records, as its choice screen's records button opens them. */
    private MerchantRecordActivity openGtRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantRecordActivity.class)
                .putExtra("productId", 9).putExtra("productName", "国通超级码");
        MerchantRecordActivity records = Robolectric.buildActivity(MerchantRecordActivity.class, intent).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        // Waits for the seeded merchant's row so callers get a list that has loaded.
        Ui.waitFor(() -> rowWith(rv, "深圳福田陈记糖水") != null);
        return records;
    }

    /**
     * opened is a one-element array used as an out-parameter, handing back the upgrade intent; the
     * first test needs it later to deliver the upgrade's result to the records screen under the
     * same intent.
     */
    private MerchantUpgradeActivity openUpgrade(MerchantRecordActivity records, Intent[] opened) {
        View row = rowWith(records.findViewById(R.id.rv_merchant_record), "深圳福田陈记糖水");
        TextView upgrade = row.findViewById(R.id.tv_gt_upgrade);
        // Checks the button text first, so the test fails on the assertion rather than later if
        // the row offers something other than an upgrade.
        assertEquals("商户升级", upgrade.getText().toString());
        upgrade.performClick();
        opened[0] = Ui.waitForStartedActivity();
        assertEquals(MerchantUpgradeActivity.class.getName(), opened[0].getComponent().getClassName());
        // Builds the upgrade screen from the intent the row started, so it gets whatever extras
        // the records screen put there.
        MerchantUpgradeActivity screen = Robolectric.buildActivity(MerchantUpgradeActivity.class, opened[0]).setup().get();
        Ui.settle(200);
        return screen;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void passedMerchantUpgradedWithMoreTerminalsWaitsForReview() throws IOException {
        MerchantRecordActivity records = openGtRecords();
        Intent[] opened = new Intent[1];
        MerchantUpgradeActivity upgrade = openUpgrade(records, opened);
        assertTrue(Ui.screenText(upgrade), Ui.screenText(upgrade).contains("申请多终端（最多可申请5台）"));

        // Chooses the multi-terminal option; after two taps on add the count field must read 3,
        // which the submit later sends as trmNum=3.
        upgrade.findViewById(R.id.ll_merchant_upgrade_select_more_root).performClick();
        Ui.settle(100);
        upgrade.findViewById(R.id.iv_merchant_upgrade_add).performClick();
        Ui.settle(100);
        upgrade.findViewById(R.id.iv_merchant_upgrade_add).performClick();
        Ui.settle(100);
        assertEquals("3", ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_num)).getText().toString());
        // the 小微 upgrade with a new place picture, sent to the image host (upload_base64)
        upgrade.findViewById(R.id.ll_merchant_upgrade_select_little_root).performClick();
        Ui.settle(100);
        // the shop picture slots show the app's shop picture until the partner's is there (issue 34)
        for (int slot : new int[]{R.id.iv_merchant_upgrade_shop_one, R.id.iv_merchant_upgrade_shop_two, R.id.iv_merchant_upgrade_shop_three}) {
            assertTrue(Ui.screenText(upgrade), Ui.showsSomething(upgrade.findViewById(slot)));
        }
        // Tapping the first shop slot opens the photo chooser; once its album option shows it is
        // tapped, and a RESULT_OK carrying a picture file URI is returned to the intent it
        // started, as if the album answered.
        upgrade.findViewById(R.id.iv_merchant_upgrade_shop_one).performClick();
        Ui.waitFor(() -> upgrade.findViewById(R.id.select_photo_tv) != null && upgrade.findViewById(R.id.select_photo_tv).isShown());
        upgrade.findViewById(R.id.select_photo_tv).performClick();
        shadowOf(upgrade).receiveResult(Ui.waitForStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("upgrade-"))));
        // The upload has to finish before commit, or the submit could not carry the new picture's
        // URL as placeImg7.
        Ui.waitFor(() -> backend.called("upload_base64"));
        Ui.waitOutTapGuard();
        upgrade.findViewById(R.id.tv_merchant_upgrade_commit).performClick();
        Ui.settle(100);
        // The confirm button is looked up from the activity's decor view; tapping yes sends the
        // submit.
        upgrade.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        // The screen finishing marks a successful submit, after which the success toast is
        // checked.
        Ui.waitFor(upgrade::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Takes the first recorded modifySubmit call, or an empty string so the contains checks
        // below fail with that as the message.
        String sent = backend.server.calls().stream().filter(c -> c.startsWith("gt/merchantAdd/modifySubmit")).findFirst().orElse("");
        // Expected values: the merchant id, both option flags, the terminal count 3, the uploaded
        // picture's URL on the test backend as placeImg7, and the door picture, which the test
        // never replaces, as doorImg6.
        for (String value : new String[]{"merchantId=7001", "selTrmNumFlag=1", "trmNum=3", "selTypeFlag=1",
                "placeImg7=" + backend.baseUrl + "pic/merchant-upload-1.jpg", "doorImg6=" + backend.baseUrl + "pic/merchant-door.png"}) {
            assertTrue(sent, sent.contains(value));
        }

        // the records screen takes the application's state back into the merchant's row
        shadowOf(records).receiveResult(opened[0], shadowOf(upgrade).getResultCode(), shadowOf(upgrade).getResultIntent());
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        // recordRow is used instead of rowWith because the row is bound again after the result,
        // and a view found before could hold old content.
        View row = recordRow(rv, "深圳福田陈记糖水");
        assertEquals("(升级审核中)", ((TextView) row.findViewById(R.id.tv_gt_upgrade_status)).getText().toString());
        // While the upgrade is under review, the row shows the review status and hides its upgrade
        // button.
        assertFalse(row.findViewById(R.id.tv_gt_upgrade).isShown());
    }

    @Test
    public void upgradeWithoutTheMerchantNameIsRefusedBeforeAnyCall() {
        // A throwaway array, since this test never returns a result to the records screen.
        MerchantUpgradeActivity upgrade = openUpgrade(openGtRecords(), new Intent[1]);
        upgrade.findViewById(R.id.ll_merchant_upgrade_select_little_root).performClick();
        Ui.settle(100);
        ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_merchant_name)).setText("");
        upgrade.findViewById(R.id.tv_merchant_upgrade_commit).performClick();
        Ui.settle(200);
        assertEquals("您还有信息未填完", ShadowToast.getTextOfLatestToast());
        // No submit recorded and the screen still open show the refusal happened before any
        // request.
        assertFalse(backend.called("gt/merchantAdd/modifySubmit"));
        assertFalse(upgrade.isFinishing());
    }

    /** My merchants -> 王小明便利店's detail -> 转移: the transfer screen for its own partner account. */
    private TransferMerchantActivity openTransfer() {
        // Walks my merchants list, then the merchant's detail, then its transfer button, building
        // each screen from the intent the previous tap started.
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_list);
        Ui.waitFor(() -> rowWith(rv, "王小明便利店") != null);
        rowWith(rv, "王小明便利店").performClick();
        Intent open = Ui.waitForStartedActivity();
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, open).setup().get();
        // Waits until the detail has loaded the merchant's name, so the transfer button acts on
        // loaded data.
        Ui.waitFor(() -> "王小明便利店".equals(((TextView) detail.findViewById(R.id.tv_user_info)).getText().toString()));
        detail.findViewById(R.id.tv_merchant_detail_transfer).performClick();
        Intent transfer = Ui.waitForStartedActivity();
        assertEquals(TransferMerchantActivity.class.getName(), transfer.getComponent().getClassName());
        TransferMerchantActivity screen = Robolectric.buildActivity(TransferMerchantActivity.class, transfer).setup().get();
        Ui.settle(1100);
        return screen;
    }

    @Test
    public void merchantMovedToItsOwnPartnerAccountLeavesMyMerchants() {
        TransferMerchantActivity transfer = openTransfer();
        String text = Ui.screenText(transfer);
        // The transfer screen must show the merchant name, the person's name and the referral code
        // of the target partner account.
        assertTrue(text, text.contains("商户名：王小明便利店"));
        assertTrue(text, text.contains("姓名：王小明"));
        assertTrue(text, text.contains("推荐码：WXM501"));

        // Transfer, then yes on the confirm dialog found through the activity's decor view.
        transfer.findViewById(R.id.tv_transfer_merchant_transfer).performClick();
        Ui.settle(100);
        transfer.getWindow().getDecorView().findViewById(R.id.yes).performClick();

        // After confirming, the transfer screen starts the my merchants list; the move call must
        // carry merchant 501 and partner 80501.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MyMerchantListActivity.class.getName(), next.getComponent().getClassName());
        String sent = backend.server.calls().stream().filter(c -> c.startsWith("merchant/sure_merchantMove")).findFirst().orElse("");
        assertTrue(sent, sent.contains("merchantId=501") && sent.contains("merchantPartnerId=80501"));
        Ui.waitFor(transfer::isFinishing);

        // The new list is built from the started intent; waiting for both the total text and a
        // getMerchantList call for product 1 keeps the check from reading the list loaded before
        // the move.
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class, next).setup().get();
        Ui.waitFor(() -> Ui.screenText(list).contains("共计1户") && backend.called("data/getMerchantList?{productId=1"));
        assertNull(rowWith(list.findViewById(R.id.rv_merchant_list), "王小明便利店"));
    }

    @Test
    public void transferNeedsTheAgreementTicked() {
        TransferMerchantActivity transfer = openTransfer();
        // This tap unticks the agreement; the other test transfers without touching it, so it
        // starts ticked.
        transfer.findViewById(R.id.iv_protocol_select).performClick();
        Ui.settle(1100);
        transfer.findViewById(R.id.tv_transfer_merchant_transfer).performClick();
        Ui.settle(200);
        // Passes whether the warning appears as a toast or as text on the screen.
        assertTrue(Ui.screenText(transfer), ShadowToast.showedToast("请勾选我已阅读并同意")
                || Ui.screenText(transfer).contains("请勾选我已阅读并同意"));
        assertFalse(backend.called("merchant/sure_merchantMove"));
        assertFalse(transfer.isFinishing());
    }
}
