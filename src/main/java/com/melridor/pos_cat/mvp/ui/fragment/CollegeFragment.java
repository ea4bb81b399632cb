/*
 * Shows a course screen made of a banner carousel, a paged grid of course-type tabs, a refreshable
 * paged course list and a popup advert limited to once per six hours. When the fragment becomes
 * visible, onHiddenChanged asks the presenter for types and banners. showCourseTypes then builds
 * both type adapters and requests the first course page, and showCourses merges each returned page
 * into courseList. selectedTypeId and pageNum are shared by every load path: each path resets or
 * advances pageNum and passes selectedTypeId, so showCourses must see the same pageNum the request
 * used. An overlay, llCollegeTypeContainer, mirrors the tab grid and posts true or false on the
 * EventBus tag tab_show_college_type when it opens or closes.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.HomeCourseView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melridor.pos_cat.R;
import com.blankj.utilcode.util.DeviceUtils;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BannerJumpHandler;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.CourseListBean;
import com.melridor.pos_cat.mvp.model.entity.CourseTypeListBean;
import com.melridor.pos_cat.mvp.presenter.CollegePresenter;
import com.melridor.pos_cat.mvp.ui.activity.CourseDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.CourseLearnPlanActivity;
import com.melridor.pos_cat.mvp.ui.adapter.CourseListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.CourseTypeListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.CollegeComponent;

import app.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.gcssloop.widget.PagerGridConfig;

public class CollegeFragment extends MyBaseFragment<CollegePresenter> implements HomeCourseView {
	@BindView(R.id.banner_college)
	Banner bannerCollege;
	@BindView(R.id.toolbar_layout)
	CollapsingToolbarLayout toolbarLayout;
	@BindView(R.id.rv_college_tab_show)
	RecyclerView rvCollegeTabShow;
	@BindView(R.id.ll_tab_indicator)
	LinearLayout llTabIndicator;
	@BindView(R.id.rl_college_show_type_container)
	RelativeLayout rlCollegeShowTypeContainer;
	@BindView(R.id.app_bar)
	AppBarLayout appBar;
	@BindView(R.id.rv_college)
	RecyclerView rvCollege;
	@BindView(R.id.srl_college)
	SmartRefreshLayout srlCollege;
	@BindView(R.id.nsl_college_container)
	NestedScrollView nslCollegeContainer;
	@BindView(R.id.rv_college_hide_type_list)
	RecyclerView rvCollegeHideTypeList;
	@BindView(R.id.tv_college_type_cancel)
	TextView tvCollegeTypeCancel;
	@BindView(R.id.ll_college_type_container)
	LinearLayout llCollegeTypeContainer;
	/**
	 * Current course page, starting at 1; showCourses treats 1 as a fresh list and any higher
	 * value as an append.
	 */
	private int pageNum = 1;
	/**
	 * Page size sent with every request; a returned page shorter than this turns off load-more.
	 */
	private int pageSize = 10;
	/**
	 * Backing list of typeTabAdapter. It starts with a synthetic entry with id 0, then the server
	 * types, plus a trailing entry flagged last when there are more than 8 entries.
	 */
	private List<CourseTypeListBean> typeList = new ArrayList<>();
	/**
	 * Backing list of courseAdapter; showCourses clears or appends to it and then notifies the
	 * adapter.
	 */
	private List<CourseListBean> courseList = new ArrayList<>();
	private CourseListAdapter courseAdapter;
	private CourseTypeListAdapter typeTabAdapter;
	/**
	 * Overlay adapter; it holds a copy of the types taken before the trailing last entry is added,
	 * so positions match typeTabAdapter for every real type.
	 */
	private CourseTypeListAdapter typeHideAdapter;
	/**
	 * Type id passed to every course load; it is 0 for the synthetic first entry.
	 */
	private int selectedTypeId;
	/**
	 * Latest AppBarLayout vertical offset, zero or negative as the header collapses;
	 * showTypeContainer uses it to place the overlay.
	 */
	private int appBarOffset;
	/**
	 * Cleared when the header banner list is empty, which makes showTypeContainer pin the overlay
	 * to the top.
	 */
	private boolean hasBanner = true;
	private DialogPlus advDialog;
	/**
	 * Footer advert currently held by advDialog, kept for the image click in onAdvDialogClick.
	 */
	BannerBean advBean;

	/**
	 * Paged manager for the tab grid, created anew on each showCourseTypes call and null before
	 * the first one.
	 */
	PagerGridLayoutManager pagerLayoutManager;

	public static CollegeFragment newInstance() {
		return new CollegeFragment();
	}


	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Injects this fragment's dependencies, including the presenter it calls, with the
		// fragment itself registered as the view.
		CollegeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_college, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Creates courseAdapter, the refresh listener, the app bar and cancel listeners, and
		// advDialog; showCourses and showFooterBanners depend on these.
		initRecyclerViews();
		initAppBarListeners();
		initAdvDialog();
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
	public void showHomeBanners(List<BannerBean> bannerList) {
		// An empty list hides the carousel and clears hasBanner, so showTypeContainer later uses a
		// top margin of 0.
		if (bannerList.size() == 0) {
			bannerCollege.setVisibility(View.GONE);
			hasBanner = false;
			return;
		}
		List<String> imageUrls = new ArrayList<>();
		for (BannerBean banner : bannerList) {
			imageUrls.add(banner.getImage());
		}
		// Each carousel image view gets 20dp of side padding and is stretched with FIT_XY, then
		// loaded through the injected image loader.
		bannerCollege.setImageLoader(new ImageLoader() {
			@Override
			public ImageView createImageView(Context context) {
				ImageView imageView = super.createImageView(context);
				imageView.setPadding(ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20), 0);
				return imageView;
			}

			@Override
			public void displayImage(Context context, Object path, ImageView imageView) {
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				mImageLoader.loadImage(context, ImageConfigImpl.builder().url(path).imageView(imageView).build());
			}
		});
		bannerCollege.setImages(imageUrls);
		// imageUrls is built in the same order as bannerList, so a click position refers to the
		// matching banner.
		bannerCollege.setOnBannerListener(new BannerJumpHandler(bannerList));
		bannerCollege.start();
	}

	@Override
	public void showCourseTypes(List<CourseTypeListBean> typeList0) {
		// An empty response keeps the previous tabs and course list and loads no courses.
		if (typeList0.size() == 0) {
			return;
		}
		typeList.clear();
		// Prepends a synthetic first tab with id 0 that is selected by default; the first course
		// load uses its id.
		CourseTypeListBean courseTypeListBean0 = new CourseTypeListBean();
		courseTypeListBean0.setName("推荐课程");
		courseTypeListBean0.setId(0);
		courseTypeListBean0.setSelect(true);
		typeList.add(courseTypeListBean0);
		typeList.addAll(typeList0);
		List<String> typeNameList = new ArrayList<>();
		typeNameList.clear();
		for (int i = 0; i < typeList.size(); i++) {
			typeNameList.add(typeList.get(i).getName());
		}
		// The height fits one row for up to 4 types and two rows above that, with larger values on
		// tablets; for example, 5 types on a phone give 157dp.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvCollegeTabShow.getLayoutParams();
		if (typeList.size() > 4) {
			params.height = (int) dpToPx(DeviceUtils.isTablet() ? 340F : 157F);
		} else {
			params.height = (int) dpToPx((DeviceUtils.isTablet() ? 170F : 78.5F));
		}
		rvCollegeTabShow.setLayoutParams(params);

		// Pages hold 2 rows by 4 columns when there are more than 4 types, otherwise 1 row, so a
		// page shows at most 8 tabs.
		pagerLayoutManager = new PagerGridLayoutManager(typeList.size() > 4 ? 2 : 1, 4, 1);
		rvCollegeTabShow.setLayoutManager(pagerLayoutManager);
		PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
		// Clears the existing fling listener so the snap helper can be attached again when
		// showCourseTypes runs more than once.
		rvCollegeTabShow.setOnFlingListener(null);
		pageSnapHelper.attachToRecyclerView(rvCollegeTabShow);

		PagerGridConfig.setShowLog(false);

		// This snapshot is taken before the trailing entry is added, so the overlay lists only
		// real types.
		List<CourseTypeListBean> temp0 = new ArrayList<>();
		temp0.addAll(typeList);

		// With more than 8 entries, counting the synthetic one, a trailing entry flagged last is
		// appended, and tapping it opens the overlay. For example, 9 server types give 10 entries,
		// plus 1 trailing entry, for 11 tabs.
		if (typeList.size() > 8) {
			CourseTypeListBean courseTypeListBean = new CourseTypeListBean();
			courseTypeListBean.setLast(true);
			courseTypeListBean.setName("全部");
			typeList.add(courseTypeListBean);
		}

		typeHideAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, temp0);
		typeTabAdapter = new CourseTypeListAdapter(R.layout.item_course_type_list, typeList);
		rvCollegeHideTypeList.setAdapter(typeHideAdapter);
		rvCollegeTabShow.setAdapter(typeTabAdapter);
		typeHideAdapter.setOnItemClickListener(this::onHideTypeItemClick);
		typeTabAdapter.setOnItemClickListener(this::onTypeTabItemClick);
		// Registers one more offset listener on each call; it logs the offset and stores it in
		// appBarOffset.
		appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> logAppBarOffset(appBarLayout, verticalOffset));
		List<View> indicatorViewList = new ArrayList<>();

		// Adds one indicator per page, computed as size / 8 + 1, with the first one highlighted;
		// for example, 12 types give 2 indicators.
		if (temp0.size() > 8) {
			llTabIndicator.setVisibility(View.VISIBLE);
			for (int i = 0; i < temp0.size() / 8 + 1; i++) {
				View view = new View(getActivity());
				view.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(14), ConvertUtils.dp2px(4F)));
				if (i == 0) {
					view.setBackgroundResource(R.mipmap.icon_mall_indicator1);
				} else {
					view.setBackgroundResource(R.mipmap.icon_mall_indicator0);
				}
				indicatorViewList.add(view);
				llTabIndicator.addView(view);
			}
		}

		// Highlights the indicator whose index equals the page the grid snapped to.
		pagerLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
			@Override
			public void onPageSelect(int currentPageIndex) {
				for (int i = 0; i < indicatorViewList.size(); i++) {
					View view = indicatorViewList.get(i);
					if (i == currentPageIndex) {
						view.setBackgroundResource(R.mipmap.icon_mall_indicator1);
					} else {
						view.setBackgroundResource(R.mipmap.icon_mall_indicator0);
					}
				}
				llTabIndicator.invalidate();
			}

			@Override
			public void onPageSizeChanged(int currentPageIndex) {
			}
		});

		// Starts on the first tab, which is the synthetic id 0 entry, from page 1.
		selectedTypeId = typeList.get(0).getId();
		pageNum = 1;
		mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
	}

	@Override
	public void showCourses(List<CourseListBean> courseList) {
		// Ends both refresh and load-more animations and re-enables load-more before checking
		// whether this page is the last one.
		srlCollege.finishLoadMore();
		srlCollege.finishRefresh();
		srlCollege.setNoMoreData(false);
		// An empty first page installs the empty-state view on the adapter.
		if (pageNum == 1 && courseList.size() == 0) {
			View emptyTypeListView = LayoutInflater.from(getActivity()).inflate(R.layout.view_college_list_empty, null);
			courseAdapter.setEmptyView(emptyTypeListView);
		}
		// A short page means there is no more data; for example, 7 items with pageSize 10 disable
		// load-more until the next response resets it.
		if (courseList.size() < pageSize) {
			srlCollege.finishLoadMoreWithNoMoreData();
		}
		// Page 1 replaces the list and later pages append to it.
		if (pageNum == 1) {
			this.courseList.clear();
		}
		this.courseList.addAll(courseList);
		courseAdapter.notifyDataSetChanged();
	}

	private void scrollToPage(int selectedPosition) {
		// Maps a tab position to its 8-tab page as (position + 1) / 8, stepping back one page when
		// position + 1 is an exact multiple of 8. For example, position 7 gives 1 and then steps
		// back to page 0, while position 8 gives page 1.
		int pageTab0 = (selectedPosition + 1) / 8;
		int pageTab1 = (selectedPosition + 1) % 8 == 0 ? (pageTab0 == 0 ? pageTab0 : pageTab0 - 1) : pageTab0;
		pagerLayoutManager.scrollToPage(pageTab1);
	}

	private void initRecyclerViews() {
		// Each manager prints and swallows an IndexOutOfBoundsException thrown while laying out
		// children instead of letting it propagate. This tab-grid manager is later replaced by
		// pagerLayoutManager.
		rvCollegeTabShow.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
			@Override
			public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
				try {
					super.onLayoutChildren(recycler, state);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		});

		rvCollegeHideTypeList.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
			@Override
			public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
				try {
					super.onLayoutChildren(recycler, state);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		});

		rvCollege.setLayoutManager(new LinearLayoutManager(getActivity()) {
			@Override
			public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
				try {
					super.onLayoutChildren(recycler, state);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		});

		// The course adapter shows courseList below a shared header view, and item taps open the
		// course detail.
		courseAdapter = new CourseListAdapter(R.layout.item_course_list, courseList);
		rvCollege.setAdapter(courseAdapter);
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_common_bg, null);
		courseAdapter.setHeaderView(headerView);
		courseAdapter.setOnItemClickListener(this::openCourseDetail);

		srlCollege.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				pageNum = 1;
				mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Load-more requests the next page, which showCourses appends because pageNum is
				// no longer 1.
				pageNum++;
				mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
			}
		});
	}


	@Override
	public void showFooterBanners(List<BannerBean> footerBannerList) {
		// Only the first footer banner is used. It is skipped if the same advert id was stored
		// less than 6 hours (21,600,000 ms) ago; otherwise the time and id are stored and the
		// dialog opens.
		if (footerBannerList.size() != 0) {
			advBean = footerBannerList.get(0);
			// The stored time defaults to 0, so the first run always passes the 6-hour check.
			long hasShowAdvTime = SPUtils.getInstance().getLong("sp_college_adv_click_time", 0L);
			long currentTime = System.currentTimeMillis();
			int advId = SPUtils.getInstance().getInt("sp_college_adv_id");
			/**
			 * 60秒   60 * 1000毫秒
			 * 60分钟 60 * 60 * 1000毫秒
			 * 6小时  6 * 60 * 60 * 1000毫秒
			 *        xx * 60 * 60 * 1000毫秒
			 */
			if (currentTime - hasShowAdvTime < 6 * 60 * 60 * 1000 && advId == advBean.getId()) {
				return;
			} else {
				SPUtils.getInstance().put("sp_college_adv_click_time", currentTime);
				SPUtils.getInstance().put("sp_college_adv_id", advBean.getId());
			}
			// The image view is looked up after show(), and its height is set by
			// adjustBannerHeight once the image size is known.
			advDialog.show();
			ImageView ivAdv = (ImageView) advDialog.findViewById(R.id.iv_adv);
			BitmapUtils.getImageSize(getContext(), footerBannerList.get(0).getImage(), (w, h) -> {
				adjustBannerHeight(ivAdv, footerBannerList, w, h);
			});
		}
	}

	private void initAdvDialog() {
		// Built once and not cancelable, so it closes through the dismiss calls in
		// onAdvDialogClick.
		advDialog = DialogPlus.newDialog(getContext())
				.setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
				.setCancelable(false)
				.setGravity(Gravity.CENTER)
				.setContentWidth(ScreenUtils.getAppScreenWidth())
				.setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener(this::onAdvDialogClick).create();
	}

	private void initAppBarListeners() {
		// Keeps appBarOffset current for the overlay margin in showTypeContainer.
		appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
		tvCollegeTypeCancel.setOnClickListener(this::onTypeCancelClick);
	}

	private void adjustBannerHeight(ImageView banner, List<BannerBean> footerBannerList, int width, int height) {
		LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) banner.getLayoutParams();
		// The height keeps the image's aspect ratio at the screen width minus 65dp. For example, a
		// 1080px screen with 65dp = 195px and a 600x800 image gives 885 * 800 / 600 = 1180px.
		bannerLp.height = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(65)) * ((float) height / width));
		banner.setLayoutParams(bannerLp);
		banner.setScaleType(ImageView.ScaleType.FIT_XY);
		mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(footerBannerList.get(0).getImage()).imageView(banner).build());
	}

	private void openCourseDetail(BaseQuickAdapter adapter, View view, int position) {
		Bundle bundle = new Bundle();
		// Uses position as an index into courseList and passes that course's id under the key
		// courseId.
		bundle.putInt("courseId", courseList.get(position).getId());
		ActivityNavigator.startWithExtrasIfLoggedIn(CourseDetailActivity.class, bundle);
	}

	private void onAdvDialogClick(DialogPlus dialogPlus, View view) {
		// The close button only dismisses the dialog; a tap on the advert image hands advBean to
		// BannerJumpHandler and then dismisses.
		switch (view.getId()) {
			case R.id.iv_close:
				advDialog.dismiss();
				break;
			case R.id.iv_adv:
				BannerJumpHandler.handleBannerClick(advBean);
				advDialog.dismiss();
				break;
			default:
				break;
		}
	}


	private void postTypeContainerShown() {
		llCollegeTypeContainer.setVisibility(View.VISIBLE);
		// hideTypeContainer posts false on the same tag, so subscribers can track whether the
		// overlay is open.
		EventBus.getDefault().post(true, "tab_show_college_type");
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Types and header banners load only while no types are held yet; loadBanners runs every
		// time the fragment is shown.
		if (!hidden && typeList.size() == 0) {
			mPresenter.loadCourseTypes();
			mPresenter.loadHomeBanners();
		}
		if (!hidden) {
			mPresenter.loadBanners();
		}
	}

	@OnClick(R.id.tv_learn_plan)
	public void onPlanBtnClick() {
		ActivityNavigator.startActivityIfLoggedIn(CourseLearnPlanActivity.class);
	}

	@Subscriber(tag = "login_status")
	public void refreshStatus(boolean loginSuccess) {
		// Returns early before types load, while pagerLayoutManager and both adapters are unset,
		// or when the user is not logged in. Otherwise it resets both grids to the first tab and
		// reloads page 1.
		if (typeList.size() == 0 || !UserEntity.isLogin()) {
			return;
		}
		typeHideAdapter.selectItem(0);
		// The value returned by selectItem is taken as the selected type id.
		selectedTypeId = typeTabAdapter.selectItem(0);
		pagerLayoutManager.scrollToPage(0);
		pageNum = 1;
		mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
	}

	private void showTypeContainer() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llCollegeTypeContainer.getLayoutParams();
		// Without a banner the overlay sits at the top; otherwise it sits 170dp down, moved up by
		// the collapsed amount, so an offset of -100px gives 170dp minus 100px.
		if (!hasBanner) {
			layoutParams.topMargin = 0;
		} else {
			layoutParams.topMargin = ConvertUtils.dp2px(170) + appBarOffset;
		}
		llCollegeTypeContainer.setLayoutParams(layoutParams);
		postTypeContainerShown();
	}

	private void hideTypeContainer() {
		llCollegeTypeContainer.setVisibility(View.GONE);
		EventBus.getDefault().post(false, "tab_show_college_type");
	}

	public float dpToPx(float dp) {
		// Converts using the current display density; for example, 157dp at density 2.0 is 314px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		appBarOffset = verticalOffset;
	}

	private void onTypeCancelClick(View v) {
		hideTypeContainer();
	}

	private void onHideTypeItemClick(BaseQuickAdapter adapter, View v, int position) {
		// The overlay position maps directly onto the tab grid because both lists share order for
		// real types, and the grid then scrolls to the page holding that tab.
		selectedTypeId = typeTabAdapter.selectItem(position);
		typeHideAdapter.selectItem(position);
		hideTypeContainer();
		pageNum = 1;
		mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
		scrollToPage(position);
	}

	private void onTypeTabItemClick(BaseQuickAdapter adapter, View v, int position) {
		// The trailing last entry opens the overlay instead of changing the filter.
		if (typeList.get(position).isLast()) {
			showTypeContainer();
			return;
		}
		typeTabAdapter.selectItem(position);
		typeHideAdapter.selectItem(position);
		selectedTypeId = typeTabAdapter.selectItem(position);
		pageNum = 1;
		mPresenter.loadCourses(selectedTypeId, pageNum, pageSize);
	}

	private void logAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
		LogUtils.d("appbar----------------" + verticalOffset);
		appBarOffset = verticalOffset;
	}

}
