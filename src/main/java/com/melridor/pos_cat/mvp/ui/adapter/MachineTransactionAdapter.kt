/*
 * Binds each MachineIndexNewBean into a row with its display name and unbound-machine count, and
 * shows the change-machine control only when moveProductFlag is nonzero.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.MachineIndexNewBean

class MachineTransactionAdapter(data : MutableList<MachineIndexNewBean>) : BaseQuickAdapter<MachineIndexNewBean, BaseViewHolder>(R.layout.item_machine_transaction,data) {
    override fun convert(holder: BaseViewHolder, item: MachineIndexNewBean) {
        holder.setText(R.id.tv_item_machine_transaction_name,item.showName)
        holder.setText(R.id.tv_item_machine_transaction_no,"未绑定：${item.unBindProductCount}台")
        val mChangeMachine: LinearLayout = holder.getView(R.id.ll_item_machine_transaction_change)
        // Only 0 hides the control; any other value, including unexpected ones, makes it visible.
        when(item.moveProductFlag){
            0 -> mChangeMachine.visibility = View.GONE
            else -> mChangeMachine.visibility = View.VISIBLE
        }
    }
}
