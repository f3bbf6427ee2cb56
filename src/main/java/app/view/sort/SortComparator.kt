/*
 * A Comparator whose ordering is chosen by a kind code fixed at construction, with both arguments
 * cast to the type that kind expects. Kinds 0, 3 and 5 hand views to compareViews, which switches
 * on the same kind again. The other kinds compare boxes by volume, a field on ViewPager items,
 * constructors by parameter count, or strings from index 4 onward. A mismatched argument type
 * throws ClassCastException.
 */
package app.view.sort

import android.view.View
import bounds.Box
import java.lang.reflect.Constructor
import java.util.Comparator
import util.IntCompareHelper
import viewutil.ViewZCompat

class SortComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> return compareViews(o1 as View, o2 as View)
            1 -> { // larger box volume first
                val box1 = o1 as Box
                val box2 = o2 as Box
                // Each side counts both bounds, so minX 2 and maxX 4 give a width of 3;
                // subtracting volume1 from volume2 puts larger boxes first.
                val volume2 = (box2.maxX - box2.minX + 1) * (box2.maxY - box2.minY + 1) * (box2.maxZ - box2.minZ + 1)
                val volume1 = (box1.maxX - box1.minX + 1) * (box1.maxY - box1.minY + 1) * (box1.maxZ - box1.minZ + 1)

                return volume2 - volume1
            }

            2 -> {
                val item1 = o1 as androidx.viewpager.widget.soo0087i3h_2
                val item2 = o2 as androidx.viewpager.widget.soo0087i3h_2
                // Ascending by this field, via subtraction.
                return item1.soo00873ih - item2.soo00873ih
            }

            3 -> {
                return compareViews(o1 as View, o2 as View)
            }

            5 -> {
                // compareViews has no branch for kind 5, so these views are ordered by top edge.
                return compareViews(o1 as View, o2 as View)
            }

            6 -> { // constructor_params
                val params1 = (o1 as Constructor<*>).parameterTypes.size
                val params2 = (o2 as Constructor<*>).parameterTypes.size

                // Arguments are swapped so constructors with more parameters sort first.
                return IntCompareHelper.compare(params2, params1)
            }

            else -> { // compares from index 4 on, then by length
                // Characters before index 4 are never compared; strings of length 4 or less skip
                // the loop and are ordered by length alone. For example "abcdX" against "zzzzA"
                // compares 'X' with 'A' and returns 1.
                val endStart = 4
                val str1 = o1 as String
                val str2 = o2 as String
                val min = Math.min(str1.length, str2.length)

                for (i in endStart until min) {
                    val chr1 = str1[i]
                    val chr2 = str2[i]

                    if (chr1 != chr2) {
                        return if (chr1 < chr2) {
                            -1
                        } else {
                            1
                        }
                    }
                }

                // When the compared range matches, the shorter string comes first, e.g. "xxxxab"
                // against "xxxxabc" gives -1.
                val len1 = str1.length
                val len2 = str2.length

                return if (len1 == len2) {
                    0
                } else {
                    if (len1 < len2) {
                        -1
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun compareViews(a: View, b: View): Int {
        when (kind) {
            0 -> { // zorder
                val z1 = ViewZCompat.getZ(a)
                val z2 = ViewZCompat.getZ(b)
                // Higher Z sorts first; equal Z values give 0.
                return if (z1 > z2) {
                    -1
                } else if (z1 < z2) {
                    1
                } else {
                    0
                }
            }

            3 -> { // layout_params
                val layoutParams1 = a.layoutParams as androidx.viewpager.widget.soo0087ih3_2
                val layoutParams2 = b.layoutParams as androidx.viewpager.widget.soo0087ih3_2
                val isDecor1 = layoutParams1.soo00873hi
                val isDecor2 = layoutParams2.soo00873hi

                // Views whose isDecor flag is true sort after those where it is false, before
                // positions are looked at.
                if (isDecor1 != isDecor2) {
                    return if (isDecor1) {
                        1
                    } else {
                        -1
                    }
                }

                val position1 = layoutParams1.soo0087i3h
                val position2 = layoutParams2.soo0087i3h

                return position1 - position2
            }

            else -> { // layout
                // Reached by kind 5 and by any kind other than 0 and 3, ordering by top edge
                // ascending.
                return a.top - b.top
            }
        }
    }
}
