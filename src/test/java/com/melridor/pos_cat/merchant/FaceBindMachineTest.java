/*
 * Tests run the face-pay merchant screens under Robolectric against a fresh TestBackend, which is
 * started and logged in as the seeded user before each test. The main test goes from the company
 * list through this channel's product choice and record list to the machine choice, and then back
 * to the record's detail. It uses Ui.waitFor between steps because lists and details fill
 * asynchronously. The other tests open the detail screen directly from "id" and "productId"
 * extras: one covers a record the server lacks, one reuses a screen through a new intent, and one
 * replaces the server's detail reply.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * Face channel product 43 (the company choice's 人脸付, its records button): a merchant
 * the business approved gets one of the partner's machines bound on FaceBindMachineChoice, and its
 * detail shows the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceBindMachineTest {
    /**
     * Replaced in every setUp; tests use it to log in and to swap server replies, as the last test
     * does for face/merchant/details.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    /**
     * Keeps track of the activities opened through open and next, so tearDown can close them all
     * before the backend is stopped.
     */
    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    @Test
    public void approvedFaceMerchantGetsAMachineBound() {
        // the company choice (home icon) -> 人脸付 (fy, third row) -> its products' choice -> 入网记录
        Activity companies = screens.open(AddMerchantChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMerchantChoiceActivity.class));
        RecyclerView rvCompanies = companies.findViewById(R.id.rv_add_merchant_choice);
        // The wait needs more than two rows because the tap below goes to adapter position 2, the
        // third row.
        Ui.waitFor(() -> rvCompanies.getAdapter() != null && rvCompanies.getAdapter().getItemCount() > 2);
        // A list whose adapter fills after its first layout has no view holders until it is laid
        // out again, so without this the next wait could stay null.
        rvCompanies.requestLayout();
        Ui.waitFor(() -> rvCompanies.findViewHolderForAdapterPosition(2) != null);
        rvCompanies.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity choice = screens.next(FaceAddMerchantChoiceActivity.class);
        choice.findViewById(R.id.btn_face_add_merchant_choice).performClick();

        FaceAndMindMerchantRecordListActivity list = screens.next(FaceAndMindMerchantRecordListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_merchant_record);
        // Waits for two things at once: the seeded merchant's name, and a laid-out holder at
        // position 1, the row whose tv_bind and tv_detail are used below.
        Ui.waitFor(() -> Ui.screenText(list).contains("杭州西湖王记水果店") && rv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(Ui.screenText(list), Ui.screenText(list).contains("已通过"));
        View bind = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind);
        // The bind button must be visible on this approved row before it is tapped.
        assertEquals(View.VISIBLE, bind.getVisibility());
        bind.performClick();

        FaceBindMachineChoiceActivity machines = screens.next(FaceBindMachineChoiceActivity.class);
        RecyclerView rvMachines = machines.findViewById(R.id.rv_face_bind_machine_choice);
        // The seeded backend offers exactly two machines, and the first one is picked.
        Ui.waitFor(() -> rvMachines.getAdapter().getItemCount() == 2 && rvMachines.findViewHolderForAdapterPosition(0) != null);
        rvMachines.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a machine finishes the choice screen, so the toast is read only after it closes.
        Ui.waitFor(machines::isFinishing);
        assertEquals("绑定成功", Ui.toastText());

        // Lets 1100 ms of posted work run on the list, which is still open, before its row 1 is
        // tapped again.
        Ui.settle(1100);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail).performClick();
        FaceAndMindMerchantRecordDetailActivity detail = screens.next(FaceAndMindMerchantRecordDetailActivity.class);
        // The detail counts as loaded once the bound machine's number FM43000101 shows.
        Ui.waitFor(() -> Ui.screenText(detail).contains("FM43000101"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("王建国"));
        // the seeded ID card picture (blue) shows in its slot once loaded, the screen scrolled to it
        ImageView front = detail.findViewById(R.id.card_front);
        assertTrue(Ui.showsLoadedPicture(front, Color.rgb(144, 202, 249)));
    }

    @Test
    public void aPictureTappedWithoutItsDetailDoesNothing() {
        // a record the business no longer has: no detail comes, its empty picture slots stay tappable
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAndMindMerchantRecordDetailActivity.class);
        // 7999 is a record id the backend has no detail for, as the test's comment says.
        intent.putExtra("id", 7999);
        intent.putExtra("productId", 43);
        FaceAndMindMerchantRecordDetailActivity detail = screens.open(FaceAndMindMerchantRecordDetailActivity.class, intent);
        // The picture slot is pressed only after the failed load has reported 商户不存在.
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        Ui.press(detail.findViewById(R.id.card_front));
        // The test passes when the press on the empty slot neither throws nor closes the screen.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aDetailBroughtBackForAnotherRecordShowsThatRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAndMindMerchantRecordDetailActivity.class);
        intent.putExtra("id", 7999);
        intent.putExtra("productId", 43);
        // Built with Robolectric directly, not through screens, because the test needs the
        // controller to deliver newIntent; for the same reason it is destroyed by hand at the end.
        ActivityController<FaceAndMindMerchantRecordDetailActivity> detail = Robolectric.buildActivity(FaceAndMindMerchantRecordDetailActivity.class, intent).setup();
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        // The same activity instance gets a copy of the first intent with id 7001, and it has to
        // load and show that record in place of the failed one.
        detail.newIntent(new Intent(intent).putExtra("id", 7001));
        Ui.waitFor(() -> Ui.screenText(detail.get()).contains("杭州西湖王记水果店"));
        // Takes the screen through pause, stop and destroy, since screens.closeAll does not know
        // about it.
        detail.pause().stop().destroy();
    }

    @Test
    public void theNoPersonSettlementPictureOpensAsItsThumbnailShowsIt() {
        // a refused business record settled to another person's private card (yellow) with that person's proof (grey)
        backend.server.register("face/merchant/details", c -> ApiServer.Reply.ok(JsonParser.parseString("{\"merchantId\":7001,"
                + "\"status\":2,\"merchantType\":4,\"acntType\":2,\"acntArtifFlag\":0,\"merchantName\":\"杭州西湖王记水果店\",\"machineSns\":\"\","
                + "\"acntBankCardPic\":\"pic/merchant-card.png\",\"acntNoSelfPic\":\"pic/merchant-agreement.png\"}")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceAndMindMerchantRecordDetailActivity.class);
        intent.putExtra("id", 7001);
        intent.putExtra("productId", 43);
        FaceAndMindMerchantRecordDetailActivity detail = screens.open(FaceAndMindMerchantRecordDetailActivity.class, intent);
        ImageView proof = detail.findViewById(R.id.iv_no_person_bank_image);
        // The proof thumbnail has to load the grey picture before it is pressed.
        assertTrue(Ui.showsLoadedPicture(proof, Color.rgb(188, 170, 164)));
        Ui.press(proof);
        // Pressing the thumbnail opens a dialog whose content view's first child is taken as the
        // viewer ImageView.
        ImageView viewer = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Checks pixel (1, 1) of the viewer's bitmap, so the enlarged view shows the same grey
        // picture as the thumbnail.
        Ui.waitFor(() -> viewer.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) viewer.getDrawable()).getBitmap().getPixel(1, 1) == Color.rgb(188, 170, 164));
    }
}
