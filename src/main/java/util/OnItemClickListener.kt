/*
 * Declares a callback that receives an item of type T, its position and a View.
 */
package util

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T, view: View)
}
