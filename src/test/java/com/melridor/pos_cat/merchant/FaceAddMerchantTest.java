/*
 * Walks merchant onboarding on the face and fy (Mind) channels through each screen the partner
 * sees, with Screens holding the opened activities and a TestBackend recording the calls. The
 * channel field sets the path prefix the upload and save checks use, so a test must set it before
 * filling the form. Helpers open the type choice with a product list, then fill the basics step
 * and the settlement step; the SMS code comes back in a toast and is typed into the form. Tests
 * then follow the pictures step, the agreement where the channel has one, and the records list,
 * and also check that an empty form and a wrong code are refused.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAgreementActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBranchChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceUploadActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Onboarding a merchant on the Face channel (AddMerchantChoice opens FaceAddMerchantChoice with the
 * channel's products): the type is chosen, the basics step (ID card pictures read by the OCR
 * stand-in, business range, area) and the settlement step (bank, branch, the merchant's SMS code)
 * are saved by face/merchant auth_one and auth_save, the pictures go to the storage replacement,
 * the electronic agreement is signed, and the merchant is listed in review in the channel's records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FaceAddMerchantTest {
    /**
     * The merchant's phone, to which the settlement step asks for the SMS code to be sent.
     */
    private static final String MERCHANT_PHONE = "13912345678";

    private TestBackend backend;
    /** The channel's path: face (products 5, 43) or fy (Mind, product 6). */
    private String channel = "face";

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    /**
     * Declared after the lifecycle methods but created with each test instance, so it exists
     * before setUp runs.
     */
    private final Screens screens = new Screens();

    /** The view, its form scrolled to it as a partner scrolls to a row below the fold. */
    private static View scrolledTo(View view) {
        // Passing true for immediate makes the scrolling parents jump rather than animate; the
        // short settle lets the scroll apply before the view is checked.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Ui.settle(50);
        return view;
    }

    /** Taps a row once the list holds its data (the lists show an empty view until then). */
    private static void clickRow(RecyclerView list, int position) {
        // BaseQuickAdapter exposes its data list, so the wait is on the data size passing the
        // position and on that row being bound, rather than on the empty view the list shows
        // first.
        Ui.waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private FaceAddMerchantChoiceActivity openChoice(String productList) {
        // The products go in as a JSON string extra named productList, each entry with an id and a
        // showName.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FaceAddMerchantChoiceActivity.class);
        open.putExtra("productList", productList);
        return screens.open(FaceAddMerchantChoiceActivity.class, open);
    }

    /** The choice screen's first type (小微商户) opens the form for that type on this product. */
    private FaceAddMerchantActivity openForm() {
        // Product 5 on the face channel.
        return openForm("[{\"id\":5,\"showName\":\"人脸付\"}]");
    }

    private FaceAddMerchantActivity openForm(String productList) {
        return openForm(productList, 0);
    }

    private FaceAddMerchantActivity openForm(String productList, int row) {
        FaceAddMerchantChoiceActivity choice = openChoice(productList);
        Ui.waitOutTapGuard();
        RecyclerView types = choice.findViewById(R.id.rv_face_add_merchant_choice);
        // Row 0 is the first merchant type; pickedAccountTypeAndLegalPersonAreSent passes 1
        // instead.
        clickRow(types, row);
        FaceAddMerchantActivity form = screens.next(FaceAddMerchantActivity.class);
        Ui.settle(300);
        return form;
    }

    /** A picture picked from the album for one of the form's picture tiles. */
    private static void pickPicture(FaceAddMerchantActivity form, int tile) throws IOException {
        // Tapping the tile shows a chooser whose select_photo_tv entry starts the album. The
        // result handed back is RESULT_OK with a picture file URI, as an album would return it.
        form.findViewById(tile).performClick();
        Ui.waitFor(() -> form.findViewById(R.id.select_photo_tv) != null && form.findViewById(R.id.select_photo_tv).isShown());
        form.findViewById(R.id.select_photo_tv).performClick();
        Intent album = Ui.waitForStartedActivity();
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("face-"))));
    }

    /** Fills the basics step as a partner does and sends it (下一步). */
    private void fillBasics(FaceAddMerchantActivity form) throws IOException {
        pickPicture(form, R.id.iv_hf_page_basics_merchant_front);
        // The front picture fills in the ID number, so the wait checks for its full 18 characters.
        Ui.waitFor(() -> Ui.text(form, R.id.et_hf_page_basics_legal_person_id_card).length() == 18);
        pickPicture(form, R.id.iv_hf_page_basics_merchant_back);
        // The back picture fills in the ID card's end date.
        Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_basics_legal_person_id_card_date_end).length() > 0);
        pickPicture(form, R.id.iv_hf_page_basics_merchant_hand);
        // Pictures go to channel/merchant/upLoad_image, so the face or fy prefix follows the
        // test's channel.
        Ui.waitFor(() -> backend.called(channel + "/merchant/upLoad_image"));
        Ui.settle(300);

        // the picker rows show what they pick before a choice is made (issue 34)
        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_hf_page_basics_range))));
        form.findViewById(R.id.ll_hf_page_basics_range).performClick();
        BankNameListActivity ranges = screens.next(BankNameListActivity.class);
        clickRow(ranges.findViewById(R.id.rv_bank_list), 0);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_basics_range).length() > 0);
        screens.closeFinished();
        // The merchant-type row shows only for some types, so it is filled only when it is shown.
        if (form.findViewById(R.id.ll_hf_page_basics_range_type).isShown()) {
            // the Mind types also name the merchant's type (MCC)
            Ui.waitOutTapGuard();
            assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_hf_page_basics_range_type))));
            form.findViewById(R.id.ll_hf_page_basics_range_type).performClick();
            BankNameListActivity mccs = screens.next(BankNameListActivity.class);
            clickRow(mccs.findViewById(R.id.rv_bank_list), 0);
            Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_basics_range_type).length() > 0);
            screens.closeFinished();
        }

        // the area picker is ready once the city list has been read; its row and its 确定/取消 show
        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_hf_page_basics_area))));
        // The area picker opens only once the city list has been read, so on each poll the wait
        // taps the row again, until a dialog with a submit button is showing.
        Ui.waitFor(() -> {
            form.findViewById(R.id.ll_hf_page_basics_area).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit) != null;
        });
        Ui.settle(100);
        assertTrue(Ui.showsSomething(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_cancel)));
        assertTrue(Ui.showsSomething(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit)));
        // Confirms the wheel's starting choice; the area text fills in once that choice is
        // applied.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_basics_area).length() > 0);

        Ui.type(form, R.id.et_hf_page_basics_merchant_name, "李四便利店");
        Ui.type(form, R.id.et_hf_page_basics_short_name, "李四便利");
        Ui.type(form, R.id.et_hf_page_basics_address, "西湖区文三路1号");
        // Sends the basics step; callers then wait for the bank row, which marks the settlement
        // step.
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
    }

    /** Fills the settlement step up to (not including) the SMS code. */
    private void fillSettlement(FaceAddMerchantActivity form) {
        Ui.waitOutTapGuard();
        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_hf_page_sign_bank))));
        form.findViewById(R.id.ll_hf_page_sign_bank).performClick();
        BankNameListActivity banks = screens.next(BankNameListActivity.class);
        clickRow(banks.findViewById(R.id.rv_bank_list), 0);
        // The first bank in the list is 中国工商银行, and the branch chosen next starts with that bank's
        // name.
        Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_sign_card_bank).equals("中国工商银行"));
        screens.closeFinished();

        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_hf_page_sign_card_bank_branch))));
        form.findViewById(R.id.ll_hf_page_sign_card_bank_branch).performClick();
        FaceBranchChoiceActivity branches = screens.next(FaceBranchChoiceActivity.class);
        clickRow(branches.findViewById(R.id.rv_face_branch), 0);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_hf_page_sign_card_bank_branch).startsWith("中国工商银行"));
        screens.closeFinished();

        // Only the fy channel asks for one of the partner's machines, so only then is the machine
        // row filled.
        if (channel.equals("fy")) {
            // a Mind merchant gets one of the partner's machines on the form
            assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_payment_page_payment_machine))));
            form.findViewById(R.id.ll_payment_page_payment_machine).performClick();
            FaceBindMachineChoiceActivity machines = screens.next(FaceBindMachineChoiceActivity.class);
            clickRow(machines.findViewById(R.id.rv_face_bind_machine_choice), 0);
            screens.closeFinished();
        }
        Ui.type(form, R.id.et_hf_page_sign_card_num, "6222021202001234567");
        Ui.type(form, R.id.et_hf_page_sign_card_name, "李四");
        Ui.type(form, R.id.et_hf_page_sign_merchant_phone, MERCHANT_PHONE);
        form.findViewById(R.id.btn_hf_page_sign_send_code).performClick();
        // The code is toasted after the 验证码： prefix; callers strip the prefix and type the rest.
        Ui.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码："));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the label; returns null if
     * none matches.
     */
    private static TextView label(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = label(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A picture picked from the album for the pictures step's tile with this label. */
    private void uploadPicture(FaceUploadActivity upload, String tileLabel) throws IOException {
        // Counting uploads before the tap lets the wait below end on this picture's upload rather
        // than on an earlier one.
        long before = backend.count(channel + "/merchant/upLoad_image");
        ((View) label(upload.getWindow().getDecorView(), tileLabel).getParent()).performClick();
        Ui.waitFor(() -> upload.findViewById(R.id.select_photo_tv) != null && upload.findViewById(R.id.select_photo_tv).isShown());
        upload.findViewById(R.id.select_photo_tv).performClick();
        Intent album = Ui.waitForStartedActivity();
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("face-"))));
        Ui.waitFor(() -> backend.count(channel + "/merchant/upLoad_image") > before);
        Ui.settle(300);
    }

    @Test
    public void faceMerchantAddedStepByStepGoesToReviewAndIsListed() throws IOException {
        FaceAddMerchantActivity form = openForm();
        fillBasics(form);
        Ui.waitFor(() -> form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
        assertTrue(backend.called("face/merchant/auth_one"));
        // After the basics step, both auth_one and common/basic_auth_photo have been called.
        assertTrue(backend.called("common/basic_auth_photo"));
        // the OCR stand-in's sample card
        assertEquals("330106198805061234", Ui.text(form, R.id.et_hf_page_basics_legal_person_id_card));

        fillSettlement(form);
        String code = String.valueOf(ShadowToast.getTextOfLatestToast()).replace("验证码：", "");
        Ui.type(form, R.id.et_hf_page_sign_merchant_code, code);
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();

        FaceUploadActivity upload = screens.next(FaceUploadActivity.class);
        assertTrue(backend.called("face/merchant/auth_save"));
        // The form opens the pictures step with choiceType 3.
        assertEquals(3, upload.getIntent().getIntExtra("choiceType", -1));
        Ui.settle(300);
        // the pictures step opens the album once as it starts; nothing is picked there
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Ui.settle(10);
        }
        // The four labelled tiles are uploaded in turn before the agreement button is pressed.
        uploadPicture(upload, "店铺门脸照");
        uploadPicture(upload, "店铺门头照");
        uploadPicture(upload, "结算卡正面照");
        uploadPicture(upload, "商户标准协议照");
        upload.findViewById(R.id.btn_face_agreement).performClick();

        FaceAgreementActivity agreement = screens.next(FaceAgreementActivity.class);
        screens.closeFinished();
        // Leaving the pictures step has saved the uploads.
        assertTrue(backend.called("face/merchant/save_upload"));
        agreement.findViewById(R.id.btn_face_agreement).performClick();

        FaceAndMindMerchantRecordListActivity records = screens.next(FaceAndMindMerchantRecordListActivity.class);
        // Signing the agreement calls elecContract_sign and opens the channel's record list.
        assertTrue(backend.called("face/merchant/elecContract_sign"));
        screens.closeFinished();
        // The merchant appears under its name with the in-review status.
        Ui.waitFor(() -> Ui.screenText(records).contains("李四便利店"));
        assertTrue(Ui.screenText(records), Ui.screenText(records).contains("待审核"));
        // the status filter's picture shows and opens the list of statuses
        assertTrue(Ui.showsSomething(records.findViewById(R.id.iv_filter)));
        Ui.press(records.findViewById(R.id.iv_filter));
        // The latest popup window is the status filter's list.
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(statuses.isShowing());
        assertTrue(Ui.screenText(statuses.getContentView()), Ui.screenText(statuses.getContentView()).contains("待提交"));
    }

    /**
     * The Mind channel (富友, product 6): the basics name the merchant type, the settlement step takes
     * one of the partner's machines and the Mind tip is confirmed before it is sent; with the
     * pictures the merchant goes to review at once (no agreement) and is listed.
     */
    @Test
    public void mindMerchantAddedWithAMachineGoesToReviewAndIsListed() throws IOException {
        // Set before the form opens, so every upload and save check in this test uses the fy
        // prefix.
        channel = "fy";
        FaceAddMerchantActivity form = openForm("[{\"id\":6,\"showName\":\"富友\"}]");
        fillBasics(form);
        Ui.waitFor(() -> form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
        assertTrue(backend.called("fy/merchant/auth_one"));

        fillSettlement(form);
        String code = String.valueOf(ShadowToast.getTextOfLatestToast()).replace("验证码：", "");
        Ui.type(form, R.id.et_hf_page_sign_merchant_code, code);
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
        // The Mind tip is a dialog in the form's own window. Its yes button must be pressed before
        // auth_save is sent, as the check below confirms.
        Ui.waitFor(() -> form.getWindow().getDecorView().findViewById(R.id.yes) != null
                && form.getWindow().getDecorView().findViewById(R.id.yes).isShown());
        assertFalse(backend.called("fy/merchant/auth_save"));
        form.getWindow().getDecorView().findViewById(R.id.yes).performClick();

        FaceUploadActivity upload = screens.next(FaceUploadActivity.class);
        // The machine chosen in fillSettlement is sent by its serial in machineSns.
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("fy/merchant/auth_save") && c.contains("machineSns=FY06000101")));
        Ui.settle(300);
        // Drains the album intent started when the pictures step opens, as in the face test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Ui.settle(10);
        }
        uploadPicture(upload, "店铺门脸照");
        uploadPicture(upload, "店铺门头照");
        uploadPicture(upload, "结算卡正面照");
        uploadPicture(upload, "商户标准协议照");
        upload.findViewById(R.id.btn_face_agreement).performClick();

        // On this channel, the pictures step leads straight to the record list, with no agreement
        // screen.
        FaceAndMindMerchantRecordListActivity records = screens.next(FaceAndMindMerchantRecordListActivity.class);
        assertTrue(backend.called("fy/merchant/save_upload"));
        screens.closeFinished();
        Ui.waitFor(() -> Ui.screenText(records).contains("李四便利店"));
        assertTrue(Ui.screenText(records), Ui.screenText(records).contains("待审核"));
        assertFalse(backend.called("face/"));
    }

    /** A 个体商户 (licence filled in) whose settlement is 对私 and 是 as pressed: so it is sent. */
    @Test
    public void pickedAccountTypeAndLegalPersonAreSent() throws IOException {
        // Row 1 of the type list is the type that shows the licence fields.
        FaceAddMerchantActivity form = openForm("[{\"id\":5,\"showName\":\"人脸付\"}]", 1);
        Ui.type(form, R.id.et_hf_page_basics_business_license_num, "92330106MA2AB1234X");
        Ui.type(form, R.id.et_hf_page_basics_license_address, "西湖区文三路1号");
        Ui.press(form.findViewById(R.id.tv_hf_page_basics_license_date_began));
        // The start-date picker's submit accepts the date it shows.
        Ui.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_submit));
        Ui.press(form.findViewById(R.id.tv_hf_page_basics_license_date_end));
        Ui.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_long));
        fillBasics(form);
        Ui.waitFor(() -> form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
        // These two choices are made on the settlement page, after the basics step and before
        // fillSettlement.
        Ui.press(form.findViewById(R.id.rb_page_payment_payment_type_private));
        Ui.press(form.findViewById(R.id.rb_page_payment_legal_person_true));
        fillSettlement(form);
        Ui.type(form, R.id.et_hf_page_sign_merchant_code, String.valueOf(ShadowToast.getTextOfLatestToast()).replace("验证码：", ""));
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
        Ui.waitFor(() -> backend.called("face/merchant/auth_save"));
        // The word boundaries keep a value such as acntType=20 from matching acntType=2. On
        // failure, the message lists every recorded call.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("face/merchant/auth_save")
                && c.matches(".*\\bacntType=2\\b.*") && c.matches(".*\\bacntArtifFlag=1\\b.*")));
    }

    @Test
    public void emptyBasicsAreRefusedBeforeAnyCall() {
        FaceAddMerchantActivity form = openForm();
        // a phone's screen shows the first page's picture tiles, fields and rows, and the next button
        for (int id : new int[]{R.id.iv_hf_page_basics_merchant_front, R.id.iv_hf_page_basics_merchant_back,
                R.id.iv_hf_page_basics_merchant_hand, R.id.et_hf_page_basics_merchant_name, R.id.et_hf_page_basics_short_name,
                R.id.ll_hf_page_basics_range, R.id.ll_hf_page_basics_area, R.id.et_hf_page_basics_address,
                R.id.tv_hf_add_merchant_page_down}) {
            // Each view's resource name is the assertion message, so a failure names the view that
            // is off screen.
            assertTrue(form.getResources().getResourceEntryName(id), Ui.onScreen(form.findViewById(id)));
        }
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
        Ui.settle(300);
        assertEquals("您还有信息未填完", ShadowToast.getTextOfLatestToast());
        // The refusal comes before auth_one is called, and the settlement page stays hidden.
        assertFalse(backend.called("face/merchant/auth_one"));
        assertFalse(form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
    }

    @Test
    public void wrongSmsCodeKeepsTheSettlementStep() throws IOException {
        FaceAddMerchantActivity form = openForm();
        fillBasics(form);
        Ui.waitFor(() -> form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
        fillSettlement(form);
        String code = String.valueOf(ShadowToast.getTextOfLatestToast()).replace("验证码：", "");
        // The typed code always differs from the sent one: a sent 000000 leads the test to type
        // 111111, and any other code leads it to type 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        Ui.type(form, R.id.et_hf_page_sign_merchant_code, wrong);
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
        // The error text shows in the form's window.
        Ui.waitFor(() -> Ui.screenText(form).contains("验证码错误"));
        Ui.settle(300);
        assertNotNull(form.findViewById(R.id.ll_hf_page_sign_bank));
        assertTrue(form.findViewById(R.id.ll_hf_page_sign_bank).isShown());
        // No next screen was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
