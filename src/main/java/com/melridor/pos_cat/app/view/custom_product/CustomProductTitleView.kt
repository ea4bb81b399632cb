/*
 * Builds a two-level category picker for products: a horizontal row of top groups, a pull-down
 * panel of further groups, and a caller-supplied left list showing the products of the chosen
 * group. Each of the three setup methods adds a trailing top tab that stands in for the pull-down
 * groups and marks the starting selection. They then create the three adapters and wire their
 * click listeners. Those listeners share the trailing tab, showPosition and bottomView, and each
 * choice ends in OnProductSelectListener.onProductSelected. selectProduct re-marks a product later
 * and works only after a setup call has created the adapters.
 */
package com.melridor.pos_cat.app.view.custom_product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean

class CustomProductTitleView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes), View.OnClickListener {

    /**
     * Receives each selection made in the top row, the pull-down panel or the left list; it is
     * read at click time, so it can be set before or after setup.
     */
    var onProductSelectListener : OnProductSelectListener? = null

    /**
     * Inflated without a parent, then attached to this layout in init; all the views below are
     * looked up inside it.
     */
    private val containerView : View = LayoutInflater.from(context).inflate(R.layout.custom_product_child_list_pop, null)

    /**
     * Horizontal row built from listWithAll[0] plus the trailing tab that each setup method
     * appends.
     */
    var topRecyclerView : RecyclerView = containerView.findViewById(R.id.rv_product_first)!!

    /**
     * Vertical list of the pull-down groups, listWithAll[1].
     */
    private val childRecyclerView : RecyclerView = containerView.findViewById(R.id.rv_custom_child_product_list)!!

    /**
     * A tap here closes the pull-down through onClick.
     */
    private val shadowView : View = containerView.findViewById(R.id.view_custom_product_child_list_pop_shadow)!!

    /**
     * Pull-down container. It is shown only by a tap on the already selected trailing tab. Any
     * other tab or pull-down choice, a shadow tap or selectProduct hides it again.
     */
    var bottomView : View = containerView.findViewById(R.id.fl_bottom_view)!!

    /**
     * Top-row position whose pull-down is open, or -1 once it is closed; it starts at 0.
     * toggleBottomView compares it with the tapped position to decide between opening and closing.
     */
    var showPosition = 0

    /**
     * Assigned only by the setup methods, so selectProduct or any listener access before a setup
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var topAdapter : CustomProductTopAdapter

    lateinit var pullAdapter : CustomProductPullAdapter

    /**
     * Assigned only for selectedTabStyle 1, 2 or 3. Any other style on the first setup call leaves
     * it unset, and wiring the left list then throws UninitializedPropertyAccessException.
     */
    lateinit var leftBaseAdapter : CustomProductLeftBaseAdapter

    /**
     * Passed to CustomProductTopAdapter by setupLists and setupListsNoHasAll; setupListsWithAll
     * passes its storeList flag in its place. Nothing in this class changes it.
     */
    var hasAll = false

    init {
        addView(containerView)
        // The shadow is the only view given this listener, so onClick only ever sees its id.
        shadowView!!.setOnClickListener(this)
    }

