/*
 * Walks the merchant onboarding screens under Robolectric against a new TestBackend per test,
 * checking both what shows and which server calls were made. The helpers chain the flow: openTypes
 * taps the first company, openForm taps its first type to reach the three-step
 * AddMerchantActivity, and each fill helper completes one step. Pictures come in through an album
 * result answered in code plus an upload call, pickers through the dialog Robolectric last showed,
 * and list choices through a child screen. Waits of 1100 ms exceed the one-second span in which
 * the form drops a repeated tap on its step button. Other tests cover the company choice's rows,
 * colours and refusals, and a record detail that gets no data.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceTypeActivity;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordDetailActivity;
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
import java.util.HashSet;
import java.util.Set;

import server.ApiServer;

/**
 * The plain channel (home icon "新增商户" -> the payment company hk -> its merchant type 企业商户):
 * the three-step form (basics with the ID card read by the OCR stand-in, range, area and machine;
 * settlement with bank and card picture; licence and place pictures with the merchant's SMS code)
 * saves a draft and submits it for review; the merchant is then found in the records and its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddMerchantTest {
    /**
     * Assigned anew in setUp and stopped in tearDown; backend.called and backend.count query the
     * calls its server recorded.
     */
    private TestBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The server has to run before the seeded user logs in.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Tracked screens close before the server stops.
        screens.closeAll();
        backend.stop();
    }

    /** Taps a row once the list holds its data. */
    private static void clickRow(RecyclerView list, int position) {
        // Needs more data items than position, so that the row exists. requestLayout then gets
        // view holders bound for the wait below.
        Ui.waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.requestLayout();
        // Header views shift adapter positions; for example, data row 0 with one header sits at
        // adapter position 1.
        int row = position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Ui.settle(100);
    }

    /** Home icon "新增商户" opens the company choice; hk (after its blacklist check) opens its types. */
    private AddMerchantChoiceTypeActivity openTypes() {
        // Row 0 is the company whose tap first runs the blacklist check; the main test asserts
        // that call.
        AddMerchantChoiceActivity choice = screens.open(AddMerchantChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMerchantChoiceActivity.class));
        clickRow(choice.findViewById(R.id.rv_add_merchant_choice), 0);
        return screens.next(AddMerchantChoiceTypeActivity.class);
    }

    private AddMerchantActivity openForm() {
        AddMerchantChoiceTypeActivity types = openTypes();
        // A wait of over a second comes before the type row is tapped; the form is returned after
        // a further 300 ms settle.
        Ui.settle(1100);
        // the first type is 企业商户 (type 1): the three-step form
        clickRow(types.findViewById(R.id.rv_gt_add_merchant_choice), 0);
        AddMerchantActivity form = screens.next(AddMerchantActivity.class);
        Ui.settle(300);
        return form;
    }

    /** A picture picked from the album for one of the form's picture tiles; waits for its upload. */
    private void pickPicture(AddMerchantActivity form, int tile) throws IOException {
        // Counting uploads first means the wait below passes only on a new upload and not on an
        // earlier tile's.
        long before = backend.count("hk/merchant/upload");
        Ui.settle(100);
        // The tile opens a photo sheet, and its select_photo_tv starts the album; the started
        // intent is answered RESULT_OK with a local picture file's Uri.
        form.findViewById(tile).performClick();
        Ui.waitFor(() -> form.findViewById(R.id.select_photo_tv) != null && form.findViewById(R.id.select_photo_tv).isShown());
        form.findViewById(R.id.select_photo_tv).performClick();
        Intent album = Ui.waitForStartedActivity();
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("merchant-"))));
        Ui.waitFor(() -> backend.count("hk/merchant/upload") > before);
        Ui.settle(200);
        // the tile shows the picked picture, loaded back from the address the upload answered
        assertTrue(Ui.showsLoadedPicture(form.findViewById(tile), Color.GRAY));
    }

    /**
     * Takes the screen the last tap opened and taps its first row. The machine choice then shows a
     * bind confirm dialog in its own window, which is pressed; the bank list shows none, so the
     * branch is skipped.
     */
    private void pickFirst(Class<? extends Activity> screen, int listId) {
        Activity list = screens.next(screen);
        clickRow(list.findViewById(listId), 0);
        if (list.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm) != null) {
            list.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm).performClick();
            Ui.settle(100);
        }
    }

    private static void confirmAddressPicker(AddMerchantActivity form, int row) {
        // The row is clicked inside the wait, so each poll taps again until a dialog with the
        // picker's submit button is up; submit then accepts the picker's current selection.
        Ui.waitFor(() -> {
            form.findViewById(row).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.settle(100);
    }

    /** Taps 下一步/提交 (the screen drops a second tap on it within a second). */
    private static void pageDown(AddMerchantActivity form) {
        Ui.settle(1100);
        form.findViewById(R.id.tv_add_merchant_page_down).performClick();
    }

    private void fillBasics(AddMerchantActivity form) throws IOException {
        assertTrue(Ui.onScreen(form.findViewById(R.id.iv_page_basics_legal_person_id_card_front)));
        pickPicture(form, R.id.iv_page_basics_legal_person_id_card_front);
        // The name field is filled from the front picture after upload, so the wait is on its text
        // and not on the tap.
        Ui.waitFor(() -> Ui.text(form, R.id.et_page_basics_legal_person_name).equals("李四"));
        pickPicture(form, R.id.iv_page_basics_legal_person_id_card_back);
        // The back picture fills the ID card date, here 2038-05-06.
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_basics_legal_person_id_card_date).equals("2038-05-06"));
        // the ID card's date row shows what it picks and opens the date picker (issue 34)
        View dateRow = form.findViewById(R.id.ll_page_basics_legal_person_id_card_date);
        assertTrue(Ui.showsSomething(dateRow));
        // The date row opens a time picker; cancelling it closes the dialog without a pick.
        Ui.press(dateRow);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Ui.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Ui.type(form, R.id.et_page_basics_merchant_name, "李四商贸有限公司");
        Ui.type(form, R.id.et_page_basics_address, "西湖区文三路8号");
        form.findViewById(R.id.ll_page_basics_range).performClick();
        // The business range is chosen on a BankNameListActivity screen, like the bank below.
        pickFirst(BankNameListActivity.class, R.id.rv_bank_list);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_basics_range).length() > 0);
        confirmAddressPicker(form, R.id.ll_page_basics_area);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_basics_area).length() > 0);
        form.findViewById(R.id.ll_page_sign_machine).performClick();
        pickFirst(BindMachineChoiceActivity.class, R.id.rv_bind_machine_choice);
        // Picking the first machine and confirming its dialog puts serial HK00020001 on the row.
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_sign_machine).equals("HK00020001"));
    }

    private void fillSettlement(AddMerchantActivity form) throws IOException {
        confirmAddressPicker(form, R.id.ll_page_payment_account_address);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_payment_account_address).length() > 0);
        Ui.type(form, R.id.et_page_payment_account_num, "6222021202001234567");
        // Waits past the one-second window before the bank search tap.
        Ui.settle(1100);
        form.findViewById(R.id.ll_page_payment_account_bank_search).performClick();
        pickFirst(BankNameListActivity.class, R.id.rv_bank_list);
        Ui.waitFor(() -> Ui.text(form, R.id.tv_page_payment_account_bank).length() > 0);
        Ui.type(form, R.id.et_page_payment_account_phone, "13922224444");
        pickPicture(form, R.id.iv_page_payment_card_pic);
    }

    private void fillLicence(AddMerchantActivity form) throws IOException {
        Ui.type(form, R.id.et_page_sign_business_license_num, "91330106MA2AB1234X");
        form.findViewById(R.id.ll_page_sign_license_date).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_long) != null);
        // The licence date is set with the picker's long-term button and not with a date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_long).performClick();
        Ui.settle(100);
        pickPicture(form, R.id.iv_page_sign_business_license);
        pickPicture(form, R.id.iv_page_sign_business_place_1);
        pickPicture(form, R.id.iv_page_sign_business_place_2);
        pickPicture(form, R.id.iv_page_sign_business_place_3);
        pickPicture(form, R.id.iv_page_sign_business_place_4);
        // a tile not picked keeps its picture, so a user sees where to press
        View hand = form.findViewById(R.id.iv_page_sign_business_license_hand);
        // The hand-held licence tile is not picked; it is scrolled into view only to check that it
        // still shows its picture.
        hand.requestRectangleOnScreen(new Rect(0, 0, hand.getWidth(), hand.getHeight()), true);
        Ui.settle(100);
        assertTrue(Ui.showsSomething(hand));
        Ui.type(form, R.id.et_page_sign_merchant_phone, "13922224444");
        // The code is sent to the merchant phone, and the code itself shows in a toast after the
        // 验证码： prefix, which the tests cut off.
        form.findViewById(R.id.btn_page_sign_send_code).performClick();
        Ui.waitFor(() -> Ui.toastText().startsWith("验证码："));
    }

    @Test
    public void merchantAddedInThreeStepsGoesToReviewAndIsFoundInTheRecords() throws IOException {
        AddMerchantActivity form = openForm();
        // Reaching the form passed through the company's blacklist check.
        assertTrue(backend.called("product/checkPaymentCompanyBlacklist"));
        fillBasics(form);
        pageDown(form);
        // The page button's label gives the step, so its change to 2/3 shows the move forward;
        // save_basic must have been called.
        Ui.waitFor(() -> "下一步(2/3)".equals(Ui.text(form, R.id.tv_add_merchant_page_down)));
        assertTrue(backend.called("hk/merchant/save_basic"));

        fillSettlement(form);
        pageDown(form);
        Ui.waitFor(() -> "提交(3/3)".equals(Ui.text(form, R.id.tv_add_merchant_page_down)));
        assertTrue(backend.called("hk/merchant/save_settlement"));

        fillLicence(form);
        // Reads the code the server sent by cutting the 验证码： prefix from the toast.
        String code = Ui.toastText().substring("验证码：".length());
        // a wrong code is refused by the server and the form stays on its last step
        Ui.type(form, R.id.et_page_sign_merchant_code, "000000".equals(code) ? "111111" : "000000");
        pageDown(form);
        Ui.waitFor(() -> Ui.screenText(form).contains("验证码错误"));
        // The refusal dialog is closed and the button must still read 提交(3/3).
        form.getWindow().getDecorView().findViewById(R.id.tv_dialog_add_merchant_no_pass_confirm).performClick();
        assertEquals("提交(3/3)", Ui.text(form, R.id.tv_add_merchant_page_down));

        Ui.type(form, R.id.et_page_sign_merchant_code, code);
        pageDown(form);
        Ui.waitFor(() -> Ui.screenText(form).contains("资料已提交审核"));
        assertTrue(Ui.showsSomething(form.getWindow().getDecorView().findViewById(R.id.tv_dialog_add_merchant_pass_confirm)));
        assertEquals("确定", Ui.text(form.getWindow().getDecorView(), R.id.tv_dialog_add_merchant_pass_confirm));
        // Confirming the success dialog opens the merchant records, where the new merchant is
        // expected.
        form.getWindow().getDecorView().findViewById(R.id.tv_dialog_add_merchant_pass_confirm).performClick();

        MerchantRecordActivity records = screens.next(MerchantRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        Ui.waitFor(() -> Ui.screenText(rv).contains("李四商贸有限公司"));
        View row = null;
        // Keeps the last visible row that names the merchant; if none does, row stays null and the
        // check below fails.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Ui.screenText(rv.getChildAt(i)).contains("李四商贸有限公司")) {
                row = rv.getChildAt(i);
            }
        }
        assertTrue(Ui.screenText(row), Ui.screenText(row).contains("待审核"));

        // Waits out the one-second tap window before opening the detail.
        Ui.settle(1100);
        row.findViewById(R.id.tv_detail).performClick();
        MerchantRecordDetailActivity detail = screens.next(MerchantRecordDetailActivity.class);
        Ui.waitFor(() -> Ui.screenText(detail).contains("330106198805061234"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("西湖区文三路8号"));
        // the ID card, bank card, licence and place slots show the pictures picked; no strip of default cards above the fields
        for (int slot : new int[]{R.id.card_front, R.id.card_back, R.id.iv_bank_photo, R.id.iv_business_card, R.id.iv_business_3}) {
            assertTrue(detail.getResources().getResourceEntryName(slot), Ui.showsLoadedPicture(detail.findViewById(slot), Color.GRAY));
        }
        for (int strip : new int[]{R.id.iv_card_front, R.id.iv_card_back, R.id.iv_card_hand}) {
            assertFalse(detail.findViewById(strip).isShown());
        }
    }

    /** The settlement type, the legal person and the licence type sent are the buttons pressed. */
    @Test
    public void pickedSettlementAndLicenceTypesAreSent() throws IOException {
        AddMerchantActivity form = openForm();
        fillBasics(form);
        pageDown(form);
        Ui.waitFor(() -> "下一步(2/3)".equals(Ui.text(form, R.id.tv_add_merchant_page_down)));
        // 返回 goes back a step, and the basics are sent again on the way forward
        Ui.press(form.findViewById(R.id.toolbar_back));
        assertEquals("下一步(1/3)", Ui.text(form, R.id.tv_add_merchant_page_down));
        pageDown(form);
        Ui.waitFor(() -> "下一步(2/3)".equals(Ui.text(form, R.id.tv_add_merchant_page_down)));
        // Private settlement and legal-person settlement are chosen before the fields are filled,
        // and they are expected as settlementType=1 and isSelfSettlement=1.
        Ui.press(form.findViewById(R.id.rb_page_payment_payment_type_private));
        Ui.press(form.findViewById(R.id.rb_page_payment_legal_person_true));
        fillSettlement(form);
        pageDown(form);
        Ui.waitFor(() -> "提交(3/3)".equals(Ui.text(form, R.id.tv_add_merchant_page_down)));
        fillLicence(form);
        // Choosing the personal account type is expected to send licenseType=1.
        Ui.press(form.findViewById(R.id.rb_page_sign_account_type_personal));
        Ui.type(form, R.id.et_page_sign_merchant_code, Ui.toastText().substring("验证码：".length()));
        pageDown(form);
        Ui.waitFor(() -> backend.called("hk/merchant/save_license"));
        String calls = backend.server.calls().toString();
        // The word boundaries keep a longer value from passing; for example, settlementType=10
        // fails because 1 and 0 are both word characters, so there is no boundary after the 1.
        assertTrue(calls, backend.server.calls().stream().anyMatch(c -> c.startsWith("hk/merchant/save_settlement")
                && c.matches(".*\\bsettlementType=1\\b.*") && c.matches(".*\\bisSelfSettlement=1\\b.*")));
        assertTrue(calls, backend.server.calls().stream().anyMatch(c -> c.startsWith("hk/merchant/save_license")
                && c.matches(".*\\blicenseType=1\\b.*")));
    }

    @Test
    public void emptyBasicsAreRefusedBeforeAnyCall() {
        AddMerchantActivity form = openForm();
        // at a phone's size the first page's fields and 下一步 are in sight
        assertTrue(Ui.onScreen(form.findViewById(R.id.et_page_basics_merchant_name)));
        assertTrue(Ui.onScreen(form.findViewById(R.id.ll_page_sign_machine)));
        assertTrue(Ui.onScreen(form.findViewById(R.id.tv_add_merchant_page_down)));
        assertEquals("下一步(1/3)", Ui.text(form, R.id.tv_add_merchant_page_down));
        // Pressing 下一步 with nothing filled gives a toast and no save_basic call, and the form
        // stays on the first page, where the range row is still shown.
        pageDown(form);
        Ui.settle(300);
        assertTrue(ShadowToast.showedToast("您还有信息未填完"));
        assertFalse(backend.called("hk/merchant/save_basic"));
        assertTrue(form.findViewById(R.id.ll_page_basics_range).isShown());
    }

    /** The colour a person sees in the middle of a view. */
    private static int middleColour(View v) {
        // Draws the view into an ARGB bitmap and reads its centre pixel; a 100×60 view is read at
        // (50, 30). A view with zero width or height makes createBitmap throw.
        Bitmap seen = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(seen));
        return seen.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** Home's 添加商户 opens the company choice: its rows show the server's pictures, one colour each; 海科, 国通 and 人脸付 open their choices. */
    @Test
    public void homeAddMerchantShowsTheCompaniesInTheirColours() {
        MainActivity main = screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView icons = main.findViewById(R.id.rv_home_icon_list);
        Ui.waitFor(() -> icons.getAdapter() != null && ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData().size() > 1);
        BaseQuickAdapter<?, ?> iconAdapter = (BaseQuickAdapter<?, ?>) icons.getAdapter();
        // The walk starts at the header count and reads data index position minus headers, so
        // position ends as the adapter position of 添加商户.
        int position = iconAdapter.getHeaderLayoutCount();
        while (!"添加商户".equals(((HomeIconBean) iconAdapter.getData().get(position - iconAdapter.getHeaderLayoutCount())).getTitle())) {
            position++;
        }
        int add = position;
        Ui.waitFor(() -> icons.findViewHolderForAdapterPosition(add) != null
                && Ui.showsSomething(icons.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.iv_home_icon)));
        Ui.press(icons.findViewHolderForAdapterPosition(add).itemView);
        AddMerchantChoiceActivity choice = screens.next(AddMerchantChoiceActivity.class);

        RecyclerView rows = choice.findViewById(R.id.rv_add_merchant_choice);
        // The company choice must show exactly four rows, each with a loaded icon.
        Ui.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            int row = i;
            Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null
                    && ((ImageView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_item_add_merchant_choice)).getDrawable() != null);
            View icon = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_item_add_merchant_choice);
            assertTrue("row " + i, Ui.showsSomething(icon));
            // Alpha 255 means the centre is opaque, so the colour compared is the picture's own.
            assertEquals("row " + i, 255, Color.alpha(middleColour(icon)));
            colours.add(middleColour(icon));
        }
        // Four distinct centre colours show that each row got its own picture.
        assertEquals(colours.toString(), 4, colours.size());
        // Only the first three rows are opened; the blacklist test expects row 3 to be refused.
        Class<?>[] opened = {AddMerchantChoiceTypeActivity.class, GTAddMerchantChoiceActivity.class, FaceAddMerchantChoiceActivity.class};
        for (int i = 0; i < opened.length; i++) {
            // Each tap comes after the guard window, so it is not dropped as a repeat of the last
            // one.
            Ui.waitOutTapGuard();
            Ui.press(rows.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(opened[i].getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void blacklistedCompanyOpensNothing() {
        AddMerchantChoiceActivity choice = screens.open(AddMerchantChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMerchantChoiceActivity.class));
        // Row 3 is the company the check refuses; the refusal is a toast, and no activity starts.
        clickRow(choice.findViewById(R.id.rv_add_merchant_choice), 3);
        Ui.waitFor(() -> backend.called("product/checkPaymentCompanyBlacklist"));
        Ui.settle(300);
        assertEquals("您暂无该机构的进件权限，请联系上级", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the screen's 微信绑定教程 shows and opens the lesson (issue 34)
        View learn = choice.findViewById(R.id.ll_go_to_wx_learn);
        assertTrue(Ui.showsSomething(learn));
        Ui.press(learn);
        assertEquals("com.melridor.pos_cat.mvp.ui.activity.WxBindLearnActivity", Ui.waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterEmptyOrRefusedListLeavesNoCompanyToTap() {
        AddMerchantChoiceActivity choice = screens.open(AddMerchantChoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMerchantChoiceActivity.class));
        RecyclerView rv = choice.findViewById(R.id.rv_add_merchant_choice);
        Ui.waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        // a later answer without companies takes the old rows away
        choice.showMerchantChoices(new java.util.ArrayList<>());
        Ui.settle(100);
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        // a refused list shows the business's reason
        backend.server.register("product/getPaymentCompanyList", c -> ApiServer.Reply.fail("暂无可进件机构"));
        screens.open(AddMerchantChoiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMerchantChoiceActivity.class));
        Ui.waitFor(() -> "暂无可进件机构".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPictureTappedWithoutItsDetailDoesNothing() {
        // a record the business no longer has: no detail comes, the bank card slot of a business record stays tappable
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantRecordDetailActivity.class);
        // The server has no record for id 7999, so the detail shows 商户不存在; pressing the bank photo
        // slot then leaves the screen open.
        intent.putExtra("id", 7999);
        intent.putExtra("type", 1);
        MerchantRecordDetailActivity detail = screens.open(MerchantRecordDetailActivity.class, intent);
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        Ui.press(detail.findViewById(R.id.iv_bank_photo));
        assertFalse(detail.isFinishing());
    }
}
