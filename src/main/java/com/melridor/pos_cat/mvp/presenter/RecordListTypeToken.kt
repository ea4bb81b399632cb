/*
 * Captures List<HFMerchantRecordListBean> as a runtime generic type so JSON arrays parse into
 * typed record lists.
 */
package com.melridor.pos_cat.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordListBean

class RecordListTypeToken : TypeToken<List<HFMerchantRecordListBean>>()