    /**
     * listWithAll: 第一个list 为顶部一级列表   第二个list 为下拉列表
     */
    fun setupLists(listWithAll: MutableList<MutableList<ProductGroupBean>>, leftRecyclerView: RecyclerView?, currentProductId:Int, selectedTabStyle: Int , storeListClick : Boolean , productTypeId : Int = -1) {

        // Needs listWithAll to hold at least two lists and secondList to be non-empty. Each
        // secondList group must have non-null products, which clearAllSelections requires.
        // firstList is changed in place and grows by one group on every call.
        val firstList = listWithAll[0]
        val secondList = listWithAll[1]
        // The trailing tab takes secondList[0]'s name, type and products; the listeners later
        // retitle it to whichever pull-down group was chosen.
        val productGroupBean = ProductGroupBean()
        productGroupBean.typeName = secondList[0].typeName
        productGroupBean.products = secondList[0].products
        productGroupBean.productTypeId = secondList[0].productTypeId
        firstList.add(productGroupBean)
        // Starting content of the left list; replaced below by the products of the group that gets
        // selected.
        var recyclData : MutableList<ProductGroupBean.Products> = firstList[0].products

        //自动选中
        if (currentProductId == -1 && productTypeId == -1) {
            firstList[0].isSelect = true
            recyclData = firstList[1].products
            setRecyclerViewGone(leftRecyclerView)
        } else {
            setRecyclerViewVisible(leftRecyclerView)
            var hasSelect = false
            // True when the group of the requested type holds the product. The loop below then
            // accepts only that group, so a product listed in several groups lands on the
            // requested one. Example: product 5 in groups of type 2 and 3 with productTypeId 3
            // selects group 3; with productTypeId 9 typeHolds is false and the first holder, type
            // 2, wins.
            val typeHolds = firstList.any { g -> g.productTypeId == productTypeId && g.products?.any { it.productId == currentProductId } == true }
            for (i in firstList) {
                // Groups without products can only be chosen by type and never become the left
                // list's content.
                if (i.products == null || i.products.isEmpty()) {
                    if (i?.productTypeId == productTypeId) {
                        i.isSelect = true
                    }
                }else {
                    // With only a type given, the matching group is marked but recyclData and
                    // hasSelect are left unchanged.
                    if (currentProductId == -1) {
                        if (i?.productTypeId == productTypeId) {
                            i.isSelect = true
                        }
                    }else {
                        // The group of productTypeId holding productId is kept, else the first
                        // group holding it; other groups with the same productId (such as the
                        // trailing copy of secondList[0]) are not marked.
                        for (j in i.products) {
                            if (!hasSelect && j.productId == currentProductId && (!typeHolds || i.productTypeId == productTypeId)) {
                                i.isSelect = true
                                j.isSelect = true
                                hasSelect = true
                                recyclData = i.products
                            }
                        }
                    }
                }
            }

            // Reached when no top group took the product, and always when currentProductId is -1,
            // because only the product branch sets hasSelect.
            if (!hasSelect) {
                //遍历第二个list
                for (i in secondList) {
                    // The loop does not stop, so every matching pull-down group is marked and the
                    // last match decides the left list and what the trailing tab shows. The
                    // trailing tab is marked too, so the next tap on it opens the pull-down
                    // instead of reselecting.
                    if (currentProductId == -1) {
                        if (i?.productTypeId == productTypeId) {
                            i.isSelect = true
                            recyclData = i.products
                            firstList[firstList.size - 1].productTypeId = i?.productTypeId
                            firstList[firstList.size - 1].typeName = i?.typeName
                            firstList[firstList.size - 1].isSelect = true
                        }
                    }else {
                        // Same handling keyed on the product id: the matched product is marked
                        // along with its group. The trailing tab takes only the name and type, and
                        // its products stay those of secondList[0].
                        if (i.products != null) {
                            if (i.products.isNotEmpty()) {
                                for (j in i.products) {
                                    if (j.productId == currentProductId) {
                                        i.isSelect = true
                                        j.isSelect = true
                                        recyclData = i.products
                                        firstList[firstList.size - 1].productTypeId = i?.productTypeId
                                        firstList[firstList.size - 1].typeName = i?.typeName
                                        firstList[firstList.size - 1].isSelect = true
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }

        // All three adapters and their listeners are rebuilt on every call, replacing any from an
        // earlier call.
        topAdapter = CustomProductTopAdapter(R.layout.item_custom_view_product_list,firstList,hasAll)
        topAdapter.setTabStyle(selectedTabStyle)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        topRecyclerView!!.layoutManager = linearLayoutManager
        topRecyclerView!!.adapter = topAdapter

        pullAdapter = CustomProductPullAdapter(R.layout.item_custom_product_child_list, secondList)
        childRecyclerView!!.layoutManager = LinearLayoutManager(context)
        childRecyclerView!!.adapter = pullAdapter

        // Style 1 uses DataHomeLeftProductAdapter, and styles 2 and 3 use
        // GrayBgLeftProductAdapter; style 3 additionally calls setSelectedIndex(3).
        when (selectedTabStyle) {
            1->{
                leftBaseAdapter  = DataHomeLeftProductAdapter(R.layout.item_data_home_left_product, recyclData)
            }
            2,3->{
                leftBaseAdapter  = GrayBgLeftProductAdapter(R.layout.item_gray_bg_left_product, recyclData)
                if (selectedTabStyle == 3) {
                    leftBaseAdapter.setSelectedIndex(3)
                }
            }
        }

        // The last index is the trailing tab, which toggles the pull-down once it is selected. Any
        // other tab restores the trailing tab to secondList[0] and closes the pull-down.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as ProductGroupBean
            if (firstList.indexOf(itemBean) == firstList.size - 1) {
                //全部和自己的一级列表  分两种逻辑
                if (itemBean?.isSelect!!) {
                    //说明 点过了  只需要弹出来pop就行了
                    bottomView!!.visibility = View.VISIBLE
                    // If showPosition differs from this position (as with its starting 0 or -1),
                    // it takes the position and the panel stays shown. If it already equals it,
                    // the panel is hidden and showPosition returns to -1, so taps alternate open
                    // and closed.
                    toggleBottomView(position, view)
                }else {
                    //没点过  第一次点击 需要判断下  是选中下面的全部还是 item
                    if (itemBean.products.isEmpty()) {
                        //说明该一级分类下真实的没二级分类了
                        firstList[firstList.size - 1].typeName = itemBean?.typeName
                        firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                        onProductSelectListener?.onProductSelected(itemBean,null)
                        // No marks change and the left list keeps its contents; only the listener
                        // hears of the choice, with a null product.
                        return@setOnItemClickListener
                    }
                    // With storeListClick true, the lists keep their current marks and contents
                    // and only the listener is called.
                    setRecyclerViewVisible(leftRecyclerView)

                    //只有非门店列表才需要这些
                    if (!storeListClick) {
                        clearAllSelections(firstList, secondList)
                        topAdapter.selectPosition(position)
                        leftBaseAdapter?.setNewInstance(itemBean.products)
                        leftBaseAdapter.selectByPosition(0)
                    }

                    // products[0] is reported even when storeListClick left the highlight
                    // elsewhere.
                    onProductSelectListener?.onProductSelected(itemBean,itemBean.products[0])
                }
            }else {
                // The trailing tab gets back secondList[0]'s name, type and products, so it again
                // matches the first pull-down entry.
                firstList[firstList.size - 1].typeName = secondList[0].typeName
                firstList[firstList.size - 1].productTypeId = secondList[0].productTypeId
                firstList[firstList.size - 1].products = secondList[0].products
                showPosition = -1
                bottomView!!.visibility = View.GONE


                val posItemBean = firstList[position]
                // A group with productTypeId -1 is the 全部 tab. The left list is hidden, and the
                // listener gets a newly built Products with productId -1 and name 全部 that belongs
                // to no list.
                if (posItemBean?.productTypeId != null && posItemBean.productTypeId == -1) {
                    //选择的 全部
                    setRecyclerViewGone(leftRecyclerView)
                    topAdapter.selectPosition(position)
                    if (onProductSelectListener != null) {
                        val proucts = ProductGroupBean.Products()
                        proucts.productName = "全部"
                        proucts.productId = -1
                        onProductSelectListener?.onProductSelected(posItemBean,proucts)
                    }
                }else {
                    // Group without products: reported with a null product, while the marks and
                    // the left list stay as they were.
                    if (posItemBean?.products!!.isEmpty()) {
                        //说明一级列表选中的这个分类下没二级分类
                        onProductSelectListener!!.onProductSelected(posItemBean,null)
                    }else {
                        setRecyclerViewVisible(leftRecyclerView)

                        //只有非门店列表才需要这些
                        if (!storeListClick) {
                            clearAllSelections(firstList, secondList)
                            topAdapter.selectPosition(position)
                            leftBaseAdapter?.setNewInstance(posItemBean?.products)
                            leftBaseAdapter.selectByPosition(0)
                        }

                        onProductSelectListener?.onProductSelected(if(posItemBean.products.isEmpty()) -firstList.indexOf(posItemBean) - 10 else posItemBean,if (posItemBean.products.isEmpty()) null else posItemBean!!.products[0])
                    }

                }




            }
        }

        // Pull-down click: the chosen group's products fill the left list and the trailing tab
        // takes the group's name and type, so the top row shows the choice.
        pullAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = pullAdapter.data[position]
            // Only the trailing tab's name and type change and the listener gets a null product;
            // the panel stays open and no marks change.
            if (itemBean.products.isEmpty()) {
                //该分类选中后 没下级分类了不需要展开
                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                onProductSelectListener?.onProductSelected(itemBean,null)
                return@setOnItemClickListener
            }

            if (!storeListClick) {
                // Order used: mark the pull-down row, clear every mark in both lists, reload and
                // highlight the left list, close the panel, retitle and mark the trailing tab,
                // then redraw the top row.
                pullAdapter.selectPosition(position)

                clearAllSelections(firstList, secondList)

                leftBaseAdapter?.setNewInstance(itemBean.products)
                leftBaseAdapter.selectByPosition(0)
                bottomView!!.visibility = View.GONE

                // Only name and type are copied; the trailing tab's products are left as they
                // were, since the left list is filled from itemBean directly.
                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId

                topAdapter.selectPosition(firstList.size - 1)
                // The trailing tab's title was changed in place, so the whole row is redrawn to
                // show it.
                topAdapter.notifyDataSetChanged()

                showPosition = -1
                setRecyclerViewVisible(leftRecyclerView)
            }

            // Reported with the group's first product even when storeListClick skipped every list
            // update above.
            onProductSelectListener?.onProductSelected(itemBean,itemBean.products[0])
        }

        leftRecyclerView!!.layoutManager = LinearLayoutManager(context)
        leftRecyclerView!!.adapter = leftBaseAdapter
        // A tap on the already marked product does nothing. Otherwise the product is reported
        // together with whatever topAdapter.getSelectedItem() returns.
        leftBaseAdapter.setOnItemClickListener { adapter, view, position ->
            val products = leftBaseAdapter.data[position]
            if (!products.isSelect) {
                val product = leftBaseAdapter.data[position]
                //只有非门店列表才需要这些
                if (!storeListClick) {
                    leftBaseAdapter.selectByPosition(position)
                }
                onProductSelectListener?.onProductSelected(topAdapter.getSelectedItem(),product)
            }

        }
    }

    fun setupListsNoHasAll(listWithAll: MutableList<MutableList<ProductGroupBean>>, leftRecyclerView: RecyclerView?, currentProductId:Int, selectedTabStyle: Int , storeListClick : Boolean , productTypeId : Int = -1) {

        // Same contract and preconditions as setupLists. Only the starting marks on the top row
        // are chosen differently.
        val firstList = listWithAll[0]
        val secondList = listWithAll[1]
        val productGroupBean = ProductGroupBean()
        productGroupBean.typeName = secondList[0].typeName
        productGroupBean.products = secondList[0].products
        productGroupBean.productTypeId = secondList[0].productTypeId
        firstList.add(productGroupBean)
        var recyclData : MutableList<ProductGroupBean.Products> = firstList[0].products

        //自动选中
        if (currentProductId == -1 && productTypeId == -1) {
            firstList[0].isSelect = true
            recyclData = firstList[1].products
            setRecyclerViewGone(leftRecyclerView)
        } else {
            setRecyclerViewVisible(leftRecyclerView)
            var hasSelect = false
            // Groups with no products are skipped entirely, so a type-only request can mark only
            // top groups that have products.
            for (i in firstList) {
                if (i.products != null && i.products.isNotEmpty()) {
                    if (currentProductId == -1) {
                        if (i?.productTypeId == productTypeId) {
                            i.isSelect = true
                        }
                    }else {
                        // No type filter and no stop: every top group holding the product is
                        // marked with it, and the last one fills the left list. Example: product 5
                        // in top groups A and B marks both, shows B's products and skips the
                        // pull-down pass.
                        for (j in i.products) {
                            if (j.productId == currentProductId) {
                                i.isSelect = true
                                j.isSelect = true
                                hasSelect = true
                                recyclData = i.products
                            }
                        }
                    }
                }
            }

            // As in setupLists: always reached when currentProductId is -1, and otherwise only
            // when no top group held the product.
            if (!hasSelect) {
                //遍历第二个list
                for (i in secondList) {
                    if (currentProductId == -1) {
                        if (i?.productTypeId == productTypeId) {
                            i.isSelect = true
                            recyclData = i.products
                            firstList[firstList.size - 1].productTypeId = i?.productTypeId
                            firstList[firstList.size - 1].typeName = i?.typeName
                            firstList[firstList.size - 1].isSelect = true
                        }
                    }else {
                        if (i.products != null) {
                            if (i.products.isNotEmpty()) {
                                for (j in i.products) {
                                    if (j.productId == currentProductId) {
                                        i.isSelect = true
                                        j.isSelect = true
                                        recyclData = i.products
                                        firstList[firstList.size - 1].productTypeId = i?.productTypeId
                                        firstList[firstList.size - 1].typeName = i?.typeName
                                        firstList[firstList.size - 1].isSelect = true
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }

        // From here on the adapters and listeners match setupLists exactly.
        topAdapter = CustomProductTopAdapter(R.layout.item_custom_view_product_list,firstList,hasAll)
        topAdapter.setTabStyle(selectedTabStyle)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        topRecyclerView!!.layoutManager = linearLayoutManager
        topRecyclerView!!.adapter = topAdapter

        pullAdapter = CustomProductPullAdapter(R.layout.item_custom_product_child_list, secondList)
        childRecyclerView!!.layoutManager = LinearLayoutManager(context)
        childRecyclerView!!.adapter = pullAdapter

        when (selectedTabStyle) {
            1->{
                leftBaseAdapter  = DataHomeLeftProductAdapter(R.layout.item_data_home_left_product, recyclData)
            }
            2,3->{
                leftBaseAdapter  = GrayBgLeftProductAdapter(R.layout.item_gray_bg_left_product, recyclData)
                if (selectedTabStyle == 3) {
                    leftBaseAdapter.setSelectedIndex(3)
                }
            }
        }

        topAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as ProductGroupBean
            if (firstList.indexOf(itemBean) == firstList.size - 1) {
                //全部和自己的一级列表  分两种逻辑
                if (itemBean?.isSelect!!) {
                    //说明 点过了  只需要弹出来pop就行了
                    bottomView!!.visibility = View.VISIBLE
                    toggleBottomView(position, view)
                }else {
                    //没点过  第一次点击 需要判断下  是选中下面的全部还是 item
                    if (itemBean.products.isEmpty()) {
                        //说明该一级分类下真实的没二级分类了
                        firstList[firstList.size - 1].typeName = itemBean?.typeName
                        firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                        onProductSelectListener?.onProductSelected(itemBean,null)
                        return@setOnItemClickListener
                    }
                    setRecyclerViewVisible(leftRecyclerView)

                    //只有非门店列表才需要这些
                    if (!storeListClick) {
                        clearAllSelections(firstList, secondList)
                        topAdapter.selectPosition(position)
                        leftBaseAdapter?.setNewInstance(itemBean.products)
                        leftBaseAdapter.selectByPosition(0)
                    }

                    onProductSelectListener?.onProductSelected(itemBean,itemBean.products[0])
                }
            }else {
                firstList[firstList.size - 1].typeName = secondList[0].typeName
                firstList[firstList.size - 1].productTypeId = secondList[0].productTypeId
                firstList[firstList.size - 1].products = secondList[0].products
                showPosition = -1
                bottomView!!.visibility = View.GONE


                val posItemBean = firstList[position]
                if (posItemBean?.productTypeId != null && posItemBean.productTypeId == -1) {
                    //选择的 全部
                    setRecyclerViewGone(leftRecyclerView)
                    topAdapter.selectPosition(position)
                    if (onProductSelectListener != null) {
                        val proucts = ProductGroupBean.Products()
                        proucts.productName = "全部"
                        proucts.productId = -1
                        onProductSelectListener?.onProductSelected(posItemBean,proucts)
                    }
                }else {
                    if (posItemBean?.products!!.isEmpty()) {
                        //说明一级列表选中的这个分类下没二级分类
                        onProductSelectListener!!.onProductSelected(posItemBean,null)
                    }else {
                        setRecyclerViewVisible(leftRecyclerView)

                        //只有非门店列表才需要这些
                        if (!storeListClick) {
                            clearAllSelections(firstList, secondList)
                            topAdapter.selectPosition(position)
                            leftBaseAdapter?.setNewInstance(posItemBean?.products)
                            leftBaseAdapter.selectByPosition(0)
                        }

                        onProductSelectListener?.onProductSelected(if(posItemBean.products.isEmpty()) -firstList.indexOf(posItemBean) - 10 else posItemBean,if (posItemBean.products.isEmpty()) null else posItemBean!!.products[0])
                    }

                }




            }
        }

        pullAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = pullAdapter.data[position]
            if (itemBean.products.isEmpty()) {
                //该分类选中后 没下级分类了不需要展开
                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                onProductSelectListener?.onProductSelected(itemBean,null)
                return@setOnItemClickListener
            }

            if (!storeListClick) {
                pullAdapter.selectPosition(position)

                clearAllSelections(firstList, secondList)

                leftBaseAdapter?.setNewInstance(itemBean.products)
                leftBaseAdapter.selectByPosition(0)
                bottomView!!.visibility = View.GONE

                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId

                topAdapter.selectPosition(firstList.size - 1)
                topAdapter.notifyDataSetChanged()

                showPosition = -1
                setRecyclerViewVisible(leftRecyclerView)
            }

            onProductSelectListener?.onProductSelected(itemBean,itemBean.products[0])
        }

        leftRecyclerView!!.layoutManager = LinearLayoutManager(context)
        leftRecyclerView!!.adapter = leftBaseAdapter
        leftBaseAdapter.setOnItemClickListener { adapter, view, position ->
            val products = leftBaseAdapter.data[position]
            if (!products.isSelect) {
                val product = leftBaseAdapter.data[position]
                //只有非门店列表才需要这些
                if (!storeListClick) {
                    leftBaseAdapter.selectByPosition(position)
                }
                onProductSelectListener?.onProductSelected(topAdapter.getSelectedItem(),product)
            }

        }
    }

    /**
     * Sets isSelect to false on every group and product in both lists; the listeners call it
     * before marking a new choice. Every secondList group needs non-null products because of the
     * !! on each.
     */
    private fun clearAllSelections(listWithAll: MutableList<ProductGroupBean>, secondList: List<ProductGroupBean>) {
        listWithAll.forEach {
            it?.isSelect = false
            if (it?.products != null) {
                if (it.products.isNotEmpty()) {
                    it.products.forEach { product ->
                        product?.isSelect = false
                    }
                }
            }
        }
        secondList.forEach {
            it?.isSelect = false
            it?.products!!.forEach { product ->
                product?.isSelect = false
            }
        }
    }

    /**
     * Both visibility helpers accept null and then change nothing, so callers may pass no left
     * list.
     */
    private fun setRecyclerViewVisible(leftRecyclerView: RecyclerView?) {
        leftRecyclerView?.visibility = View.VISIBLE
    }

    private fun setRecyclerViewGone(leftRecyclerView: RecyclerView?) {
        leftRecyclerView?.visibility = View.GONE
    }

    /**
     * A tap on the position that is already open closes the panel. A tap on any other position
     * moves showPosition there and keeps the panel shown.
     */
    private fun toggleBottomView(position : Int, view : View) {
        if (showPosition != -1) {
            if (showPosition == position) {
                //说明该item已经弹出过了
                bottomView!!.visibility = View.GONE
                showPosition = -1
            }else {
                showPosition = position
                bottomView!!.visibility = View.VISIBLE
            }
        }else {
            showPosition = position
            bottomView!!.visibility = View.VISIBLE
        }
    }



    /**
     * Closing here also resets showPosition, so the next tap on the selected trailing tab opens
     * the panel again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_custom_product_child_list_pop_shadow -> {
                bottomView!!.visibility = View.GONE
                showPosition = -1
            }
        }
    }

    /**
     * groupBean is typed Any, so receivers must cast it. selectedProduct is null for a group
     * without products, and has productId -1 for the 全部 tab and for the entries added by
     * setupListsWithAll.
     */
    interface OnProductSelectListener {
        fun onProductSelected(groupBean: Any, selectedProduct: ProductGroupBean.Products?)
    }

    /**
     * Re-marks the given product in the existing adapters without calling the listener; it must
     * run after a setup method.
     */
    fun selectProduct(currentProductId : Int) {
        clearAllSelections(topAdapter.data, pullAdapter.data)
        var hasSelect = false
        // Every top group holding the id is marked and loads its products into the left list, and
        // the last match wins. The trailing tab is part of topAdapter.data and only ever receives
        // secondList[0]'s products here. So a product of the first pull-down group is found in
        // this pass, and the pull-down pass is skipped.
        for (i in topAdapter.data) {
            val itemBean = i as ProductGroupBean
            if (itemBean.products != null) {
                for (j in itemBean.products) {
                    val product = j as ProductGroupBean.Products
                    if (product.productId != null && currentProductId == product.productId) {
                        product.isSelect = true
                        itemBean.isSelect = true
                        hasSelect = true
                        leftBaseAdapter.setNewInstance(itemBean.products)
                    }
                }
            }

        }

        // A pull-down match marks that group and retitles and marks the trailing tab to stand for
        // it, as a pull-down click does.
        if (!hasSelect) {
            for (i in pullAdapter.data) {
                val itemBean = i as ProductGroupBean
                if (itemBean.products != null) {
                    for (j in itemBean.products) {
                        val product = j as ProductGroupBean.Products
                        if (product.productId != null && currentProductId == product.productId) {
                            product.isSelect = true
                            itemBean.isSelect = true
                            val sleectProductGroupBean = topAdapter.data[topAdapter.data.size - 1] as ProductGroupBean
                            sleectProductGroupBean.isSelect = true
                            sleectProductGroupBean.productTypeId = itemBean.productTypeId
                            sleectProductGroupBean.typeName = itemBean.typeName
                            leftBaseAdapter.setNewInstance(itemBean.products)
                        }
                    }
                }

            }
        }


        // Marks were changed in place, so all three lists are redrawn. Visibility of the left list
        // and its selectByPosition highlight are not touched.
        topAdapter.notifyDataSetChanged()
        pullAdapter.notifyDataSetChanged()
        leftBaseAdapter.notifyDataSetChanged()

        showPosition = -1
        bottomView!!.visibility = View.GONE
    }

    /**
     * listWithAll: 第一个list 为顶部一级列表   第二个list 为下拉列表，每个分类都会在首位加上"全部"
     */
    fun setupListsWithAll(listWithAll: MutableList<MutableList<ProductGroupBean>>, leftRecyclerView: RecyclerView?, currentProductId:Int, selectedTabStyle: Int , storeList : Boolean, isTeam : Boolean, productTypeId : Int = -1, firstTab: Boolean) {
        // Both lists are changed in place. Every group gains an extra entry at index 0, so calling
        // this twice on the same lists adds two such entries per group.
        val firstList = listWithAll[0]
        val secondList = listWithAll[1]
        // The added entry has productId -1, the group's own productTypeId and the group's name
        // followed by 全部. It lets the matching below pick a whole group by type.
        for (i in firstList) {
            val productGroupBean = ProductGroupBean.Products()
            productGroupBean.productId = -1
            productGroupBean.productTypeId = i.productTypeId
            productGroupBean.productName = i?.typeName + "全部"
            i.products.add(0,productGroupBean)
        }

        for (i in secondList) {
            val productGroupBean = ProductGroupBean.Products()
            productGroupBean.productId = -1
            productGroupBean.productTypeId = i.productTypeId
            productGroupBean.productName = i?.typeName + "全部"
            i.products.add(0,productGroupBean)
        }

        // With storeList, a leading group with type -1 and name 全部 is inserted; the top listener
        // treats it like the 全部 tab in setupLists.
        if (storeList) {
            val productGroupBean = ProductGroupBean()
            productGroupBean?.productTypeId = -1
            productGroupBean?.typeName = "全部"
            firstList.add(0,productGroupBean)
        }

        // Built after the injection, so the trailing tab's products already start with
        // secondList[0]'s added entry.
        val productGroupBean = ProductGroupBean()
        productGroupBean.typeName = secondList[0].typeName
        productGroupBean.products = secondList[0].products
        productGroupBean.productTypeId = secondList[0].productTypeId

        firstList.add(productGroupBean)
        var recyclData : MutableList<ProductGroupBean.Products> = firstList[0].products ?: mutableListOf()

        //自动选中
        if (currentProductId == -1 && productTypeId == -1) {
            firstList[0].isSelect = true
            recyclData = firstList[1].products
            setRecyclerViewGone(leftRecyclerView)
        } else {

            setRecyclerViewVisible(leftRecyclerView)
            var hasSelect = false
            for (i in firstList) {
                if (i?.products != null && i.products.isNotEmpty()) {
                    for (j in i.products) {
                        // A match needs both the product id and the product's type. Example:
                        // currentProductId -1 with productTypeId 7 matches the added entry of the
                        // type-7 group, so that group's products fill the left list. Later matches
                        // overwrite recyclData.
                        if (j?.productId == currentProductId && j.getProductTypeId() != null && j.getProductTypeId() == productTypeId) {
                            i?.isSelect = true
                            j.isSelect = true
                            hasSelect = true
                            recyclData = i.products
                        }
                    }
                }

            }

            if (!hasSelect) {
                //遍历第二个list
                for (i in secondList) {
                    if (i?.products != null) {
                        if (i.products.isNotEmpty()) {
                            for (j in i.products) {
                                // Same two-key rule in the pull-down pass. The last match decides
                                // the left list and what the trailing tab shows.
                                if (j.productId == currentProductId && j.getProductTypeId() != null && j.getProductTypeId() == productTypeId) {
                                    i.isSelect = true
                                    j.isSelect = true
                                    recyclData = i.products
                                    firstList[firstList.size - 1].productTypeId = i?.productTypeId
                                    firstList[firstList.size - 1].typeName = i?.typeName
                                    firstList[firstList.size - 1].isSelect = true
                                }
                            }
                        }


                    }
                }
            }
        }

        // The top adapter gets storeList where the other setup methods pass hasAll.
        topAdapter = CustomProductTopAdapter(R.layout.item_custom_view_product_list,firstList,storeList)
        topAdapter.setTabStyle(selectedTabStyle)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        topRecyclerView!!.layoutManager = linearLayoutManager
        topRecyclerView!!.adapter = topAdapter

        pullAdapter = CustomProductPullAdapter(R.layout.item_custom_product_child_list, secondList)
        childRecyclerView!!.layoutManager = LinearLayoutManager(context)
        childRecyclerView!!.adapter = pullAdapter

        when (selectedTabStyle) {
            1->{
                leftBaseAdapter  = DataHomeLeftProductAdapter(R.layout.item_data_home_left_product, recyclData)
            }
            2,3->{
                leftBaseAdapter  = GrayBgLeftProductAdapter(R.layout.item_gray_bg_left_product, recyclData)
                if (selectedTabStyle == 3) {
                    leftBaseAdapter.setSelectedIndex(3)
                }
            }
        }

        // Same flow as the setupLists listener, except that isTeam decides whether local marks and
        // the left list are updated.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as ProductGroupBean
            if (firstList.indexOf(itemBean) == firstList.size - 1) {
                //全部和自己的一级列表  分两种逻辑
                if (itemBean?.isSelect!!) {
                    //说明 点过了  只需要弹出来pop就行了
                    bottomView!!.visibility = View.VISIBLE
                    toggleBottomView(position, view)
                }else {
                    //没点过  第一次点击 需要判断下  是选中下面的全部还是 item
                    if (itemBean.products.isEmpty()) {
                        //说明该一级分类下真实的没二级分类了
                        firstList[firstList.size - 1].typeName = itemBean?.typeName
                        firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                        onProductSelectListener?.onProductSelected(itemBean,null)
                        return@setOnItemClickListener
                    }
                    setRecyclerViewVisible(leftRecyclerView)

                    if (!isTeam) {
                        clearAllSelections(firstList, secondList)
                        topAdapter.selectPosition(position)
                        leftBaseAdapter?.setNewInstance(itemBean.products)
                        leftBaseAdapter.selectByPosition(0)
                    }

                    onProductSelectListener?.onProductSelected(itemBean,itemBean.products[0])
                }
            }else {
                firstList[firstList.size - 1].typeName = secondList[0].typeName
                firstList[firstList.size - 1].productTypeId = secondList[0].productTypeId
                firstList[firstList.size - 1].products = secondList[0].products
                showPosition = -1
                bottomView!!.visibility = View.GONE


                val posItemBean = firstList[position]
                if (posItemBean?.productTypeId != null && posItemBean.productTypeId == -1) {
                    //选择的 全部
                    setRecyclerViewGone(leftRecyclerView)
                    topAdapter.selectPosition(position)
                    if (onProductSelectListener != null) {
                        val proucts = ProductGroupBean.Products()
                        proucts.productName = "全部"
                        proucts.productId = -1
                        onProductSelectListener?.onProductSelected(posItemBean,proucts)
                    }
                }else {
                    // No empty-products check here: every caller group gained an added entry
                    // above, and the storeList group is handled by the type -1 branch.
                    setRecyclerViewVisible(leftRecyclerView)

                    if (!isTeam) {
                        clearAllSelections(firstList, secondList)
                        topAdapter.selectPosition(position)
                        leftBaseAdapter?.setNewInstance(posItemBean?.products)
                        // Example: products [the added 全部 entry, A, B]. With firstTab true, index
                        // 1 (A) is highlighted; with firstTab false, index 0, the added entry.
                        leftBaseAdapter.selectByPosition(if(posItemBean?.products!!.size > 1  && firstTab) 1 else 0)
                    }

                    // Reports the entry at the same index chosen for the highlight, even when
                    // isTeam skipped the highlight.
                    onProductSelectListener?.onProductSelected(posItemBean,if (firstTab) (if (posItemBean.products.size > 1)  posItemBean!!.products[1]  else posItemBean!!.products[0]) else posItemBean!!.products[0])
                }




            }
        }

        pullAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = pullAdapter.data[position]
            if (itemBean.products.isEmpty()) {
                //该分类选中后 没下级分类了不需要展开
                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId
                onProductSelectListener?.onProductSelected(itemBean,null)
                return@setOnItemClickListener
            }

            // isTeam plays the role storeListClick has in setupLists: when true, only the listener
            // is called.
            if (!isTeam) {
                pullAdapter.selectPosition(position)

                clearAllSelections(firstList, secondList)

                leftBaseAdapter?.setNewInstance(itemBean.products)
                // Same firstTab rule as the top row: skip the added entry when the group has at
                // least one real product.
                leftBaseAdapter.selectByPosition(if (itemBean.products.size > 1  && firstTab) 1 else 0)
                bottomView!!.visibility = View.GONE

                firstList[firstList.size - 1].typeName = itemBean?.typeName
                firstList[firstList.size - 1].productTypeId = itemBean?.productTypeId

                topAdapter.selectPosition(firstList.size - 1)
                topAdapter.notifyDataSetChanged()

                showPosition = -1
                setRecyclerViewVisible(leftRecyclerView)
            }

            onProductSelectListener?.onProductSelected(itemBean,if (firstTab)  (if(itemBean!!.products.size > 1) itemBean!!.products[1] else itemBean!!.products[0]) else itemBean.products[0])
        }

        // The left list is attached only when one is given. leftBaseAdapter is still created and
        // updated by the other listeners either way.
        if (leftRecyclerView != null) {
            leftRecyclerView!!.layoutManager = LinearLayoutManager(context)
            leftRecyclerView!!.adapter = leftBaseAdapter
            // Same rule as setupLists: a tap on the marked product is ignored, and isTeam skips
            // the highlight but not the report.
            leftBaseAdapter.setOnItemClickListener { adapter, view, position ->
                val products = leftBaseAdapter.data[position]
                if (!products.isSelect) {
                    val product = leftBaseAdapter.data[position]
                    if (!isTeam) {
                        leftBaseAdapter.selectByPosition(position)
                    }
                    onProductSelectListener?.onProductSelected(topAdapter.getSelectedItem(),product)
                }
            }
        }
    }
}
