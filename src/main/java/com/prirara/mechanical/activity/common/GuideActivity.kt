/*
 * Shows the first-run guide as a horizontally paged list of image pages, with a radio group acting
 * as the page indicator. initView builds one page per radio id and installs the adapter. It then
 * wires two listeners so that swiping checks the matching radio and checking a radio moves the
 * pager. The start button on a page saves a flag in preferences, opens the main screen and closes
 * the guide.
 */
package com.prirara.mechanical.activity.common

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.MainActivity
import com.prirara.mechanical.activity.common.adapter.GuideItem
import com.prirara.mechanical.activity.common.adapter.GuideItemAdapter
import com.prirara.mechanical.base.BaseActivity
import com.prirara.mechanical.databinding.GuideActivityBinding
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.SPUtil

class GuideActivity : BaseActivity() {

    private lateinit var bi: GuideActivityBinding

    private val adapter by lazy { GuideItemAdapter() }
    /**
     * Index i here corresponds to pager page i. Because initView builds exactly radioIds.size
     * pages, radioIds[position] in onPageSelected stays within range.
     */
    private val radioIds: Array<Int> = arrayOf(
        R.id.mRadio1,
        R.id.mRadio2,
        R.id.mRadio3,
        R.id.mRadio4
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bi = GuideActivityBinding.inflate(layoutInflater)
        setContentView(bi.root)
        initView()
    }

    private fun initView() {
        val list: MutableList<GuideItem> = ArrayList()
        val size = radioIds.size
        // Image names are 1-based while pages are 0-based, so page 0 uses guidepage_1_bg and page
        // 3 uses guidepage_4_bg.
        for (i in 1..size) {
            // one guide page image per radio button, looked up by resource name
            val imageResourceId = MyTools.getImageResourceId(this, "guidepage_${i}_bg")
            list.add(GuideItem(imageResourceId))
        }
        adapter.setList(list)
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.mStart) {
                // The write uses commit, so the flag is stored before MainActivity starts. The
                // finish call removes the guide from the back stack.
                SPUtil.getEdit(this).putBoolean("IS_HAS_OPEN", true).commit()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        bi.viewPager.adapter = adapter
        bi.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bi.radioGroup.check(radioIds[position])
            }
        })

        // The linear search maps a checked radio id back to its page index. An id not in radioIds
        // leaves the pager where it is.
        bi.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            for (i in radioIds.indices) {
                if (radioIds[i] == checkedId) {
                    bi.viewPager.setCurrentItem(i)
                    break
                }
            }
        }
    }

}
