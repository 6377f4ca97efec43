/*
 * Edit text for digit entry that shows its content in groups of four, with two spaces between
 * groups and one space between digits inside a group. Two input filters run first: one trims
 * insertions so the space-free length stays within number_maxLength, and the other rejects any
 * chunk that holds a listed punctuation mark or letter. A text watcher then strips whitespace,
 * rebuilds the spaced text, writes it back with setText and moves the cursor to match. preText
 * holds the last formatted text, and both the watcher and the length filter let text equal to it
 * pass unchanged so the view's own setText is not reprocessed. numberText reads the digits back
 * from preText.
 */
package cn.renravex.machanical.libcommon.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import cn.renravex.mechanical.lib_common.R
import java.util.Arrays
import java.util.regex.Pattern

class NumberEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    AppCompatEditText(context, attributeSet) {

    /**
     * Counts digits only, not spaces. It is declared before the init block, and Kotlin runs
     * initializers in source order, so this default is set before initAttrs may overwrite it.
     * Int.MAX_VALUE means no limit.
     */
    private var numberMaxLength = Int.MAX_VALUE


    init {
        // 不可输入以下字符
        val filtersOld = filters
        // Keeps any filters already set, such as a maxLength from XML, and appends two more.
        // Filters run in array order, so SpaceAndLengthFilter sees each input before
        // ForbiddenCharFilter.
        val newFilters = Arrays.copyOf(filtersOld, filtersOld.size + 2)
        newFilters[newFilters.size - 1] = ForbiddenCharFilter()

        newFilters[newFilters.size - 2] = SpaceAndLengthFilter()

        filters = newFilters

        // The watcher reformats every change the filters let through.
        addTextChangedListener(OnTextChanged())
        initAttrs(context, attributeSet)
    }

    /**
     * The last text this view wrote through its own setText, spaces included. Incoming text equal
     * to it is the view's own echo and is ignored.
     */
    private var preText: CharSequence = ""

    private val space: String = " "

    /**
     * Two spaces in all, used between groups of four.
     */
    private val doubleSpace = " $space"

