package com.melridor.pos_cat.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean

/**
 * <pre>
 *     desc   : JSON解析 辅助类
 * </pre>
 */
internal class TitleListTypeToken : TypeToken<List<List<ProductGroupBean?>?>?>()
