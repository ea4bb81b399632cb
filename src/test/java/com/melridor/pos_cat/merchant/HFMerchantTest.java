/*
 * Drives the HF add-merchant form, its records list, the bind-machine choice screen and the record
 * detail under Robolectric, against a TestBackend that each test starts and logs in before it and
 * stops after it. openFormWithBasics fills the first step by feeding pictures to the form's card
 * recognizer and picking a range and an area. fillSettlement fills the second step with the bank
 * area, bank, branch, card details and the SMS code that the backend shows in a toast. next taps
 * the shared next/submit button only after the repeat-tap guard has passed. The tests then check
 * started intents, toasts, visible texts and the calls the backend recorded.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFAddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFBindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * HF channel (productId 3, opened from a merchant's detail: "商户管理" -> HF records): a merchant
 * added in two steps (basics with the ID card read, then the settlement account confirmed with the
 * merchant's SMS code) waits for review in the records; an approved record gets a machine bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HFMerchantTest {
    /**
     * Put into the productId extra of each intent this class builds, so every screen works on the
     * HF channel.
     */
    private static final int HF = 3;
    /**
     * A new backend is made for each test in setUp, so no records carry over from one test to the
     * next.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        // The backend must be started before the seeded user can be logged in against it.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Stops the backend that setUp started, so the next test's start begins from its own
        // state.
        backend.stop();
    }

    /**
     * Returns a new blank 8x8 ARGB bitmap on each call, handed to the form wherever it expects a
     * photo.
     */
    private static Bitmap picture() {
        return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    /** Picks the first row of the bank list that the form opened (its answer goes back over EventBus). */
    private static void pickFirstFromBankList() {
        // The caller's tap must already have started the list; checking the class name catches a
        // tap that opened some other screen.
        Intent open = Ui.waitForStartedActivity();
        assertEquals(BankNameListActivity.class.getName(), open.getComponent().getClassName());
        // The list is built from the form's own intent, so it receives whatever extras the form
        // chose for this kind of list.
        BankNameListActivity list = Robolectric.buildActivity(BankNameListActivity.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_bank_list);
        // Waits for a non-null adapter with at least one row, because an empty list would leave
        // nothing to pick.
        Ui.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // lists read from the app's files are filled off the main thread; lay the rows out
        rv.requestLayout();
        // The holder for position 0 only exists once the RecyclerView has laid its rows out after
        // the request above.
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Gives the form time to receive the picked row and show it before the caller asserts on
        // the text.
        Ui.settle(100);
    }

    /** Confirms the address picker (first province, first city). */
    private static void confirmAddressPicker() {
        // The picker is the latest dialog because the caller's click has just opened it;
        // submitting takes its starting selection.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.settle(100);
    }

    /** Opens the form and fills the basics step: ID card sides read, hand-held photo, name, range, area. */
    private HFAddMerchantActivity openFormWithBasics() {
        // Opens the form directly on the HF product, as the merchant detail would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HFAddMerchantActivity.class)
                .putExtra("productId", HF).putExtra("productName", "汇POS");
        HFAddMerchantActivity form = Robolectric.buildActivity(HFAddMerchantActivity.class, intent).setup().get();
        // Waits until the form has called count_pend, so its start-up request has gone out before
        // any pictures are fed in.
        Ui.waitFor(() -> backend.called("hf/merchant/count_pend"));
        // Each recognizeCardImage call is followed by a wait on the field it fills, because the
        // result arrives after the call returns.
        form.recognizeCardImage(picture(), 9426);
        EditText legalName = form.findViewById(R.id.et_hf_page_basics_legal_person_name);
        Ui.waitFor(() -> legalName.getText().toString().equals("李四"));
        form.recognizeCardImage(picture(), 9425);
        TextView dateEnd = form.findViewById(R.id.tv_hf_page_basics_legal_person_id_card_date_end);
        Ui.waitFor(() -> dateEnd.getText().toString().equals("2038-05-06"));
        // the ID card's date rows show what they pick and open the date picker (issue 34)
        for (int id : new int[]{R.id.tv_hf_page_basics_legal_person_id_card_date_began, R.id.tv_hf_page_basics_legal_person_id_card_date_end}) {
            assertTrue(Ui.showsSomething(form.findViewById(id)));
            Ui.press(form.findViewById(id));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            Ui.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_cancel));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // This picture is not read into a field; the step counts as done once the backend has
        // received an upload_img call, plus a short settle for the answer.
        form.recognizeCardImage(picture(), 9424);
        Ui.waitFor(() -> backend.called("hf/common/upload_img"));
        Ui.settle(200);
        ((EditText) form.findViewById(R.id.et_hf_page_basics_merchant_name)).setText("南山李记小吃");
        // The range row opens the same list screen that is used for banks, so
        // pickFirstFromBankList chooses its first entry.
        form.findViewById(R.id.ll_hf_page_basics_range).performClick();
        pickFirstFromBankList();
        assertEquals("餐馆、餐厅", ((TextView) form.findViewById(R.id.tv_hf_page_basics_range)).getText().toString());
        // The area row opens the address picker; confirming its first choices fills the area text
        // checked below.
        form.findViewById(R.id.ll_hf_page_basics_area).performClick();
        confirmAddressPicker();
        assertEquals("广东省深圳市", ((TextView) form.findViewById(R.id.tv_hf_page_basics_area)).getText().toString());
        return form;
    }

    /** Fills the settlement step: bank area, bank, branch (from the server), card, holder, card photo, phone + the code sent. */
    private void fillSettlement(HFAddMerchantActivity form, boolean useSentCode) {
        // Settlement starts with the bank's area, because the bank and branch lists follow from
        // it.
        form.findViewById(R.id.tv_hf_page_sign_bank_area).performClick();
        confirmAddressPicker();
        form.findViewById(R.id.tv_hf_page_sign_bank_name).performClick();
        pickFirstFromBankList();
        // The branch list is filled from the server's answer, and its first row's name is asserted
        // right after it is picked.
        form.findViewById(R.id.tv_hf_page_sign_branch_name).performClick();
        pickFirstFromBankList();
        assertEquals("中国工商银行深圳分行营业部", ((TextView) form.findViewById(R.id.tv_hf_page_sign_branch_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_hf_page_sign_card_no)).setText("6222020000001234");
        ((EditText) form.findViewById(R.id.et_hf_page_sign_account_name)).setText("李四");
        form.recognizeCardImage(picture(), 9423);
        // Waits for a total of two upload_img calls: one came from the basics step, and this card
        // photo makes the second.
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("hf/common/upload_img")).count() == 2);
        Ui.settle(200);
        ((EditText) form.findViewById(R.id.et_hf_page_sign_mobile)).setText("13911112222");
        // The backend answers the send-code tap with a toast whose text is the prefix followed by
        // the code, so the code is read back by cutting the prefix off.
        form.findViewById(R.id.tv_hf_page_sign_send_code).performClick();
        Ui.waitFor(() -> Ui.toastText().startsWith("验证码："));
        // When useSentCode is false the typed code never matches: it is 111111 if the sent code is
        // 000000, and 000000 otherwise.
        String code = Ui.toastText().substring("验证码：".length());
        ((EditText) form.findViewById(R.id.et_hf_page_sign_code)).setText(useSentCode ? code : "000000".equals(code) ? "111111" : "000000");
    }

    /** Taps the form's next/submit button (the screen drops a second tap on it within a second). */
    private static void next(HFAddMerchantActivity form) {
        // Waits 1100 ms, longer than the one-second guard, so a tap that follows an earlier one is
        // not dropped.
        Ui.settle(1100);
        form.findViewById(R.id.tv_hf_add_merchant_page_down).performClick();
    }

    @Test
    public void merchantAddedInTwoStepsWaitsForReviewInTheRecords() {
        HFAddMerchantActivity form = openFormWithBasics();
        // The first tap moves the form to step 2; the button's label changing to the second-step
        // submit text shows that step has loaded.
        next(form);
        Ui.waitFor(() -> "提交(2/2)".equals(((TextView) form.findViewById(R.id.tv_hf_add_merchant_page_down)).getText().toString()));
        fillSettlement(form, true);
        next(form);

        // A successful submit starts the records screen, shows the success toast and finishes the
        // form; all three are checked.
        Intent records = Ui.waitForStartedActivity();
        assertEquals(HFMerchantRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Ui.waitFor(form::isFinishing);

        // Builds the records screen from the intent the form started, so it gets the same extras
        // as a real navigation.
        HFMerchantRecordActivity list = Robolectric.buildActivity(HFMerchantRecordActivity.class, records).setup().get();
        // The new merchant must appear with the pending-review status next to the merchant the
        // backend seeds.
        Ui.waitFor(() -> Ui.screenText(list).contains("南山李记小吃"));
        String text = Ui.screenText(list);
        assertTrue(text, text.contains("待审核"));
        assertTrue(text, text.contains("深圳南山张记面馆"));
        // the status filter's picture shows and opens the list of statuses
        assertTrue(Ui.showsSomething(list.findViewById(R.id.iv_filter)));
        // Pressing the filter picture opens a popup window, which must list the to-be-submitted
        // status among its options.
        Ui.press(list.findViewById(R.id.iv_filter));
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(statuses.isShowing());
        assertTrue(Ui.screenText(statuses.getContentView()), Ui.screenText(statuses.getContentView()).contains("待提交"));
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheMerchantStaysADraft() {
        HFAddMerchantActivity form = openFormWithBasics();
        next(form);
        Ui.waitFor(() -> "提交(2/2)".equals(((TextView) form.findViewById(R.id.tv_hf_add_merchant_page_down)).getText().toString()));
        fillSettlement(form, false);
        // Submits step 2 with a code that does not match the one sent.
        next(form);

        // the refusal is shown in the form's "not passed" dialog
        Ui.waitFor(() -> Ui.visibleTexts(form).contains("验证码错误"));
        // The form clears the code field after the refusal, and the form stays open.
        assertEquals("", ((EditText) form.findViewById(R.id.et_hf_page_sign_code)).getText().toString());
        assertFalse(form.isFinishing());
        // peekNextStartedActivity does not consume the intent; the check passes if nothing was
        // started or if what started is not the records screen.
        assertTrue(String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                        || !HFMerchantRecordActivity.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()));

        // the draft's delete in the records asks with 取消 and 确定 in sight
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HFMerchantRecordActivity.class)
                .putExtra("productId", HF).putExtra("productName", "汇POS").putExtra("type", -1);
        // Opens the records directly, with the same type extra of -1 that the binding test uses.
        HFMerchantRecordActivity list = Robolectric.buildActivity(HFMerchantRecordActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_record);
        // Waits until the row at adapter position 1 is bound and shows the draft's merchant name.
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(1).itemView).contains("南山李记小吃"));
        assertTrue(Ui.showsSomething(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete)));
        // The delete icon must show something and, when tapped, open a confirmation whose buttons
        // are found through the list's decor view.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        View dialog = list.getWindow().getDecorView();
        Ui.waitFor(() -> dialog.findViewById(R.id.yes) != null && dialog.findViewById(R.id.yes).isShown());
        TextView no = dialog.findViewById(R.id.no);
        TextView yes = dialog.findViewById(R.id.yes);
        assertEquals("取消", no.getText().toString());
        assertEquals("确定", yes.getText().toString());
        // Both buttons must be on screen as well as carry their texts, so the confirmation can be
        // answered.
        assertTrue(Ui.onScreen(no));
        assertTrue(Ui.onScreen(yes));
    }

    @Test
    public void unfinishedSettlementIsNotSent() {
        HFAddMerchantActivity form = openFormWithBasics();
        next(form);
        Ui.waitFor(() -> "提交(2/2)".equals(((TextView) form.findViewById(R.id.tv_hf_add_merchant_page_down)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_hf_page_sign_card_no)).setText("6222020000001234");
        // Only the card number is filled, so the button's check must stop the submit.
        next(form);
        Ui.settle(200);
        assertEquals("您还有信息未填完", ShadowToast.getTextOfLatestToast());
        // The incomplete step must never reach auth_save; the toast alone would not prove that.
        assertFalse(backend.called("hf/merchant/auth_save"));
    }

    @Test
    public void approvedRecordGetsAMachineBound() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HFMerchantRecordActivity.class)
                .putExtra("productId", HF).putExtra("productName", "汇POS").putExtra("type", -1);
        HFMerchantRecordActivity list = Robolectric.buildActivity(HFMerchantRecordActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_record);
        // Waits for the seeded merchant's text and for a bound row at position 1, the row whose
        // bind button is used.
        Ui.waitFor(() -> Ui.screenText(list).contains("深圳南山张记面馆") && rv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(Ui.screenText(list), Ui.screenText(list).contains("已通过"));
        View bind = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind);
        // The bind button is visible only on this approved record; the same button is checked for
        // GONE after binding.
        assertEquals(View.VISIBLE, bind.getVisibility());
        bind.performClick();

        Intent open = Ui.waitForStartedActivity();
        assertEquals(HFBindMachineChoiceActivity.class.getName(), open.getComponent().getClassName());
        HFBindMachineChoiceActivity choice = Robolectric.buildActivity(HFBindMachineChoiceActivity.class, open).setup().get();
        RecyclerView machines = choice.findViewById(R.id.rv_hf_bind_machine_choice);
        // The choice screen must list exactly two machines, and the first row must be bound before
        // it can be tapped.
        Ui.waitFor(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() == 2
                && machines.findViewHolderForAdapterPosition(0) != null);
        // the screen's own 扫码 opens the scan (the bind dialog has no scan button)
        Ui.press(choice.findViewById(R.id.iv_scan));
        assertEquals(MachineScanCodeActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        machines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.settle(100);
        // Tapping a machine opens a DialogPlus held in the screen's bindMachineDialog field, read
        // by reflection to get its view.
        View box = ((DialogPlus) ReflectionHelpers.getField(choice, "bindMachineDialog")).getHolderView();
        // Exact visible texts in order: the two buttons and the chosen machine's SN, written with
        // a space in this dialog.
        assertEquals(Arrays.asList("取消", "确定", "HF00 010001"), Ui.visibleTexts(box));
        for (int id : new int[]{R.id.tv_dialog_bind_machine_cancel, R.id.tv_dialog_bind_machine_confirm, R.id.tv_dialog_bind_machine_sn}) {
            assertTrue(Ui.showsSomething(box.findViewById(id)));
        }
        // Confirm is looked up through the choice screen's decor view, where the dialog's views
        // are attached.
        View confirm = choice.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm);
        confirm.performClick();
        Ui.waitFor(() -> "绑定成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Binding makes the records list ask for hf/merchant/list again, so at least two calls in
        // total mean the list has been reloaded.
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("hf/merchant/list")).count() >= 2);
        Ui.settle(300);
        // After the reload the same row no longer offers binding.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind).getVisibility());

        // Opens the detail of record 6001, the seeded approved merchant bound above.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), HFMerchantRecordDetailActivity.class)
                .putExtra("id", 6001).putExtra("productId", HF).putExtra("productName", "汇POS");
        Activity detail = Robolectric.buildActivity(HFMerchantRecordDetailActivity.class, detailIntent).setup().get();
        // The detail shows the bound SN without the space that the bind dialog shows.
        Ui.waitFor(() -> Ui.screenText(detail).contains("HF00010001"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("深圳南山张记面馆"));
        // the seeded ID card picture (blue) shows in its slot once loaded, the screen scrolled to it
        ImageView front = detail.findViewById(R.id.card_front);
        // The seeded ID card picture is blue, and the front slot must show that colour once it has
        // loaded.
        assertTrue(Ui.showsLoadedPicture(front, Color.rgb(144, 202, 249)));
    }

    @Test
    public void aPictureTappedWithoutItsDetailDoesNothing() {
        // a record the business no longer has: no detail comes, its empty picture slots stay tappable
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HFMerchantRecordDetailActivity.class)
                .putExtra("id", 6999).putExtra("productId", HF);
        // Record 6999 has no detail on the backend, so the screen only shows the not-found toast.
        Activity detail = Robolectric.buildActivity(HFMerchantRecordDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> "商户不存在".equals(Ui.toastText()));
        // Pressing an empty picture slot must leave the screen open.
        Ui.press(detail.findViewById(R.id.card_front));
        assertFalse(detail.isFinishing());
    }
}
