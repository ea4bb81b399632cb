/*
 * Feedback screen: the user picks one feedback type, writes text and attaches up to four photos
 * from the camera or gallery, then the presenter receives the sort, content and comma-joined image
 * paths. Types arrive through showFeedbackTypes. That method caches them per user in
 * SharedPreferences and falls back to that cache when the presenter returns none. Each picked
 * photo is compressed and passed to the presenter's uploadImage, and the string later passed to
 * showFeedbackError is appended to the image list. The image list's footer is the add button; it
 * is removed at four images and rebuilt after a deletion.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.FeedbackView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.SimpleTextWatcher;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.FeedBackTypeBean;
import com.melridor.pos_cat.mvp.presenter.FeedBackPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.FeedBackImgListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.FeedBackTypeListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.OssClientFactory;
import app.util.ThrottleGuard;

import app.di2.DaggerFeedBackComponent;

import app.provider.FeedBackModule;

import app.image.ImageCompressor;

public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedbackView {
    @BindView(R.id.tv_text_quantity)
    TextView tvTextQuantity;
    @BindView(R.id.et_feed_content)
    EditText etFeedContent;
    @BindView(R.id.tv_picture_quantity)
    TextView tvPictureQuantity;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.sv_feedback)
    ScrollView svFeedback;
    @BindView(R.id.ll_feedback_root)
    LinearLayout llFeedbackRoot;
    @BindView(R.id.rv_feedback_type)
    RecyclerView rvFeedBackType;
    @BindView(R.id.tv_feed_back_commit)
    TextView tvFeedBackCommit;

    /**
     * Target file for a camera capture; set in openCamera and read in onActivityResult when the
     * camera result carries no usable path.
     */
    private File photoFile;
    /**
     * Comma-joined image paths, rebuilt from imgPaths on every submit click.
     */
    private String imgUrls = "";
    /**
     * Paths shown by imgListAdapter; the footer logic treats four as the limit.
     */
    private List<String> imgPaths = new ArrayList<>();
    private List<FeedBackTypeBean> typeList = new ArrayList<>();
    /**
     * Index of the highlighted type; it starts at 0 to match showFeedbackTypes preselecting the
     * first entry.
     */
    private int selectedTypeIndex = 0;
    private String content = "";
    /**
     * Type sort value sent on submit; it stays 1 until a type is clicked.
     */
    private int sort = 1;

    private FeedBackImgListAdapter imgListAdapter;
    private FeedBackTypeListAdapter typeListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new FeedBackModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;  //这个方法需要return  具体的  布局文件就好了
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("意见反馈");
        initAdapter();
        initFooterView();
        setListeners();
        // Types are requested only after the adapters exist, because showFeedbackTypes writes to
        // typeListAdapter.
        mPresenter.loadFeedBackTypes();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Two-column grid for the types; an IndexOutOfBoundsException thrown while laying out
        // children is printed rather than propagated, so it does not end the activity.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvFeedBackType.setLayoutManager(gridLayoutManager);
        typeListAdapter = new FeedBackTypeListAdapter(R.layout.item_feedback_type_list, typeList);
        rvFeedBackType.setAdapter(typeListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImageList.setLayoutManager(linearLayoutManager);
        imgListAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgPaths);
        rvImageList.setAdapter(imgListAdapter);
        // A blank 16dp-wide header indents the first image from the left edge.
        View headerView = new View(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(16), ViewGroup.LayoutParams.WRAP_CONTENT));
        imgListAdapter.setHeaderView(headerView);

        // The header wrapper gets wrap-content LinearLayout params so it takes only the spacer's
        // width.
        imgListAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 初始化底部照片列表
     */
    private void initFooterView() {
        // Cell width leaves five 16dp gaps across four cells; e.g. a 1080px screen at 3x density
        // gives (1080 - 48*5) / 4 = 210px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16) * 5) / 4;
        @SuppressLint("InflateParams")
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_feed_img_list, null);
        RelativeLayout footerRoot = footView.findViewById(R.id.footer_feedback_root);
        ImageView footerAdd = footView.findViewById(R.id.iv_footer_add_img);

        // The root is one cell plus 16dp wide and 6dp taller than the cell (258 x 216 in the
        // example above), and the add icon is pinned to its bottom.
        footerRoot.setLayoutParams(new ViewGroup.LayoutParams(width + SizeUtils.dp2px(16), width + SizeUtils.dp2px(6)));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerAdd.setLayoutParams(layoutParams);
        imgListAdapter.setFooterView(footView);
        imgListAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(16) + width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping anywhere in the footer opens the photo source popup.
        imgListAdapter.getFooterLayout().setOnClickListener(this::showPhotoPopup);
    }

    private void setListeners() {
        typeListAdapter.setOnItemClickListener(this::onTypeItemClick);
        // Only the delete icon of each image is registered for child clicks.
        imgListAdapter.addChildClickViewIds(R.id.iv_img_delete);
        imgListAdapter.setOnItemChildClickListener(this::onImageItemChildClick);
        // Touching the scroll area hides the keyboard.
        svFeedback.setOnTouchListener(this::onScrollTouch);
        etFeedContent.addTextChangedListener(new SimpleTextWatcher(this) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows the current length against 240, and commit is clickable only
                // while the text is non-empty.
                tvTextQuantity.setText(s.length() + "/240");
                if (s.length() == 0) {
                    tvFeedBackCommit.setClickable(false);
                } else {
                    tvFeedBackCommit.setClickable(true);
                }
            }
        });
    }

    /**
     * Returns true for the four listed control characters and the listed code ranges.
     */
    private static boolean isValidXmlChar(char c) {
        return (
                (c == 0x0 || c == 0x9 || c == 0xA || c == 0xD) ||
                        (c >= 0x20 && c <= 0xD7FF) ||
                        (c >= 0xE000 && c <= 0xFFFD) ||
                        (c >= 0x10000 && c <= 0x10FFFF));
    }

    /**
     * Checks each UTF-16 char in turn and returns true at the first one isValidXmlChar rejects; an
     * empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidXmlChar(codePoint)) {

                return true;
            }
        }
        return false;
    }


    /**
     * Moves the single selection: it clears the old entry, marks the clicked one, refreshes the
     * grid and takes sort from the clicked bean. It relies on typeList being non-empty, which
     * holds whenever an item can be clicked.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        FeedBackTypeBean oldBean = typeList.get(selectedTypeIndex);
        oldBean.setSelect(false);
        typeList.set(selectedTypeIndex, oldBean);
        FeedBackTypeBean newBean = typeList.get(position);
        newBean.setSelect(true);
        typeList.set(position, newBean);
        adapter.notifyDataSetChanged();
        selectedTypeIndex = position;
        sort = newBean.getSort();
    }

    /**
     * Removes the tapped image. If reaching four images had removed the footer, initFooterView
     * rebuilds it so photos can be added again.
     */
    private void onImageItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_img_delete) {
            imgPaths.remove(position);
            adapter.notifyDataSetChanged();
            //显示添加的界面
            adapter.getFooterLayout().setVisibility(View.VISIBLE);
            tvPictureQuantity.setText("请提供相关问题的截图或照片（" + imgPaths.size() + "/4）");

            if (imgListAdapter.getFooterLayoutCount() == 0) {
                initFooterView();
            }
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the scroll view still scrolls.
     */
    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    /**
     * Stores the descriptions under the current user's id as one string, each prefixed by a dash;
     * e.g. types A and B become "-A-B".
     */
    private void saveTypesToCache(List<FeedBackTypeBean> typeList) {
        StringBuilder typeBuffer = new StringBuilder();
        for (FeedBackTypeBean typeBean : typeList) {
            typeBuffer.append("-").append(typeBean.getDescription());
        }
        SPUtils.getInstance("feed_back_types").put(String.valueOf(UserEntity.getUser().getId()), typeBuffer.toString());
    }

    /**
     * Rebuilds beans from the cached string. Only descriptions survive, and sort becomes the
     * 1-based position, so "-A-B" yields A with sort 1 and B with sort 2. Returns null when
     * nothing is cached for the user.
     */
    private List<FeedBackTypeBean> loadTypesFromCache() {
        String typeBuffer = SPUtils.getInstance("feed_back_types").getString(String.valueOf(UserEntity.getUser().getId()), "");
        if (typeBuffer.equals("")) {
            return null;
        }
        String[] typeArrays = typeBuffer.split("-");
        if (typeArrays.length <= 0) {
            return null;
        }
        // Element 0 is the empty string before the leading dash, so reading starts at 1.
        List<FeedBackTypeBean> cacheTypes = new ArrayList<>();
        for (int i = 1; i < typeArrays.length; i++) {
            FeedBackTypeBean typeBean = new FeedBackTypeBean();
            typeBean.setDescription(typeArrays[i]);
            typeBean.setSort(i);
            cacheTypes.add(typeBean);
        }
        return cacheTypes;
    }

    private void showPhotoPopup(View view) {
        DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPopupItemClick)
                .create()
                .show();
    }

    /**
     * The camera option goes through a runtime permission request whose callback dismisses the
     * dialog; the gallery and cancel options dismiss it here.
     */
    private void onPopupItemClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            //打开相机
            PermissionUtils
                    .permission("android.permission.CAMERA")
                    .callback(new FeedBackPermissionCallback(this, dialog))
                    .request();
        } else if (id == R.id.select_photo_tv) {
            //打开相册
            openGallery();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    /**
     * Package-private so FeedBackPermissionCallback can call it once the camera permission is
     * granted.
     */
    final void openCamera() {
        // Makes sure an image directory exists under external storage, then names a uniquely named
        // jpg target inside it.
        File ensureDirectory = new File(FileUtils2.ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"));
        photoFile = new File(ensureDirectory, OssClientFactory.generateUuid() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri photoURI = FileProvider.getUriForFile(this, "com.melridor.pos_cat.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        try {
            // Request code 100 marks camera results in onActivityResult; with no camera app, a
            // message is shown instead of a crash.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            showMessage("没有找到相机");
        }
    }

    private void openGallery() {
        // Request code 101 marks gallery results.
        BitmapUtils.openAlbum(this, 101);
    }

   

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned URI whose path contains "video" is rejected before either request code is
        // handled.
        if (intent != null && intent.getData() != null && intent.getData().getPath() != null
                && intent.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }
        Uri uri = null;
        switch (requestCode) {
            case 100:
                // A camera app may return no intent; then photoFile is used. The same happens when
                // the extras carry no imagePath.
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null) {
                        uri = Uri.fromFile(photoFile);
                    } else {
                        Bundle extras = intent.getExtras();
                        String imagePath = extras != null ? extras.getString("imagePath") : null;
                        uri = imagePath != null ? Uri.fromFile(new File(imagePath)) : Uri.fromFile(photoFile);
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    uri = BitmapUtils.getResultUri(intent);
                }
                break;
        }
        // Cancelled results, other request codes and missing URIs stop here.
        if (uri == null) {
            return;
        }
        String realFilePath = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        // Compresses at quality 90 within 1080x1920, then hands the new file's path to the
        // presenter for upload.
        File newFile = new ImageCompressor.Builder(this)
                .setQuality(90)
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .build()
                .compressToFile(new File(realFilePath));

        mPresenter.uploadImage(newFile.getAbsolutePath());
    }


    @Override
    public void showFeedbackTypes(List<FeedBackTypeBean> typeList1) {
        if (typeList1 != null && typeList1.size() > 0) {
            typeList.addAll(typeList1);
            saveTypesToCache(typeList1);
        } else {
            List<FeedBackTypeBean> cacheTypes = loadTypesFromCache();
            if (cacheTypes != null && cacheTypes.size() > 0) {
                typeList.addAll(cacheTypes);
            } else {
                @SuppressLint("InflateParams")
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
                typeListAdapter.setEmptyView(emptyView);
                return;
            }
        }
        // The first type is preselected, in step with selectedTypeIndex starting at 0.
        FeedBackTypeBean bean = typeList.get(0);
        bean.setSelect(true);
        typeList.set(0, bean);
        typeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFeedbackError(String imgUrl) {
        imgPaths.add(imgUrl);
        imgListAdapter.notifyDataSetChanged();
        if (imgPaths.size() == 4) {
            imgListAdapter.removeAllFooterView();
        }
        tvPictureQuantity.setText("请提供相关问题的截图和照片" + imgPaths.size() + "/4");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows a short toast and also passes the message to the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @OnClick({R.id.tv_feed_back_list, R.id.tv_feed_back_commit})
    public void onViewClicked(View view) {
        // Clicks are ignored whenever ThrottleGuard.shouldThrottle returns true for this view id.
        if (ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            //意见反馈记录
            case R.id.tv_feed_back_list:
                ActivityNavigator.startActivity(FeedBackListActivity.class);
                break;
            //意见反馈提交
            case R.id.tv_feed_back_commit:
                // Joins the image paths with commas and drops the trailing one, so [a, b] becomes
                // "a,b"; with no images, imgUrls stays empty.
                imgUrls = "";
                if (imgPaths.size() != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String s : imgPaths) {
                        sb.append(s).append(",");
                    }
                    imgUrls = sb.deleteCharAt(sb.length() - 1).toString();
                }

                // Content is trimmed and newlines become spaces. Empty text, or text under five
                // characters after this, is rejected with a message.
                content = etFeedContent.getText().toString().trim().replaceAll("\n", " ");
                if (TextUtils.isEmpty(content)) {
                   showMessage("请填写您的意见");
                    return;
                }
                if (content.length() < 5) {
                    showMessage("意见不小于5个字");
                    return;
                }

                mPresenter.submitFeedBack(sort, content, imgUrls);
                break;
            default:
                break;
        }
    }
}
