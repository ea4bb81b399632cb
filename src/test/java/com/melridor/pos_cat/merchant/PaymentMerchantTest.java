/*
 * Robolectric tests run the payment channel's two-step add-merchant form against a local test
 * backend. saveBasics fills the first step (ID card pictures from the album, address, area,
 * business range and the partner's machine), submits it and waits for the auth_one call;
 * fillBankCard fills the bank card step. The first test requests the SMS code, reads it from the
 * toast, submits, confirms the approval dialog and follows on to the records and detail screens.
 * The second types a code without requesting one and expects a refusal. The form's controller is
 * kept in a field so tearDown can take the form through pause, stop and destroy before the backend
 * stops.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaymentAddMerchantActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Payment channel (merchant choice -> "新增小微商户"): the basics step (ID card read, the
 * partner's machine chosen) saves the merchant, the bank card step confirmed with the merchant's
 * SMS code approves it at once, and the merchant records are opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PaymentMerchantTest {
    private TestBackend backend;
    /**
     * Null until saveBasics builds the form; tearDown only shuts the form down when it is set.
     */
    private ActivityController<PaymentAddMerchantActivity> formController;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // The form is taken down before backend.stop, so it is gone before the server stops.
        if (formController != null) {
            // the form's bank card step stops its SMS countdown when it goes away
            formController.pause().stop().destroy();
        }
        backend.stop();
    }

    /** A picture picked from the album for one of the basics step's picture tiles. */
    private static void pickPicture(PaymentAddMerchantActivity form, int tile) throws IOException {
        Ui.settle(100);
        form.findViewById(tile).performClick();
        Ui.waitFor(() -> form.findViewById(R.id.select_photo_tv) != null && form.findViewById(R.id.select_photo_tv).isShown());
        form.findViewById(R.id.select_photo_tv).performClick();
        Intent album = Ui.waitForStartedActivity();
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("payment-"))));
    }

    /**
     * Shared by the bank list and machine choice screens: checks the started intent targets the
     * expected screen, builds it, taps the first row, and confirms the bind-machine dialog if one
     * appears.
     */
    private static void pickFirstFromList(Class<?> screen, int listId) {
        Intent open = Ui.waitForStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // asSubclass makes the builder accept the class as an Activity; a non-Activity class would
        // throw ClassCastException here.
        android.app.Activity list = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), open).setup().get();
        RecyclerView rv = list.findViewById(listId);
        Ui.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // lists read from the app's files are filled off the main thread; lay the rows out
        rv.requestLayout();
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Always the first row, so the chosen values are whatever the backend lists first, which
        // saveBasics then asserts.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.settle(100);
        // The dialog is tapped only when present, so lists without it take the same path.
        if (list.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm) != null) {
            list.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm).performClick();
            Ui.settle(100);
        }
    }

    private static void confirmLatestPicker() {
        // Relies on the latest dialog being the picker that the preceding click opened; it is
        // confirmed with its current choice.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.settle(100);
    }

    /** Fills and saves the basics step; returns the form on its bank card step. */
    private PaymentAddMerchantActivity saveBasics() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentAddMerchantActivity.class)
                .putExtra("productName", "汇享付");
        // setup runs the whole start-up lifecycle; the controller is kept for tearDown.
        formController = Robolectric.buildActivity(PaymentAddMerchantActivity.class, intent).setup();
        PaymentAddMerchantActivity form = formController.get();
        Ui.settle(300);
        // The front picture fills the name field from the ID card read, so the test waits for the
        // expected name.
        pickPicture(form, R.id.iv_payment_page_basics_merchant_front);
        EditText name = form.findViewById(R.id.et_payment_page_basics_name);
        Ui.waitFor(() -> name.getText().toString().equals("李四"));
        // The back picture fills the card's end date, which the test waits for.
        pickPicture(form, R.id.iv_payment_page_basics_merchant_back);
        TextView end = form.findViewById(R.id.tv_payment_page_basics_legal_person_id_card_date_end);
        Ui.waitFor(() -> end.getText().toString().equals("2038-05-06"));
        // the ID card's date row shows what it picks and opens the date picker (issue 34)
        assertTrue(Ui.showsSomething(end));
        // The date row opens a date picker, and cancel must close it again.
        Ui.press(end);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Ui.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_pickerview_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the hand-held photo goes to the image host (upload_base64), which the image domain setting points here
        pickPicture(form, R.id.iv_payment_page_basics_merchant_hand);
        Ui.waitFor(() -> backend.called("upload_base64"));
        ((EditText) form.findViewById(R.id.et_payment_page_basics_address)).setText("科技园南区1栋");
        // The area picker is confirmed with whatever it shows first.
        form.findViewById(R.id.ll_payment_page_basics_area).performClick();
        confirmLatestPicker();
        form.findViewById(R.id.ll_payment_page_basics_range).performClick();
        // The business range tap opens BankNameListActivity, and its first row must set the range
        // to the expected category.
        pickFirstFromList(BankNameListActivity.class, R.id.rv_bank_list);
        assertEquals("餐饮小吃", ((TextView) form.findViewById(R.id.tv_payment_page_basics_range)).getText().toString());
        form.findViewById(R.id.ll_payment_page_payment_machine).performClick();
        // The machine comes from the machine choice list, confirmed through its dialog.
        pickFirstFromList(BindMachineChoiceActivity.class, R.id.rv_bind_machine_choice);
        assertEquals("HK00020001", ((TextView) form.findViewById(R.id.tv_payment_page_payment_machine)).getText().toString());
        Ui.settle(1100);
        form.findViewById(R.id.tv_payment_add_merchant_page_down).performClick();
        // Saving the basics must call auth_one, with idCardPic2 set to a picture URL on the test
        // backend, showing uploaded pictures reached the request.
        Ui.waitFor(() -> backend.called("hk/merchant/auth_one"));
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .anyMatch(c -> c.startsWith("hk/merchant/auth_one") && c.contains("idCardPic2=" + backend.baseUrl + "pic/merchant-upload-")));
        // The card number field being shown marks the form as moved on to the bank card step.
        Ui.waitFor(() -> form.findViewById(R.id.et_payment_page_payment_card_num).isShown());
        return form;
    }

    private void fillBankCard(PaymentAddMerchantActivity form) {
        ((EditText) form.findViewById(R.id.et_payment_page_payment_card_num)).setText("6222020000005678");
        form.findViewById(R.id.ll_payment_page_payment_bank).performClick();
        pickFirstFromList(BankNameListActivity.class, R.id.rv_bank_list);
        form.findViewById(R.id.ll_payment_page_payment_address).performClick();
        confirmLatestPicker();
        ((EditText) form.findViewById(R.id.et_payment_page_payment_card_phone)).setText("13922223333");
        ((EditText) form.findViewById(R.id.et_payment_page_payment_merchant_phone)).setText("13922223333");
    }

    @Test
    public void merchantAddedInTwoStepsIsApprovedAndListed() throws IOException {
        PaymentAddMerchantActivity form = saveBasics();
        fillBankCard(form);
        // Requests the code; the backend's code comes back in a toast, and the test strips the
        // toast's prefix to get it.
        form.findViewById(R.id.btn_payment_page_payment_send_code).performClick();
        Ui.waitFor(() -> Ui.toastText().startsWith("验证码："));
        String code = Ui.toastText().substring("验证码：".length());
        ((EditText) form.findViewById(R.id.et_payment_page_payment_merchant_code)).setText(code);
        Ui.settle(1100);
        form.findViewById(R.id.tv_payment_add_merchant_page_down).performClick();

        // Approval is shown on the form itself, with the merchant's name.
        Ui.waitFor(() -> Ui.screenText(form).contains("通过审核"));
        assertTrue(Ui.screenText(form), Ui.screenText(form).contains("李四"));

        // Confirming the approval dialog opens the records screen; auth_save must have been called
        // by then.
        form.getWindow().getDecorView().findViewById(R.id.tv_dialog_payment_add_merchant_pass_confirm).performClick();
        Intent open = Ui.waitForStartedActivity();
        assertEquals(MerchantRecordActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(backend.server.calls().toString(), backend.called("hk/merchant/auth_save"));

        // the records screen opens on all statuses and lists the merchant as approved
        MerchantRecordActivity records = Robolectric.buildActivity(MerchantRecordActivity.class, open).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_merchant_record);
        Ui.waitFor(() -> Ui.screenText(rv).contains("李四"));
        // Scans only attached rows; the last one whose text matches is kept.
        android.view.View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Ui.screenText(rv.getChildAt(i)).contains("李四")) {
                row = rv.getChildAt(i);
            }
        }
        assertTrue(Ui.screenText(row), Ui.screenText(row).contains("已通过"));
        // The filter label shows the records opened on all statuses.
        assertEquals("全部", ((TextView) records.findViewById(R.id.tv_filter)).getText().toString());
        assertTrue(backend.server.calls().toString(), backend.called("hk/merchant/list"));

        // its detail loads the ID card pictures the partner picked (grey): the server serves what the uploads sent,
        // and at 360x800 the screen scrolls down to them
        Ui.waitOutTapGuard();
        Ui.press(row.findViewById(R.id.tv_detail));
        MerchantRecordDetailActivity detail = Robolectric.buildActivity(MerchantRecordDetailActivity.class, Ui.waitForStartedActivity()).setup().get();
        // For each ID card slot, waits for a bitmap whose pixel (1,1) is the picked grey, lets it
        // settle, scrolls it onto the screen at once, then checks it is shown.
        for (int slot : new int[]{R.id.card_front, R.id.card_back, R.id.card_hand}) {
            ImageView picture = detail.findViewById(slot);
            Ui.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                    && isPickedGrey(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1)));
            Ui.settle(100);
            picture.requestRectangleOnScreen(new Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
            assertTrue(detail.getResources().getResourceEntryName(slot), Ui.showsSomething(picture));
        }
    }

    /** Whether a colour is the grey of Ui.pictureFile (sent as JPEG, so nearly). */
    private static boolean isPickedGrey(int colour) {
        // Each of red, green and blue must be within 7 of Color.GRAY's 136 (0x88), to allow for
        // JPEG changing values slightly: 130 passes with a difference of 6, 144 fails with 8.
        return Math.abs(Color.red(colour) - Color.red(Color.GRAY)) < 8 && Math.abs(Color.green(colour) - Color.green(Color.GRAY)) < 8
                && Math.abs(Color.blue(colour) - Color.blue(Color.GRAY)) < 8;
    }

    @Test
    public void bankCardStepNeedsTheSmsCodeFirst() throws IOException {
        PaymentAddMerchantActivity form = saveBasics();
        fillBankCard(form);
        ((EditText) form.findViewById(R.id.et_payment_page_payment_merchant_code)).setText("123456");
        Ui.settle(1100);
        form.findViewById(R.id.tv_payment_add_merchant_page_down).performClick();
        Ui.settle(200);
        assertTrue(ShadowToast.showedToast("请先获取验证码"));
        assertFalse(backend.called("hk/merchant/auth_save"));
    }
}
