/*
 * Tests run the GT merchant screens under Robolectric on a 360×800 dp phone configuration, against
 * a fresh TestBackend per test logged in as the seeded user. Helpers build the path step by step.
 * openChoice finds the company row signed "gt" and waits for the choice screen's two calls.
 * openForm checks the type rows and opens the second type's form. fillBasics and fillLicence fill
 * pages one and three, and the tests chain pages with next. Backend call counts (count, called,
 * server.calls) serve both as waits for asynchronous work and as checks on what the app sent.
 * Screens collects every opened activity so tearDown closes them before the backend stops.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTUploadActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantPaymentFragment;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantSignFragment;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * GT channel (新增商户 -> 国通, products 9 and 44): a business merchant (个体工商) added in four steps
 * (basics with the ID card read by the OCR stand-in, settlement, licence, then the pictures and the
 * electronic agreement) waits for review in the channel's records; a refused record's detail shows
 * why and reopens the form with its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GTMerchantTest {
    /**
     * Started anew in each setUp; pickPicture and the tests read its per-endpoint call counts.
     */
    private TestBackend backend;
    /**
     * Every activity reached through open or next is recorded here and closed in tearDown.
     */
    private final Screens screens = new Screens();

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

    /** Taps a row once the list holds its data and has laid it out (lists filled later are laid out again). */
    private static void clickRow(RecyclerView list, int position) {
        // Polls until the adapter is a BaseQuickAdapter holding more than position items; a row
        // that has data but no holder yet triggers a new layout request on that poll.
        Ui.waitFor(() -> {
            if (!(list.getAdapter() instanceof BaseQuickAdapter) || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() <= position) {
                return false;
            }
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.requestLayout();
                return false;
            }
            return true;
        });
        // The holder is re-fetched here; the wait has just proved it non-null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view of a record row (the list's adapter puts its header before the rows), or null while it is not laid out. */
    private static View row(RecyclerView list, int index) {
        if (list.getAdapter() == null) {
            return null;
        }
        // Adds the adapter's header count: with one header, record index 0 is adapter position 1.
        // A non-null adapter that is not a BaseQuickAdapter makes the cast throw.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        return holder == null ? null : holder.itemView;
    }

    /** Taps a picture tile, picks a picture from the album and waits for its upload. */
    private void pickPicture(Activity screen, View tile) throws IOException {
        // The count is taken before the tap, so the final wait sees this upload rather than
        // earlier ones.
        long before = backend.count("gt/merchantAdd/uploadImg");
        Ui.settle(100);
        tile.performClick();
        // The tile opens a chooser; its select_photo_tv option has to be shown before it is
        // clicked.
        Ui.waitFor(() -> screen.findViewById(R.id.select_photo_tv) != null && screen.findViewById(R.id.select_photo_tv).isShown());
        screen.findViewById(R.id.select_photo_tv).performClick();
        // Takes the album intent the screen started, then answers it through the shadow with
        // RESULT_OK and a file URI from Ui.pictureFile.
        Intent album = Ui.waitForStartedActivity();
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("gt-"))));
        // The picture is taken as accepted once the upload endpoint has been called one more time.
        Ui.waitFor(() -> backend.count("gt/merchantAdd/uploadImg") > before);
        Ui.settle(300);
    }

    /** The view, its screen scrolled to it as a partner scrolls to a row below the fold. */
    private static View scrolledTo(View view) {
        // Asks the view's ancestors to bring its whole rectangle on screen immediately (the true
        // flag); the short settle lets the scroll take effect.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Ui.settle(50);
        return view;
    }

    /** 新增商户 lists the payment companies; 国通 opens the channel's choice screen with its products. */
    private GTAddMerchantChoiceActivity openChoice() {
        AddMerchantChoiceActivity companies = screens.open(AddMerchantChoiceActivity.class, new Intent());
        RecyclerView rv = companies.findViewById(R.id.rv_add_merchant_choice);
        // The row search below indexes into the data, so the list must hold rows first.
        Ui.waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter && !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        int gt = 0;
        // A linear search by payment company sign; if no row is "gt", get throws
        // IndexOutOfBoundsException and the test fails there.
        while (!"gt".equals(((AddMerchantChoiceBean) rows.get(gt)).getPaymentCompanySign())) {
            gt++;
        }
        clickRow(rv, gt);
        GTAddMerchantChoiceActivity choice = screens.next(GTAddMerchantChoiceActivity.class);
        // Both of the choice screen's loads (addType and pendCount) must have been called before
        // it is used.
        Ui.waitFor(() -> backend.count("gt/merchantAdd/addType") > 0 && backend.count("gt/merchantAdd/pendCount") > 0);
        return choice;
    }

    /** The choice screen's 个体工商 type opens the four-step form. */
    private GTAddMerchantActivity openForm() {
        GTAddMerchantChoiceActivity choice = openChoice();
        RecyclerView types = choice.findViewById(R.id.rv_gt_add_merchant_choice);
        // each type's icon, once loaded, keeps the row's size: the three types' icons and names stay on screen
        for (int i = 0; i < 3; i++) {
            // Copied to an effectively final local so the lambdas can use it.
            int row = i;
            // Waits for a finished layout and a drawable in the icon, so the size and visibility
            // checks run on the loaded icon.
            Ui.waitFor(() -> row(types, row) != null && !types.isLayoutRequested() && row(types, row).findViewById(R.id.iv_gt_item_add_merchant_choice) != null
                    && ((ImageView) row(types, row).findViewById(R.id.iv_gt_item_add_merchant_choice)).getDrawable() != null);
            assertTrue(Ui.showsSomething(row(types, row).findViewById(R.id.iv_gt_item_add_merchant_choice)) && Ui.onScreen(row(types, row).findViewById(R.id.tv_gt_item_add_merchant_choice)));
        }
        Ui.waitOutTapGuard();
        // The second row (index 1) is the business type, which opens the form with choiceType 3
        // and productId 9, as asserted below.
        clickRow(types, 1);
        GTAddMerchantActivity form = screens.next(GTAddMerchantActivity.class);
        assertEquals(3, form.getIntent().getIntExtra("choiceType", -1));
        assertEquals(9, form.getIntent().getIntExtra("productId", -1));
        // The form is handed back only after its area list has been requested.
        Ui.waitFor(() -> backend.count("gt/merchantAdd/allArea") > 0);
        Ui.settle(300);
        return form;
    }

    /**
     * Returns the view of the first fragment of the given type in the form; with no such fragment
     * it fails, naming the type.
     */
    private static View fragmentView(GTAddMerchantActivity form, Class<? extends Fragment> type) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void next(GTAddMerchantActivity form) {
        // Waits out Ui's tap guard before each press of the paging button.
        Ui.waitOutTapGuard();
        form.findViewById(R.id.tv_add_merchant_page_down).performClick();
    }

    private void fillBasics(GTAddMerchantActivity form) throws IOException {
        // Uploading the front ID picture makes the form fill the ID number field; the wait below
        // checks for that number.
        pickPicture(form, form.findViewById(R.id.iv_page_basics_legal_person_id_card_front));
        Ui.waitFor(() -> Ui.text(form.getWindow().getDecorView(), R.id.et_page_basics_legal_person_id_card).equals("330106198805061234"));
        // The back picture likewise fills the ID card's end date, 2038-05-06.
        pickPicture(form, form.findViewById(R.id.iv_page_basics_legal_person_id_card_back));
        Ui.waitFor(() -> Ui.text(form.getWindow().getDecorView(), R.id.tv_hf_page_basics_legal_person_id_card_date_end).equals("2038-05-06"));
        pickPicture(form, form.findViewById(R.id.iv_gt_payment_page_basics_merchant_hand));

        // the picker rows show what they pick before a choice is made (issue 34)
        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_page_basics_range))));
        form.findViewById(R.id.ll_page_basics_range).performClick();
        // The range row opens BankNameListActivity; its first row returns 餐馆、餐厅.
        BankNameListActivity ranges = screens.next(BankNameListActivity.class);
        clickRow(ranges.findViewById(R.id.rv_bank_list), 0);
        Ui.waitFor(() -> Ui.text(form.getWindow().getDecorView(), R.id.tv_page_basics_range).equals("餐馆、餐厅"));

        assertTrue(Ui.showsSomething(scrolledTo(form.findViewById(R.id.ll_page_basics_area))));
        form.findViewById(R.id.ll_page_basics_area).performClick();
        // Submits the area picker dialog unchanged; that choice shows as 广东省深圳市南山区.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.waitFor(() -> Ui.text(form.getWindow().getDecorView(), R.id.tv_page_basics_area).equals("广东省深圳市南山区"));

        // The decor view is the root searched for the remaining basics fields.
        View basics = form.getWindow().getDecorView();
        Ui.type(basics, R.id.et_page_basics_merchant_mobile, "13912345678");
        Ui.type(basics, R.id.et_page_basics_merchant_name, "深圳南山李四五金店");
        Ui.type(basics, R.id.et_page_basics_merchant_shop_name, "李四五金");
        Ui.type(basics, R.id.et_page_basics_address, "科技园南区1栋");
    }

    /** The licence, valid from a date picked to long term. */
    private static void fillLicence(GTAddMerchantActivity form) {
        // The licence fields belong to the sign fragment's view, not the activity's page.
        View sign = fragmentView(form, GTAddMerchantSignFragment.class);
        Ui.type(sign, R.id.et_page_sign_business_license_name, "深圳市南山区李四五金店");
        Ui.type(sign, R.id.et_page_sign_business_license_num, "92440300MA5F000001");
        Ui.type(sign, R.id.et_page_sign_business_license_address, "深圳市南山区科技园南区1栋");
        sign.findViewById(R.id.tv_hf_page_basics_legal_person_id_card_date_began).performClick();
        // The start date keeps the picker's own date, submitted as it stands.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_submit).performClick();
        Ui.settle(100);
        sign.findViewById(R.id.tv_hf_page_basics_legal_person_id_card_date_end).performClick();
        // The end date is set with the picker's long-term button rather than a date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_long).performClick();
        assertEquals("长期有效", Ui.text(sign, R.id.tv_hf_page_basics_legal_person_id_card_date_end));
    }

    @Test
    public void businessMerchantAddedInFourStepsWaitsForReviewInTheRecords() throws IOException {
        GTAddMerchantActivity form = openForm();
        fillBasics(form);
        next(form);
        // The paging button's text carries the page, so a text of 2 / 4 means the basics were
        // accepted.
        Ui.waitFor(() -> "下一步（2 / 4）".equals(Ui.text(form.getWindow().getDecorView(), R.id.tv_add_merchant_page_down)));

        // settlement: a business account at a branch from the server, in the merchant's name
        View payment = fragmentView(form, GTAddMerchantPaymentFragment.class);
        // The account name is filled from the merchant name typed on page one.
        assertEquals("深圳南山李四五金店", Ui.text(payment, R.id.et_page_payment_account_name));
        Ui.waitOutTapGuard();
        payment.findViewById(R.id.ll_page_payment_account_bank_search).performClick();
        BankNameListActivity branches = screens.next(BankNameListActivity.class);
        clickRow(branches.findViewById(R.id.rv_bank_list), 0);
        Ui.waitFor(() -> Ui.text(payment, R.id.tv_page_payment_account_bank).equals("招商银行深圳南山支行"));
        Ui.type(payment, R.id.et_page_payment_account_num, "6214830000004444");
        next(form);
        Ui.waitFor(() -> "下一步（3 / 4）".equals(Ui.text(form.getWindow().getDecorView(), R.id.tv_add_merchant_page_down)));

        fillLicence(form);
        next(form);

        GTUploadActivity upload = screens.next(GTUploadActivity.class);
        // Page three's submit has been called exactly once by the time the upload screen opens.
        assertEquals(1, backend.count("gt/merchantAdd/threeSubmint"));
        TextView sn = upload.findViewById(R.id.tv_page_sign_merchant_sn);
        // The merchant number arrives asynchronously; the wait checks only its prefix.
        Ui.waitFor(() -> sn.getText().toString().startsWith("商户识别号：GT009"));
        // 收不到验证码 opens the QR tip, which its close picture closes
        Ui.press(scrolledTo(upload.findViewById(R.id.tv_not_received)));
        View close = upload.getWindow().getDecorView().findViewById(R.id.iv_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        Ui.waitFor(() -> !close.isShown());
        // nothing goes to review before the pictures are there and the agreement is sent
        upload.findViewById(R.id.tv_gt_upload_commit).performClick();
        assertEquals("您还有信息未上传", ShadowToast.getTextOfLatestToast());
        // All six picture slots, each scrolled into view, checked to show something, then filled
        // in turn.
        for (int tile : new int[]{R.id.iv_face_upload_shop_one, R.id.iv_face_upload_shop_two, R.id.iv_face_upload_shop_three,
                R.id.iv_face_upload_info_one, R.id.iv_face_upload_payment_one, R.id.iv_face_upload_payment_two}) {
            // each slot shows the app's picture of what it takes until the partner's is there (issue 34)
            View slot = upload.findViewById(tile);
            assertTrue(Ui.showsSomething(scrolledTo(slot)));
            pickPicture(upload, slot);
        }
        // Pictures alone are not enough: the commit now asks for the agreement to be sent first.
        upload.findViewById(R.id.tv_gt_upload_commit).performClick();
        assertEquals("请先发送电子协议", ShadowToast.getTextOfLatestToast());
        Ui.settle(100);
        upload.findViewById(R.id.btn_page_sign_send_code).performClick();
        // Waits for the send to be confirmed before the commit is pressed.
        Ui.waitFor(() -> "发送电子协议成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.press(upload.findViewById(R.id.tv_gt_upload_commit));
        // the confirm shows its buttons: 取消 keeps the screen, 确认提交 sends it to review
        TextView no = upload.getWindow().getDecorView().findViewById(R.id.no);
        TextView yes = upload.getWindow().getDecorView().findViewById(R.id.yes);
        assertTrue(Ui.showsSomething(no));
        assertEquals("取消", no.getText().toString());
        Ui.press(no);
        // 取消 hides the confirm, and the screen stays open.
        Ui.waitFor(() -> !yes.isShown());
        assertFalse(upload.isFinishing());
        Ui.waitOutTapGuard();
        // A second press after the tap guard opens the confirm again, and this time it is
        // accepted.
        Ui.press(upload.findViewById(R.id.tv_gt_upload_commit));
        assertTrue(Ui.showsSomething(yes));
        assertEquals("确认提交", yes.getText().toString());
        yes.performClick();

        MerchantRecordActivity records = screens.next(MerchantRecordActivity.class);
        // The records screen opens with the submit toast showing.
        assertEquals("商户入网申请提交成功，请等待审核结果", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        Ui.waitFor(() -> row(rv, 0) != null && Ui.screenText(row(rv, 0)).contains("深圳南山李四五金店"));
        assertTrue(Ui.screenText(row(rv, 0)).contains("待审核"));
        // with the channel's two earlier records
        assertEquals(3, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        // the status filter's picture shows and opens the list of statuses
        assertTrue(Ui.showsSomething(records.findViewById(R.id.iv_filter)));
        Ui.press(records.findViewById(R.id.iv_filter));
        // The latest popup window comes from the application's shadow, since the filter shows a
        // PopupWindow, not a dialog.
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(statuses.isShowing());
        assertTrue(Ui.screenText(statuses.getContentView()), Ui.screenText(statuses.getContentView()).contains("待提交"));
    }

    /** 对私 and 企业公司 pressed on the form are the settlement and licence types sent. */
    @Test
    public void pickedSettlementAndLicenceTypesAreSent() throws IOException {
        GTAddMerchantActivity form = openForm();
        fillBasics(form);
        next(form);
        Ui.waitFor(() -> "下一步（2 / 4）".equals(Ui.text(form.getWindow().getDecorView(), R.id.tv_add_merchant_page_down)));
        View payment = fragmentView(form, GTAddMerchantPaymentFragment.class);
        // Choosing the private settlement type also brings up the private card's branch search, so
        // the loop picks the first row for both searches.
        Ui.press(payment.findViewById(R.id.rb_page_payment_payment_type_private));
        for (int search : new int[]{R.id.ll_page_payment_account_bank_search, R.id.ll_hf_page_sign_private_card_bank_branch}) {
            Ui.waitOutTapGuard();
            payment.findViewById(search).performClick();
            clickRow(screens.next(BankNameListActivity.class).findViewById(R.id.rv_bank_list), 0);
            Ui.settle(300);
        }
        Ui.type(payment, R.id.et_page_payment_account_name, "李四");
        Ui.type(payment, R.id.et_page_payment_account_num, "6214830000004444");
        Ui.type(payment, R.id.et_hf_page_sign_private_card_num, "6214830000005555");
        next(form);
        Ui.waitFor(() -> "下一步（3 / 4）".equals(Ui.text(form.getWindow().getDecorView(), R.id.tv_add_merchant_page_down)));
        // The business licence type is pressed before fillLicence fills the same page.
        Ui.press(fragmentView(form, GTAddMerchantSignFragment.class).findViewById(R.id.rb_gt_page_sign_account_type_business));
        fillLicence(form);
        next(form);
        Ui.waitFor(() -> backend.called("gt/merchantAdd/threeSubmint"));
        // The full call list is used as the assertion message.
        String calls = backend.server.calls().toString();
        // The \b word boundaries keep settleType=1 from matching longer values such as
        // settleType=10; page two must send settleType=1 and page three type=1.
        assertTrue(calls, backend.server.calls().stream().anyMatch(c -> c.startsWith("gt/merchantAdd/twoSubmint") && c.matches(".*\\bsettleType=1\\b.*")));
        assertTrue(calls, backend.server.calls().stream().anyMatch(c -> c.startsWith("gt/merchantAdd/threeSubmint") && c.matches(".*\\btype=1\\b.*")));
    }

    @Test
    public void emptyBasicsAreRefusedBeforeAnyCall() {
        GTAddMerchantActivity form = openForm();
        // a phone's screen shows the first page's picture tiles, fields and rows, and the next button
        for (int id : new int[]{R.id.iv_page_basics_legal_person_id_card_front, R.id.iv_page_basics_legal_person_id_card_back,
                R.id.iv_gt_payment_page_basics_merchant_hand, R.id.et_page_basics_merchant_mobile, R.id.et_page_basics_merchant_name,
                R.id.et_page_basics_merchant_shop_name, R.id.ll_page_basics_range, R.id.ll_page_basics_area,
                R.id.et_page_basics_address, R.id.tv_add_merchant_page_down}) {
            // The resource entry name is the failure message, naming the view that is off screen.
            assertTrue(form.getResources().getResourceEntryName(id), Ui.onScreen(form.findViewById(id)));
        }
        next(form);
        // Gives any refusal or call time to happen before the checks.
        Ui.settle(300);
        assertTrue(ShadowToast.showedToast("您还有信息未填完"));
        // The empty page is refused on the device, so page one's submit is never called and the
        // button still reads 1 / 4.
        assertEquals(0, backend.count("gt/merchantAdd/oneSubmint"));
        assertEquals("下一步（1 / 4）", Ui.text(form.getWindow().getDecorView(), R.id.tv_add_merchant_page_down));
    }

    @Test
    public void refusedRecordShowsWhyAndReopensTheFormWithItsData() {
        GTAddMerchantChoiceActivity choice = openChoice();
        Ui.waitOutTapGuard();
        choice.findViewById(R.id.btn_gt_add_merchant_choice).performClick();
        MerchantRecordActivity records = screens.next(MerchantRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        // The wait for row 1 makes sure both seeded rows are laid out; row 0 is the refused
        // record.
        Ui.waitFor(() -> row(rv, 1) != null && Ui.screenText(row(rv, 0)).contains("深圳南山刘记粉面"));
        assertTrue(Ui.screenText(row(rv, 0)).contains("已拒绝"));
        assertTrue(Ui.screenText(row(rv, 1)).contains("已通过"));
        row(rv, 0).findViewById(R.id.tv_detail).performClick();

        GTMerchantRecordDetailActivity detail = screens.next(GTMerchantRecordDetailActivity.class);
        Ui.waitFor(() -> Ui.text(detail.getWindow().getDecorView(), R.id.tv_business_name).equals("深圳南山刘记粉面"));
        assertEquals("门头照片不清晰", Ui.text(detail.getWindow().getDecorView(), R.id.tv_refuse_reason));
        assertEquals("长期有效", Ui.text(detail.getWindow().getDecorView(), R.id.tv_id_card_time));
        assertEquals("广东省深圳市南山区", Ui.text(detail.getWindow().getDecorView(), R.id.tv_business_region));
        // The continue button shows because the record was refused.
        assertTrue(detail.findViewById(R.id.tv_continue).isShown());
        for (int id : new int[]{R.id.tv_refuse_reason, R.id.tv_business_name, R.id.tv_business_mobile, R.id.tv_business_region,
                R.id.tv_user_name, R.id.tv_id_card, R.id.tv_id_card_time, R.id.tv_continue}) {
            assertTrue(detail.getResources().getResourceEntryName(id), Ui.onScreen(detail.findViewById(id)));
        }
        // the seeded shop picture (teal) shows in its slot once loaded, the screen scrolled to it
        ImageView place = detail.findViewById(R.id.iv_business_1);
        assertTrue(Ui.showsLoadedPicture(place, Color.rgb(128, 203, 196)));
        // the cropped ID card picture keeps its slot's size, not the screen's
        View front = detail.findViewById(R.id.card_front);
        Ui.waitFor(() -> ((ImageView) front).getDrawable() != null);
        // The ID card picture must have a positive height smaller than half the display height.
        assertTrue(front.getHeight() > 0 && front.getHeight() < detail.getResources().getDisplayMetrics().heightPixels / 2);
        detail.findViewById(R.id.tv_continue).performClick();

        GTAddMerchantActivity form = screens.next(GTAddMerchantActivity.class);
        // Continue opens the form with the refused record's id 7002, and the form fills from that
        // record's data.
        assertEquals(7002, form.getIntent().getIntExtra("merchantId", -1));
        Ui.waitFor(() -> Ui.text(form.getWindow().getDecorView(), R.id.et_page_basics_merchant_name).equals("深圳南山刘记粉面"));
        assertEquals("长期有效", Ui.text(form.getWindow().getDecorView(), R.id.tv_hf_page_basics_legal_person_id_card_date_end));
        assertFalse(form.isFinishing());
    }

    @Test
    public void approvedRecordListsEachMachineOnceAfterAReload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GTMerchantRecordDetailActivity.class);
        intent.putExtra("id", 7001);
        intent.putExtra("productId", 9);
        GTMerchantRecordDetailActivity detail = screens.open(GTMerchantRecordDetailActivity.class, intent);
        android.widget.LinearLayout machines = detail.findViewById(R.id.ll_machine_container);
        // Waits for the first load to list at least one machine.
        Ui.waitFor(() -> machines.getChildCount() > 0);
        // a machine bound elsewhere reloads the detail: the one machine is still listed once
        org.simple.eventbus.EventBus.getDefault().post(new com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean(), "bind_machine_choice");
        Ui.waitFor(() -> backend.count("gt/merchantAdd/addDetails") == 2);
        Ui.settle(300);
        // After the reload the container holds exactly one child, so reloading replaces the
        // machine rows rather than adding to them.
        assertEquals(1, machines.getChildCount());
        assertEquals("PK7001 / GT90000001", Ui.screenText(machines));

        // a record the business no longer has: no detail comes, a tapped picture slot does nothing
        intent.putExtra("id", 7999);
        GTMerchantRecordDetailActivity none = screens.open(GTMerchantRecordDetailActivity.class, intent);
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        // The press on the empty slot must not throw.
        Ui.press(none.findViewById(R.id.card_front));
    }

    @Test
    public void aDetailBroughtBackForAnotherRecordShowsThatRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GTMerchantRecordDetailActivity.class);
        intent.putExtra("id", 7999);
        intent.putExtra("productId", 9);
        // Built directly so newIntent can be delivered; outside screens, so it is destroyed by
        // hand.
        ActivityController<GTMerchantRecordDetailActivity> detail = Robolectric.buildActivity(GTMerchantRecordDetailActivity.class, intent).setup();
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        // The same instance gets id 7002 and has to show that refused record after the failed
        // first load.
        detail.newIntent(new Intent(intent).putExtra("id", 7002));
        Ui.waitFor(() -> Ui.text(detail.get().getWindow().getDecorView(), R.id.tv_business_name).equals("深圳南山刘记粉面"));
        detail.pause().stop().destroy();
    }
}