    // 输入字符规则过滤器
    private inner class ForbiddenCharFilter : InputFilter {
        /**
         * Returning an empty string drops the whole inserted chunk when any character of source
         * matches the pattern. Returning null keeps the input as typed.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val pattern =
                Pattern.compile("[`~!@#$%^&*()+\\-=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？wp]")
            val matcher = pattern.matcher(source)
            return if (matcher.find()) return "" else null
        }
    }

    // 空格及个数过滤器
    private inner class SpaceAndLengthFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The watcher's reformatting setText arrives with source equal to preText and passes
            // untouched, so the length rule does not cut it.
            if (TextUtils.equals(source, preText)) return null
            // A lone typed space is discarded, because spacing comes only from addSpaces.
            if (TextUtils.equals(source, space)) {
                return ""
            }
            // New insertions are cut to the room left below the limit, and at the limit they become
            // empty. Deletions already have an empty source, so they still work.
            val room = numberMaxLength - (cleanSpace(dest).length - cleanSpace(dest.subSequence(dstart, dend)).length)
            if (room <= 0) {
                return ""
            }
            val inserted = cleanSpace(source.subSequence(start, end))
            // Example: limit 6, dest '1 2 3 4' with nothing selected gives room = 6 - 4 = 2, so
            // typing '567' keeps only '56'.
            if (inserted.length > room) {
                return inserted.subSequence(0, room)
            }
            return null
        }

    }

    // 文本监听,根据输入的字符判断添加空格
    private inner class OnTextChanged : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * The setText below fires this method again. That call sees text equal to preText and
         * returns at once, which ends the recursion.
         */
        override fun onTextChanged(
            text: CharSequence,
            start: Int,
            lengthBefore: Int,
            lengthAfter: Int
        ) {
            if (TextUtils.equals(text, preText))
                return
            val tempPreText = preText
            // Example: with preText '1 2', typing '3' at the end gives text '1 23' and start 3,
            // and tempText becomes '1 2 3'.
            val tempText = addSpaces(cleanSpace(text))
            preText = tempText.toString()
            setText(tempText)
            // Any exception from the index arithmetic, such as indexing tempPreText at start, or
            // from setSelection is only logged. The new text has already been set by then.
            try {
                // This default is kept when nothing was inserted and the deleted old character at
                // start was a space. The cursor then lands at start.
                var index = start + lengthAfter
                // 输入文本后
                if (lengthAfter > 0) {
                    // New cursor = start, plus the spaces gained before the edit point (new text
                    // at the position shifted by the length change, minus old text), plus the
                    // spaces right after that point, plus the inserted length. For the example
                    // above: 3 + 2 - 1 + 0 + 1 = 5, the end of '1 2 3'.
                    index =
                        start + calculateSpaceCountBefore(
                            tempText,
                            start - 1 + (tempText.length - text.length)
                        ) - calculateSpaceCountBefore(
                            tempPreText,
                            start - 1
                        ) + calculateSpaceCountAfterAt(
                            tempText,
                            start - 1 + (tempText.length - text.length)
                        ) + lengthAfter
                } else if (lengthBefore > 0 && tempPreText[start].toString() != space) {
                    // 删除文本后
                    var beforeBuffer =
                        (start - 1 + (tempText.length - text.length))
                    // Clamps the shifted position to the last index of the new text, so the slice
                    // in calculateSpaceCountBefore stays in range when a deletion shortens the
                    // text.
                    if (beforeBuffer >= tempText.length) {
                        beforeBuffer = tempText.length - 1
                    }
                    index =
                        start + calculateSpaceCountBefore(
                            tempText,
                            beforeBuffer
                        ) - calculateSpaceCountBefore(
                            tempPreText,
                            start - 1
                        ) - lengthBefore + 1
                }
                moveSelection(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * 获取处理好后的文本
     */
    val numberText: String
        get() = cleanSpace(preText).toString()


    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        // Only number_maxLength is read. If it is absent, nothing is assigned and the unlimited
        // default stays. recycle returns the TypedArray once reading ends.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.NumberEditText)
        for (index in 0 until array.indexCount) {
            val ia = array.getIndex(index)
            if (ia == R.styleable.NumberEditText_number_maxLength)
                numberMaxLength = array.getInt(ia, Int.MAX_VALUE)
        }
        array.recycle()
    }

    // 移动光标
    private fun moveSelection(index: Int) {
        setSelection(index)
    }


    /**
     * 字符间添加空格，每4位一组，组间添加两个空格
     */
    private fun addSpaces(source: CharSequence): CharSequence {
        // Example: '123456' gives double-space index [1], so the result is '1 2  3 4 5 6'. That is
        // one space between digits, two after index 1, and none after the last character.
        val builder = StringBuilder()
        val list: List<Char> = source.toList()
        val doubleSpaceIndexes = getDoubleSpaceIndexes(source.length)
        list.forEachIndexed { index, char ->
            builder.append(char)
            if (index < list.size - 1) {
                if (doubleSpaceIndexes.contains(index))
                    builder.append(doubleSpace)
                else
                    builder.append(space)
            }
        }
        return builder
    }

    /**
     * 计算index前的空格个数
     */
    private fun calculateSpaceCountBefore(source: CharSequence, index: Int): Int {
        // Counts the spaces at positions 0..index inclusive. An index of 0 counts nothing even if
        // position 0 is a space, and a negative index gives an empty slice and 0.
        if (index == 0) return 0
        val list = source.toList()
        val head = list.slice(IntRange(0, index))
        return head.filter {
            it.toString() == space
        }.size
    }

    /**
     * 计算index后面的空格个数
     */
    private fun calculateSpaceCountAfterAt(source: CharSequence, index: Int): Int {
        // Skips index + 1 characters of any kind, then captures the run of spaces that follows, so
        // the result is the number of spaces starting at index + 1. If the text is shorter, find
        // fails and 0 is returned.
        val matcher = Pattern.compile("(.{${index + 1}})($space*)").matcher(source)
        return if (matcher.find())
            matcher.group(2)?.length ?: 0
        else
            0
    }

    /**
     * 获取长度为length的数字字符串中需要连续添加两个空格的位置
     */
    private fun getDoubleSpaceIndexes(length: Int): List<Int> {
        // Groups are counted from the right, so only the leftmost group can be shorter than four.
        // Lengths up to four form a single group with no double space.
        if (length <= 4) return emptyList()
        val list: MutableList<Int> = mutableListOf()
        var len = length
        var multi = 0
        while (true) {
            // len drops by four on each pass, so b stays equal to length % 4. The first break
            // falls after b digits (four when b is 0), and each later break is four further on.
            // Example: length 10 gives b = 2, positions 1 and 5, and groups of 2, 4 and 4.
            val b = len % 4
            val tmp = 4 * multi
            val position = (if (b == 0) {
                4 + tmp
            } else {
                b + tmp
            }) - 1
            list.add(position)
            len -= 4
            if (len <= 4) break
            multi++
        }

        return list
    }

    /**
     * 清除空格，换行等符号
     */
    private fun cleanSpace(source: CharSequence): CharSequence {
        // \\s* can match empty text, so find succeeds on any input and replaceAll removes every
        // whitespace run, including tabs and line breaks.
        val matcher = Pattern.compile("\\s*|\t|\r|\n").matcher(source)
        return if (matcher.find()) matcher.replaceAll("") else ""
    }

}
