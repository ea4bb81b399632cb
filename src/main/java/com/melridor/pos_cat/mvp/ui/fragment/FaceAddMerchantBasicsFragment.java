/*
 * Collects a merchant's basic details into one FaceMerchantRecordDetailBean: names, business
 * license data, contact area and address, the legal person's ID number, validity dates and three
 * ID photos. The choice type given to newInstance decides in initData which sections are visible.
 * The same type later decides in validateInput which fields are required. Values reach the record
 * through text fields copied in collectRecordDetail, the date and address pickers, the public OCR
 * and photo-upload methods, and two event-bus subscribers. showFaceRecord can swap in an existing
 * record and fill the screen from it, and collectRecordDetail returns the record only when
 * validation passes.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.EmptyView;

import app.di2.DaggerFaceAddMerchantBasicsComponent;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.MindBusinessTypeBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;

import app.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class FaceAddMerchantBasicsFragment extends MyBaseFragment<FaceAddMerchantBasicsPresenter>
    implements EmptyView {

  @BindView(R.id.et_hf_page_basics_legal_person_id_card)
  EditText etHFPageBasicsLegalIdCard;

  @BindView(R.id.et_hf_page_basics_legal_person_name)
  EditText etHFPageBasicsLegalPersonName;

  @BindView(R.id.et_hf_page_basics_merchant_name)
  EditText etHFPageBasicsMerchantName;

  @BindView(R.id.et_hf_page_basics_business_license_num)
  EditText etHFPageBasicsLicenseNum;

  @BindView(R.id.et_hf_page_basics_license_address)
  EditText etHFPageBasicsLicenseAddress;

  @BindView(R.id.et_hf_page_basics_address)
  EditText etHFPageBasicsAddress;

  @BindView(R.id.et_hf_page_basics_short_name)
  EditText etHFPageBasicsShortName;

  @BindView(R.id.tv_hf_page_basics_merchant_hand)
  TextView tvHFPageBasicsMerchantHand;

  @BindView(R.id.tv_hf_page_basics_area)
  TextView tvHFPageBasicsArea;

  @BindView(R.id.tv_hf_page_basics_license_date_began)
  TextView tvHFPageBasicsLicenseDateBegan;

  @BindView(R.id.tv_hf_page_basics_license_date_end)
  TextView tvHFPageBasicsLicenseDateEnd;

  @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_began)
  TextView tvHFPageBasicsLegalPersonIdCardDateBegan;

  @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_end)
  TextView tvHFPageBasicsLegalPersonIdCardDateEnd;

  @BindView(R.id.tv_hf_page_basics_range)
  TextView tvHFPageBasicsRange;

  @BindView(R.id.tv_hf_page_basics_range_type)
  TextView tvHFPageBasicsRangeType;

  @BindView(R.id.iv_hf_page_basics_merchant_front)
  ImageView ivHFPageBasicsMerchantFront;

  @BindView(R.id.iv_hf_page_basics_merchant_back)
  ImageView ivHFPageBasicsMerchantBack;

  @BindView(R.id.iv_hf_page_basics_merchant_hand)
  ImageView ivHFPageBasicsMerchantHand;

  @BindView(R.id.ll_hf_page_basics_info)
  LinearLayout llHFPageBasicsInfo;

  @BindView(R.id.ll_hf_page_basics_license)
  LinearLayout llHFPageBasicsLicense;

  @BindView(R.id.ll_hf_page_basics_date)
  LinearLayout llHFPageBasicsDate;

  @BindView(R.id.ll_hf_page_basics_range_type)
  LinearLayout llHFPageBasicsRangeType;

  /**
   * One begin picker serves both the license start date and the ID card start date; isLicense
   * decides which of the two a confirmed date is written to.
   */
  private TimePickerView beginDatePicker;
  private TimePickerView endDatePicker;
  /**
   * Starts as an empty bean so that pickers, OCR results and subscribers can write into it before
   * any record is shown; showFaceRecord replaces this instance.
   */
  private FaceMerchantRecordDetailBean merchantRecord = new FaceMerchantRecordDetailBean();
  /**
   * Stays null until initAddressPicker runs, and the area click checks for that before showing it.
   */
  private OptionsPickerView addressPicker;
  /**
   * Set by onViewClicked each time a date field is tapped, and read later by the date callbacks
   * and the long-term button to choose between license fields and ID card fields.
   */
  private boolean isLicense;

  /**
   * Stores the choice type in the arguments bundle, which is where initData reads it back.
   */
  public static FaceAddMerchantBasicsFragment newInstance(int mChoiceType) {
    FaceAddMerchantBasicsFragment fragment = new FaceAddMerchantBasicsFragment();
    Bundle args = new Bundle();
    args.putInt("mChoiceType", mChoiceType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with the app component and this fragment as the view, then
    // injects the presenter into this fragment.
    DaggerFaceAddMerchantBasicsComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Reads the arguments without a null check, so the fragment must be created through
    // newInstance; a missing key falls back to 0, which hides the license section.
    int mChoiceType = getArguments().getInt("mChoiceType", 0);
    // Kept for later use by validateInput, showFaceRecord and the range list request, so those
    // follow the same section rules as the visibility chosen here.
    rangeType = mChoiceType;
    //0、3 不展示营业执照信息
    switch (mChoiceType) {
      case 0:
      case 3:
        llHFPageBasicsLicense.setVisibility(View.GONE);
        break;
      case 1:
      case 2:
      case 4:
      case 5:
      case 6:
      case 7:
        llHFPageBasicsLicense.setVisibility(View.VISIBLE);
        break;
    }

    // The range type row stays visible only for types 0, 1, 2 and 7; validateInput and
    // showFaceRecord test the inverse condition (below 3 or equal to 7), so all three places must
    // change together.
    if (mChoiceType >= 3 && mChoiceType != 7) {
      llHFPageBasicsRangeType.setVisibility(View.GONE);
    } else {
      llHFPageBasicsRangeType.setVisibility(View.VISIBLE);
    }

    //调整缩略图的宽高
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivHFPageBasicsMerchantFront
        .getLayoutParams();
    // Leaves three 17dp gaps and splits the rest in two; for example, on a 1080px screen at
    // density 3 the gaps come to 153px, giving (1080 - 153) / 2 = 463px by integer division.
    int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(17 * 3f)) / 2;
    //宽高比：102/162=0.6296
    int height = (int) (width * 0.6296296f);
    // Continuing the example, 463 × 0.6296296 ≈ 291.5, which the int cast truncates to 291px.
    params.height = height;
    params.width = width;
    // The same params object is applied to all three thumbnails, so the front, back and hand-held
    // images always share one size.
    ivHFPageBasicsMerchantFront.setLayoutParams(params);
    ivHFPageBasicsMerchantBack.setLayoutParams(params);
    ivHFPageBasicsMerchantHand.setLayoutParams(params);

    // The pickers must exist before any date field is clicked and before handleOcrResult calls
    // setDate on them.
    initDatePickers();

    etHFPageBasicsLegalIdCard.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The focus check leaves text set in code (by OCR or showFaceRecord) untouched. The
        // contains check ends the recursion: setText fires afterTextChanged again, but the cleaned
        // text has no newline or space left.
        if (etHFPageBasicsLegalIdCard != null && etHFPageBasicsLegalIdCard.hasFocus()) {
          if (s.toString().contains("\n") || s.toString().contains(" ")) {
            String idCard = s.toString()
                .replace("\n", "")
                .replace(" ", "");
            etHFPageBasicsLegalIdCard.setText(idCard);
            // setText moves the cursor to the start, so the cursor is put back at the end of the
            // cleaned text.
            etHFPageBasicsLegalIdCard.setSelection(idCard.length());
          }
        }
      }
    });

    // Same newline and space stripping as the ID card watcher, applied to the legal person name.
    etHFPageBasicsLegalPersonName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etHFPageBasicsLegalPersonName != null && etHFPageBasicsLegalPersonName.hasFocus()) {
          if (s.toString().contains("\n") || s.toString().contains(" ")) {
            String legalPersonName = s.toString()
                .replace("\n", "")
                .replace(" ", "");
            etHFPageBasicsLegalPersonName.setText(legalPersonName);
            etHFPageBasicsLegalPersonName.setSelection(legalPersonName.length());
          }
        }
      }
    });

    // Same stripping for the merchant name while that field has focus.
    etHFPageBasicsMerchantName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etHFPageBasicsMerchantName != null && etHFPageBasicsMerchantName.hasFocus()) {
          if (s.toString().contains("\n") || s.toString().contains(" ")) {
            String merchantName = s.toString()
                .replace("\n", "")
                .replace(" ", "");
            etHFPageBasicsMerchantName.setText(merchantName);
            etHFPageBasicsMerchantName.setSelection(merchantName.length());
          }
        }
      }
    });

    // Same stripping for the short name while that field has focus.
    etHFPageBasicsShortName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etHFPageBasicsShortName != null && etHFPageBasicsShortName.hasFocus()) {
          if (s.toString().contains("\n") || s.toString().contains(" ")) {
            String shortName = s.toString()
                .replace("\n", "")
                .replace(" ", "");
            etHFPageBasicsShortName.setText(shortName);
            etHFPageBasicsShortName.setSelection(shortName.length());
          }
        }
      }
    });

    // Same stripping for the license number while that field has focus.
    etHFPageBasicsLicenseNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etHFPageBasicsLicenseNum != null && etHFPageBasicsLicenseNum.hasFocus()) {
          if (s.toString().contains("\n") || s.toString().contains(" ")) {
            String licenseNum = s.toString()
                .replace("\n", "")
                .replace(" ", "");
            etHFPageBasicsLicenseNum.setText(licenseNum);
            etHFPageBasicsLicenseNum.setSelection(licenseNum.length());
          }
        }
      }
    });
  }

  private void initDatePickers() {

    Calendar startDate = Calendar.getInstance();
    Calendar calendarMin = Calendar.getInstance();
    // Calendar months are zero-based, so (1900, 0, 1) is the first of January 1900 and (2099, 11,
    // 31) is the last day of December 2099.
    calendarMin.set(1900, 0, 1);
    Calendar calendarMax = Calendar.getInstance();
    calendarMax.set(2099, 11, 31);

    // Shows only year, month and day wheels, limited from 1900 up to the current moment, so a
    // start date can never lie in the future. The custom layout's buttons are wired by
    // bindBeginPickerButtons.
    beginDatePicker = new TimePickerView
        .Builder(getActivity(), (date, v) -> onBeginDateSelected(date, v))
        .setLayoutRes(R.layout.custom_pickerview_time, v -> bindBeginPickerButtons(v))
        .setType(new boolean[] {true, true, true, false, false, false})
        .setLabel("年", "月", "日", "", "", "")
        .isCenterLabel(false)
        .setDividerColor(Color.parseColor("#EEEEEE"))
        .setTextColorCenter(Color.parseColor("#333333"))
        .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
        .setContentSize(20)
        .setLineSpacingMultiplier(1.5f)
        .setRangDate(calendarMin, startDate)
        .setDecorView(null)
        .setSubmitText("确认")
        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color))
        .setCancelText("取消")
        .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
        .setBgColor(Color.WHITE)
        .setSubCalSize(16)
        .setBackgroundId(0)
        .build();
    // The begin picker shares the custom layout with the end picker, and its long-term button is
    // hidden so that only end dates can be marked as long-term.
    beginDatePicker.findViewById(R.id.tv_time_pickerview_long).setVisibility(View.GONE);

    // Moves the lower bound forward one day before building the end picker, so an end date can be
    // no earlier than tomorrow and no later than 2099-12-31.
    startDate.add(Calendar.DATE, 1);
    endDatePicker = new TimePickerView
        .Builder(getActivity(), (date, v) -> onEndDateSelected(date, v))
        .setLayoutRes(R.layout.custom_pickerview_time, v -> bindEndPickerButtons(v))
        .setType(new boolean[] {true, true, true, false, false, false})
        .setLabel("年", "月", "日", "", "", "")
        .isCenterLabel(false)
        .setDividerColor(Color.parseColor("#EEEEEE"))
        .setTextColorCenter(Color.parseColor("#333333"))
        .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
        .setContentSize(20)
        .setLineSpacingMultiplier(1.5f)
        .setRangDate(startDate, calendarMax)
        .setDecorView(null)
        .setSubmitText("确认")
        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color))
        .setCancelText("取消")
        .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
        .setBgColor(Color.WHITE)
        .setSubCalSize(16)
        .setBackgroundId(0)
        .build();
  }

  /**
   * The custom layout supplies its own buttons, so these listeners must dismiss the picker
   * themselves; on submit they must also push the selection out through returnData.
   */
  private void bindBeginPickerButtons(View v) {
    v.findViewById(R.id.tv_time_pickerview_cancel).setOnClickListener(vv -> onBeginPickerCancel(vv));
    v.findViewById(R.id.tv_time_pickerview_submit).setOnClickListener(vv -> onBeginPickerSubmit(vv));
  }

  private void bindEndPickerButtons(View v) {
    v.findViewById(R.id.tv_time_pickerview_cancel).setOnClickListener(vv -> onEndPickerCancel(vv));
    v.findViewById(R.id.tv_time_pickerview_submit).setOnClickListener(vv -> onEndPickerSubmit(vv));
    // Only the end picker wires the long-term button, through onEndPickerLongTerm.
    v.findViewById(R.id.tv_time_pickerview_long).setOnClickListener(vv -> onEndPickerLongTerm(vv));
  }

  /**
   * Writes the formatted date to both the visible field and the record. isLicense selects the
   * license start fields or the ID card start fields.
   */
  private void onBeginDateSelected(Date date, View v) {
    String dateText = formatDate(date);
    if (isLicense) {
      CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateBegan, dateText);
      merchantRecord.setLicenseStartDt(dateText);
    } else {
      CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, dateText);
      merchantRecord.setIdCardStart(dateText);
    }
  }

  /**
   * Mirrors onBeginDateSelected for end dates, again choosing between the license and ID card
   * fields by isLicense.
   */
  private void onEndDateSelected(Date date, View v) {
    String dateText = formatDate(date);
    if (isLicense) {
      CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateEnd, dateText);
      merchantRecord.setLicenseExpireDt(dateText);
    } else {
      CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, dateText);
      merchantRecord.setIdCardEnd(dateText);
    }
  }

  /**
   * Produces yyyy-MM-dd, the dash-separated form that setPickerDate and handleOcrResult split on
   * "-" to rebuild a Calendar.
   */
  private String formatDate(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(date);
  }

  private void onBeginPickerCancel(View v) {
    beginDatePicker.dismiss();
  }

  private void onBeginPickerSubmit(View v) {
    // returnData hands the wheel's current date to the builder's listener, onBeginDateSelected,
    // before the picker closes; cancel skips this step, so nothing is stored.
    beginDatePicker.returnData();
    beginDatePicker.dismiss();
  }

  private void onEndPickerCancel(View v) {
    endDatePicker.dismiss();
  }

  private void onEndPickerSubmit(View v) {
    endDatePicker.returnData();
    endDatePicker.dismiss();
  }

  /**
   * Instead of a picked date, shows the long-term label in the chosen end field and stores
   * 2099-12-31, which equals the end picker's upper bound.
   */
  private void onEndPickerLongTerm(View v) {
    if (isLicense) {
      CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateEnd, "长期有效");
      // handleOcrResult and showFaceRecord both turn this stored value back into the long-term
      // label, so the label and the value must stay paired.
      merchantRecord.setLicenseExpireDt("2099-12-31");
    } else {
      CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
      merchantRecord.setIdCardEnd("2099-12-31");
    }
    endDatePicker.dismiss();
  }

  /**
   * Copy of the choice type read in initData, used for the section rules after setup.
   */
  private int rangeType;

  /**
   * Set only by a front-side OCR result; while it is empty, validateInput skips the ID number
   * comparison.
   */
  private String ocrIdCardNum;

  /**
   * The result codes are the same values onViewClicked passes to showPhotoDialog. Only 9325 and
   * 9326 have branches here, and any other code is ignored.
   */
  public void handleOcrResult(int result, OCRResultBean ocrResultBean) {
    if (result == 9325) {
      //身份证反面识别结果
      String startDate = ocrResultBean.getStartDate();
      String endDate = ocrResultBean.getEndDate();
      String[] split;
      split = startDate.split("-");
      String[] split1;
      split1 = endDate.split("-");
      // Both dates must split into at least three parts. Otherwise only a message is shown, and
      // neither the image nor the dates are stored.
      if (split.length < 3 || split1.length < 3) {
        showMessage("日期识别失败");
        return;
      }
      merchantRecord.setIdCardPic1Id(ocrResultBean.getImageUrl());
      CommonFormatUtils.bindView(ivHFPageBasicsMerchantBack, ocrResultBean.getImageUrl());
      // The date section is revealed only once a back-side image has been recognised.
      llHFPageBasicsDate.setVisibility(View.VISIBLE);

      //开始日期
      CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, startDate);
      merchantRecord.setIdCardStart(startDate);
      Calendar start = Calendar.getInstance();
      // The month is reduced by one for Calendar's zero-based months, so the begin picker opens on
      // the recognised start date the next time it is shown.
      start.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
      beginDatePicker.setDate(start);

      //结束日期
      if (endDate.equals("2099-12-31")) {
        // A recognised end of 2099-12-31 is shown as the long-term label, matching what the
        // long-term button stores.
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
        merchantRecord.setIdCardEnd("2099-12-31");
      } else {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, endDate);
        merchantRecord.setIdCardEnd(endDate);
      }

      // The end picker is positioned even for the long-term value; for example, 2099-12-31 becomes
      // year 2099, month index 11, day 31, which is the picker's maximum.
      Calendar end = Calendar.getInstance();
      end.set(Integer.valueOf(split1[0]), Integer.valueOf(split1[1]) - 1,
          Integer.valueOf(split1[2]));
      endDatePicker.setDate(end);
    } else if (result == 9326) {
      //身份证正面识别结果
      merchantRecord.setIdCardPic0Id(ocrResultBean.getImageUrl());
      CommonFormatUtils.bindView(ivHFPageBasicsMerchantFront, ocrResultBean.getImageUrl());

      // Reveals the name and ID number section and fills it from OCR. These setText calls run
      // without focus, so the stripping watchers do not alter them.
      llHFPageBasicsInfo.setVisibility(View.VISIBLE);
      etHFPageBasicsLegalPersonName.setText(ocrResultBean.getRealname());
      etHFPageBasicsLegalIdCard.setText(ocrResultBean.getIdCard());

      // Remembered so that validateInput can reject an ID number that was edited away from the
      // recognised one.
      ocrIdCardNum = ocrResultBean.getIdCard();

      if (ocrResultBean.getIsAuth() == 0) {
        etHFPageBasicsLegalPersonName.setEnabled(true);
        etHFPageBasicsLegalIdCard.setEnabled(true);
      } else {
        etHFPageBasicsLegalPersonName.setEnabled(true);
        etHFPageBasicsLegalIdCard.setEnabled(true);
      }
    }
  }

  /**
   * Stores the given value as the hand-held photo id, which validateInput requires, and shows it
   * in the third thumbnail.
   */
  public void onHandPhotoUploaded(String handIdCard) {
    merchantRecord.setIdCardPic2Id(handIdCard);
    CommonFormatUtils.bindView(ivHFPageBasicsMerchantHand, handIdCard);
  }

  // 收集录入的商家信息,做非空判断
  public FaceMerchantRecordDetailBean collectRecordDetail() {

    // The text fields are copied into the record before validation. The record therefore changes
    // even when null is returned.
    merchantRecord.setMerchantName(etHFPageBasicsMerchantName.getText().toString().trim());
    merchantRecord.setLicenseNo(etHFPageBasicsLicenseNum.getText().toString().trim());
    merchantRecord.setLicRegisAddr(etHFPageBasicsLicenseAddress.getText().toString().trim());
    merchantRecord.setContactAddr(etHFPageBasicsAddress.getText().toString().trim());
    merchantRecord.setRealname(etHFPageBasicsLegalPersonName.getText().toString().trim());
    // Unlike the fields above, the ID number and short name are stored without trim.
    merchantRecord.setIdCard(etHFPageBasicsLegalIdCard.getText().toString());
    merchantRecord.setShortName(etHFPageBasicsShortName.getText().toString());

    // validateInput returns true when something is missing or wrong, so a null result means the
    // message has already been shown and the caller should stop.
    if (validateInput()) {
      return null;
    } else {
      return merchantRecord;
    }
  }

  /**
   * Checks the rules in order and returns true at the first one that fails, after showing its
   * message; it returns false only when every rule passes.
   */
  private boolean validateInput() {

    //公共必填项
    if (CommonFormatUtils
        .hasEmpty(etHFPageBasicsMerchantName, tvHFPageBasicsRange, tvHFPageBasicsArea,
            etHFPageBasicsAddress, etHFPageBasicsLegalPersonName, etHFPageBasicsLegalIdCard,
            tvHFPageBasicsLegalPersonIdCardDateBegan, tvHFPageBasicsLegalPersonIdCardDateEnd,
            merchantRecord.getIdCardPic0Id(), merchantRecord.getIdCardPic1Id(),
            merchantRecord.getIdCardPic2Id(),
            etHFPageBasicsShortName
        )) {
      showMessage("您还有信息未填完");
      return true;
    }

    //营业执照数据
    if (rangeType != 0 && rangeType != 3) {
      // License fields are required only when initData made the license section visible, meaning
      // any type except 0 and 3.
      if (CommonFormatUtils
          .hasEmpty(etHFPageBasicsLicenseNum, tvHFPageBasicsLicenseDateBegan,
              tvHFPageBasicsLicenseDateEnd, etHFPageBasicsLicenseAddress)) {
        showMessage("您还有信息未填完");
        return true;
      }
    }

    //营业类型
    if ((rangeType < 3 || rangeType == 7)
        && CommonFormatUtils.hasEmpty(tvHFPageBasicsRangeType)) {
      // Reached only for types below 3 or equal to 7, the types for which initData shows the range
      // type row.
      showMessage("您还有信息未填完");
      return true;
    }

    // Compares only when a front-side OCR number exists, and shows a message asking for the same
    // ID number as the uploaded document.
    if (!TextUtils.isEmpty(ocrIdCardNum) &&
        CommonFormatUtils.isMismatch(ocrIdCardNum, etHFPageBasicsLegalIdCard.getText().toString())) {
      showMessage("请输入与上传证件相同的身份证号");
      return true;
    }

    return false;
  }

  /**
   * The three lists run in parallel: options2Items.get(i) holds the cities of province i, and
   * options3Items.get(i).get(j) holds the areas of city j. The area click does nothing until this
   * method has run.
   */
  @SuppressLint("SetTextI18n")
  public void initAddressPicker(List<AddMerchantCityPickerBean> options1Items,
      ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items,
      ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items) {

    addressPicker = new OptionsPickerView
        .Builder(getActivity(),
        (options1, option2, options3, v) -> onAddressSelected(options1Items, options2Items,
            options3Items, options1, option2, options3, v))
        .setLayoutRes(R.layout.common_pickerview, v -> bindAddressButtons(v))
        .setTextColorCenter(Color.parseColor("#333333"))
        .build();

    addressPicker.setPicker(options1Items, options2Items, options3Items);
  }

  /**
   * Binds the common picker layout's own cancel and submit buttons. Submit goes through returnData
   * so that onAddressSelected receives the chosen positions.
   */
  private void bindAddressButtons(View v) {
    v.findViewById(R.id.tv_common_pickerview_cancel)
        .setOnClickListener(vv -> onAddressCancel(vv));
    v.findViewById(R.id.tv_common_pickerview_submit)
        .setOnClickListener(vv -> onAddressSubmit(vv));
  }

  private void onAddressCancel(View v) {
    addressPicker.dismiss();
  }

  private void onAddressSubmit(View v) {
    addressPicker.returnData();
    addressPicker.dismiss();
  }

  /**
   * Uses the three wheel positions to pick the province, city and area beans, then updates both
   * the display and the record.
   */
  private void onAddressSelected(
      List<AddMerchantCityPickerBean> options1Items,
      ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items,
      ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items,
      int options1, int option2, int options3, View v) {

    LogUtils.d(">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + option2 + "   " +
        options3);

    AddMerchantCityPickerBean provinceItem = options1Items.get(options1);
    AddMerchantCityPickerBean.CityBean cityItem = options2Items.get(options1).get(option2);
    AddMerchantCityPickerBean.CountryBean areaItem =
        options3Items.get(options1).get(option2).get(options3);

    // The display joins the three names with no separator, while the record keeps them
    // comma-separated; for names P, C and A that gives "PCA" on screen and "P,C,A" in the record.
    // Province and city are trimmed, but the area is not.
    CommonFormatUtils.bindView(tvHFPageBasicsArea,
        provinceItem.getPickerViewText().trim() +
            cityItem.getPickerViewText().trim() +
            areaItem.getPickerViewText());
    merchantRecord.setCityStrName(provinceItem.getPickerViewText().trim() + "," +
        cityItem.getPickerViewText().trim() + "," + areaItem.getPickerViewText());

    // The province, city and county codes are stored separately from the display names.
    merchantRecord.setProvCd(provinceItem.getCode());
    merchantRecord.setCityCd(cityItem.getCode());
    merchantRecord.setCountyCd(areaItem.getCode());
  }

  // 将商家信息在界面上呈现
  public void showFaceRecord(FaceMerchantRecordDetailBean record) {
    // The passed record becomes the working bean, so later picker, OCR and subscriber writes go
    // into the caller's object.
    merchantRecord = record;
    CommonFormatUtils.bindView(etHFPageBasicsMerchantName, record.getMerchantName());
    // The range type is shown only when the row is visible, using the same test as initData and
    // validateInput.
    if (rangeType < 3 || rangeType == 7) {
      CommonFormatUtils.bindView(tvHFPageBasicsRangeType, record.getMccStrName());
    }
    CommonFormatUtils.bindView(etHFPageBasicsLicenseNum, record.getLicenseNo());
    CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateBegan, record.getLicenseStartDt());

    // An end date of 2099-12-31 is shown as the long-term label, and an empty value leaves the
    // field untouched.
    String licenseExpireDt = record.getLicenseExpireDt();
    if (!TextUtils.isEmpty(licenseExpireDt)) {
      if (licenseExpireDt.equals("2099-12-31")) {
        CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateEnd, "长期有效");
      } else {
        CommonFormatUtils.bindView(tvHFPageBasicsLicenseDateEnd, licenseExpireDt);
      }
    }
    CommonFormatUtils.bindView(etHFPageBasicsLicenseAddress, record.getLicRegisAddr());
    CommonFormatUtils.bindView(tvHFPageBasicsRange, record.getBusinessStrName());
    // Removing the commas reverses the join from onAddressSelected, giving the same display text;
    // for example, "P,C,A" becomes "PCA".
    CommonFormatUtils.bindView(tvHFPageBasicsArea,
        record.getCityStrName().replace(",", ""));
    CommonFormatUtils.bindView(etHFPageBasicsAddress, record.getContactAddr());
    // The name section and the date section are shown only when their front or back image ids are
    // present, as they would be after OCR.
    if (TextUtils.isEmpty(record.getIdCardPic0Id())) {
      llHFPageBasicsInfo.setVisibility(View.GONE);
    } else {
      llHFPageBasicsInfo.setVisibility(View.VISIBLE);
    }
    CommonFormatUtils.bindView(ivHFPageBasicsMerchantFront, record.getIdCardPic0Id());

    if (TextUtils.isEmpty(record.getIdCardPic1Id())) {
      llHFPageBasicsDate.setVisibility(View.GONE);
    } else {
      llHFPageBasicsDate.setVisibility(View.VISIBLE);
    }
    CommonFormatUtils.bindView(ivHFPageBasicsMerchantBack, record.getIdCardPic1Id());
    CommonFormatUtils.bindView(ivHFPageBasicsMerchantHand, record.getIdCardPic2Id());

    CommonFormatUtils.bindView(etHFPageBasicsLegalPersonName, record.getRealname());
    CommonFormatUtils.bindView(etHFPageBasicsLegalIdCard, record.getIdCard());
    CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, record.getIdCardStart());

    // Same long-term handling for the ID card end date as for the license end date above.
    String idCardEnd = record.getIdCardEnd();
    if (!TextUtils.isEmpty(idCardEnd)) {
      if (idCardEnd.equals("2099-12-31")) {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
      } else {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, idCardEnd);
      }
    }

    CommonFormatUtils.bindView(etHFPageBasicsShortName, record.getShortName());
  }

  /**
   * Trims first, so a name made only of spaces counts as empty.
   */
  public boolean isMerchantNameEmpty() {
    return TextUtils.isEmpty(etHFPageBasicsMerchantName.getText().toString().trim());
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater
        .inflate(R.layout.fragment_face_add_merchant_basics, container, false);
  }

  /**
   * The visible text comes from getPickerViewText, while the record stores the MCC name and code
   * as separate values.
   */
  @Subscriber(tag = "bank_list_click_id_face_range")
  public void receiveHFRangeInfo(FaceAddMerchantRangeBean bean) {
    String bankInfo = bean.getPickerViewText();
    CommonFormatUtils.bindView(tvHFPageBasicsRange, bankInfo);
    merchantRecord.setBusinessStrName(bean.getMccName());
    merchantRecord.setBusiness(bean.getMcc());
  }

  /**
   * Fills the range type row and stores its name and MCC code in the record.
   */
  @Subscriber(tag = "bank_list_click_id_mind_business_type")
  public void receiveMindBusinessTypeInfo(MindBusinessTypeBean bean) {
    CommonFormatUtils.bindView(tvHFPageBasicsRangeType, bean.getMccStrName());
    merchantRecord.setMccStrName(bean.getMccStrName());
    merchantRecord.setMcc(bean.getMcc());
  }

  @OnClick({
      R.id.iv_hf_page_basics_merchant_front,
      R.id.iv_hf_page_basics_merchant_back,
      R.id.iv_hf_page_basics_merchant_hand,

      R.id.ll_hf_page_basics_area,
      R.id.tv_hf_page_basics_license_date_began,//营业期限-开始
      R.id.tv_hf_page_basics_license_date_end,//营业期限-结束
      R.id.tv_hf_page_basics_legal_person_id_card_date_began,//证件有效期-开始
      R.id.tv_hf_page_basics_legal_person_id_card_date_end,//证件有效期-结束
      R.id.ll_hf_page_basics_range,
      R.id.ll_hf_page_basics_range_type
  })
  public void onViewClicked(View view) {
    // Hides the keyboard before any picker or screen opens over the form.
    KeyboardUtils.hideSoftInput(view);
    switch (view.getId()) {
      // The cast requires the hosting activity to be FaceAddMerchantActivity. Each photo tile
      // passes its own code, and for 9326 and 9325 the result returns to handleOcrResult.
      case R.id.iv_hf_page_basics_merchant_front://身份证正面
        ((FaceAddMerchantActivity) Objects.requireNonNull(getActivity()))
            .showPhotoDialog(9326);
        break;
      case R.id.iv_hf_page_basics_merchant_back://身份证反面
        ((FaceAddMerchantActivity) Objects.requireNonNull(getActivity()))
            .showPhotoDialog(9325);
        break;
      case R.id.iv_hf_page_basics_merchant_hand://手持证件
        ((FaceAddMerchantActivity) Objects.requireNonNull(getActivity()))
            .showPhotoDialog(9324);
        break;
      case R.id.ll_hf_page_basics_area:
        if (addressPicker != null) {
          addressPicker.show();
        }
        break;
      case R.id.tv_hf_page_basics_license_date_began:
        // Positions the wheel at the date already shown. isLicense is set before the user can
        // confirm, so the callback writes into the license fields.
        setPickerDate(tvHFPageBasicsLicenseDateBegan.getText().toString().trim(), true);
        if (beginDatePicker != null) {
          beginDatePicker.show();
        }
        isLicense = true;
        break;
      case R.id.tv_hf_page_basics_license_date_end:
        setPickerDate(tvHFPageBasicsLicenseDateEnd.getText().toString().trim(), false);
        if (endDatePicker != null) {
          endDatePicker.show();
        }
        isLicense = true;
        break;
      case R.id.tv_hf_page_basics_legal_person_id_card_date_began:
        // isLicense is false here, so a confirmed date goes into the ID card fields of the record.
        setPickerDate(tvHFPageBasicsLegalPersonIdCardDateBegan.getText().toString().trim(), true);
        if (beginDatePicker != null) {
          beginDatePicker.show();
        }
        isLicense = false;
        break;
      case R.id.tv_hf_page_basics_legal_person_id_card_date_end:
        setPickerDate(tvHFPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim(), false);
        if (endDatePicker != null) {
          endDatePicker.show();
        }
        isLicense = false;
        break;
      case R.id.ll_hf_page_basics_range:
        // The range list is opened with type 9 together with the current rangeType.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        bundle.putInt("rangeType", rangeType);
        ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, bundle);
        break;
      case R.id.ll_hf_page_basics_range_type:
        Bundle bundle1 = new Bundle();
        // The range type list is opened with type 10 and no rangeType.
        bundle1.putInt("type", 10);
        ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, bundle1);
        break;
    }
  }

  /**
   * Parses a yyyy-MM-dd text and moves the begin or end wheel to it; isStart picks which picker is
   * updated.
   */
  private void setPickerDate(String date, boolean isStart) {

    // Text without a dash, such as an empty field or the long-term label, is replaced by today's
    // date, so the wheel opens on today.
    if (!date.contains("-")) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      date = TimeUtils.getNowString(dateFormat);
    }

    String[] split;
    split = date.split("-");

    Calendar start = Calendar.getInstance();
    // Month minus one for Calendar; for example, 2099-12-31 becomes year 2099, month index 11, day
    // 31.
    start.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));

    if (isStart) {
      beginDatePicker.setDate(start);
    } else {
      endDatePicker.setDate(start);
    }
  }
}
