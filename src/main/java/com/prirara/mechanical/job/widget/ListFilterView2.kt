/*
 * Builds a horizontal filter bar from a RecyclerView that uses a centring layout manager and
 * ListFilterAdapter2 over ListFilterBean2 items. Callers load beans with setBeans and then move an
 * item to level none, 1 or 2, either by position or through the first checked bean. Moves to level
 * 1 or 2 report the item to OnDataChangedListener. Each bean can carry an IListFilterData2, and
 * filterApiParams merges the parameters of those that are AssemblyData into one ApiParams for a
 * request. A Config sets the item size and the spacing decoration.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.bean.AssemblyData
import cn.renravex.machanical.libcommon.interf.IListFilterData2
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager
import cn.renravex.machanical.libcommon.widget.decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirara.mechanical.R
import com.prirara.mechanical.job.widget.adapter.ListFilterAdapter2
import com.prirara.mechanical.job.widget.bean.ListFilterBean2
import kotlin.jvm.JvmStatic

/**
 * 横向排列的列表过滤条件栏
 */
class ListFilterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The adapter is created as a field initializer, which runs before the init block, so init can
     * attach it to the list.
     */
    private val adapter = ListFilterAdapter2()
    private val rv: RecyclerView

    private var config: Config? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var onFilterItemClickListener: OnItemClickListener? = null
    private var onFilterDataChangedListener: OnDataChangedListener? = null

    /**
     * A click resolves its bean from the adapter. The non-null assertion throws if the position
     * has no item.
     */
    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
        val item = adapter.getItem(position)!!
        if (onFilterItemClickListener != null) {
            onFilterItemClickListener!!.onFilterItemClick(item, position)
        }
    }

    /**
     * The layout must be inflated before list_view can be found and given its layout manager and
     * adapter.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.list_filter_view2, this)
        rv = findViewById<RecyclerView>(R.id.list_view)
        rv.setLayoutManager(CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        rv.setAdapter(adapter)
    }

    /**
     * Item clicks reach the adapter listener only after the view is first attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter.setOnItemClickListener(onItemClickListener)
    }

    /**
     * Unlike getBean, this returns quietly when the position has no item.
     */
    private fun callDataChanged(position: Int) {
        val item = adapter.getItem(position) ?: return
        if (onFilterDataChangedListener != null) {
            onFilterDataChangedListener!!.onFilterDataChanged(item)
        }
    }

    fun clearChecked() {
        adapter.clearChecked()
    }

    fun setBeans(bean: MutableList<ListFilterBean2>?) {
        adapter.setNewData(bean)
    }

    /**
     * The position must be inside the adapter's data, otherwise the non-null assertion throws.
     */
    fun getBean(position: Int): ListFilterBean2 {
        return adapter.getItem(position)!!
    }

    /**
     * setData and removeData only replace the bean's data. They change no level and do not call
     * the data-changed listener.
     */
    fun setData(position: Int, data: IListFilterData2) {
        getBean(position).data = data
    }

    fun removeData(position: Int) {
        getBean(position).data = null
    }

    fun setLevelNone(position: Int) {
        adapter.setLevelNone(position)
    }

    /**
     * The ByChecked variants act on the first checked bean, turned back into a position with
     * indexOf. They do nothing when no bean is checked.
     */
    fun setLevelNoneByChecked() {
        val bean = getCheckedBean()
        if (bean != null) {
            setLevelNone(indexOf(bean))
        }
    }

    fun setLevel1(position: Int) {
        setLevel1(position, true)
    }

    /**
     * With clearData set to true, the bean's data is dropped before the level change, so the
     * listener sees the item without data. For example, setLevel1(2) clears the data of item 2,
     * sets it to level 1, then reports item 2.
     */
    fun setLevel1(position: Int, clearData: Boolean) {
        if (clearData) {
            getBean(position).data = null
        }
        adapter.setLevel1(position)
        callDataChanged(position)
    }

    fun setLevel1ByChecked() {
        setLevel1ByChecked(true)
    }

    fun setLevel1ByChecked(clearData: Boolean) {
        val bean = getCheckedBean()
        if (bean != null) {
            setLevel1(indexOf(bean), clearData)
        }
    }

    /**
     * Unlike setLevel1, this keeps the bean's current data.
     */
    fun setLevel2(position: Int) {
        adapter.setLevel2(position)
        callDataChanged(position)
    }

    fun setLevel2ByChecked() {
        val bean = getCheckedBean()
        if (bean != null) {
            setLevel2(indexOf(bean))
        }
    }

    /**
     * Only the first checked bean is returned, even if the adapter reports several.
     */
    fun getCheckedBean(): ListFilterBean2? {
        val checked = adapter.getChecked()
        if (!checked.isEmpty()) {
            return checked.get(0)
        }
        return null
    }

    fun indexOf(bean: ListFilterBean2): Int {
        return adapter.indexOf(bean)
    }

    fun getCheckedData(): IListFilterData2? {
        val checked = adapter.getChecked()
        if (!checked.isEmpty()) {
            // This returns getStablyData() of the first checked bean, not its data field.
            return checked.get(0).getStablyData()
        }
        return null
    }

    fun useDefaultConfig() {
        setConfig(newDefaultConfig())
    }

    fun getConfig(): Config? {
        return config
    }

    /**
     * The previous decoration is removed before a new one is added, so spacing does not pile up
     * across calls. A null config is stored but leaves the sizes and decoration as they were.
     * notifyDataSetChanged rebinds the items that already exist so they take the new size.
     */
    fun setConfig(config: Config?) {
        if (config != null) {
            itemDecoration?.let { rv.removeItemDecoration(it) }
            itemDecoration = null
            val decoration = config.decorBuilder?.create()
            if (decoration != null) {
                rv.addItemDecoration(decoration)
                itemDecoration = decoration
            }
            adapter.itemWidth = config.itemWidth
            adapter.itemHeight = config.itemHeight
            adapter.notifyDataSetChanged()
        }
        this.config = config
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onFilterItemClickListener = listener
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        onFilterDataChangedListener = listener
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    // 获取全部过滤条件
    private val allFilterData: MutableList<IListFilterData2>
        get() {
            val list: MutableList<IListFilterData2> = ArrayList()
            // Beans with no data are skipped, and the remaining entries keep the adapter's order.
            for (bean in adapter.data) {
                if (bean?.data != null) {
                    list.add(bean.data!!)
                }
            }
            return list
        }

    val filterApiParams: ApiParams
        get() {
            val list = this.allFilterData
            val params = ApiParams()
            // Only filter data that implements AssemblyData adds parameters. Other data is
            // ignored.
            for (data in list) {
                if (data is AssemblyData) {
                    params.putAll(data.assemblyData())
                }
            }
            return params
        }

    /**
     * The three margin and space setters create a horizontal SpaceItemDecoration.Builder the first
     * time any of them is used. After that, decorBuilder is non-null and their assertions hold.
     * itemWidth and itemHeight do not touch the builder.
     */
    class Config {
        var decorBuilder: SpaceItemDecoration.Builder? = null
        var itemWidth: Int = 0
        var itemHeight: Int = 0
        var decorLeftMargin: Int = 0
            set(decorLeftMargin) {
                checkDecoration()
                decorBuilder!!.setLeftMargin(decorLeftMargin)
                field = decorLeftMargin
            }
        var decorRightMargin: Int = 0
            set(decorRightMargin) {
                checkDecoration()
                decorBuilder!!.setRightMargin(decorRightMargin)
                field = decorRightMargin
            }
        var itemSpace: Int = 0
            set(decorSpace) {
                checkDecoration()
                decorBuilder!!.setSpace(decorSpace)
                field = decorSpace
            }

        private fun checkDecoration() {
            if (decorBuilder == null) {
                decorBuilder = SpaceItemDecoration.Builder()
                decorBuilder!!.setOrientation(LinearLayoutManager.HORIZONTAL)
            }
        }
    }

    interface OnItemClickListener {
        fun onFilterItemClick(item: ListFilterBean2, position: Int)
    }

    interface OnDataChangedListener {
        fun onFilterDataChanged(item: ListFilterBean2)
    }

    companion object {
        @JvmStatic
        fun newDefaultConfig(): Config {
            val config = Config()
            // On a screen 1080 px wide, each item is 270 px wide, which fits about four items
            // across. There are 15 dp margins at both ends and 10 dp between items.
            config.itemWidth = DisplayUtil.getScreenWidth() / 4
            config.itemHeight = DisplayUtil.dp2px(31f)
            config.decorLeftMargin = DisplayUtil.dp2px(15f)
            config.decorRightMargin = DisplayUtil.dp2px(15f)
            config.itemSpace = DisplayUtil.dp2px(10f)
            return config
        }
    }
}
